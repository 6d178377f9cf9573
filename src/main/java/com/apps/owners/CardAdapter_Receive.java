/*
 * Binds a list of SuperHero records into received-interest cards and wires each card's buttons to
 * dial, pay, open details, mark the interest viewed, or remove it. onBindViewHolder reads the
 * logged-in number from the LoginDetails preferences and fills the text fields. It then picks
 * which buttons show from the record's view flag and ad type. The mark-viewed and remove actions
 * each build a Retrofit request against Constant.SERVER_URL; their callbacks either update the
 * holder's visibility or launch another screen. Removal goes through a confirm dialog that creates
 * the shared progressBar before Removedata runs, so Removedata's failure path can dismiss it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The context handed in must be an Activity for the remove flow, because a successful removal
 * casts it to Activity to finish it.
 */
public class CardAdapter_Receive extends RecyclerView.Adapter<CardAdapter_Receive.ViewHolder> {

    /**
     * Kept by reference from the constructor, so onBindViewHolder and getItemCount read the
     * caller's list directly; it must be non-null.
     */
    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * Stays null until a removal is confirmed, which is why Removedata's failure path null-checks
     * it before dismissing.
     */
    ProgressDialog progressBar = null;
    /**
     * Written by the Yes button just before it calls Removedata, which then works from its own
     * parameter.
     */
    String removeid;
    String id;
    /**
     * The listeners in onBindViewHolder capture the local phone declared there, which hides this
     * field.
     */
    String phone;

    public CardAdapter_Receive( List<SuperHero> superHeroes, Context context){
        this.superHeroes=superHeroes;
        this.context=context;
    }

    @Override
    public CardAdapter_Receive.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card its layout params while leaving
        // the attaching to the RecyclerView.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.receive, parent, false);
        // The layout's remove_list is the viewers' Remove (CardAdapter_Visited); interest cards use remove_item.
        layoutView.findViewById(R.id.remove_list).setVisibility(View.GONE);
        return new CardAdapter_Receive.ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(CardAdapter_Receive.ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);

        /*LoginDetails shared preferences*/
        final SharedPreferences login_pref = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The value saved under the Password key is sent as the phone in both server calls below;
        // a missing entry gives an empty string.
        final String phone = login_pref.getString("Password", "");

        final String givenint1= superHero.getCar_code();
        final String viewcount=superHero.getCar_view();
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_id.setText(superHero.getPpc_id());
        // Joins the car-code field and the phone with a plus and a space, e.g. 1 and 5550100 show
        // as "+1 5550100".
        holder.giveninterest.setText("+"+givenint1+" "+superHero.getPhone());
        holder.dateandtime.setText(superHero.getTime());
        holder.h_number.setText(superHero.getH_number());

