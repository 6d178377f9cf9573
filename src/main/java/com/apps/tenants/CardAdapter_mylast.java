/*
 * Shows SuperHero records as cards from layout xd, with title, type, mileage and fuel, price,
 * poster, id, year and owner, activation date, negotiation, image count and bedrooms. The
 * negotiation label, the visited eye and the camera counter are hidden when their values are
 * empty, "No" or "0". Tapping a card opens Detailed_car for that record. The remove button asks
 * for confirmation, shows a progress dialog and sends the ppc id and the stored "Password" value
 * to my_called_remove. Both the success and failure paths open a new screen and finish the host
 * activity. Each bind reloads the login preferences into adapter fields.
 */
package com.apps.tenants;

import Cars.Detailed_car;
import Cars.MainActivity;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_mylast extends RecyclerView.Adapter<CardAdapter_mylast.ViewHolder> {
    /**
     * Must be an Activity, because both Removedata callbacks cast it to finish the screen.
     */
    private final Context context;
    /**
     * Overwritten on every bind, so it holds the getid of the most recently bound card, not of a
     * tapped one.
     */
    String getids;
    SharedPreferences prefs = null;
    String loginID;
    String countrycode;
    /**
     * Filled from the stored "Password" value on each bind and passed as the second argument to
     * my_called_remove.
     */
    String phone;
    private FragmentManager fragmentManager;

    String fav_id_string;

    /**
     * Both dailylimit callbacks dismiss this dialog, so it must be showing before dailylimit is
     * called.
     */
    ProgressDialog progress;
    String Id;
    private ImageLoader imageLoader;
    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it directly.
     */
    List<SuperHero> superHeroes;

    /**
     * Finds each card's views once. home_title and textViep_title both point to R.id.home_title,
     * so they are the same TextView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView home_activation_date;

        public TextView home_title;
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

        public ImageView image;


        public ImageView ic_home_fav;

        public TextView textAddress,nego,count,bed;
        public TextView textSquare;
        public TextView textViep_title,prop_type;
        public TextView home_km;
        public TextView home_image_count;
        public ImageView visited_id;
        Button remove_list;
        public TextView visited_id_id;
        CardView cardx;
        RelativeLayout eye;
        public LinearLayout layout,camer1;

        public ViewHolder(View view) {
            super(view);
            home_activation_date = view.findViewById(R.id.home_activation_date);


            home_title = view.findViewById(R.id.home_title);
            cardx=view.findViewById(R.id.cardx);



            home_id = view.findViewById(R.id.home_id);

            image = view.findViewById(R.id.image);

            home_km = view.findViewById(R.id.home_km);
            textViep_title = view.findViewById(R.id.home_title);
            home_postedby = view.findViewById(R.id.home_postedby);
            home_price = view.findViewById(R.id.home_price);
            home_years = view.findViewById(R.id.home_years);
            home_Owner = view.findViewById(R.id.home_Owner);
            home_Fuel = view.findViewById(R.id.home_Fuel);
            home_call = view.findViewById(R.id.home_call);
            remove_list=view.findViewById(R.id.remove_list);
            prop_type=view.findViewById(R.id.prop_type);
            nego=view.findViewById(R.id.nego);
            eye=view.findViewById(R.id.eye);
            camer1=view.findViewById(R.id.camer1);
            count=view.findViewById(R.id.count);
            bed=view.findViewById(R.id.bed);



        }
    }
    public CardAdapter_mylast(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context =context;
    }

    @NonNull
    @Override
    public CardAdapter_mylast.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the matched adapter, this one reads no preferences when creating a holder.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.xd, parent, false);

        CardAdapter_mylast.ViewHolder viewHolder=new CardAdapter_mylast.ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardAdapter_mylast.ViewHolder holder, int position) {
        final SuperHero superHero=superHeroes.get(position);
        // Re-reads the three login values on every bind, so they reflect the stored preferences
        // each time a card is shown.
        prefs = context.getSharedPreferences("LoginDetails",
                Context.MODE_PRIVATE);

        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode=prefs.getString("countrycode","");
        holder.home_title.setText(superHero.getP_title());
        holder.prop_type.setText(superHero.getHome_model());
        // Joins the two values with no separator, so "12000" and "km" become "12000km".
        holder.home_km.setText(superHero.getHome_km()+superHero.getFuel());
        holder.home_price.setText("₹ "+superHero.getPpc_price());
        holder.home_postedby.setText(superHero.getPostedby());
        holder.home_id.setText("PP ID:"+superHero.getPpc_id());
        holder.home_years.setText(superHero.getYears()+","+superHero.getOwner());
        holder.home_activation_date.setText(superHero.getActivation_date());
        // Sets the raw negotiation text first. The check below then replaces it with "Negotiable"
        // or hides the label.
        holder.nego.setText(superHero.getNegotiation());
        holder.count.setText(superHero.getCount());
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.npa).into(holder.image);
        // "2" shows as "2BHK" with no space, while null or "" shows as "0 BHK".
        String bhk=superHero.getBhk();
        if(bhk!=null && !bhk.isEmpty() )
        {

            holder.bed.setText(superHero.getBhk()+"BHK");
        }
        else
        {
            holder.bed.setText("0 BHK");
        }

        getids=superHero.getP_getid();

        String Neg=superHero.getNegotiation();
        // Shown for any non-empty value other than "No" in any case, so "Yes" shows "Negotiable"
        // and "no" hides the label.
        if(Neg!=null && !Neg.isEmpty() && !Neg.equalsIgnoreCase("No")){
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);


        }
        else
        { holder.nego.setVisibility(View.GONE);}

        String visted=superHero.getVisted();
        // Shows the eye only for a non-empty value other than "0". Setting both states matters
        // because holders are recycled.
        if(visted!=null && !visted.isEmpty()  && !visted.equalsIgnoreCase("0") ) {
            holder.eye.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.eye.setVisibility(View.GONE);

        }
        String count=superHero.getCount();
        // Shows the camera row only when the count is non-empty and not "0". So "5" shows it and
        // "0" hides it.
        if(count!=null && !count.isEmpty()  && !count.equalsIgnoreCase("0") ) {
            holder.camer1.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.camer1.setVisibility(View.GONE);

        }



        // Sets a new listener on every bind. It captures this card's superHero, so removal targets
        // the tapped record.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setMessage("Are you sure want to remove ?");
                // Back or an outside tap closes the prompt without sending anything.
                alert.setCancelable(true);

                alert.setPositiveButton(

                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // show() creates the dialog as not cancelable, and the next line
                                // then lets the back button dismiss it.
                                ProgressDialog progressDialog = ProgressDialog.show(context,"Please Wait...","Sending Request",false,false);
                                progressDialog.setCancelable(true);

                                // Sends the card's ppc id together with the stored "Password"
                                // value held in phone.
                                Removedata(superHero.getPpc_id(), phone);

                            }
                        });

                alert.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                alert.create().show();



            }
        });


        // Uses this card's captured record, not the shared getids field, so the opened details
        // match the tapped card.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        Intent intent = new Intent(context,Detailed_car.class );
        intent.putExtra("Id",superHero.getP_getid());
        context.startActivity(intent);

        }
        });

    }

    /**
     * Posts the id and phone value to my_called_remove. Both outcomes open a new screen and finish
     * the current activity.
     */
    private void Removedata(String id, String phone) {

        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> res = api.my_called_remove( id,phone);
        res.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // An HTTP error status is handled as a failure. The body is not read, so any other
                // reply counts as removed.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }

                // Opens the called-list screen with "trans" set to "called_list", then finishes
                // this one so back does not return here.
                Intent intent = new Intent(context, Trasfering_Fragment_called_list.class);
                intent.putExtra("trans", "called_list");

                context.startActivity(intent);

                ((Activity) context).finish();

                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure this opens MainActivity with "trans" set to "matched_prop_list" and
                // finishes this screen.
                Intent intent = new Intent(context, MainActivity.class );
                intent.putExtra("trans", "matched_prop_list");

                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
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


                // Compared ignoring case. Any other status opens the dialer.
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(context, "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();
                } else {
                    Uri number = Uri.parse("tel:" + callnow);
                    // ACTION_DIAL opens the dialer with the number filled in but leaves placing
                    // the call to the user.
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
