/*
 * Adds a remove button to each matched-listing card that CardAdapter_buyer_list_matched draws.
 * Once confirmed, it sends matchedundo with the row's removeid through CardAdapter_my_buyer.send,
 * passing the success text and the host to open next with trans "matched_prop_list".
 */
package com.apps.tenants;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_matched_prop_list;

import java.util.List;

/**
 * The matched listings of the user's requirements: the matched-listing card with its remove
 * button shown, which takes the pair off the list through matchedundo.php and reloads the list.
 */
public class CardAdapter_matched_prop extends CardAdapter_buyer_list_matched {
    /**
     * Kept here too for the dialogs and the Intent built in the click handler.
     */
    private final Context context;

    public CardAdapter_matched_prop(List<SuperHero> superHeroes, Context context) {
        super(superHeroes, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The parent binds the card first; only the remove button is changed here.
        super.onBindViewHolder(holder, position);
        final SuperHero superHero = superHeroes.get(position);
        // Set on every bind, so each row shows the button with this text.
        holder.remove_list.setText("Remove");
        holder.remove_list.setVisibility(View.VISIBLE);
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("Are you sure want to remove ?").setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog is cancelable, so the user can close it with back.
                                ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false).setCancelable(true);
                                // removeid, filled from the "removeid" key, names the matched pair
                                // to undo.
                                CardAdapter_my_buyer.send(context, CardAdapter_my_buyer.api().matchedundo(superHero.getRemoveid()),
                                        new Intent(context, Trasfering_Fragment_matched_prop_list.class).putExtra("trans", "matched_prop_list"),
                                        "Removed Successfullly");
                            }
                        })
                        .setNegativeButton("No", null).create().show();
            }
        });
    }
}
