/*
 * A RecyclerView adapter that shows matched-buyer cards, each with an undo button.
 * onBindViewHolder fills a row from the SuperHero at that position, swapping empty fields for
 * placeholder text. It also reloads the stored phone from the LoginDetails preferences. Tapping a
 * row's view button sends a Retrofit undo call with that row's ppc id and the phone. A non-empty
 * answer opens Trasfering_Fragment_remove_matched and finishes the host activity, while a failure
 * or empty answer returns to MainActivity with a retry message.
 */
package com.apps.owners;

import Cars.MainActivity;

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
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Remove_card_visited_showbuyerlist  extends RecyclerView.Adapter<Remove_card_visited_showbuyerlist.ViewHolder> {

    private final Context context;
    String removeid;
    private FragmentManager fragmentManager;
    ProgressDialog progressDialog;
    ProgressDialog progressBar = null;
    /**
     * All rows share these two fields: phone is refreshed on every bind, and id is set from the
     * clicked row at click time.
     */
    String id, phone;
    List<SuperHero> superHeroes;
    SharedPreferences prefs = null;

    private ImageLoader imageLoader;

    /**
     * Keeps the caller's list reference, so getItemCount reflects that list's current size.
     */
    public Remove_card_visited_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        super();
        //Getting all heroes
        this.superHeroes = superHeroes;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xd_owner_matched_undo, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * Looks up each row's views once per inflated layout so binding can reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_id,heading;
        public TextView home_title;
        public TextView list_id;
        public TextView showarea;
        public TextView show_price_min, show_price_max;
        public ImageView image;
        Button remove_item;
        Button callnow;
        Button paynow;

        Button view;

        public LinearLayout layout;
        public TextView showrentaltype;
        public TextView show_floor;
        public TextView showprop_type;
        public TextView textmake;
        public TextView textmodel;
        public TextView state;

        public TextView bhk;
        public TextView approve;
        public TextView bank;
        public TextView type;
        public TextView show_bhk;
        public TextView body_type;
        public ImageView ic_home_fav;
        public TextView remove_list;

        public TextView matchedbuyernumber,matcheddateandtime,dateandtime;

        public ViewHolder(View itemView) {
            super(itemView);

            remove_item = itemView.findViewById(R.id.remove_item);
            list_id = itemView.findViewById(R.id.list_id);
            home_title = itemView.findViewById(R.id.home_title);
            home_id = itemView.findViewById(R.id.home_id);
            showarea = itemView.findViewById(R.id.showarea);
            show_price_min = itemView.findViewById(R.id.show_price_min);
            show_price_max = itemView.findViewById(R.id.show_price_max);
            image = itemView.findViewById(R.id.image);
            callnow = itemView.findViewById(R.id.callnow);

            dateandtime = itemView.findViewById(R.id.dateandtime);
            matchedbuyernumber =itemView.findViewById(R.id.matchedbuyernumber);
            matcheddateandtime = itemView.findViewById(R.id.matcheddateandtime);
            view = itemView.findViewById(R.id.view);

            paynow = itemView.findViewById(R.id.paynow);
            layout = itemView.findViewById(R.id.layout);
            heading = itemView.findViewById(R.id.heading);
            textmake = itemView.findViewById(R.id.textmake);
            textmodel = itemView.findViewById(R.id.textmodel);
            state = itemView.findViewById(R.id.state);
            bhk  = itemView.findViewById(R.id.bhk);
            approve= itemView.findViewById(R.id.approve);
            bank = itemView.findViewById(R.id.bank);
            type =itemView.findViewById(R.id.type);
            // The heading is the same for every row, so it is set once per holder instead of on
            // every bind.
            heading.setText("MATCHED BUYER");

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //Getting the particular item from the list
        final SuperHero superHero = superHeroes.get(i);
        // Read again on each bind, with "" when no value is stored under "Password".
        prefs = this.context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

        phone = prefs.getString("Password", "");

        // Every getter checked here must return non-null because isEmpty is called on it. The PUC
        // id is shown only when show_rentaltype is non-empty.
        if (!superHero.getShow_rentaltype().isEmpty()) {
            viewHolder.home_id.setText("PUC ID : " + superHero.getPpc_id());
        } else {
            viewHolder.home_id.setText("PUC ID : ");
        }

        if (!superHero.getP_title().isEmpty()) {
            viewHolder.home_title.setText(superHero.getP_title());
        } else {
            viewHolder.home_title.setText("No item Found");
        }

        if (!superHero.getShow_area().isEmpty()) {
            // The two parts are joined with no separator, so "X" and "Y" give "XY".
            viewHolder.showarea.setText(superHero.getShow_area()+superHero.getP_area());
        } else {
            viewHolder.showarea.setText("Any Area");
        }
        if (!superHero.getShow_pricemin().isEmpty()) {
            viewHolder.show_price_min.setText(superHero.getShow_pricemin());
        } else {
            viewHolder.show_price_min.setText("Any Price");
        }
        if (!superHero.getShow_pricemax().isEmpty()) {
            viewHolder.show_price_max.setText(superHero.getShow_pricemax());
        } else {
            viewHolder.show_price_max.setText("Any Price");
        }
        if (!superHero.getGetid().isEmpty()) {
            // An empty id sets "" so a recycled row does not keep the previous row's text.
            viewHolder.list_id.setText("BA ID:"+superHero.getGetid());
        } else {
            viewHolder.list_id.setText("");
        }

        if (!superHero.getBhk().isEmpty()) {
            // A value of "2" shows as "2BHK".
            viewHolder.bhk.setText(superHero.getBhk()+"BHK");
        } else {
            viewHolder.bhk.setText("Any BHK");
        }

        if (!superHero.getProp_type1().isEmpty()) {
            viewHolder.approve.setText(superHero.getProp_type1());
        } else {
            viewHolder.approve.setText("Any");
        }

        if (!superHero.getCar_status().isEmpty()) {
            viewHolder.bank.setText(superHero.getCar_status());
        } else {
            viewHolder.bank.setText("Any");
        }
        // These are set without empty checks, and both textmodel and type show the rental type.
        viewHolder.textmake.setText(superHero.getShow_prop());
        viewHolder.textmodel.setText(superHero.getShow_rentaltype());
        viewHolder.type.setText(superHero.getShow_rentaltype());
        // Parts are joined with commas, so an empty city gives text like "a,,c".
        viewHolder.state.setText(superHero.getP_area1()+","+superHero.getCity()+","+superHero.getReg_state());

        viewHolder.matchedbuyernumber.setText(superHero.getH_number());
        viewHolder.matcheddateandtime.setText(superHero.getDate());

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from the row bound to this listener when the tap happens, so the shared id
                // field matches the tapped row.
                id = superHero.getPpc_id();
                // A new Retrofit instance against Constant.SERVER_URL is built on each tap.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api service = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = service.undo(id,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> listdef = response.body();
                        // An error answer (no body) or an empty one takes the failure path.
                        if (listdef == null || listdef.isEmpty()) {
                            onFailure(call, null);
                            return;
                        }
                        // Success opens the matched-removal screen and finishes the host, which
                        // requires the context to be an Activity.
                        Intent ia = new Intent(context, Trasfering_Fragment_remove_matched.class);
                        context.startActivity(ia);
                        ((Activity) context).finish();
                        Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Reached on network errors and also from onResponse with a null
                        // Throwable, so t is not read here.
                        Intent ia = new Intent(context, MainActivity.class);
                        ia.putExtra("trans", "matched_prop_list");
                        context.startActivity(ia);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        // The dialog is dismissed only if one has been assigned.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });

            }
        });
    }
    @Override
    public int getItemCount() {
        // The row count is the current size of the list passed to the constructor.
        return superHeroes.size();
    }
}