        // Flag "0" shows the contact row and hides the view button, while "1" shows the view
        // button and h_number instead; a null flag makes equalsIgnoreCase throw.
        if (superHero.getView().equalsIgnoreCase("0")) {
            holder.view.setVisibility(View.GONE);
            holder.giveninterest.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.h_number.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            // FREE ads show pay instead of call, and any other ad type shows call and hides pay.
            // For example, a FREE ad with flag 0 ends with paynow and remove_item visible and
            // callnow gone.
            if (superHero.getAds_type().equalsIgnoreCase("FREE"))
            {
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);
            } else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }
        } else if (superHero.getView().equalsIgnoreCase("1")) {
            holder.view.setVisibility(View.VISIBLE);
            holder.giveninterest.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.h_number.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
        }
        // Only Yes starts the progress dialog and the request; No or a tap outside just closes the
        // dialog.
        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Stored in the field rather than a local so Removedata's failure callback
                        // can reach it.
                        progressBar = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressBar.setCancelable(true);
                        // Removal is keyed by the record's getid value, while the detail screens
                        // use the ppc id.
                        removeid=superHero.getGetid();
                        Removedata(removeid, phone);
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        holder.giveninterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the given-interest field, not the phone shown in the text. ACTION_DIAL
                // only opens the dialer with the number filled in, so no call permission is
                // involved.
                Uri call_uri = Uri.parse("tel:" + superHero.getGiven_interest());
                Intent i = new Intent(Intent.ACTION_DIAL, call_uri);
                context.startActivity(i);

            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getMobile, a different field from any number displayed on the card.
                Uri call_uri = Uri.parse("tel:" + superHero.getMobile());
                Intent i = new Intent(Intent.ACTION_DIAL, call_uri);
                context.startActivity(i);

            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This and the card tap below open the same details screen, keyed by ppc id.
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });
        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String email;
                String s = superHero.getEmail();

                // Fall back to a generated address when the owner has no e-mail
                if (s.equalsIgnoreCase("")) {
                    email = superHero.getPpc_id() + "owner@listings.example";
                } else {
                    email = superHero.getEmail();
                }


                String name;
                String n = superHero.getName();

                // An empty name becomes "owner"; like the e-mail check, this throws if getName
                // returns null.
                if (n.equalsIgnoreCase("")) {
                    name = "owner";
                } else {
                    name = superHero.getName();
                }



                // Hands the payment screen the buyer details together with the record's plan
                // amount, salt and merchant key, all as extras.
                Intent intent = new Intent(context, Subscription_2.class);
                intent.putExtra("name",name);
                intent.putExtra("phone",superHero.getPhone());
                intent.putExtra("email",email);
                intent.putExtra("getid",superHero.getPpc_id());
                intent.putExtra("amount",superHero.getPlan_amount());
                intent.putExtra("salt",superHero.getSalt());
                intent.putExtra("merchant",superHero.getMerchant_key());
                context.startActivity(intent);

            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id", superHero.getPpc_id());
                context.startActivity(intent);
            }
        });


        // Mark the received interest as viewed and reveal the contact options
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getid;
                getid=superHero.getGetid();
                // A Retrofit instance is built on every tap, with Gson turning the JSON reply into
                // a Details_Pojo list.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);
                // Sends the interest's getid with the phone captured from preferences; enqueue
                // runs the request off the main thread and calls back on it.
                Call<List<Details_Pojo>> call = api.recieveview(getid, phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        final List<Details_Pojo> custom1 = response.body();
                        // A null or empty body is treated exactly like a network error.
                        if (custom1 == null || custom1.isEmpty()) {
                            onFailure(call, null);
                            return;
                        }
                        // Only the first record's view flag is read; "0" reveals the contact row
                        // and hides the view button.
                        String view1 = custom1.get(0).getView();
                        if ("0".equalsIgnoreCase(view1)) {
                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.giveninterest.setVisibility(View.VISIBLE);
                            holder.h_number.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);
                        }
                            // The call and pay buttons are then set from the ad type with the same
                            // rule used during binding.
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
                        // Every failure, including the empty-body case, returns to MainActivity
                        // with the matched_prop_list key and a retry toast.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("trans", "matched_prop_list");
                        context.startActivity(intent);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });



    }

    /**
     * Sends the remove request. When the first returned record has status "1", it opens the
     * received-interest screen and finishes the current one; every other outcome goes to
     * onFailure.
     */
    private void Removedata(String removeid, String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_interest_item_seller(removeid, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> custom1 = response.body();
                // The status check is a case-sensitive equals against "1"; a null body, an empty
                // list or any other status all count as failure.
                if (custom1 == null || custom1.isEmpty() || !"1".equals(custom1.get(0).getstatus())) {
                    onFailure(call, null);
                    return;
                }
                final String staus=custom1.get(0).getstatus();


                // The new screen is started before the cast to Activity, which throws if the
                // adapter was given any other Context.
                Intent intent = new Intent(context, Trasfering_Fragment_Receive_Interest.class);
                intent.putExtra("trans", "Receive_Interest");
                context.startActivity(intent);
                ((Activity) context).finish();

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // Needed because the dialog exists only once Yes has been pressed.
                if (progressBar != null) {
                    progressBar.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it throws if that list is null.
        return superHeroes.size();
    }


    /**
     * Looks up each view once per inflated card and sets the fixed heading and date labels here,
     * so binding only writes per-record data.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView  textViep_title;
        public TextView star1;
        public TextView date;
        public TextView textSquare;
        public TextView home_price;
        public ImageView ic_home_fav;
        public Button remove_item,view,callnow,paynow;
        public TextView dateandtime;
        public TextView home_id;
        public TextView giveninterest;
        public TextView h_number;
        public ImageView image;
        public LinearLayout layout;
        public TextView heading;
        CardView cardx;

        public ViewHolder(View itemView) {
            super(itemView);
            textViep_title = itemView.findViewById(R.id.home_title);
            remove_item=itemView.findViewById(R.id.remove_item);
            cardx=itemView.findViewById(R.id.cardx);
            view=itemView.findViewById(R.id.view);
            callnow=itemView.findViewById(R.id.callnow);
            dateandtime=itemView.findViewById(R.id.dateandtime);
            giveninterest=itemView.findViewById(R.id.giveninterest);
            home_id=itemView.findViewById(R.id.home_id);
            image=itemView.findViewById(R.id.image);
            layout=itemView.findViewById(R.id.home_card_view);
            paynow=itemView.findViewById(R.id.paynow);
            h_number=itemView.findViewById(R.id.h_number);
            layout=itemView.findViewById(R.id.layout);

            heading =itemView.findViewById(R.id.heading);
            date =itemView.findViewById(R.id.date);

            // These labels are the same for every record, so they are set once per holder instead
            // of on each bind.
            heading.setText("INTERESTED BUYER");
            date.setText("Interest Received Date");

        }
    }


}
