/*
 * Shows shortlisted-buyer records as sellerimage cards and lets the owner remove, call, pay for,
 * reveal or open each one. Each bind reads the phone string from LoginDetails and chooses which
 * controls show from the record's view flag and ads type. Remove asks for confirmation, opens a
 * progress dialog and calls Removedata, which posts remove_shotlist_buyer and on success reopens
 * the buyer shortlist and finishes the activity. The view button posts shortlistview and
 * re-applies visibility from the reply. Call opens the dialer, the card opens the detailed car
 * screen, and pay now passes plan and payment fields to the subscription screen.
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
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_shortlist_showbuyerlist extends RecyclerView.Adapter<CardAdapter_shortlist_showbuyerlist.ViewHolder> {
    private final Context context;
    ProgressDialog progressBar = null;
    private ImageLoader imageLoader;
    /**
     * Shared between the remove confirmation and Removedata. It is created just before Removedata
     * is called and is dismissed in both of Removedata's callbacks, so it has to be set before
     * that method runs.
     */
    ProgressDialog progressDialog;
    private FragmentManager fragmentManager;
    List<SuperHero> superHeroes;
    /**
     * Holds the id from the last confirmed remove and is overwritten each time.
     */
    String removeid;

    /**
     * The context must be an Activity, because the remove success path casts it to Activity to
     * finish it.
     */
    public CardAdapter_shortlist_showbuyerlist(List<SuperHero> superHeroes, Context applicationContext) {
        this.superHeroes = superHeroes;
        this.context = applicationContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sellerimage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        // The string under the "Password" key of LoginDetails, or an empty string if that key is
        // absent, is captured as phone for both the shortlistview and the remove requests.
        SharedPreferences login = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = login.getString("Password", "");

        holder.home_id.setText(superHero.getPpc_id());
        holder.show_phone.setText(superHero.getShow_prop());
        holder.home_title.setText(superHero.getP_title());
        holder.showcreated.setText(superHero.getShow_date());
        holder.show_phone1.setText(superHero.getH_number());

        // Flag "0", matched case-insensitively, hides the reveal button and shows the contact
        // layout, show_phone (filled from show_prop) and the action buttons, and hides
        // show_phone1. The ads type then picks the action. For example, view "0" with ads_type
        // "free" hides call and shows pay and remove, while any other ads type shows call and
        // hides pay.
        if (superHero.getView().equalsIgnoreCase("0"))
        {
            holder.view.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.show_phone1.setVisibility(View.GONE);

            if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);
            }
            else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }
        }
        else if (superHero.getView().equalsIgnoreCase("1"))
        {


            // Flag "1" leaves only the view button and show_phone1 (the h_number) visible and
            // hides every action and the layout. Any other flag value leaves the visibility the
            // holder already had, which may come from a recycled row.
            holder.view.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.show_phone1.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
        }

        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal waits for a confirmation dialog. Choosing "Yes" starts the request and
                // choosing "No" only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // show() creates the dialog as non-cancelable, and the next call
                                // lets the back key cancel it. It is stored in the field so that
                                // Removedata's callbacks can dismiss it.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                 // Removal is keyed by getGetid, not by the ppc id shown on the
                                 // card.
                                 removeid = superHero.getGetid();
                                 Removedata(removeid, phone);

                            }
                        });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                //Creating dialog box
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dials show_prop, the same value shown in show_phone. ACTION_DIAL opens the
                // dialer with the number filled in but does not place the call.
                Uri u = Uri.parse("tel:" + superHero.getShow_prop());
                Intent i = new Intent(Intent.ACTION_DIAL, u);
                context.startActivity(i);

            }
        });

        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the detail screen and passes the ppc id as the "Id" extra.
                Intent intent = new Intent(context,Detailed_car.class);
                intent.putExtra("Id",superHero.getPpc_id());
                context.startActivity(intent);
            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String email, name;
                // An empty email is replaced by the ppc id followed by a fixed suffix, and an
                // empty name by "owner", so the subscription screen receives non-empty values for
                // both.
                if (superHero.getEmail().equalsIgnoreCase(""))
                {
                    email = superHero.getPpc_id() +"owner@listings.example";

                }
                else {
                    email =   superHero.getEmail();
                }

                if (superHero.getName().equalsIgnoreCase("")){

                    name = "owner";

                }
                else {
                    name = superHero.getName();
                }

                // The phone, plan amount, salt and merchant key all come from the record, and the
                // ppc id is sent under "getid".
                Intent intent = new Intent(context,Subscription_2.class);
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

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reveal request uses getGetid together with the phone string captured at bind
                // time.
                String id = superHero.getGetid();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                Api api = retrofit.create(Api.class);

                Call<List<Details_Pojo>> call = api.shortlistview(id,phone);

                call.enqueue(new Callback<List<Details_Pojo>>() {

                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                       // A null or empty body is treated as a failure, which sends the user to
                       // MainActivity. onFailure never reads its throwable, so passing null is
                       // enough.
                       if (response.body() == null || response.body().isEmpty()) {
                           onFailure(call, null);
                           return;
                       }
                       // Only the first element of the reply decides the new state.
                       String view = response.body().get(0).getView();

                       // A reply of "0" reveals the contact row on this holder in place, without
                       // rebinding. The ads-type block below runs whatever the reply says: for
                       // example, a reply of "1" on a paid ad still shows call and hides pay,
                       // while the reveal button stays visible.
                       if ("0".equalsIgnoreCase(view)){
                           holder.view.setVisibility(View.GONE);
                           holder.remove_item.setVisibility(View.VISIBLE);
                           holder.callnow.setVisibility(View.VISIBLE);
                           holder.show_phone.setVisibility(View.VISIBLE);
                           holder.show_phone1.setVisibility(View.GONE);
                           holder.layout.setVisibility(View.VISIBLE);
                       }

                        if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // On failure the app moves to MainActivity with trans set to
                        // matched_prop_list, and the current activity is not finished.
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
     * Sends remove_shotlist_buyer for the given id and phone. Both callbacks dismiss
     * progressDialog, so it must already be showing when this method is called.
     */
    private void Removedata(String removeid, String phone) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.remove_shotlist_buyer(removeid,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Success needs a non-empty body whose first status is exactly "1". For example, a
                // status of "0" or an empty list goes down the failure path instead.
                if (response.body() == null || response.body().isEmpty() || !"1".equals(response.body().get(0).getstatus())) {

                    onFailure(call, null);

                    return;

                }
                String status = response.body().get(0).getstatus();

                // The dialog is dismissed only after the status check passes; the failure path
                // dismisses it itself.
                progressDialog.dismiss();

                // Reopens the shortlist through the transfer activity with trans set to
                // buyer_shortlist, then finishes the current activity so the refreshed list
                // replaces it.
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_shortlist.class);
                intent.putExtra("trans", "buyer_shortlist");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                // Failure starts MainActivity with trans set to matched_prop_list, shows a toast,
                // and then dismisses the progress dialog opened by the confirmation.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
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
     * Looks up the card's views once per inflated view, including cardx, whose tap opens the
     * detail screen, and show_phone1, which is shown only in the flag "1" state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image, ic_home_fav;
        public TextView home_id;
        public Button callnow;
        public TextView home_title;
        public TextView show_phone;

        public TextView showcreated;
        public Button remove_item;
        public Button view,paynow;
        public LinearLayout layout;
        public TextView heading;
        CardView cardx;
        public TextView show_phone1;

        public ViewHolder(View itemView) {
            super(itemView);
            callnow = itemView.findViewById(R.id.callnow);
             cardx = itemView.findViewById(R.id.cardx);
            image = itemView.findViewById(R.id.image);
            home_id = itemView.findViewById(R.id.home_id);
            show_phone = itemView.findViewById(R.id.show_phone);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            view = itemView.findViewById(R.id.view);
            paynow = itemView.findViewById(R.id.paynow);
             show_phone1 = itemView.findViewById(R.id.show_phone1);
            layout = itemView.findViewById(R.id.layout);
            heading = itemView.findViewById(R.id.heading);
            // The heading is set once per holder because it is the same text on every card.
            heading.setText("SHORTLISTED BUYER");
        }

    }
}
