/*
 * Shows a RecyclerView list of buyer car requests and lets the user undo interest in one of them
 * through a server call. onBindViewHolder fills each row from a SuperHero item and puts a
 * placeholder in any empty field. It also reads the login values from the "LoginDetails"
 * preferences into fields that the network helpers use as request arguments. Tapping the undo
 * button on a row whose status is "1" opens a confirmation dialog. Yes calls removestar, which
 * posts the undo with Retrofit and then moves to the buyer screen. Several helpers that close the
 * current screen cast context to Activity or AppCompatActivity, so the adapter needs an activity
 * context for those paths.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;
import com.apps.more.Transfering_Fragment_buyer;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every row uses the R.layout.seller_undo layout. Request helpers keep their progress dialog in
 * the shared field dialog1, so overlapping requests overwrite each other's reference.
 */
public class CardAdapter_buyer_list_my_seller_undo extends RecyclerView.Adapter<CardAdapter_buyer_list_my_seller_undo.ViewHolder> {

    AlertDialog.Builder builder;
    ProgressDialog progress;
    private ProgressDialog dialog1;

    /**
     * Reloaded from preferences on every bind. The value in phone comes from the "Password" key
     * and is the second argument of most requests below.
     */
    String loginID;
    String phone;
    /**
     * Holds the caller's list by reference, so the caller must notify the adapter after it changes
     * that list.
     */
    List<SuperHero> superHeroes;
    /**
     * The helpers start new screens from this context and some call finish() on it after casting,
     * so it must be an activity for those paths to work.
     */
    private final Context context;
    /**
     * Set to the row's ppc_id just before removestar runs, so it holds the id of the most recently
     * confirmed undo.
     */
    String removeid;
    ProgressDialog progressDialog;
    String Id,countrycode,getMobile,getids,fav_id_string;
    /**
     * fetchData writes to these two views, so they must point at real views before a status
     * response arrives.
     */
    ImageView details_fav;
    TextView textfav;
    /**
     * Reasons offered by Opendialog. The chosen index is stored in selecteditem and the matching
     * text is sent to removeid.
     */
    String[] items = new String[]{"Bought Car in PUC", "Bought car by Others","Changed Mind"};
    /**
     * Index into items. Its default of 0 matches the item that Opendialog checks first.
     */
    int selecteditem;
    private ImageLoader imageLoader;
    SharedPreferences prefs = null;

    /**
     * Keeps the list and context only. Preferences are read later, at bind time.
     */
    public CardAdapter_buyer_list_my_seller_undo(List<SuperHero> superHeroList, Context context) {
        this.superHeroes = superHeroList;
        this.context = context;
    }

