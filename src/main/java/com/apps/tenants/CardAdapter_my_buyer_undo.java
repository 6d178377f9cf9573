/*
 * Adds the undo action to each rejected-buyer card bound by the base adapter, reusing
 * CardAdapter_my_buyer's api and send. A successful reject_undo reply opens
 * Trasfering_Fragment_mybuyer with trans "undo" and finishes the current activity, so the context
 * must be an Activity.
 */
package com.apps.tenants;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_mybuyer;

import java.util.List;

/** The rejected buyers: the removed-interest card, whose undo takes the rejection back (reject_undo.php). */
public class CardAdapter_my_buyer_undo extends CardAdapter_buyer_list_my_seller_undo {
    private final Context context;

    public CardAdapter_my_buyer_undo(List<SuperHero> superHeroes, Context context) {
        super(superHeroes, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The base bind fills the card before the undo listener is attached.
        super.onBindViewHolder(holder, position);
        final SuperHero superHero = superHeroes.get(position);
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike reject, there is no confirmation: one tap sends the request at once,
                // identified by ppc_id and the inherited phone.
                CardAdapter_my_buyer.send(context, CardAdapter_my_buyer.api().reject_undo(superHero.getPpc_id(), phone),
                        new Intent(context, Trasfering_Fragment_mybuyer.class).putExtra("trans", "undo"), "Undo Successfullly");
            }
        });
    }
}
