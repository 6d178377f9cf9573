/*
 * Shows a list of SuperHero records as cards and lets the user whose details are stored in the
 * LoginDetails preferences send or withdraw interest in each one, or delete it with a reason.
 * onBindViewHolder fills each card from a SuperHero, putting "Any ..." labels in place of empty
 * fields, and wires confirmation dialogs whose Yes buttons call addtosend, removestar or, through
 * Opendialog, removeid. Each of these builds its own Retrofit client against Constant.SERVER_URL,
 * enqueues one request, and its callbacks move the user to other screens, usually finishing the
 * hosting activity. The adapter shares mutable fields across rows: the credentials read at bind
 * time, the last id acted on, the current progress dialog and the chosen delete reason.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.ppcpondy.R;
import com.apps.search.Detailed_property_assitant;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Context given to the constructor must be an Activity, and an AppCompatActivity for the
 * delete and review paths, because the callbacks cast it so they can finish it after navigating
 * away.
 */
public class CardAdapter_buyer_list_seller extends RecyclerView.Adapter<CardAdapter_buyer_list_seller.ViewHolder> {

    /**
     * Backing list indexed directly by adapter position; its size is the item count, so it must
     * not change without notifying the adapter.
     */
    List<SuperHero> superHeroes;
    String countrycode;
    ImageView details_fav;
    private final Context context;
    private ProgressDialog dialog1;
    String removeid;
    TextView textfav;
    String Id;
    String fav_id_string;
    private ImageLoader imageLoader;
    /**
     * Refreshed from the LoginDetails preferences on every bind; phone holds the value stored
     * under the Password key and is the second argument of the send and remove interest requests.
     */
    String loginID, phone;
    ProgressDialog progress;
    AlertDialog.Builder builder;
    String getMobile, getids;
    ProgressDialog progressDialog;
    /**
     * The order matters: Opendialog shows these as choices and removeid receives the string at the
     * index the user tapped.
     */
    final String[] items = new String[]{"Bought Property in PP", "Bought Property by Others", "Changed Mind"};
    /**
     * Index into items of the last tapped delete reason; as an adapter field it keeps its value
     * from one delete dialog to the next.
     */
    int selecteditem;
    SharedPreferences prefs = null;


