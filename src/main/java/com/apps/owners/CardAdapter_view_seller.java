/*
 * Shows a list of SuperHero entries as seller cards in a RecyclerView, sets each card's buttons by
 * the item's view flag and ads type, and wires those buttons to network calls or other screens.
 * onBindViewHolder reads the phone string stored under "Password" in the LoginDetails preferences.
 * It sends that string with the item's getid to two Retrofit endpoints: viewseller, which reveals
 * the contact details on the card, and remove_view_seller, which Removedata calls to delete the
 * entry. The progressDialog field is created by the remove confirmation and dismissed by
 * Removedata's callbacks, so Removedata must only run after that dialog is shown. Other buttons
 * open a payment screen, the dialer or the detail screen.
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
import com.apps.more.Trasfering_Fragment_visited_seller;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_view_seller extends RecyclerView.Adapter<CardAdapter_view_seller.ViewHolder> {
    /**
     * Used for preferences, dialogs, toasts and starting activities; Removedata also casts it to
     * Activity on success, so it must be an Activity for that path.
     */
    private final Context context;
    ProgressDialog progressBar=null;
    List<SuperHero> superHeroes;
    /**
     * Holds the getid of the last item whose removal was confirmed; it is written just before
     * Removedata is called.
     */
    String removeid;
    /**
     * One dialog field for the whole adapter: each confirmed removal overwrites it, and
     * Removedata's callbacks dismiss whichever dialog was stored last.
     */
    ProgressDialog progressDialog;
    private ImageLoader imageLoader;

    private FragmentManager fragmentManager;

    public CardAdapter_view_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_seller_owner,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);
        // The preferences are read again on every bind, so a changed login value shows up on cards
        // bound afterwards.
        SharedPreferences  prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = prefs.getString("Password", "");
        holder.home_id.setText(superHero.getPpc_id());
        holder.show_phone.setText(superHero.getPhone());
        holder.home_title.setText(superHero.getP_title());
        holder.showcreated.setText(superHero.getTime());
        holder.show_phone1.setText(superHero.getH_number());
        // remove_item starts hidden and is only shown again in the view "0" branch below.
        holder.remove_item.setVisibility(View.GONE);
        // View "0" means the contact is already shown: phone and layout visible, view button
        // hidden. getView and getAds_type must not return null, because equalsIgnoreCase is called
        // on them. Example: view "0" with ads type "free" (any case) hides callnow and shows
        // paynow; any other ads type shows callnow and hides paynow.
        if(superHero.getView().equalsIgnoreCase("0")){
            holder.view.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(View.VISIBLE);
            holder.paynow.setVisibility(View.VISIBLE);
            holder.show_phone1.setVisibility(View.GONE);

                if(superHero.getAds_type().equalsIgnoreCase("FREE")){
                    holder.callnow.setVisibility(View.GONE);
                 holder.paynow.setVisibility(View.VISIBLE);
                 holder.remove_item.setVisibility(View.VISIBLE);
                    holder.layout.setVisibility(View.VISIBLE);
            }
            else{
                holder.callnow.setVisibility(View.VISIBLE);
                holder.paynow.setVisibility(View.GONE);
                holder.layout.setVisibility(View.VISIBLE);
            }
        }else if( superHero.getView().equalsIgnoreCase("1")){
            holder.view.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.GONE);
            holder.callnow.setVisibility(View.GONE);
            holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(View.GONE);
            holder.show_phone1.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
        }
        // Removal goes through a confirmation dialog; only "Yes" starts the request, and "No" just
        // closes it.
        holder.remove_item.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is created before the request so that Removedata's callbacks
                        // have something to dismiss; setCancelable(true) lets the back key close
                        // it while the request is still running.
                        progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progressDialog.setCancelable(true);
                        // The id is read from this item's getid at click time, not from the
                        // adapter position.
                        removeid=superHero.getGetid();
                        Removedata(removeid,phone);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();


            }
        });
        holder.paynow.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                final String mail;
                if(superHero.getEmail().equalsIgnoreCase("")){
                    mail=superHero.getPpc_id()+"owner@listing.example" ;
                } else{
                    mail=superHero.getEmail();
                }

                final String name;
                // An empty name is sent as "owner".
                if(superHero.getName().equalsIgnoreCase("")){
                    name="owner" ;
                } else{
                    name=superHero.getName();
                }
                // Every payment detail, including plan amount, salt and merchant key, comes from
                // the item and is passed to Subscription_2 as intent extras.
                Intent i = new Intent(context, Subscription_2.class);
                i.putExtra("name",name);
                i.putExtra("phone",superHero.getPhone());
                i.putExtra("email",mail);
                i.putExtra("getid",superHero.getPpc_id());
                i.putExtra("amount",superHero.getPlan_amount());
                i.putExtra("salt",superHero.getSalt());
                i.putExtra("merchant",superHero.getMerchant_key());
                context.startActivity(i);
            }
        });
        holder.callnow.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to start the call.
                Uri number = Uri.parse("tel:" + superHero.getMobile());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });
        // Tapping anywhere on the card opens Detailed_car with the ppc id under "Id".
        holder.cardx.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent intent=new Intent(context, Detailed_car.class);
                intent.putExtra("Id",superHero.getPpc_id());
                context.startActivity(intent);

            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                final String getid= superHero.getGetid();
                // A new Retrofit instance and Api proxy are built on every click.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api.viewseller(getid,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        // A null or empty body takes the same path as a network failure, with a
                        // null throwable.
                        if (response.body() == null || response.body().isEmpty()) {
                            onFailure(call, null);
                            return;
                        }
                        // Only the first element's view flag is checked. A value of "0" updates
                        // this holder's widgets directly, without going through the adapter, and
                        // mirrors the view "0" branch of onBindViewHolder.
                        String s=response.body().get(0).getView();
                        if("0".equalsIgnoreCase(s)){
                            holder.view.setVisibility(View.GONE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.show_phone.setVisibility(View.VISIBLE);
                            holder.show_phone1.setVisibility(View.GONE);
                            holder.layout.setVisibility(View.VISIBLE);
                        }
                        // This ads type branch runs whatever the returned flag is, so a "FREE"
                        // item shows paynow and remove_item even when the flag was not "0".
                        if(superHero.getAds_type().equalsIgnoreCase("FREE")){
                            holder.callnow.setVisibility(View.GONE);
                            holder.paynow.setVisibility(View.VISIBLE);
                            holder.remove_item.setVisibility(View.VISIBLE);
                        }
                        else{
                            holder.callnow.setVisibility(View.VISIBLE);
                            holder.paynow.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // On failure it goes back to MainActivity with trans "matched_prop_list",
                        // then shows a retry toast.
                        Intent intent=new Intent(context,MainActivity.class);
                        intent.putExtra("trans","matched_prop_list");
                        context.startActivity(intent);
                        Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();

                    }
                });


            }
        });
    }
    /**
     * Precondition: progressDialog has already been shown by the remove confirmation, because both
     * callbacks dismiss it.
     */
    private void Removedata(String removeid, String phone){

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_view_seller(removeid,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Success needs a non-null, non-empty body whose first status is exactly "1" (a
                // case-sensitive equals); anything else is handled by onFailure.
                if (response.body() == null || response.body().isEmpty() || !"1".equals(response.body().get(0).getstatus())) {
                    onFailure(call, null);
                    return;
                }
                String s = response.body().get(0).getstatus();
                // On success it dismisses the dialog, restarts Trasfering_Fragment_visited_seller
                // with trans "vistedseller" to show the updated list, and finishes the current
                // activity.
                progressDialog.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_visited_seller.class);
                intent.putExtra("trans", "vistedseller");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context,"Removed Successfullly",Toast.LENGTH_SHORT).show();



            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure it goes to MainActivity, shows a retry toast and dismisses the
                // dialog.
                Intent intent=new Intent(context,MainActivity.class);
                intent.putExtra("trans","matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });

    }
    @Override
    public int getItemCount() {
        // The count follows the list reference passed to the constructor, so whoever changes that
        // list must notify the adapter.
        return superHeroes.size();
    }
    /**
     * Caches the view lookups for one card so that binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public ImageView ic_home_fav;
        public TextView show_phone;
        public Button callnow;
        public Button paynow;
        public Button remove_item;
        public Button view;
        public TextView showcreated,show_phone1;
        public TextView home_title;
        public TextView home_id;
        CardView cardx;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in xd_seller_owner; findViewById returns null for a missing id,
            // and binding would then throw.
            callnow =itemView.findViewById(R.id.callnow);
            cardx = itemView.findViewById(R.id.cardx);
            image =itemView.findViewById(R.id.image);
            home_id =itemView.findViewById(R.id.home_id);
            show_phone =itemView.findViewById(R.id.show_phone);
            showcreated  = itemView.findViewById(R.id.showcreated);
            home_title =itemView.findViewById(R.id.home_title);
            remove_item =itemView.findViewById(R.id.remove_item);
            view=itemView.findViewById(R.id.view);
            paynow=itemView.findViewById(R.id.paynow);
            show_phone1  = itemView.findViewById(R.id.show_phone1);
            layout  = itemView.findViewById(R.id.layout);
        }
    }
}
