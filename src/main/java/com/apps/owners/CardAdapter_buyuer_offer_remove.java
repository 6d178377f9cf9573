/*
 * Lists a user's offer records as cards and lets the user undo any offer from its card. Each card
 * shows the record's ppc id, owner, title, date and second price. Tapping the card's view button
 * sends buyer_undo with the row's ppc id and the value stored under "Password" in the LoginDetails
 * preferences. On any HTTP success it opens Trasfering_Fragment_buyer_undo_offer and finishes the
 * hosting screen, so the list is rebuilt rather than edited in place. A non-2xx reply or a network
 * error only shows a retry toast.
 */
package com.apps.owners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.content.Context.MODE_PRIVATE;

public class CardAdapter_buyuer_offer_remove extends RecyclerView.Adapter<CardAdapter_buyuer_offer_remove.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, and both onBindViewHolder and
     * getItemCount read it directly.
     */
    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    private final Context context;
    private FragmentManager fragmentManager;
    ProgressDialog progressDialog;
    ProgressDialog progressBar = null;
    String removeid;





    /**
     * The context must be an Activity, because the undo success path casts it to finish the
     * screen.
     */
    public CardAdapter_buyuer_offer_remove(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    /**
     * Looks up each card's views once per inflated layout, so binding can set text without
     * repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_id,giveninterest,dateandtime,heading,home_title,showcreated,price,show_phone;
        public ImageView image;
        public ImageView ic_home_fav;
        public Button callnow,paynow,remove_item,undo_list,view;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);



            dateandtime = itemView.findViewById(R.id.dateandtime);
            giveninterest= itemView.findViewById(R.id.giveninterest);
            callnow=itemView.findViewById(R.id.callnow);
            undo_list=itemView.findViewById(R.id.undo_list);
            image = itemView.findViewById(R.id.image);
            home_id = itemView.findViewById(R.id.home_id);
            show_phone = itemView.findViewById(R.id.show_phone);
            heading= itemView.findViewById(R.id.heading);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title= itemView.findViewById(R.id.home_title);
            remove_item= itemView.findViewById(R.id.remove_item);
            view=itemView.findViewById(R.id.view);
            paynow=itemView.findViewById(R.id.paynow);
            price = itemView.findViewById(R.id.price);

            // Set here rather than in onBindViewHolder because the heading is the same for every
            // row.
            heading.setText(" OFFERS");

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xd_offert_seller, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final SuperHero superHero = superHeroes.get(position);

        // Read on every bind; if there is no "Password" entry, an empty string is sent to the
        // server as the phone argument.
        SharedPreferences sharedPreferences = context.getSharedPreferences("LoginDetails", MODE_PRIVATE);
        final String phone = sharedPreferences.getString("Password", "");
        holder.home_id.setText(superHero.getPpc_id());
        holder.giveninterest.setText(superHero.getOwner());
        holder.home_title.setText(superHero.getP_title());
        holder.dateandtime.setText(superHero.getShow_date());
        holder.price.setText(superHero.getPpc_price2());

        // A new listener replaces the old one on each bind, so a recycled card always undoes the
        // record currently shown in it.
        holder.view.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v) {

                String id=superHero.getPpc_id();


                // Builds a fresh Retrofit client per tap with a Gson converter, which turns the
                // reply into a list of Details_Pojo.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Api api_services = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api_services.buyer_undo(id, phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        List<Details_Pojo> StatusRespnse = response.body(); //Status Response from API Class
                        // Only the HTTP status is checked, so a 2xx reply with an empty or null
                        // body still counts as a successful undo.
                        if (!response.isSuccessful()) {
                            // Sends HTTP errors to the same retry toast as network errors; the
                            // null Throwable is never read there.
                            onFailure(call, null);
                            return;
                        }

                        // Reopens the list screen with trans "buyer_offer_undo" instead of
                        // changing this adapter's data.
                        Intent intent = new Intent(context, Trasfering_Fragment_buyer_undo_offer.class);
                        intent.putExtra("trans", "buyer_offer_undo");
                        context.startActivity(intent);
                        ((Activity)context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();


                    }

                });


            }
        });







    }


    @Override
    public int getItemCount() {

        // Equals the size of the list passed in, so each record produces exactly one card.
        return superHeroes.size();
    }

}
