/*
 * Adds the undo action to each removed viewed-listing card that the base adapter binds. After a
 * Yes confirmation it shows a progress dialog and hands a last_viewed_car_undo call to
 * CardAdapter_my_buyer.send. That helper reopens Transfering_Fragment_buyer_undo on success and
 * finishes the current activity, so the context must be an Activity.
 */
package com.apps.tenants;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;

import java.util.List;

/**
 * The removed viewed listings: the removed called-list card, whose undo puts the listing back on
 * the viewed list through last_viewed_car_undo.php and reloads the "mylastviewedcarbuyer" list.
 */
public class CardAdapter_myview_undo extends CardAdapter_mylast_undo {
    private final Context context;

    public CardAdapter_myview_undo(List<SuperHero> superHeroes, Context context) {
        super(superHeroes, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base adapter fills the card before the undo listener is attached.
        super.onBindViewHolder(holder, position);
        final SuperHero superHero = superHeroes.get(position);
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelable, so tapping outside or pressing back closes the dialog without
                // sending anything, the same as choosing "No".
                new AlertDialog.Builder(context).setMessage("Are you sure want to undo ?").setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Shown before the request is queued. setCancelable(true) on the
                                // returned dialog lets the user close it with back.
                                ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false).setCancelable(true);
                                // This card sends getId(), whereas the buyer adapters send
                                // getPpc_id(). The phone field is inherited from the base adapter.
                                CardAdapter_my_buyer.send(context, CardAdapter_my_buyer.api().last_viewed_car_undo(superHero.getId(), phone),
                                        new Intent(context, Transfering_Fragment_buyer_undo.class).putExtra("trans", "mylastviewedcarbuyer"),
                                        "Undo Successfullly");
                            }
                        })
                        .setNegativeButton("No", null).create().show();
            }
        });
    }
}
