/*
 * Shows a list of SuperHero records as cards from the xd_undo layout and lets the user undo one of
 * them. onBindViewHolder fills each card's texts, loads its image with Picasso and toggles its
 * badges. On every bind it also re-reads the login values from the "LoginDetails" preferences into
 * shared fields. The undo button appears only for records not marked sold out; it asks for
 * confirmation and passes the record id and the stored phone value to Removedata, which sends them
 * with Retrofit. On an HTTP success the list screen is restarted and the hosting activity is
 * finished, so the context given to the constructor must be an Activity.
 */
package com.apps.tenants;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

 public class CardAdapter_mylast_undo extends RecyclerView.Adapter<CardAdapter_mylast_undo.ViewHolder> {

    /**
     * Used to read preferences, build dialogs and start screens. Removedata casts it to Activity
     * when a reply arrives, so an application context would fail at that point.
     */
    private final Context context;
    /**
     * Held by reference, as passed to the constructor. getItemCount and onBindViewHolder index
     * into it directly, so changes to the list show only after the adapter is notified.
     */
    List<SuperHero> superHeroes;
    private FragmentManager fragmentManager;
    String Id;
    String fav_id_string;
    /**
     * prefs, loginID, phone and countrycode are overwritten on each bind from the same
     * preferences, so they hold the latest stored login values rather than anything per card.
     */
    SharedPreferences prefs = null;
    ProgressDialog progress;
    String phone;
    String loginID;
    String countrycode;
    String getids;
    private ImageLoader imageLoader;


    //getting the context and product list with constructor
    public CardAdapter_mylast_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params declared in xd_undo apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xd_undo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //getting the product of the specified position
        final SuperHero superHero = superHeroes.get(position);

        // Read on every bind. phone takes the "Password" entry, and that is the value the undo
        // request sends.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");


        holder.home_title.setText(superHero.getP_title());
        // The two values are joined with no separator, so "10" and "A" display as "10A".
        holder.home_km.setText(superHero.getHome_km()+superHero.getFuel());
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.prop_type.setText(superHero.getHome_model());
        holder.home_id.setText("PP ID:"+superHero.getPpc_id());

        // Years and owner are joined by a comma, so "3" and "1" display as "3,1".
        holder.home_years.setText(superHero.getYears()+","+ superHero.getOwner());
        holder.home_activation_date.setText(superHero.getActivation_date());
        // This raw text is replaced by "Negotiable" below when the value counts as negotiable, and
        // the view is hidden otherwise.
        holder.nego.setText(superHero.getNegotiation());
        holder.count.setText(superHero.getCount());

        // The placeholder shows until the image loads, and Picasso drops any earlier load still
        // aimed at this recycled ImageView.
        Picasso.get()
                .load(superHero.getPpc_image())
                .placeholder(R.mipmap.npa)
                .into(holder.image);
       String bhk =superHero.getBhk();
        // A missing or empty value shows "0 BHK". Otherwise the value is followed by "BHK" with no
        // space, so "2" shows "2BHK".
        if (bhk == null || bhk.isEmpty()) {
            holder.bed.setText("0 BHK");
        }
        else{

            holder.bed.setText(superHero.getBhk()+"BHK");
        }


        getids = superHero.getP_getid();

        String soldout =superHero.getSoldout();
        // null, empty or "0" counts as not sold and shows the undo button. Any other value, such
        // as "1", shows sold_out instead, so a sold record offers no undo. Both views are set in
        // each branch because recycled holders keep the previous card's state.
        if (soldout == null || soldout.isEmpty() || soldout.equalsIgnoreCase("0") ) {
            holder.undo_list.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }
        else {
            holder.sold_out.setVisibility(View.VISIBLE);
            holder.undo_list.setVisibility(View.GONE);
        }
        String negotiation  = superHero.getNegotiation();
        // The comparison ignores case, so "no" and "NO" also hide the label.
        if(negotiation == null || negotiation.isEmpty() || negotiation .equalsIgnoreCase("No") ) {
            holder.nego.setVisibility(View.GONE);
        }
        else {
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);
        }

        String visted =superHero.getVisted();
        // The eye badge appears only when the visited value is present and not "0".
        if (visted == null || visted.isEmpty() || visted.equalsIgnoreCase("0") ) {

            holder.eye.setVisibility(View.GONE);
        }
        else {
            holder.eye.setVisibility(View.VISIBLE);
        }

        String count =superHero.getCount();
        // Same rule for the count: null, empty or "0" hides camer1.
        if (count == null || count.isEmpty() || count.equalsIgnoreCase("0") ) {
            holder.camer1.setVisibility(View.GONE);

        }
        else {
            holder.camer1.setVisibility(View.VISIBLE);
        }


        // The listener captures this bind's superHero, so a recycled holder's button acts on the
        // card currently shown. The phone value is read from the field at the moment Yes is
        // pressed.
        holder.undo_list .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to undo ?");
                builder.setCancelable(true);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The final false passed to show makes the dialog non-cancellable,
                                // but the next line turns cancelling back on so the back key can
                                // close it. Only this local refers to the dialog.
                                ProgressDialog progressDialog = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                                progressDialog.setCancelable(true);

                                // Sends getId(), not the ppc id shown on the card.
                                Removedata(superHero.getId(), phone);

                            }
                        }
                );
                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                );
                AlertDialog alert = builder.create();
                alert.show();

            }
        });




    }


    // Passing the id & phone no
    private void Removedata(String id_value, String phone_value ) {
        // A new Retrofit instance is built on each call, using the base URL from Constant and Gson
        // to parse the reply list.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // enqueue runs the request off the main thread. Retrofit on Android delivers both
        // callbacks on the main thread, so they can start activities and show toasts.
        Api applyAPI = retrofit.create(Api.class);

        //Defining the method
        Call<List<Details_Pojo>> call = applyAPI.called_list_undo(id_value,phone_value );
       // Calling the method
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Passing null as the Throwable works because onFailure does not read it.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // An HTTP error status is handled as a failure. The body is not checked. On any
                // other reply the list screen is reopened with trans "calledlistbuyer".
                Intent intent = new Intent(context, Transfering_Fragment_buyer_undo.class);
                intent.putExtra("trans", "calledlistbuyer");
                // The cast on the next line throws ClassCastException if context is not an
                // Activity.
                context. startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Only a message is shown; the card list is left unchanged.
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; a null list would throw here.
        return superHeroes.size();
    }

    /**
     * Asks the server whether the daily limit for user_value is reached before dialing callnow2.
     * It expects a reply list whose first entry carries the status.
     */
    private void dailylimit(String id_value, String user_value, final String callnow2) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api applyAPI = retrofit.create(Api.class);

        //Defining the method
        Call<List<Details_Pojo>> call = applyAPI.dailylimit(id_value, user_value, callnow2);


        //Calling the method
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Retrofit gives a null body for HTTP error codes. A null or empty reply is routed
                // to onFailure, so reply.get(0) below always has an entry.
                List<Details_Pojo> reply = response.body();
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }

                progress.dismiss();
                String status = reply.get(0).getstatus();

                // Only the text "Today Limit Over", compared ignoring case, blocks the call; any
                // other status opens the dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    // For callnow2 "12345" this builds "tel:12345". ACTION_DIAL only fills in the
                    // dialer and does not place the call.
                    Uri number = Uri.parse("tel:" + callnow2);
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


    /**
     * textViep_title and home_title are both bound to R.id.home_title. Fields never looked up here,
     * such as fav_id, stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView home_title, home_id;
        public ImageView image;
        public TextView home_km;
        public TextView textViep_title, home_Fuel, home_Owner;
        public TextView home_price, fav_id, textSquare, textAddress, home_call, home_postedby;
        public LinearLayout layout,camer1;
        public ImageView ic_home_fav,visited_id;
        public TextView home_model, home_years, home_make, home_variant,nego;
        public TextView home_image_count, prop_type, home_activation_date;
        public TextView visited_id_id, home_prop,count;
        public TextView bed;
        /**
         * undo_list and sold_out are toggled as a pair in onBindViewHolder, so exactly one of them
         * shows per card.
         */
        Button undo_list,sold_out;
        Button remove_list;
        RelativeLayout eye;

        /**
         * Looks up each view once when the row is inflated, so binds only reuse the references. An
         * id missing from xd_undo leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            home_activation_date = itemView.findViewById(R.id.home_activation_date);
            home_title = itemView.findViewById(R.id.home_title);
            home_id = itemView.findViewById(R.id.home_id);
            undo_list = itemView.findViewById(R.id.undo_list);
            sold_out = itemView.findViewById(R.id.sold_out);



            image = itemView.findViewById(R.id.image);
            home_km = itemView.findViewById(R.id.home_km);

            textViep_title = itemView.findViewById(R.id.home_title);
            home_postedby = itemView.findViewById(R.id.home_postedby);

            home_price = itemView.findViewById(R.id.home_price);
            home_years = itemView.findViewById(R.id.home_years);
            home_Fuel = itemView.findViewById(R.id.home_Fuel);
            home_Owner = itemView.findViewById(R.id.home_Owner);
            home_call = itemView.findViewById(R.id.home_call);
            remove_list = itemView.findViewById(R.id.remove_list);
            nego = itemView.findViewById(R.id.nego);
            eye = itemView.findViewById(R.id.eye);
            camer1 = itemView.findViewById(R.id.camer1);
            count = itemView.findViewById(R.id.count);
            bed = itemView.findViewById(R.id.bed);
            prop_type = itemView.findViewById(R.id.prop_type);



        }
    }

}
