/*
 * Binds one seller listing per row of a list of SuperHero onto the R.layout.testall card, showing
 * its title, price, make with model, the advance field and the count of matched buyers. The list
 * is read at bind time, so whoever changes it must notify this adapter afterwards. A tap on a card
 * starts Detailed_car for that listing's id.
 */
package com.apps.owners;

import Cars.Detailed_car;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.ppcpondy.R;

import java.util.List;

/**
 * Matched_Buyer_list's cards: each of this seller's listings with how many buyers' requirements
 * match it, on the listing card R.layout.testall. Tapping a card opens the listing.
 */
public class CardAdapter_Matched_buyerlist extends RecyclerView.Adapter<CardAdapter_Matched_buyerlist.ViewHolder> {
    /**
     * Held by reference, not copied: its size is the row count and each bind reads it by position.
     */
    List<SuperHero> superHeroes;
    private final Context context;

    public CardAdapter_Matched_buyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.testall, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        holder.home_title.setText(superHero.getP_title());
        holder.textpricrmin.setText("₹ " + superHero.getPpc_price());
        holder.variant_success.setText(superHero.getHome_make() + " " + superHero.getHome_model());
        holder.car_reg_year.setText(superHero.getAdvance());
        // The count is shown as sent, so a count of 3 reads "3 Matched Buyers" and an empty count
        // leaves only " Matched Buyers".
        holder.car_owner1.setText(superHero.getCount() + " Matched Buyers");
        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detailed_car receives the listing's ppc id under the extra key "Id"; superHero
                // is final so the handler keeps the item that was bound here.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView home_title, textpricrmin, variant_success, car_reg_year, car_owner1;
        CardView matched_property;

        ViewHolder(View itemView) {
            super(itemView);
            home_title = itemView.findViewById(R.id.home_title);
            textpricrmin = itemView.findViewById(R.id.textpricrmin);
            variant_success = itemView.findViewById(R.id.variant_success);
            car_reg_year = itemView.findViewById(R.id.car_reg_year);
            car_owner1 = itemView.findViewById(R.id.car_owner1);
            matched_property = itemView.findViewById(R.id.matched_property);
        }
    }
}