    @Override
    public CardAdapter_buyer_list_my_seller_undo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching (false), because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_undo, parent, false);
        return new CardAdapter_buyer_list_my_seller_undo.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardAdapter_buyer_list_my_seller_undo.ViewHolder holder, int position) {
        // Reads the preferences again on every bind. The results go into adapter-wide fields, so
        // the last row bound decides what the helpers send.
        prefs = context.getSharedPreferences("LoginDetails",
                Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");
        final SuperHero superHero = superHeroes.get(position);


        // Each empty text field gets a readable placeholder. isEmpty needs a non-null string from
        // the getter.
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

        // An empty id shows "Any Area". Otherwise the id and fuel are joined with no separator, so
        // id "12" and fuel "Petrol" show as "12Petrol".
        if (superHero.getId().isEmpty()) {
            holder.minarea.setText("Any Area");
        } else {
            holder.minarea.setText(superHero.getId() + superHero.getFuel());
        }
        holder.mobile1.setText(superHero.getOwner());
        holder.select_car_calender.setText(superHero.getDate());
        holder.list_id.setText(superHero.getPpc_id());

        if (superHero.getFav().isEmpty()) {
            holder.textbodytype.setText("Any");
        } else {
            holder.textbodytype.setText(superHero.getFav());
        }

        // The suffix is added with no space, so a bhk of "2" shows as "2BHK".
        if (superHero.getBhk().isEmpty()) {
            holder.bhk.setText("Any BHk");
        } else {
            holder.bhk.setText(superHero.getBhk() + "BHK");
        }
        if (superHero.getName().isEmpty()) {
            holder.name.setText("owner");
        } else {
            holder.name.setText(superHero.getName());
        }
        // Joins three values with commas. Areas "A" and "B" with status "Active" show as
        // "A,B,Active". Empty values leave adjacent commas.
        holder.state.setText(superHero.getP_area() + "," + superHero.getP_area1()+","+superHero.getCar_status());
        holder.bank_loan.setText(superHero.getShow_prop());


        // The listener closes over this row's superHero, so each click acts on the item that was
        // bound at the time.
        holder.undo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    // Only a status of "1", in any letter case, opens the confirmation. Any other
                    // status makes the click do nothing.
                    if (superHero.getStatus().equalsIgnoreCase("1")) {

                        new AlertDialog.Builder(context)
                                .setTitle("Undo Interest")
                                .setMessage("Are you sure you want to Undo Interest ?")

                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Stores the id in the shared field before the
                                        // asynchronous request starts. The Yes button on the
                                        // dialog closes it on its own.
                                        removeid = superHero.getPpc_id();
                                        removestar(removeid);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })

                                .show();
                    }

                }
            }
        });


    }

    /**
     * Sends the accept request for id together with phone. The progress dialog closes on reply or
     * failure, and the reply body is not read.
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
        Api api = retrofit.create(Api.class);
        // Retrofit runs the call on a background thread and delivers the callbacks on the Android
        // main thread, so the callbacks can touch the UI.
        Call<List<Details_Pojo>> call = api.acceptbuyer(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Asks the server for the favourite status of id and shows a toast with the id. It then sets
     * the favourite icon and label from the first element of the reply.
     */
    private void fetchData(String id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Toast.makeText(context,id+"",Toast.LENGTH_SHORT).show();
        Call<List<Details_Pojo>> call = api.getstatusseller(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                // A missing or empty body leaves the icon and label unchanged. A transport failure
                // is ignored too.
                if (response.body() == null || response.body().isEmpty()) {
                    return;
                }
                // A status of "1" means the item is already a favourite, so the button offers
                // removal. Any other value offers adding it.
                if (response.body().get(0).getstatus().equalsIgnoreCase("1")) {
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
     * Sends the add-favourite request. Retrofit calls onResponse for any HTTP reply, so the
     * shortlist screen opens whatever the server answers. Only a transport failure leaves the user
     * on this screen.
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
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getaddstasellerr(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                dialog1.dismiss();
                // Unlike addtosend, this keeps the current activity on the back stack.
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                context.startActivity(intent);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }
    /**
     * Same flow as addtofav with the getsendseller request. It also finishes the current activity,
     * which requires context to be an Activity.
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
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsendseller(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                dialog1.dismiss();
                Intent intent = new Intent(context, Trasfering_Fragment_shortlist_seller.class);
                intent.putExtra("trans", "seller_sortlist");
                // The cast on the next line throws if the adapter was built with a non-activity
                // context.
                context.startActivity(intent);
                ((Activity) context).finish();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Runs the undo request behind a progress dialog. It navigates away only when the reply
     * contains at least one element.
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
        Api api = retrofit.create(Api.class);
        // phone is passed along with the listing id.
        Call<List<Details_Pojo>> call = api.getremovestarseller_undo(id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> reply = response.body();
                // A null or empty body is treated as a failure. onFailure is given a null
                // Throwable and only closes the dialog, so the user stays on the list.
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                dialog1.dismiss();

                // The "interestundo1" extra tells the next screen which view to show. The current
                // activity is finished so the user does not return to the outdated list.
                Intent intent = new Intent(context, Transfering_Fragment_buyer.class);
                intent.putExtra("trans", "interestundo1");
                context.startActivity(intent);
                ((Activity) context).finish();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }


    /**
     * Asks for a delete reason and then calls removeid with the chosen text. Cancel returns to the
     * My Car screen instead.
     */
    private void Opendialog(final String remove_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Reason for delete Car Assistance ");
        // Back and outside taps do not close the dialog, so the user has to pick Done or Cancel.
        builder.setCancelable(false);
        // Item 0 is shown as checked at first. Tapping the second item sets selecteditem to 1, so
        // Done sends "Bought car by Others".
        builder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }

        });


        builder.setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Sends the reason text, not its index.
                removeid(remove_id,items[selecteditem]);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancelling also leaves this screen and finishes it, which requires an
                // AppCompatActivity context.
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
     * Posts the removal with its reason text. A successful reply shows a toast and closes the
     * progress dialog. A reply whose reason equals "Sold Through PUC" (any letter case) then asks
     * for an app review, and any other success goes straight to the buyer assistance screen.
     */
    private void removeid(String id,String status) {

        final ProgressDialog progressBar = new ProgressDialog(context);
        // The progress dialog can be cancelled by the user. The request keeps running after it
        // closes.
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
        Api api = retrofit.create(Api.class);

        Call<List<Details_Pojo>> call = api.removeba(id, status);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A non-2xx HTTP status is sent to onFailure with a null Throwable, which leaves
                // this screen for the My Car screen.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }

                Toast.makeText(context, "Car Assistance Removed Successfully", Toast.LENGTH_SHORT).show();

                // The dialog closes only after the toast. On the failure path it stays open until
                // the activity finishes.
                progressBar.dismiss();
//                Check Add Review conditions
                if(status.equalsIgnoreCase("Sold Through PUC" ))
                {
//                    Alert Dialog

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review").setTitle("Post Your Review");
                    // This message replaces the earlier "Review" text, because the last setMessage
                    // call on a builder wins.
                    builder.setMessage("Time to Rate Our App ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The market: scheme opens the app's page in the installed store app.
                            // The flags start that page in a separate task kept out of recent
                            // history.
                            final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // Open the store page in a separate task that is not kept in history
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            try {
                                context.startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                // When no app can handle the market: URI, the same package page
                                // opens through a web URL in a browser. Choosing Yes does not
                                // finish the current activity.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                            }

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the review leaves for the buyer assistance screen and
                            // finishes this one.
                            dialog.cancel();
                            Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                            intent.putExtra("trans", "buyerassit");
                            context.startActivity(intent);
                            ((AppCompatActivity) context).finish();

                        }
                    });
                    // The title is set again after create(), so the dialog shows "Review Our App"
                    // and not the builder's "Post Your Review".
                    android.app.AlertDialog alert = builder.create();
                    // This title is the one that is shown.
                    alert.setTitle("Review Our App");
                    alert.show();


                }
                else
                {
                    // Any other reason skips the review prompt.
                    Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans", "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();

                }





            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {


                // Every failure, including the non-2xx and null-Throwable paths above, ends on the
                // My Car screen with the current activity finished.
                Intent intent = new Intent(context, Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans", "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();

            }
        });
    }


    /**
     * Removes a buyer entry by Id. Success goes to the buyer assistance screen and finishes this
     * one. Failure opens MainActivity without finishing this screen.
     */
    private void Removedata(String Id) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.buyer_remove(Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A non-2xx status takes the failure path.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                ((Activity) context).finish();

                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The "buyerassit" extra is passed to MainActivity here as well.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Row count equals the current list size. An empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();

    }

    /**
     * Holds the row's views so that binding does not repeat findViewById. Only the fields assigned
     * in the constructor can be used in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, details_fav;
        public TextView textfav;
        public TextView mobile, list_id;
        public TextView mobile1, asset_id;
        public Button reject,undo_list,matched_property,matched_property1;
        public TextView maxarea, minarea;
        public TextView textpricrmin, textpricrmax;
        public TextView textbodytype, textfueltype;
        public TextView textmake, textmodel,select_car_regtype;
        public LinearLayout layout;
        public TextView select_car_calender;
        public TextView bhk;
        public TextView bank_loan,state,name;

        public ImageView ic_home_fav;
        /**
         * Looks up each view once, when the row is inflated. The ids must exist in
         * R.layout.seller_undo, or the matching field stays null.
         */
        public ViewHolder(View view) {
            super(view);

            textbodytype = view.findViewById(R.id.textbodytype);
            minarea = view.findViewById(R.id.minarea);
            mobile = view.findViewById(R.id.mobile);
            mobile1 = view.findViewById(R.id.mobile1);

            reject = view.findViewById(R.id.reject);
            details_fav = view.findViewById(R.id.details_fav);
            select_car_calender = view.findViewById(R.id.select_car_calender);


            textfueltype = view.findViewById(R.id.textfueltype);
            textmake = view.findViewById(R.id.textmake);
            list_id = view.findViewById(R.id.list_id);
            textfav = view.findViewById(R.id.textfav);
            textpricrmin = view.findViewById(R.id.textpricrmin);
            textmodel = view.findViewById(R.id.textmodel);
            textpricrmax = view.findViewById(R.id.textpricrmax);
            undo_list = view.findViewById(R.id.undo_list);

            matched_property = view.findViewById(R.id.matched_property);
            matched_property1 = view.findViewById(R.id.matched_property1);
            select_car_regtype = view.findViewById(R.id.select_car_regtype);
            bhk = view.findViewById(R.id.bhk);
            bank_loan = view.findViewById(R.id.bank_loan);
            state = view.findViewById(R.id.state);
            name = view.findViewById(R.id.name);


        }
    }


}
