/*
 * Lists received interests as cards whose only active control is an Undo button. After
 * confirmation, that button sends the card's ppc id and the stored login number to the server.
 * Binding fills the title, id, demo number and time, and the Yes button starts a progress dialog
 * and calls Removedata. On a successful HTTP response Removedata opens the seller-undo screen and
 * finishes the hosting Activity; otherwise it returns to MainActivity with a retry toast. removeid
 * is a separate remove flow with its own spinner and a base URL written inline rather than
 * Constant.SERVER_URL.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Transfering_Fragment_seller_undo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The context must be an Activity for the Undo success path and an AppCompatActivity for
 * removeid's, since each casts it in order to finish it.
 */
public class CardAdapter_Receive_remove extends RecyclerView.Adapter<CardAdapter_Receive_remove.ViewHolder> {

    List<SuperHero> superHeroes;
    private final Context context;
    private ImageLoader imageLoader;
    /**
     * Used only by removeid, which creates a new dialog on every call.
     */
    ProgressDialog progressBar = null;

    public CardAdapter_Receive_remove(List<SuperHero> superHeroes, Context context){
        this.superHeroes=superHeroes;
        this.context=context;
    }

    @Override
    public CardAdapter_Receive_remove.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.testseller, parent, false);
        return new CardAdapter_Receive_remove.ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(CardAdapter_Receive_remove.ViewHolder holder, final int position) {
        final SuperHero superHero = superHeroes.get(position);

        SharedPreferences pref = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Read from the Password key of LoginDetails, defaulting to an empty string. It is never
        // reassigned, so the Yes listener can capture it without a final modifier.
        String phone = pref.getString("Password", "");
        final String givenint1= superHero.getCar_code();
        final String viewcount=superHero.getCar_view();
        holder.textViep_title.setText(superHero.getP_title());
        holder.home_id.setText(superHero.getPpc_id());
        // Shows the record's demo number rather than its phone.
        holder.giveninterest.setText(superHero.getDemo_number());
        holder.dateandtime.setText(superHero.getTime());



        // The view button is the only one given a listener here, and it triggers Undo.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to Undo ?");
                builder.setCancelable(true);

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Blocks the screen while the request runs; cancelable so Back can close
                        // it.
                        ProgressDialog progress = ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false);
                        progress.setCancelable(true);


                        String ppc_id;
                        // Undo is keyed by ppc id, not by the getid value the removal adapter
                        // uses.
                        ppc_id=superHero.getPpc_id();
                        Removedata(ppc_id,phone);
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

    }

    /**
     * Calls view_receivedinterest with the ppc id and phone and judges success by the HTTP status
     * alone, never reading the parsed body.
     */
    private void Removedata(String ppc_id, String phone) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.view_receivedinterest(ppc_id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> custom1 = response.body();
                // A non-2xx code goes to onFailure with a null Throwable, which that method does
                // not read.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                Intent intent = new Intent(context, Transfering_Fragment_seller_undo.class);
                intent.putExtra("trans", "received_interest_undo_seller");
                // The cast to Activity throws if the adapter was given any other Context.
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Network errors and error codes both land here and return to MainActivity with
                // the matched_prop_list key.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a spinner and sends the id to receiveinterest_removeid_id. On success it returns to
     * MainActivity with the Other_Visited key and finishes the host; on failure it toasts the
     * error message.
     */
    private void removeid(String id) {
        progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://listings.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.receiveinterest_removeid_id(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                final List<Details_Pojo> custom1 = response.body();
                if (!response.isSuccessful()) {
                    // Wrapping the response in an HttpException means onFailure always gets a
                    // non-null Throwable to read a message from.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Toast.makeText(context, "Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "Other_Visited");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progressBar.dismiss();
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                Toast.makeText(context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }
    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it throws if that list is null.
        return superHeroes.size();
    }


    /**
     * Resolves each view once per inflated card and fixes the heading text, leaving only
     * per-record fields for binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView  textViep_title;
        public TextView textSquare;
        public TextView home_price;
        public ImageView ic_home_fav;
        public Button remove_item,view,callnow,paynow;
        public TextView dateandtime;
        public TextView home_id;
        public TextView giveninterest;
        public ImageView image;
        public LinearLayout layout;
        public TextView heading;

        public ViewHolder(View itemView) {
            super(itemView);
            textViep_title = itemView.findViewById(R.id.home_title);
            remove_item=itemView.findViewById(R.id.remove_item);
            view=itemView.findViewById(R.id.view);
            callnow=itemView.findViewById(R.id.callnow);
            dateandtime=itemView.findViewById(R.id.dateandtime);
            giveninterest=itemView.findViewById(R.id.giveninterest);
            home_id=itemView.findViewById(R.id.home_id);
            image=itemView.findViewById(R.id.image);
            layout=itemView.findViewById(R.id.home_card_view);
            paynow=itemView.findViewById(R.id.paynow);

            heading =itemView.findViewById(R.id.heading);

            heading.setText("INTERESTED BUYER");

        }
    }


}
