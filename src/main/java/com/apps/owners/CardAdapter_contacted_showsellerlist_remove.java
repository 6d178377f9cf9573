/*
 * Binds a list of SuperHero records into testseller cards and gives each card an undo action. Each
 * card shows the ppc id, h_number, show date and title under a fixed heading. Tapping the card's
 * view button sends sellercontact_undo through a newly built Retrofit client, with the record's id
 * and the phone string read from the LoginDetails preferences. A 2xx reply opens the
 * contacted-buyer-list transfer screen, finishes the current activity and shows a toast. Any other
 * reply or a network error only shows a retry toast. The list is kept by reference, so
 * getItemCount follows whatever the caller's list holds.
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
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_contacted_showsellerlist_remove extends RecyclerView.Adapter<CardAdapter_contacted_showsellerlist_remove.ViewHolder> {
    private final Context context;
    ProgressDialog progressBar = null;
    private ImageLoader imageLoader;
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;
    List<SuperHero> superHeroes;
    String removeid,id,phone;

    /**
     * The context must be an Activity, because the success path casts it to Activity to finish it.
     * The list is stored as given and indexed by adapter position.
     */
    public CardAdapter_contacted_showsellerlist_remove(List<SuperHero> superHeroes, Context applicationContext) {
        this.superHeroes = superHeroes;
        this.context = applicationContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testseller, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The string stored under the "Password" key of LoginDetails is read on every bind and
        // captured as phone for the undo request. It is an empty string when the key is absent.
        SharedPreferences login = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = login.getString("Password", "");

        final SuperHero superHero = superHeroes.get(position);
        holder.home_id.setText(superHero.getPpc_id());
        holder.show_phone.setText(superHero.getH_number());
        holder.dateandtime.setText(superHero.getShow_date());
        holder.home_title.setText(superHero.getP_title());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the button is tapped, from the record captured for this
                // position, so the request targets the row this card was bound to.
                String id = superHero.getId();

                // A fresh Retrofit client is built on every tap, and Gson turns the reply into a
                // list of Details_Pojo.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);

                Call<List<Details_Pojo>> call = api.sellercontact_undo(id,phone);

                call.enqueue(new Callback<List<Details_Pojo>>() {

                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        List<Details_Pojo> myDataset = response.body();
                        // Only the HTTP status decides success, so any 2xx reply counts as a
                        // completed undo whatever its body holds. Non-2xx replies reuse onFailure
                        // with a null throwable, which that handler never reads.
                        if (!response.isSuccessful()) {
                            onFailure(call, null);
                            return;
                        }
                        // Reopens the list through the transfer activity with trans set to
                        // contacted_buyerlist. It then finishes the current activity so the
                        // reopened list takes its place.
                        Intent intent = new Intent(context, Trasfering_Fragment_contacted_buyerlist.class);
                        intent.putExtra("trans", "contacted_buyerlist");
                        context.startActivity(intent);
                        ((Activity)context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // On failure the screen stays as it is, so the user can tap undo again.
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();


                    }
                });

            }
        });
    }


    @Override
    public int getItemCount() {
        return superHeroes.size();
    }


    /**
     * Looks up the buttons and text views of the testseller layout once per inflated view. The
     * bind fills home_id, show_phone, dateandtime and home_title, and wires only the view button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image, ic_home_fav;
        public TextView home_id;

        public TextView dateandtime;
        Button callnow,remove_item,paynow,view;
        public TextView home_title;
         public TextView heading;
        public TextView show_phone;
        public TextView showcreated;
        public TextView show_id;
        public LinearLayout layout;
        Button undo_list;
        
        public ViewHolder(View itemView) {
            super(itemView);
            callnow = itemView.findViewById(R.id.callnow);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            home_id = itemView.findViewById(R.id.home_id);
            image = itemView.findViewById(R.id.image);
             heading = itemView.findViewById(R.id.heading);
            show_id = itemView.findViewById(R.id.show_id);
            show_phone = itemView.findViewById(R.id.show_phone);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            paynow = itemView.findViewById(R.id.paynow);
            view = itemView.findViewById(R.id.view);
            undo_list = itemView.findViewById(R.id.undo_list);
            // The heading is set here rather than in onBindViewHolder because it is the same on
            // every card, so a recycled holder keeps the correct text.
            heading.setText("BUYER CONTACTED");
        }

    }
}
