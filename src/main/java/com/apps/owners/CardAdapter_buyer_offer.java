/*
 * Binds a list of SuperHero records to buyer-offer cards in a RecyclerView and connects each
 * card's buttons to dialing, details, payment, reveal and removal. onBindViewHolder reads a stored
 * login value from the "LoginDetails" preferences and fills the text fields. It then chooses which
 * buttons show from the record's view flag and ads type. The reveal and remove actions each build
 * a Retrofit client on Constant.SERVER_URL and call the Api asynchronously; replies either update
 * the same holder or move to another screen. The progressDialog field is shared by all rows and
 * must be set before Removedata runs, because both of its callbacks dismiss it.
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
import com.apps.fragment.Trasfering_Fragment_buyer_offer;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the caller's list by reference, so getItemCount and binding read whatever that list holds
 * at the time they run.
 */
public class CardAdapter_buyer_offer extends RecyclerView.Adapter<CardAdapter_buyer_offer.ViewHolder> {


    private FragmentManager fragmentManager;
    private ImageLoader imageLoader;
    List<SuperHero> superHeroes;
    private final Context context;
    /**
     * Reassigned on every bind from the current record's view flag, so it only holds the flag of
     * the row bound last; the visibility choice reads it right after it is set.
     */
    String offer;
    /**
     * Shared by all rows: the Yes handler assigns it just before Removedata, and both Removedata
     * callbacks dismiss whatever dialog it holds at that moment.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressBar = null;
    /**
     * Id of the row most recently confirmed for removal, copied from getGetid before the request
     * is sent.
     */
    String removeid;

