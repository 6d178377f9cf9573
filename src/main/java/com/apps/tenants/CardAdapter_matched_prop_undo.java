/*
 * Shows a list of SuperHero records as cards inflated from xd_matched_undo, each with title, two
 * ids, price, mileage and fuel, poster, year and owner, date, image and a bedroom count. A card
 * with a non-empty sold-out value shows a sold-out badge. Any other card shows an undo button that
 * sends the record's id to matchedcar_undo and, on an HTTP success, opens
 * Transfering_Fragment_buyer_undo and finishes the host activity. onCreateViewHolder copies three
 * login values from the "LoginDetails" preferences into adapter fields. Removedata and dailylimit
 * each build their own Retrofit client against Constant.SERVER_URL and report the outcome through
 * toasts, dialogs and new screens.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_matched_prop_undo extends RecyclerView.Adapter<CardAdapter_matched_prop_undo.ViewHolder> {

    /**
     * Used for preferences, toasts and starting screens. The undo success path casts it to
     * Activity, so it must be an Activity there or the cast throws.
     */
    private final Context context;
    String getids;
    String removeid;
    String callnow;
    /**
     * Assigned in onCreateViewHolder, so it is null until the first holder is created.
     */
    SharedPreferences prefs = null;
    /**
     * onCreateViewHolder fills this from the stored "Phone" value; a missing key gives "".
     */
    String loginID;
    String countrycode;
    /**
     * Filled from the stored "Password" value, not from a phone number.
     */
    String phone;
    /**
     * Both Removedata callbacks dismiss this dialog, so it must be showing before Removedata is
     * called.
     */
    ProgressDialog progressDialog;

    String fav_id_string;

    /**
     * Both dailylimit callbacks dismiss this dialog.
     */
    ProgressDialog progress;
    String Id;
    private ImageLoader imageLoader;
    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder both read it, so a
     * change to it shows only after the adapter is notified.
     */
    List<SuperHero> superHeroes;
    /**
     * Finds each card's views once, so a recycled card reuses them. Every view that
     * onBindViewHolder sets is looked up here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_activation_date;

        public TextView home_Owner;
        public TextView home_Fuel;
        public TextView home_years;
        public TextView home_prop;
        public TextView home_variant;
        public TextView home_postedby;
        public TextView home_model;
        public TextView home_make;
        public TextView home_id;

        public TextView home_price;
        public TextView fav_id;
        public TextView home_call;

        public TextView home_id1;
        public ImageView image;
        public TextView details_body;

        public LinearLayout layout;
        public ImageView ic_home_fav;

        public TextView textAddress;
        public TextView textSquare;
        public TextView textViep_title;
        public TextView home_km,prop_type;
        public TextView home_image_count;
        public ImageView visited_id;
        public TextView visited_id_id;
        public TextView approved_date;
        public TextView car_dealer1;
        public TextView car_reg_year;
        public TextView car_owner1,show_price_min,show_price_max;
        public TextView regstate;
        public TextView bed;
        Button remove_item;

        Button undo_list;

        Button sold_out;

        public ViewHolder(View view) {
            super(view);
            undo_list=view.findViewById(R.id.undo_list);
            sold_out=view.findViewById(R.id.sold_out);
            approved_date=view.findViewById(R.id.approved_date);
            car_dealer1=view.findViewById(R.id.car_dealer1);
            car_reg_year=view.findViewById(R.id.car_reg_year);
            car_owner1=view.findViewById(R.id.car_owner1);
            remove_item=view.findViewById(R.id.remove_item);
            home_id1 = view.findViewById(R.id.home_id1);

            show_price_min=view.findViewById(R.id.show_price_min);
            show_price_max=view.findViewById(R.id.show_price_max);

            home_make = view.findViewById(R.id.home_make);

            home_km = view.findViewById(R.id.home_km);

            home_id = view.findViewById(R.id.home_id);

            details_body = view.findViewById(R.id.details_body);
            // The title field is bound to R.id.home_title, not to an id that matches its own name.
            textViep_title = view.findViewById(R.id.home_title);
            home_model = view.findViewById(R.id.home_model);
            home_price = view.findViewById(R.id.home_price);
            home_Fuel = view.findViewById(R.id.home_Fuel);

            fav_id= view.findViewById(R.id.fav_id);
            home_image_count = view.findViewById(R.id.home_image_count);

            home_call = view.findViewById(R.id.home_call);

            image = view.findViewById(R.id.image);

            prop_type= view.findViewById(R.id.prop_type);

            bed= view.findViewById(R.id.bed);

        }
    }
    public CardAdapter_matched_prop_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context =context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Passing false leaves attaching the view to the RecyclerView, which needs the parent only
        // for layout params.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.xd_matched_undo, parent, false);

        ViewHolder viewHolder=new ViewHolder(v);

        // Runs each time a holder is created. The values are copied into adapter-wide fields
        // rather than into the holder.
        prefs = context.getSharedPreferences("LoginDetails",
                Context.MODE_PRIVATE);

        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode=prefs.getString("countrycode","");

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardAdapter_matched_prop_undo.ViewHolder holder, int position) {

        // Holds this position's record. The final local is captured by the click listener below,
        // so each button acts on its own card.
        final SuperHero superHero=superHeroes.get(position);
        holder.textViep_title.setText(superHero.getP_title());
        // Shows the record's removeid as the matched id, while the line below shows the ppc id.
        holder.home_id.setText("Matched Property BA ID:"+superHero.getRemoveid());
        holder.home_id1.setText("PP ID:"+superHero.getPpc_id());
        holder.prop_type.setText(superHero.getHome_model());

        holder.home_price .setText("₹ "+superHero.getPpc_price());
        // Joins the two values with no separator, so "12000" and "km" become "12000km".
        holder.home_km.setText(superHero.getHome_km()+superHero.getFuel());
        holder.car_dealer1.setText(superHero.getPostedby());
        // Joins year and owner with a comma, so "2015" and "First" become "2015,First".
        holder.car_reg_year.setText(superHero.getYears()+","+superHero.getCar_owner());
        holder.approved_date.setText(superHero.getDate());

        // Shows the npa placeholder until the image loads; Picasso also cancels an earlier load
        // into a recycled ImageView.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        String bhk=superHero.getBhk();
        // "3" shows as "3BHK" with no space, while null or "" shows as "0 BHK".
        if(bhk!=null && !bhk.isEmpty() )
        {
            holder.bed.setText(superHero.getBhk()+"BHK");
        }
        else
        {
            holder.bed.setText("0 BHK");
        }
        // Sold-out items show the sold-out badge instead of the undo button
        String soldout=superHero.getSoldout();
        // Each branch sets both buttons, because a recycled card would otherwise keep the
        // visibility left by its previous item.
        if(soldout!=null && !soldout.isEmpty() ) {
            holder.sold_out.setVisibility(View.VISIBLE);
            holder.undo_list.setVisibility(View.GONE);

        }
        else{
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }

        // Sets a new listener on every bind, replacing the one left by the card's previous item.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a new Retrofit client and Api proxy on every tap.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                // Sends the record's getId() value, not the removeid or ppc id shown on the card.
                Call<List<Details_Pojo>> res = api.matchedcar_undo(superHero.getId());
                // Runs the request off the main thread. On Android, Retrofit delivers both
                // callbacks on the main thread, so they can touch views and start activities.
                res.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // An HTTP error status is handled as a failure. The body is not read, so
                        // any other reply reloads the screen.
                        if (!response.isSuccessful()) {
                            // Passes a null Throwable, which works because onFailure ignores t.
                            onFailure(call, null);
                            return;
                        }

                        Intent intent = new Intent(context, Transfering_Fragment_buyer_undo.class);
                        // The "trans" extra carries "matchedbuyerundo" to the next screen.
                        intent.putExtra("trans", "matchedbuyerundo");

                        // Opens the next screen before finishing this one, so pressing back from
                        // there does not return to this list.
                        context.startActivity(intent);

                        ((Activity) context).finish();

                        Toast.makeText(context, "Undo Sucessfullly", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                    }

                });
            }
        });

    }

    /**
     * Shows the id in a toast, then posts it to matchedundo. Only a non-null, non-empty reply list
     * counts as success.
     */
    private void Removedata(String removeids) {

        // Concatenating with "" makes a null id show as "null" instead of throwing.
        Toast.makeText(context, ""+removeids, Toast.LENGTH_SHORT).show();

        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> res = api.matchedundo(removeids);
        res.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> reply = response.body();
                // An empty or missing body, including the null body of an HTTP error, goes to
                // onFailure, so the dialog is dismissed on that one path.
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }


                progressDialog.dismiss();

                // On success this opens the matched-property list without finishing the current
                // activity.
                Intent intent = new Intent(context, Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans", "matched_prop_list");

                context.startActivity(intent);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure this opens MainActivity with the same "trans" extra and then
                // dismisses the dialog.
                Intent intent = new Intent(context, MainActivity.class );
                intent.putExtra("trans", "matched_prop_list");

                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

        });
    }


    @Override
    public int getItemCount() {
        // Valid positions for onBindViewHolder run from 0 to this size minus one.
        return superHeroes.size();
    }

    /**
     * Checks the daily call quota before dialing. progress must already be showing, since both
     * callbacks dismiss it.
     */
    private void dailylimit(String id, String phone, String callnow) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // Sends the id, the phone value and the number to dial to the dailylimit endpoint.
        Call<List<Details_Pojo>> innerMapCall = api.dailylimit(id, phone, callnow);
        innerMapCall.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> reply = response.body();
                // An empty or missing body is treated as a failure, so the dialog is dismissed
                // once, with no dial.
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }

                progress.dismiss();

                // Only the first reply element's status decides the outcome.
                String status = reply.get(0).getstatus();

                // Compared ignoring case. Any status other than "Today Limit Over" goes on to the
                // dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri number = Uri.parse("tel:" + callnow);
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    context.startActivity(callIntent);
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();

            }
        });
    }

}
