/*
 * Shows buyers who made contact about listings, one card per record, and sets which controls
 * appear from the record's view flag and ad type. With flag "0" the contact details are revealed.
 * FREE ads then get pay and remove buttons but no call button, while other ads get call and
 * remove. With flag "1" only the view button and show_phone1 are visible. Tapping view calls
 * contactview and can reveal the contact controls in place. Remove asks for confirmation and then
 * runs Removedata, which reloads the list through Trasfering_Fragment_contacted_buyerlist;
 * failures open MainActivity. A card tap opens Detailed_car, call opens the dialer, and pay opens
 * Subscription_2.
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
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class CardAdapter_contacted_showbuyerlist extends RecyclerView.Adapter<CardAdapter_contacted_showbuyerlist.ViewHolder> {

    List<SuperHero> superHeroes;
    private ImageLoader imageLoader;
    private final Context context;
    private FragmentManager fragmentManager;
    /**
     * Shared between the confirm handler that shows it and Removedata's callbacks that dismiss it.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressBar = null;
    /**
     * Holds the record id of the row most recently confirmed for removal.
     */
    String removeid;
    String phone;
    String id;





    /**
     * The context must be an Activity, because Removedata's success path casts it to finish the
     * screen.
     */
    public CardAdapter_contacted_showbuyerlist(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView show_id,show_phone,heading,home_title,showcreated,show_phone1;
        public ImageView image;
        public ImageView ic_home_fav;
        Button callnow,paynow,remove_item,view;
        public LinearLayout layout;
        CardView cardx;

        public ViewHolder(View itemView) {
            super(itemView);




            callnow=itemView.findViewById(R.id.callnow);
            cardx=itemView.findViewById(R.id.cardx);
            image = itemView.findViewById(R.id.image);
            show_id = itemView.findViewById(R.id.show_id);
            show_phone= itemView.findViewById(R.id.show_phone);
            showcreated = itemView.findViewById(R.id.showcreated);
            home_title= itemView.findViewById(R.id.home_title);
            remove_item= itemView.findViewById(R.id.remove_item);
            paynow = itemView.findViewById(R.id.paynow);
            view=itemView.findViewById(R.id.view);
           show_phone1= itemView.findViewById(R.id.show_phone1);
            layout=itemView.findViewById(R.id.layout);
            heading= itemView.findViewById(R.id.heading);
            // Constant for every row, so it is set once per holder.
            heading.setText("BUYER CONTACTED");

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buyer_contacted, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("LoginDetails", MODE_PRIVATE);
        // Used as the user's phone by both the remove and the view requests below; an empty string
        // is sent when the entry is missing.
        final String phone = sharedPreferences.getString("Password", "");


        final SuperHero superHero = superHeroes.get(position);


        holder.show_id.setText(superHero.getPpc_id());
        holder.show_phone.setText(superHero.getShow_prop());
        holder.showcreated.setText(superHero.getShow_date());
        holder.home_title.setText(superHero.getP_title());
        // show_phone1 is the field shown while the contact is still locked, as the flag "1" branch
        // reveals it.
        holder.show_phone1.setText(superHero.getHome_km());

        // Any flag other than "0" or "1" changes no visibility, so the card keeps the layout
        // defaults or whatever an earlier row set.
        if (superHero.getView().equalsIgnoreCase("0")) {

           holder.view.setVisibility(GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.show_phone.setVisibility(View.VISIBLE);
            holder.callnow.setVisibility(View.VISIBLE);
            holder.remove_item.setVisibility(VISIBLE);
            holder.paynow.setVisibility(VISIBLE);
            holder.show_phone1.setVisibility(GONE);

            // The first branch has already made every button visible. For example, ad type "FREE"
            // then hides call and leaves pay and remove, while any other type hides pay and leaves
            // call and remove.
            if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                holder.callnow.setVisibility(GONE);
                holder.paynow.setVisibility(VISIBLE);
                holder.remove_item.setVisibility(VISIBLE);
            } else {
                holder.callnow.setVisibility(VISIBLE);
                holder.paynow.setVisibility(GONE);
            }

        }


        else if (superHero.getView().equalsIgnoreCase("1")) {

            // The contact stays locked: only the view button and show_phone1 are visible, and
            // every action button is hidden.
            holder.view.setVisibility(VISIBLE);
           holder.show_phone.setVisibility(GONE);
           holder.callnow.setVisibility(GONE);
           holder.remove_item.setVisibility(View.GONE);
            holder.paynow.setVisibility(GONE);
            holder.show_phone1.setVisibility(VISIBLE);
            holder.layout.setVisibility(GONE);

        }

        holder.remove_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                builder.setCancelable(true);

                // Removal starts only after the Yes choice; No just closes the dialog.
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Shown before the request and stored in the field so Removedata's
                                // callbacks can dismiss it when the reply arrives.
                                progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);
                                // Removal uses the record id, whereas the card tap and the payment
                                // screen use the ppc id.
                                removeid=superHero.getId();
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
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Opens the detail screen for the listing, keyed by the ppc id under the "Id" extra.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            public void onClick( View v) {
                Intent intent = new Intent(context, Detailed_car.class);

                intent.putExtra("Id", superHero.getPpc_id());

                context.startActivity(intent);
            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call-placing
                // permission is needed.
                Uri number = Uri.parse("tel:" + superHero.getShow_prop());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                context.startActivity(callIntent);
            }
        });

        holder.paynow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String email;
                String name;

                // An empty email is replaced by an address built from the ppc id and a fixed
                // suffix; for ppc id 12 the part before "@" is "12owner".
                if (!superHero.getEmail().equalsIgnoreCase("")) {
                    email = superHero.getEmail();
                } else {
                    email = superHero.getPpc_id()+"owner@listings.example";
                }

                // An empty name falls back to "owner".
                if (!superHero.getName().equalsIgnoreCase("")) {
                    name = superHero.getName();
                } else {
                    name = "owner";
                }

                Intent intent = new Intent(context, Subscription_2.class);
                intent.putExtra("name", name);
                // The phone sent to payment comes from the record, not from the stored preference
                // value.
                intent.putExtra("phone", superHero.getPhone());
                intent.putExtra("email", email);
                intent.putExtra("getid", superHero.getPpc_id());
                // Amount, salt and merchant key are passed unchanged from the record to
                // Subscription_2.
                intent.putExtra("amount", superHero.getPlan_amount());
                intent.putExtra("salt",superHero.getSalt());
                intent.putExtra("merchant",superHero.getMerchant_key());
                context.startActivity(intent);


            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The unlock request is keyed by the record id together with the stored phone.
                String id=superHero.getId();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Api api_services = retrofit.create(Api.class);
                Call<List<Details_Pojo>> call = api_services.contactview(id,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {

                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                        List<Details_Pojo> StatusRespnse = response.body();
                        // A null or empty body is handled as a failure before the first element is
                        // read.
                        if (StatusRespnse == null || StatusRespnse.isEmpty()) {
                            onFailure(call, null);
                            return;
                        }
                        // Only the first returned entry's view flag is used.
                        String mobileno= StatusRespnse.get(0).getView();

                        // When the flag is "0", the contact area and the call and remove buttons
                        // are revealed in this holder without reloading the list.
                        if ("0".equalsIgnoreCase(mobileno)) {

                            holder.view.setVisibility(GONE);
                            holder.remove_item.setVisibility(VISIBLE);
                            holder.callnow.setVisibility(VISIBLE);
                            holder.show_phone.setVisibility((VISIBLE));
                            holder.show_phone1.setVisibility(View.GONE);
                            holder.layout.setVisibility(VISIBLE);

                        }
                        // Runs whatever flag came back. For example, with flag "1" and ad type
                        // "FREE", pay and remove become visible even though the contact stays
                        // hidden.
                        if (superHero.getAds_type().equalsIgnoreCase("FREE")) {
                            holder.callnow.setVisibility(GONE);
                            holder.paynow.setVisibility(VISIBLE);
                            holder.remove_item.setVisibility(VISIBLE);
                        } else {
                            holder.callnow.setVisibility(VISIBLE);
                            holder.paynow.setVisibility(GONE);
                        }


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // Opens MainActivity with trans "matched_prop_list" but does not finish
                        // the current screen.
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
     * Sends remove_contacted_buyer for the given record id and phone; it relies on progressDialog
     * having been shown by the confirm handler.
     */
    private void Removedata(String id, String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api_services = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api_services.remove_contacted_buyer(id,phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> StatusRespnse = response.body(); //Status Response from API Class
                // The first entry must carry status "1". For example, a body whose first entry has
                // status "0" goes to onFailure just like a null or empty body.
                if (StatusRespnse == null || StatusRespnse.isEmpty() || !"1".equals(StatusRespnse.get(0).getstatus())) {
                    onFailure(call, null);
                    return;
                }
                String status = StatusRespnse.get(0).getstatus();
                // The dialog is dismissed before navigating away, because the current screen is
                // then finished.
                progressDialog.dismiss();
                // Reloads the contacted list through the transfer screen with trans
                // "contacted_buyerlist" rather than removing the row from this adapter.
                Intent intent = new Intent(context, Trasfering_Fragment_contacted_buyerlist.class);
                intent.putExtra("trans", "contacted_buyerlist");
                context.startActivity(intent);
                ((Activity)context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Failure opens MainActivity instead of reloading this list, and the current
                // screen stays open behind it.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                // Closes the dialog shown by the confirm handler on every failure path, including
                // the ones forwarded from onResponse.
                progressDialog.dismiss();

            }

        });
    }

    @Override
    public int getItemCount() {

        // The card count follows the supplied list, with one card per record.
        return superHeroes.size();
    }

}
