/*
 * Binds a list of SuperHero records into cards from R.layout.zzzz, filling each card's search
 * criteria with "Any ..." placeholders when a field is empty and switching its contact and status
 * views by the record's view and h_number values. onBindViewHolder reads the phone value from the
 * "LoginDetails" preferences into a shared field, and every request helper sends that field, so a
 * bind must run before any request. A card's remove button, when the record's status is "1", asks
 * for confirmation and then calls removestar. removestar and the other helpers each build a
 * Retrofit client for Constant.SERVER_URL, enqueue one Api call, and in their callbacks dismiss a
 * progress dialog, open another screen or finish the host activity.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyer_list_my_seller extends RecyclerView.Adapter<CardAdapter_buyer_list_my_seller.ViewHolder> {


    ProgressDialog progressDialog;
    /**
     * Reason labels offered by Opendialog; the index kept in selecteditem picks which label
     * removeid sends to the server.
     */
    final String[] items = {"Bought Property in PPC", "Bought property by Others", "Changed Mind"};
    /**
     * Index into items. It starts at 0 by field default and lives on the adapter, so it keeps the
     * last choice made in any earlier dialog.
     */
    int selecteditem;
    AlertDialog.Builder builder;
    /**
     * Used for preferences, dialogs, toasts and starting screens. Several callbacks cast it to
     * Activity or AppCompatActivity, so it must be an activity for those paths.
     */
    private final Context context;
    SharedPreferences prefs = null;
    String getids, getMobile, Id;
    List<SuperHero> superHeroes;
    /**
     * Shared progress dialog for accept, addtofav, addtosend and removestar. Each call replaces
     * it, and each callback dismisses whatever it holds at that moment, so overlapping requests
     * act on the latest dialog.
     */
    private ProgressDialog dialog1;
    /**
     * Targets of fetchData's status update; these adapter fields are separate from the ViewHolder
     * fields of the same names.
     */
    TextView textfav;
    ImageView details_fav;
    /**
     * phone goes with every seller request; onBindViewHolder reloads it from preferences on each
     * bind.
     */
    String fav_id_string, loginID, phone,countrycode,removeid;
    ProgressDialog progress;
    private ImageLoader imageLoader;

    /**
     * Keeps the caller's list reference as passed, so binding and getItemCount see later changes
     * to that list.
     */
    public CardAdapter_buyer_list_my_seller(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the card itself while still
        // using the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zzzz, parent, false);

        return new ViewHolder(view);
    }


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Preferences are reread on every bind (mode 0 is private), so the shared fields follow
        // any change made since the last bind. loginID comes from the "Phone" key and phone from
        // the "Password" key.
        prefs = context.getSharedPreferences("LoginDetails", 0);
        loginID = prefs.getString("Phone", "");

        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");

        // position indexes superHeroes directly and must be below getItemCount.
        final SuperHero superHero = superHeroes.get(position);

        // These getters must return non-null strings, since isEmpty is called on them directly;
        // only view and h_number below are checked for null.
        if (superHero.getHome_make().isEmpty()) {
            holder.textmake.setText("Any Make");

        } else {
            holder.textmake.setText(superHero.getHome_make());

        }
        if (superHero.getHome_model().isEmpty()) {
            holder.textmodel.setText("Any Model");

        } else {
            holder.textmodel.setText(superHero.getHome_model());

        }
        if (superHero.getFav().isEmpty()) {
            holder.textbodytype.setText("Any");
        } else {
            holder.textbodytype.setText(superHero.getFav());
        }
        if (superHero.getBhk().isEmpty()) {
            holder.bhk.setText("Any BHk");
        } else {
            // No separator is added, so a value of "2" shows as "2BHK".
            holder.bhk.setText(superHero.getBhk() + "BHK");
        }

        if (superHero.getName().isEmpty()) {
            holder.name.setText("owner");
        } else {
            holder.name.setText(superHero.getName());
        }
        // Joined with commas without any empty check, so area "X", empty area1 and status "Y" show
        // as "X,,Y".
        holder.state.setText(superHero.getP_area() + "," + superHero.getP_area1()+","+superHero.getCar_status());
        holder.bank_loan.setText(superHero.getShow_prop());
        if (superHero.getReg_state().isEmpty()) {

            holder.select_car_regtype.setText("Any Reg");

        } else {
            holder.select_car_regtype.setText(superHero.getReg_state());

        }

        if (superHero.getShow_pricemin().isEmpty()) {
            holder.textpricrmin.setText("Any Price");
        } else {
            holder.textpricrmin.setText(superHero.getShow_pricemin());
        }
        if (superHero.getShow_pricemax().isEmpty()) {
            holder.textpricrmax.setText("Any price");
        } else {
            holder.textpricrmax.setText(superHero.getShow_pricemax());
        }
        // Only getId decides the placeholder. Otherwise the text is getId followed directly by
        // getFuel, so "1200" and "X" show as "1200X".
        if (superHero.getId().isEmpty()) {
            holder.minarea.setText("Any Area");
        } else {
            holder.minarea.setText(superHero.getId() + superHero.getFuel());
        }
        // mobile shows the owner number and mobile1 the owner value; the view block below shows
        // exactly one of them in each of the two known states.
        holder.mobile.setText(superHero.getOwner_no());
        holder.mobile1.setText(superHero.getOwner());
        holder.select_car_calender.setText(superHero.getDate());
        holder.list_id.setText("BA ID:"+superHero.getPpc_id());


        // "1" or no value: request still pending; "0": matched, show owner number
        String viewed = superHero.getView();
        // A view value other than null, empty, "1" or "0" matches neither branch, so a recycled
        // holder keeps the visibilities left by its previous bind.
        if (viewed == null || viewed.isEmpty() || viewed.equalsIgnoreCase("1")){
            holder.mobile1.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.GONE);
            holder.remove_list.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.mobile.setVisibility(View.GONE);
            holder.pending.setVisibility(View.VISIBLE);


        }
        else if (viewed.equalsIgnoreCase("0")){
            holder.mobile1.setVisibility(View.GONE);
            holder.matched_property1.setVisibility(View.GONE);
            holder.remove_list.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.mobile.setVisibility(View.VISIBLE);
            holder.pending.setVisibility(View.GONE);


        }

        // Runs after the view block and overrides part of it. A missing or "0" h_number shows
        // matched_property1 and hides matched_property and pending whatever view says; for
        // example, view "0" with h_number "0" still shows mobile, but matched_property is hidden.
        String hNumber = superHero.getH_number();
        if (hNumber == null || hNumber.isEmpty() || hNumber.equalsIgnoreCase("0")){
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.pending.setVisibility(View.GONE);

        }

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item, so a tap acts on the current superHero. Only status "1" (any case) opens the
        // dialog; other statuses ignore the tap.
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (superHero.getStatus().equalsIgnoreCase("1")) {
                    new AlertDialog.Builder(CardAdapter_buyer_list_my_seller.this.context)
                            .setTitle("Remove Interest")
                            .setMessage("Are you sure you want to Remove Interest ?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    // removeid is a shared field, overwritten by each confirmed
                                    // removal before the request is sent.
                                    removeid = superHero.getPpc_id();
                                    removestar(removeid);


                                }})
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();

                                }
                            }).show();


                }
            }
        });


    }


    /**
     * Sends acceptbuyer for id with the stored phone. Success and failure both only dismiss the
     * shared dialog, so the card and the list stay as they were.
     */
    private void accept(String id) {
        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.acceptbuyer(id, phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();

            }
        });


    }


    /**
     * Asks the server for the favourite status of id and updates the adapter's details_fav icon
     * and textfav label. The toast echoes the id it was asked about.
     */
    private void fetchData(String id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api simpleGetApi = retrofit.create(Api.class);


        Toast.makeText(context, "" + id, Toast.LENGTH_SHORT).show();

        Call<List<Details_Pojo>> call = simpleGetApi.getstatusseller(id, phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                List<Details_Pojo> reply = response.body();
                // A missing or empty body is passed to onFailure, which does nothing, so the icon
                // and label keep their current state.
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }


                // Only the first entry's status counts: "1" in any case shows the remove state,
                // and any other value shows the add state.
                String status = reply.get(0).getstatus();

                if (status.equalsIgnoreCase("1")) {
                    details_fav.setImageResource(R.drawable.fs66);
                    textfav.setText("Remove Favorite");

                } else {
                    details_fav.setImageResource(R.drawable.fav66);
                    textfav.setText("Add to Favorite");


                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


            }
        });
    }


    /**
     * Calls getaddstasellerr with id and phone. Retrofit calls onResponse for any HTTP reply,
     * error codes included, so any reply dismisses the dialog and opens the seller shortlist with
     * trans "seller_sortlist", leaving the current activity open. A network failure only dismisses
     * the dialog.
     */
    private void addtofav(String id) {

        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.getaddstasellerr(id, phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();
                Intent in = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                in.putExtra("trans", "seller_sortlist");
                context.startActivity(in);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();

            }
        });


    }


    /**
     * Follows the same flow as addtofav, using getsendseller, but it also finishes the current
     * activity after opening the shortlist, which needs context to be an Activity.
     */
    private void addtosend(String id) {

        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.getsendseller(id, phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();
                Intent in = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                in.putExtra("trans", "seller_sortlist");
                context.startActivity(in);
                ((Activity) context).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();

            }
        });


    }


    /**
     * Calls getremovestarseller with id and phone. Unlike addtofav it checks the body: if the body
     * is null or empty, the dialog is dismissed and the user stays on the screen. A non-empty list
     * opens the interest screen with trans "myinterest" and finishes the host activity.
     */
    private void removestar(String id) {

        builder = new AlertDialog.Builder(context);
        dialog1 = new ProgressDialog(context);
        dialog1.setMessage("Please wait...");
        dialog1.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.getremovestarseller(id, phone);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> reply = response.body();
                if (reply == null || reply.isEmpty()) {
                    // Passing null as the Throwable works because onFailure never reads it.
                    onFailure(call, null);
                    return;
                }

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();



                Intent in = new Intent(context, Trasfering_Fragment_my_interest.class);
                in.putExtra("trans", "myinterest");
                context.startActivity(in);
                ((Activity) context).finish();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                CardAdapter_buyer_list_my_seller.this.dialog1.dismiss();

            }
        });


    }


    /**
     * Asks for a removal reason through a single-choice list that the user cannot dismiss by
     * tapping outside and that preselects the first row. Done sends remove_id and the chosen label
     * to removeid; Cancel leaves for the car screen.
     */
    private void Opendialog(String remove_id) {



        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Car Assistance ");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Runs only when a row is tapped. If the user presses Done without tapping, the
                // value already in selecteditem is used, which is 0 on first use.
                selecteditem = which;
            }

        })

                .setPositiveButton("Done!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Tapping the second row sets selecteditem to 1, so the reason sent is
                        // "Bought property by Others".
                        removeid(remove_id, items[selecteditem]);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Opens the car screen with trans "my_car" and then finishes the host, cast to
                // AppCompatActivity.
                Intent in = new Intent(context, Trasfering_Fragment_Mycar.class);
                in.putExtra("trans", "my_car");
                context.startActivity(in);

                ((AppCompatActivity) CardAdapter_buyer_list_my_seller.this.context).finish();

            }

        })

        ;

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Posts removeba with the id and the reason text while a local spinner shows. A non-2xx reply
     * goes to onFailure, which handles it the same way as a network failure. On success it shows a
     * toast, dismisses the spinner, and then either asks for a review or goes straight to the
     * buyer assistance screen.
     */
    private void removeid(String id, String reason) {
        ProgressDialog progressBar = new ProgressDialog(context);
        // A cancelable spinner lets Back dismiss it, but the request keeps running and its
        // callback still navigates.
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
        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.removeba(id, reason);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // Compared case-insensitively with this exact string; only this reason leads to
                // the review prompt, and every other reason goes to the else branch.
                if (reason.equalsIgnoreCase("Sold Through PUC")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    // The later setMessage replaces "Review", and alert.setTitle below replaces
                    // "Post Your Review", so the dialog shows "Review Our App" with "Time to Rate
                    // Our App ?".
                    builder.setMessage("Review").setTitle("Post Your Review");
                    builder.setMessage("Time to Rate Our App ?").setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Tries the store app first through a market: URI built from
                                    // this package's name.
                                    Uri uri = Uri.parse("market://details?id="
                                            + context.getPackageName());
                                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY drops the store screen from the back stack once
                                    // the user leaves it, and MULTIPLE_TASK with NEW_DOCUMENT
                                    // opens it in its own task.
                                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    try {
                                        context.startActivity(goToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        // When no app handles market: links, the same package page
                                        // opens through the web store URL instead.
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id="
                                                        + context.getPackageName())));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Declining the review cancels the prompt and continues like
                                    // the non-review path, opening buyer assistance and finishing
                                    // the host.
                                    dialog.cancel();
                                    Intent in = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                                    in.putExtra("trans", "buyerassit");
                                    context.startActivity(in);
                                    ((AppCompatActivity) context).finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Review Our App");
                    alert.show();


                } else {
                    Intent in = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    in.putExtra("trans", "buyerassit");
                    context.startActivity(in);
                    ((AppCompatActivity) context).finish();

                }

            }


            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // Both network failures and non-2xx replies arrive here, so t may be null; in both
                // cases the car screen opens and the host finishes.
                Intent in = new Intent(context, Trasfering_Fragment_Mycar.class);
                in.putExtra("trans", "my_car");
                context.startActivity(in);

                ((AppCompatActivity) context).finish();

            }
        });
    }


    /**
     * Calls buyer_remove with only the id and no phone. A 2xx reply opens the buyer assistance
     * screen, finishes the host and shows a toast. A non-2xx reply or a network failure opens
     * MainActivity with trans "buyerassit" and a retry toast.
     */
    private void Removedata(String id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api simpleGetApi = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = simpleGetApi.buyer_remove(id);

        call.enqueue(new Callback<List<Details_Pojo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }


                Intent in = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                in.putExtra("trans", "buyerassit");
                context.startActivity(in);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Unlike the success path, this path starts MainActivity without finishing the
                // current activity.
                Intent in = new Intent(context, MainActivity.class);
                in.putExtra("trans", "buyerassit");
                context.startActivity(in);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();


            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the list held by reference, so additions to the caller's list appear once the
        // adapter is notified.
        return superHeroes.size();
    }

    /**
     * Looks up each card view once, when the holder is created, so onBindViewHolder only sets
     * text, visibility and listeners. Fields that get no lookup here (maxarea, layout, image,
     * ic_home_fav and asset_id) stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textbodytype, minarea, maxarea, mobile,mobile1;
        public Button reject;
        public LinearLayout layout;
        public ImageView details_fav, image, ic_home_fav;
        public TextView textfueltype, select_car_regtype, select_car_calender, textmake, textpricrmin, textmodel, asset_id, list_id
                ,bhk
                , textfav, textpricrmax,bank_loan,name,state,matched_property,matched_property1,pending;
        public Button remove_list;




        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in R.layout.zzzz. If one is missing, its field stays null and the
            // matching call in onBindViewHolder throws.
            textbodytype = itemView.findViewById(R.id.textbodytype);
            minarea = itemView.findViewById(R.id.minarea);
            mobile = itemView.findViewById(R.id.mobile);
            mobile1 = itemView.findViewById(R.id.mobile1);
            reject = itemView.findViewById(R.id.reject);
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

            state = itemView.findViewById(R.id.state);

            name = itemView.findViewById(R.id.name );

            bhk = itemView.findViewById(R.id.bhk );
            bank_loan = itemView.findViewById(R.id.bank_loan );
            pending = itemView.findViewById(R.id.pending );


        }


    }


}
