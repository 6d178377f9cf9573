/*
 * Binds SuperHero records into matched-buyer cards inflated from xd_owner_matched, putting
 * fallback text in fields that come back empty. Each row's view flag decides what is shown. With
 * "0", the buyer's number and the call, pay and remove buttons appear. With "1", those are hidden
 * and a view button is shown, which calls api.view with the property id and the phone read from
 * preferences, then reveals the contact when the server answers "0". An ads type of "FREE" shows
 * pay instead of call, and pay opens Subscription_2 with payer details. Remove asks for
 * confirmation and then calls Removedata. Removedata navigates away on both success and failure
 * instead of editing the list in place.
 */
package com.apps.owners;

import Cars.Detailed_car;
import Cars.MainActivity;

import Subscription.Detail_image.Subscription_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_Visited_showbuyerlist extends RecyclerView.Adapter<CardAdapter_Visited_showbuyerlist.ViewHolder> {
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    private FragmentManager fragmentManager;
    /**
     * Created only in the remove confirmation and dismissed in Removedata's callbacks, so
     * Removedata must not run before it is assigned.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the id of the row last confirmed for removal. It is overwritten on each confirmation.
     */
    String removeid;
    ProgressDialog progressBar = null;
    /**
     * Re-read on every bind. phone comes from the "Password" key of "LoginDetails" and is sent as
     * the second argument of both the view and the remove requests.
     */
    SharedPreferences prefs = null;
    /**
     * Shared by all rows. phone is the same stored value for every row, and id is overwritten with
     * the tapped row's property id on each view click.
     */
    String phone, id;

    public CardAdapter_Visited_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xd_owner_matched, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        // The PP ID and the BA ID both depend on show_rentaltype being non-empty, not on the IDs
        // themselves.
        if (!superHero.getShow_rentaltype().isEmpty()) {
            holder.home_id.setText("PP ID : "+superHero.getPpc_id());
        } else {
            holder.home_id.setText("");
        }
        if (!superHero.getShow_rentaltype().isEmpty()) {
            holder.list_id.setText("BA ID : "+superHero.getGetid());
        } else {
            holder.list_id.setText(" ");
        }
        if (!superHero.getShow_area().isEmpty()) {
            // The area label and value are joined with no separator, so "Area" and "1200" become
            // "Area1200".
            holder.showarea.setText(superHero.getShow_area() +superHero.getP_area());
        } else {
            holder.showarea.setText("");
        }
        // Each empty field gets fixed fallback text, so a recycled holder never keeps a previous
        // row's value in these views.
        if (!superHero.getShow_pricemin().isEmpty()) {
            holder.show_price_min.setText(superHero.getShow_pricemin());
        } else {
            holder.show_price_min.setText(" Any Price");
        }
        if (!superHero.getShow_pricemax().isEmpty()) {
            holder.show_price_max.setText(superHero.getShow_pricemax());
        } else {
            holder.show_price_max.setText("Any Make");
        }
        if (!superHero.getGet_select_car_body().isEmpty()) {
            holder.details_body.setText(superHero.getGet_select_car_body());
        } else {
            holder.details_body.setText("Any Facing");
        }
        if (!superHero.getPhone().isEmpty()) {
            holder.matchedbuyernumber.setText(superHero.getPhone());
        } else {
            holder.matchedbuyernumber.setText("No item found");
        }
        if (!superHero.getDate().isEmpty()) {
            holder.matcheddateandtime.setText(superHero.getDate());
        } else {
            holder.matcheddateandtime.setText("No item found");
        }
        if (!superHero.getP_title().isEmpty()) {
            holder.home_title.setText(superHero.getP_title());
        } else {
            holder.home_title.setText("No item Found");
        }
        if (!superHero.getBhk().isEmpty()) {
            // "BHK" is appended with no space, so "2" becomes "2BHK".
            holder.bhk.setText(superHero.getBhk()+"BHK");
        } else {
            holder.bhk.setText("Any BHK");
        }
        if (!superHero.getProp_type1().isEmpty()) {
            holder.approve.setText(superHero.getProp_type1());
        } else {
            holder.approve.setText("Any");
        }
        if (!superHero.getCar_status().isEmpty()) {
            holder.bank.setText(superHero.getCar_status());
        } else {
            holder.bank.setText("Any");
        }
        // show_rentaltype fills both type and textmodel.
        holder.textmake.setText(superHero.getShow_prop());
        holder.type.setText(superHero.getShow_rentaltype());
        holder.textmodel.setText(superHero.getShow_rentaltype());
        // Parts are joined with commas as they are, so an empty city gives "a,,c".
        holder.state.setText(superHero.getP_area1()+","+superHero.getCity()+","+superHero.getReg_state());
        holder.h_number.setText(superHero.getH_number());

        // View "0" means the contact is unlocked: the number, the call-related layout and the
        // action buttons are shown, and the view button and h_number are hidden.
        if (superHero.getView().equalsIgnoreCase("0")) {
            holder.h_number.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.matchedbuyernumber.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);

            // Within the unlocked state, "FREE" ads hide call and show pay, and every other ads
            // type does the reverse. Remove stays visible in both cases.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);
            } else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }
        } else if (superHero.getView().equalsIgnoreCase("1")) {
            // View "1" hides the contact and all action buttons so that only the view button and
            // h_number remain. Any flag other than "0" or "1" changes no visibility, so a recycled
            // holder keeps its previous state.
            holder.view.setVisibility(View.VISIBLE);
            holder.matchedbuyernumber.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.h_number.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);

        }

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email;
                String name;
                // An empty email is replaced by one built from the property id, and an empty name
                // by "owner", so Subscription_2 always receives non-empty values.
                if (superHero.getEmail().equalsIgnoreCase("")) {
                    email = superHero.getPpc_id() + "owner@listings.example";
                } else {
                    email = superHero.getEmail();
                }
                if (superHero.getName().equalsIgnoreCase("")) {
                    name = "owner";
                } else {
                    name = superHero.getName();
                }
                Intent i = new Intent(context, Subscription_2.class);
                i.putExtra("name", name);
                i.putExtra("phone", superHero.getPhone());
                i.putExtra("email", email);
                i.putExtra("getid", superHero.getPpc_id());
                // Plan amount, salt and merchant key come from the row itself and are passed
                // unchanged to the payment screen.
                i.putExtra("amount", superHero.getPlan_amount());
                i.putExtra("salt", superHero.getSalt());
                i.putExtra("merchant", superHero.getMerchant_key());
                context.startActivity(i);
            }
        });

        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setMessage("Are you sure want to remove ?");
                alertDialog.setCancelable(true);
                alertDialog.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ProgressDialog.show creates the dialog as non-cancelable, and
                                // the next line makes it cancelable, so Back can close it.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                // The removal key is getId, which differs from the property id
                                // (getPpc_id) used by the detail and view actions.
                                removeid = superHero.getId();
                                Removedata(removeid, phone);
                            }
                        });
                alertDialog.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card tap opens the detail screen for this row's property id, whatever the
                // view flag is.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });
        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialer uses getMobile, while the number shown in matchedbuyernumber comes
                // from getPhone.
                Uri number = Uri.parse("tel:" + superHero.getMobile());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id = superHero.getPpc_id();
                Retrofit retrofit1 = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit1.create(Api.class);
                // Asks the server to reveal this property's contact for the stored phone, and
                // updates only this holder's views when the answer arrives.
                Call<List<Details_Pojo>> call = api.view(id, phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo> superHeroList = response.body();
                        // A null or empty body goes to onFailure, which shows a toast, and leaves
                        // the row unchanged.
                        if (superHeroList == null || superHeroList.isEmpty()) {
                            onFailure(call, new Exception(response.message()));
                            return;
                        }
                        String status = superHeroList.get(0).getView();

                        // Putting the constant first makes a null status compare false instead of
                        // throwing. Only "0" unlocks the contact views.
                        if ("0".equalsIgnoreCase(status)) {
                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.matchedbuyernumber.setVisibility(View.VISIBLE);
                            holder.h_number.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);

                        }
                        // The ads-type check runs whatever status came back, so it can show pay or
                        // call even when the row stayed locked.
                        if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                        } else {
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Shows the throwable's toString, which includes its class name and
                        // message.
                        Toast.makeText(context, "" + t, Toast.LENGTH_SHORT).show();
                    }
                }); 
            }
        });
    }
    /**
     * Sends remove_interest_item with the row id and the stored phone. Success requires a
     * non-empty body whose first element has status "1", and anything else is handled as a
     * failure.
     */
    private void Removedata(String removeid, String phone) {
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit1.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_interest_item(removeid, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> superHeroList = response.body();
                if (superHeroList == null || superHeroList.isEmpty() || !"1".equals(superHeroList.get(0).getstatus())) {
                    // A null throwable is passed here, and onFailure does not read it.
                    onFailure(call, null);
                    return;
                }
                String status = superHeroList.get(0).getstatus();
                progressDialog.dismiss();
                // After success the list screen is reopened with trans set to
                // "showmatched_buyerlist", and the current screen is closed.
                Intent intent = new Intent(context, Trasfering_Fragment_Showmatched_buyerlist.class);
                intent.putExtra("trans", "showmatched_buyerlist");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Failure returns to MainActivity with trans set to "matched_prop_list" and
                // dismisses the progress dialog that the confirmation opened.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("trans", "matched_prop_list");
                context.startActivity(i);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Caches the card's child views once per inflated row. Several declared fields are never
     * looked up here and stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardx;
        public TextView remove_list;
        public TextView heading;
        public TextView showrentaltype;
        public TextView showprop_type;
        public TextView home_title;
        public TextView body_type;
        public TextView home_id;
        public TextView showarea;
        public TextView show_price_min;
        public TextView show_price_max;
        public TextView dateandtime;
        public TextView list_id;
        public TextView details_body;
        public TextView textmake;
        public TextView textmodel;
        public ImageView image;
        public LinearLayout layout;
        public TextView state;
        public TextView matchedbuyernumber;
        public TextView matcheddateandtime;
        public TextView bhk;
        public TextView show_floor;
        public TextView approve;
        public TextView show_bhk;
        public ImageView ic_home_fav;
        Button callnow;
        Button remove_item;
        Button paynow;
        Button view;
        public TextView h_number;
        public TextView bank;
        public TextView type;
        public ViewHolder(View itemView) {
            super(itemView);

            remove_item = itemView.findViewById(R.id.remove_item);
            details_body = itemView.findViewById(R.id.details_body);
            list_id = itemView.findViewById(R.id.list_id);
            cardx = itemView.findViewById(R.id.cardx);
            home_title = itemView.findViewById(R.id.home_title);
            home_id = itemView.findViewById(R.id.home_id);
            showarea = itemView.findViewById(R.id.showarea);
            show_price_min = itemView.findViewById(R.id.show_price_min);
            show_price_max = itemView.findViewById(R.id.show_price_max);
            image = itemView.findViewById(R.id.image);
            callnow = itemView.findViewById(R.id.callnow);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            matchedbuyernumber = itemView.findViewById(R.id.matchedbuyernumber);
            matcheddateandtime = itemView.findViewById(R.id.matcheddateandtime);

            view = itemView.findViewById(R.id.view);

            paynow = itemView.findViewById(R.id.paynow);
            h_number = itemView.findViewById(R.id.h_number);
            layout = itemView.findViewById(R.id.layout);

            heading =  itemView.findViewById(R.id.heading);

            // The heading is fixed text the same for every row, so it is set once at creation
            // instead of on each bind.
            heading.setText("MATCHED BUYER");
            textmake = itemView.findViewById(R.id.textmake);
            textmodel = itemView.findViewById(R.id.textmodel);
            state = itemView.findViewById(R.id.state);
            bhk = itemView.findViewById(R.id.bhk);

            approve = itemView.findViewById(R.id.approve);
            bank = itemView.findViewById(R.id.bank);
            type = itemView.findViewById(R.id.type);


        }


    }
}