    /**
     * The context is used for preferences, dialogs, toasts and starting activities, and Removedata
     * casts it to Activity, so callers must pass an Activity.
     */
    public CardAdapter_buyer_offer(List<SuperHero> superHeroes, Context context){
        super();
        //Getting all the superheroes
        this.superHeroes = superHeroes;
        this.context=context;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.buyer_offer, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SuperHero superHero = superHeroes.get(position);
        SharedPreferences pref = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

        // The value stored under the "Password" key is read on each bind and captured by the
        // reveal and remove handlers as their phone argument; it is an empty string when nothing
        // is stored.
        String phone = pref.getString("Password", "");
        offer=superHero.getView();
        holder.home_id.setText(superHero.getPpc_id());
        holder.show_phone.setText(superHero.getShow_prop());
        holder.show_phone1.setText(superHero.getOwner());
        holder.home_title.setText(superHero.getP_title());
        holder.showcreated.setText(superHero.getShow_date());
        holder.offer_price.setText(superHero.getOffer());
        holder.price.setText(superHero.getPpc_price2());
        // A view flag of "1" locks the card so only the view button and owner text show. Null,
        // empty or "0" shows the contact and action area. Any other value, such as "2", passes the
        // outer test but fails the inner one and sets no visibility, so the recycled holder keeps
        // its previous state.
        if (offer!=null&& !offer.isEmpty()&&!offer.equalsIgnoreCase("0")) {
            if (offer==null|| offer.isEmpty()|| offer.equalsIgnoreCase("1")) {
                holder.view.setVisibility(View.VISIBLE);
                holder.show_phone.setVisibility(View.GONE);
                holder.show_phone1.setVisibility(View.VISIBLE);
                holder.callnow.setVisibility(View.GONE);
                holder.remove_item.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.GONE);
                holder.layout.setVisibility(View.GONE);

            }

        }else {

            holder.view.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.show_phone1.setVisibility(View.GONE);
            // Matching is case-insensitive, so "free" or "Free" also hide the call button and
            // offer payment; any other ads type shows call and hides pay. getAds_type must not
            // return null here.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                holder.callnow.setVisibility(View.GONE);
                holder.paynow.setVisibility(View.VISIBLE);
                holder.remove_item.setVisibility(View.VISIBLE);
            }else {
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
            }
        }

        // Removal asks for confirmation first; only the Yes button starts the progress dialog and
        // the server request.
        holder.remove_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The show call creates the dialog as non-cancelable, and the next
                                // line allows the back key to cancel it again. The dialog is
                                // assigned before Removedata runs because its callbacks dismiss
                                // this field.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                removeid = superHero.getGetid();

                                Removedata(removeid,phone);
                            }
                        });

                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });

        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // For example, show_prop "9876543210" becomes "tel:9876543210".
        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri number = Uri.parse("tel:"+superHero.getShow_prop());
                Intent callIntent = new Intent(Intent.ACTION_DIAL,number);
                context.startActivity(callIntent);
            }

        });


        // A tap on the card opens Detailed_car, passing the listing id under the capitalised key
        // "Id".
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Detailed_car.class);
                intent.putExtra("Id",superHero.getPpc_id());
                context.startActivity(intent);

            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emailValue = superHero.getEmail();
                String email ;
                if (emailValue.equalsIgnoreCase("")){
                    email = superHero.getPpc_id() + "owner@mail.example";
                }else
                    email = superHero.getEmail();

                String nameValue = superHero.getName();
                String name ;
                // An empty name is sent to the payment screen as "owner".
                if (nameValue.equalsIgnoreCase("")){
                    name = "owner";
                }else
                    name = superHero.getName();

                // The payment screen receives its amount, salt and merchant key from the record
                // unchanged, and the listing id goes under the key "getid".
                Intent intent = new Intent(context, Subscription_2.class);
                intent.putExtra("name", name);
                intent.putExtra("phone", superHero.getPhone());
                intent.putExtra("email", email);
                intent.putExtra("getid", superHero.getPpc_id());
                intent.putExtra("amount", superHero.getPlan_amount());
                intent.putExtra("salt", superHero.getSalt());
                intent.putExtra("merchant", superHero.getMerchant_key());
                context.startActivity(intent);

            }

        });



        // The view button asks the server whether this record may be revealed, then updates this
        // same holder in place.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String gotId = superHero.getGetid();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Api api = retrofit.create(Api.class);
                // Sends the record's getid together with the stored login value read during bind.
                Call<List<Details_Pojo>> call = api.buyerview(gotId,phone);

                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        // A missing or empty body is treated as a failure by calling the same
                        // onFailure with a null Throwable, so onFailure must not read t.
                        if (response.body() == null || response.body().isEmpty()) {

                            onFailure(call, null);

                            return;

                        }
                        // Only the first element's view flag is checked; "0" unlocks the contact
                        // area, and any other value leaves the locked layout unchanged.
                        if("0".equalsIgnoreCase(response.body().get(0).getView())){
                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.show_phone.setVisibility(View.VISIBLE);
                            holder.show_phone1.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);
                        }


                        // The ads-type rule runs after every non-empty reply, even when the flag
                        // was not "0", so call or pay can appear on a card that is still locked.
                        if (superHero.getAds_type().equalsIgnoreCase("FREE")){
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                        }else {
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                        // Failures leave this screen for MainActivity with the "matched_prop_list"
                        // route extra and then show a retry toast.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("trans","matched_prop_list");
                        context.startActivity(intent);
                        Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });

    }
    /**
     * Sends the removal request for one record. Success requires a non-empty body whose first
     * element has a status exactly equal to "1", compared case-sensitively; anything else follows
     * the failure path.
     */
    private void Removedata(String id,String phone) {
        //Creating a retrofit object
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.removebuyer(id,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty() || !"1".equals(response.body().get(0).getstatus())) {
                    onFailure(call, null);
                    return;
                }
                // The dialog is dismissed before leaving the screen, because the Activity that
                // owns it is finished below.
                progressDialog.dismiss();


                    // Opens the buyer-offer screen again with the route "buyer_offer", then
                    // finishes the current Activity so the new screen replaces it instead of
                    // stacking on top.
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_offer.class);
                    intent.putExtra("trans","buyer_offer");
                    context.startActivity(intent);
                ((Activity)context).finish();

                    Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans","matched_prop_list");
                context.startActivity(intent);

                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // progressDialog must be non-null here; in this adapter it is set by the Yes
                // handler before every Removedata call.
                progressDialog.dismiss();

            }
        });
    }

    @Override
    public int getItemCount() {
        //returns the number of elements the RecyclerView will display
        return superHeroes.size();
    }

    // Provide a reference to the views for each data item
    class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public Button callnow,view,paynow,remove_item;
        public TextView home_id,price,offer_price,show_phone,show_phone1,showcreated,home_title,heading;
        public ImageView image,ic_home_fav;
        CardView cardx;
        LinearLayout layout;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.

            super(itemView);

            callnow=itemView.findViewById(R.id.callnow);
            offer_price=itemView.findViewById(R.id.offer_price);
            show_phone1=itemView.findViewById(R.id.show_phone1);
            cardx=itemView.findViewById(R.id.cardx);
            image = itemView.findViewById(R.id.image);
            home_id = itemView.findViewById(R.id.home_id);
            show_phone = itemView.findViewById(R.id.show_phone);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title = itemView.findViewById(R.id.home_title);
            remove_item = itemView.findViewById(R.id.remove_item);
            view = itemView.findViewById(R.id.view);
            paynow = itemView.findViewById(R.id.paynow);
            heading = itemView.findViewById(R.id.heading);
            layout = itemView.findViewById(R.id.layout);
            price = itemView.findViewById(R.id.price);
            // The heading text is the same on every row, so it is set once when the holder is
            // created rather than on each bind.
            heading.setText("BUYER OFFERED");

        }


    }

}