    /**
     * Keeps the caller's list reference, so later changes to that list show up on the next bind.
     */
    public CardAdapter_buyer_list_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public CardAdapter_buyer_list_seller.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, as RecyclerView requires, so the row gets its
        // layout parameters from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newlist,
                parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CardAdapter_buyer_list_seller.ViewHolder holder, int position) {
        // Read on each bind rather than once, so a change in the stored login is picked up the
        // next time a row is shown; the fields set here are later read by the click handlers.
        prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        final SuperHero superHero = superHeroes.get(position);


        // Each optional field falls back to a placeholder when empty; the getters must return
        // non-null strings, since isEmpty is called on them directly.
        if (superHero.getHome_make().isEmpty()) {
            holder. textmake.setText("Any Make");
        } else {
            holder. textmake.setText(superHero.getHome_make());
        }
        if (superHero.getHome_model().isEmpty()) {
            holder.textmodel.setText("Any Model");
        } else {
            holder.textmodel.setText(superHero.getHome_model());
        }
        if (superHero.getFloor().isEmpty()) {
            holder.textbodytype.setText("Any");
        } else {
            holder.textbodytype .setText(superHero.getFloor());
        }
        if (superHero.getReg_state().isEmpty()) {
            holder. select_car_regtype.setText("Any Reg");
        } else {
            holder.select_car_regtype .setText(superHero.getReg_state());
        }
        if (superHero.getShow_pricemin().isEmpty()) {
            holder. textpricrmin.setText("Any Price");
        } else {
            holder. textpricrmin.setText(superHero.getShow_pricemin());
        }
        if (superHero.getShow_pricemax().isEmpty()) {
            holder. textpricrmax.setText("Any price");
        } else {
            holder. textpricrmax.setText(superHero.getShow_pricemax());
        }
        if (superHero.getDetails_model().isEmpty()) {
            holder.areapricemin.setText("Any Area");
        } else {
            // The two values are joined with no separator, so "100" and "X" display as "100X".
            holder.areapricemin .setText(superHero.getDetails_model() + superHero.getFuel());
        }
        if (superHero.getBhk().isEmpty()) {
            holder.bhk.setText("Any bhk");
        } else {
            holder.bhk .setText(superHero.getBhk());
        }
        if (superHero.getProp_type().isEmpty()) {
            holder. bank_loan.setText("Any");
        } else {
            holder.bank_loan .setText(superHero.getProp_type());
        }
        holder.name .setText(superHero.getName());
        // Three fields joined by commas; an empty one leaves adjacent commas, for example "A,,C".
        holder. state.setText(superHero.getP_area1() + "," + superHero.getCar_image() +"," + superHero.getShow_prop());
        holder.select_car_calender.setText(superHero.getDate());

        holder.list_id .setText(superHero.getPpc_id());
        holder.mobile .setText(superHero.getH_number());

        // A missing, empty or "1" status shows the remove-interest button, anything else the send-interest one
        String status = superHero.getStatus();
        if (status == null || status.isEmpty() || status.equalsIgnoreCase("1")) {
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
        } else {
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.GONE);
        }
        // Acts only when the status is "0"; with any other status the send button does nothing
        // even while visible.
        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (superHero.getStatus().equalsIgnoreCase("0")) {
                    new AlertDialog.Builder(context)
                            .setTitle("Send Interest")
                            .setMessage("Are you sure you want to Add send interest ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int i) {

                                    // Stored in the shared removeid field before the request, so
                                    // the field holds the id of the latest send or remove action.
                                    removeid = superHero.getPpc_id();
                                    String asst_id = superHero.getAsst_id();
                                    // An asst_id of exactly "0" blocks the request and keeps the
                                    // send button showing; null, empty or any other value goes
                                    // ahead.
                                    if (asst_id != null && !asst_id.isEmpty() && asst_id.equalsIgnoreCase("0")){
                                        Toast.makeText(context, "Please add new Property to Send Interest ", Toast.LENGTH_SHORT).show();
                                        holder.matched_property.setVisibility(View.VISIBLE);
                                        holder.matched_property1.setVisibility(View.GONE);
                                    }
                                    else {
                                        // The buttons are swapped at once, before the server
                                        // replies; the screen change in the callback is what shows
                                        // the real state.
                                        addtosend(removeid);
                                        holder.matched_property1.setVisibility(View.VISIBLE);
                                        holder.matched_property.setVisibility(View.GONE);
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    }).show();
                }
            }

        });



        // Tapping anywhere on the card opens the detail screen for this record's id and finishes
        // the list's activity, so Back does not return here.
        holder.cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Detailed_property_assitant.class);
                intent.putExtra("getid", superHero.getPpc_id());
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });

        holder.matched_property1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the literal first, a null status simply skips the dialog; such a row shows
                // this button under the visibility rule above, but tapping it has no effect.
                if ("1".equalsIgnoreCase(superHero.getStatus())) {
                    new AlertDialog.Builder(context)
                            .setTitle("Remove Interest")
                            .setMessage("Are you sure you want to Remove Interest ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface di, int i) {

                                    // Same early swap as for send: the send button comes back
                                    // before removestar hears from the server.
                                    removeid = superHero.getPpc_id();
                                    removestar(removeid);
                                    holder.matched_property.setVisibility(View.VISIBLE);
                                    holder.matched_property1.setVisibility(View.GONE);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    }).show();
                }

            }
        });



        holder. remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setTitle("Delete Car")
                        .setMessage("Are you sure you want to delete this Car?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface di, int i) {

                                // Confirming only opens the reason picker; nothing is sent until a
                                // reason is chosen there.
                                Opendialog(superHero.getPpc_id());
                            }

                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                }).show();
            }
        });
    }
    /**
     * Registers interest in the record with the given id for the user identified by phone. The
     * progress dialog is kept in dialog1, so if a second request starts before this one replies,
     * the field points at the newer dialog and both callbacks dismiss that one.
     */
    private void addtosend(String id) {

        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        // A new Retrofit instance is built per request; the Gson converter turns the JSON reply
        // into a list of Details_Pojo.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)

                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.getsendseller(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Any HTTP reply, including an error status, counts as done here: the dialog
                // closes and the seller shortlist screen opens with trans "seller_sortlist". A
                // failed call only closes the dialog.
                dialog1.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable e) {
                dialog1.dismiss();
            }
        });



    }



    /**
     * Shows a fixed notice dialog titled Alert; it has no buttons, so the user closes it by
     * touching outside or pressing Back.
     */
    private void offer45(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Alert");
        builder. setMessage("OFFER PRICE SUBMITTED SUSSESSFULLY");
        builder.create().show();

    }



    /**
     * Withdraws interest in the record with the given id for the user identified by phone, with
     * the same dialog and navigation pattern as addtosend.
     */
    private void removestar(final String id) {

        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)

                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.getremovestarseller(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Unlike addtosend, a reply whose list body is null or empty is handed to
                // onFailure, which only closes the dialog, so the user stays on the current list.
                List<Details_Pojo> reply = response.body();
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                dialog1.dismiss();

                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable e) {
                dialog1.dismiss();
            }
        });

    }


    /**
     * Asks why the record is being deleted, then passes the chosen text to removeid. The dialog
     * cannot be dismissed by Back or an outside touch, so the user must pick Done or Cancel.
     */
    private void Opendialog(final String remove_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        builder.setCancelable(false);


        // The second argument preselects the first choice on screen; selecteditem itself changes
        // only when an item is tapped.
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                selecteditem = item;
            }
        });




        builder.setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sends the label text, not its index, so the server receives "Changed Mind" for
                // index 2.
                removeid(remove_id, items[selecteditem]);

            }
        });

        // Cancel leaves the list entirely, opening the car screen with trans "my_car" and
        // finishing this activity.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Deletes the record with the given id, sending the reason text, then moves to the buyer
     * assistance screen, for one reason by way of an app review prompt. Any failure, including a
     * non-2xx status, sends the user to the car screen instead.
     */
    private void  removeid(final String remove_id, final String reason) {


       // A local dialog rather than dialog1, so a concurrent send or remove call cannot swap it;
       // being cancelable, it can be closed with Back while waiting.
       ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();



        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.removeba(remove_id, reason);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A non-2xx status is routed through onFailure with a null Throwable, which that
                // method does not read.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // The success toast is shown for any successful HTTP reply, before the body is looked at.
                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // The review prompt appears only for this exact reason text, case ignored; every
                // other reason goes straight to the buyer assistance screen.
                if (reason.equalsIgnoreCase("Sold Through PUC")) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review").setTitle("Post Your Review");
                    // This second setMessage replaces the "Review" message, and the title set on
                    // the builder is replaced again by setTitle on the created dialog.
                    builder.setMessage("Time to Rate Our App ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Asks the store app to open this app's listing; if no activity
                            // handles that intent, startActivity throws ActivityNotFoundException
                            // and the catch opens the same listing in a browser.
                            final String appPackageName = context.getPackageName();
                            try {
                                Uri uris = Uri.parse("market://details?id=" + appPackageName);
                                Intent rateApp = new Intent(Intent.ACTION_VIEW, uris);
                                // These flags open the store listing in its own task and keep it
                                // out of the history stack.
                                rateApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                context.startActivity(rateApp);
                            } catch (ActivityNotFoundException e) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                            }
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // Declining the review closes the prompt and moves on to the buyer
                            // assistance screen with trans "buyerassit", finishing this activity;
                            // accepting opens the store without leaving this screen.
                            Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                            intent.putExtra("trans", "buyerassit");
                            context.startActivity(intent);
                            ((AppCompatActivity) context).finish();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();
                } else {
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Falls back to the car screen with trans "my_car", the same target as Cancel in
                // Opendialog.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }
        });
    }



    /**
     * Deletes a buyer record by id alone, with no reason; success goes to the buyer assistance
     * screen and failure to MainActivity with a retry toast.
     */
    private void Removedata(String id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.buyer_remove(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {

            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // Only the HTTP status is checked; the body is not read.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }

                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity) context).finish();
                // Shown after finish has been requested; a toast stays on screen after the
                // activity that posted it goes away.
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Unlike the other failure paths, this does not finish the current activity, so
                // MainActivity opens on top of it.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });

    }


    /**
     * Reads the shared list each time, so the count follows the list's current size.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();
    }


    /**
     * Holds the views of one inflated newlist row so binding does not search the view tree again;
     * each lookup expects the id to exist in that layout, otherwise the field stays null and
     * setting its text during binding fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bank_loan, bhk, select_car_regtype, textpricrmax, textpricrmin, textfav, textmodel, textbodytype, select_car_calender, asset_id,
                areapricemin, areapricemax, textfueltype, textmake, list_id,state,name,mobile;
        CardView cardx;
        public ImageView image, details_fav, ic_home_fav;
        public Button matched_property, matched_property1, remove_list;
        public LinearLayout layout;


        public ViewHolder(View itemView) {

            super(itemView);
            textbodytype = itemView.findViewById(R.id.textbodytype);
            areapricemin = itemView.findViewById(R.id.areapricemin);
            details_fav = itemView.findViewById(R.id.details_fav);
            select_car_calender = itemView.findViewById(R.id.select_car_calender);
            textfueltype = itemView.findViewById(R.id.textfueltype);
            textmake = itemView.findViewById(R.id.textmake);
            list_id = itemView.findViewById(R.id.list_id);
            textfav = itemView.findViewById(R.id.textfav);
            textpricrmin = itemView.findViewById(R.id.textpricrmin);
            textmodel = itemView.findViewById(R.id.textmodel);
            textpricrmax = itemView.findViewById(R.id.textpricrmax);
            remove_list = itemView.findViewById(R.id.remove_list);
            matched_property = itemView.findViewById(R.id.matched_property);
            matched_property1 = itemView.findViewById(R.id.matched_property1);
            select_car_regtype = itemView.findViewById(R.id.select_car_regtype);
            bhk = itemView.findViewById(R.id.bhk);
            bank_loan = itemView.findViewById(R.id.bank_loan);
            state = itemView.findViewById(R.id.state);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            cardx =itemView.findViewById(R.id.cardx);


        }


    }

}
