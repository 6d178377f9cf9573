/*
 * Binds each SuperHero record to a card that shows buyer assistance criteria, with placeholder
 * text in place of empty fields. The record's status decides whether the card offers the
 * matched-property button or the plan button. Each button starts another activity with the
 * record's ppc id and finishes the host activity. Removal runs through a yes/no confirmation, then
 * Opendialog to choose a reason, then removeid, which posts the id and reason to the server and
 * navigates according to the outcome. All rows share the name, email and selecteditem fields, and
 * the context must be an Activity.
 */
package com.apps.tenants;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_assitance_list_matched;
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

public class CardAdapter_buyer_list extends RecyclerView.Adapter<CardAdapter_buyer_list.ViewHolder> {

    /**
     * Holds the backing list exactly as the constructor receives it, with no copy; list position
     * equals row position.
     */
    List<SuperHero> superHeroes;
    private final Context context;
    String removeid;
    /**
     * Written by the matched_property1 click just before they go into the intent; every row shares
     * them, so they hold the values from the last row clicked.
     */
    String name;
    String email;
    private ImageLoader imageLoader;
    ProgressDialog progressDialog;

    /**
     * The context inflates dialogs and builds toasts and intents, and it is cast to Activity or
     * AppCompatActivity whenever the screen is left, so it must be such an activity or those
     * clicks throw ClassCastException.
     */
    public CardAdapter_buyer_list(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.newcarassitant, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The getters below feed isEmpty() or equalsIgnoreCase with no null check, so the record's
        // string fields must be non-null.
        final SuperHero superHero = superHeroes.get(position);

        // Empty criteria show placeholder text instead of a blank value; non-empty values appear
        // as stored.
        if(superHero.getHome_make().isEmpty()){
            holder.textmake.setText("Any Make");
        }else {
            holder.textmake.setText(superHero.getHome_make());
        }
        if(superHero.getName().isEmpty()){
            holder.name.setText("Name");
        }
        holder.name.setText(superHero.getName());

        if(superHero.getHome_model().isEmpty()){
            holder.textmodel.setText("Any Model");
        }else {
            holder.textmodel.setText(superHero.getHome_model());
        }
        if(superHero.getGet_select_car_body().isEmpty()){
            holder.textbodytype.setText("Any Body");
        }else {
            holder.textbodytype.setText(superHero.getGet_select_car_body());
        }
        // The fuel value gets a bhk suffix, e.g. 3 becomes 3bhk; an empty value shows BHK.
        if(superHero.getFuel().isEmpty()){
            holder.textfueltype.setText("BHK");
        }else {
            holder.textfueltype.setText(superHero.getFuel()+ "bhk");
        }
        // Only reg_state is tested here: when it is non-empty, p_area1, city and reg_state are
        // joined with commas, e.g. A, B and C give A,B,C, even when the first two are empty.
        if(superHero.getReg_state().isEmpty()){
            holder.select_car_regtype.setText("Any State");
        }else {
            holder.select_car_regtype.setText(superHero.getP_area1()+","+superHero.getCity()+ ","+ superHero.getReg_state());
        }
        if(superHero.getId().isEmpty()){
            holder.approved.setText("Any Approved");
        }else {
            holder.approved.setText(superHero.getId());
        }
        if(superHero.getFloor().isEmpty()){
            holder.bank_loan.setText("Any bank");
        }else {
            holder.bank_loan.setText(superHero.getFloor());
        }
        if(superHero.getShow_area().isEmpty()){
            holder.total_area.setText("Any Area");
        }else {
            // Area value and unit are joined with no separator, e.g. 1200 and sqft give 1200sqft.
            holder.total_area.setText(superHero.getShow_area()+ superHero.getP_area());
        }
        if(superHero.getShow_pricemin().isEmpty()){
            holder.textpricrmin.setText("Any Price");
        }else {
            holder.textpricrmin.setText(superHero.getShow_pricemin());
        }
        if(superHero.getShow_pricemax().isEmpty()){
            holder.textpricrmax.setText("Any price");
        }else {
            holder.textpricrmax.setText(superHero.getShow_pricemax());
        }
        // These four fields appear as stored, with no placeholder.
        holder.select_car_calender.setText(superHero.getDate());
        holder.list_id.setText(superHero.getPpc_id());
        holder.planname.setText(superHero.getPlan_name());
        holder.planexpire.setText(superHero.getExpiry_date());

        // Status 1 shows the matched_property button and both details blocks; status 2 and status
        // 6 show matched_property1 instead and hide the details; any other value leaves the four
        // views as they already were.
        String status=superHero.getStatus();

        if(status.equalsIgnoreCase("1")){
            holder.matched_property.setVisibility(View.VISIBLE);
            holder.matched_property1.setVisibility(View.GONE);
            holder.details.setVisibility(View.VISIBLE);
            holder.details2.setVisibility(View.VISIBLE);
        }else if(status.equalsIgnoreCase("2")){
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.details.setVisibility(View.GONE);
            holder.details2.setVisibility(View.GONE);
        }else if(status.equalsIgnoreCase("6")) {
            holder.matched_property1.setVisibility(View.VISIBLE);
            holder.matched_property.setVisibility(View.GONE);
            holder.details.setVisibility(View.GONE);
            holder.details2.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind, so a recycled holder's buttons capture the
        // superHero of the position now bound.
        holder.matched_property1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty email or name falls back to a fixed value, so the plan screen
                // always receives non-empty name and email extras.
                if (superHero.getEmail() != null && !superHero.getEmail().isEmpty()) {
                    email = superHero.getEmail();
                } else {
                    email = "owner@listings.example";
                }

                if (superHero.getName() != null && !superHero.getName().isEmpty()) {
                    name = superHero.getName();
                } else {
                    name = "owner";
                }
                Intent intent = new Intent(context, Subscription_ca_plan.class);
                intent.putExtra("getid", superHero.getPpc_id());
                intent.putExtra("name", name);
                intent.putExtra("email", email);
                // Finishing after startActivity takes this list off the back stack, so Back from
                // the new screen does not return here.
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });

        holder.matched_property.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the matched list for this record, passing its ppc id under the key
                        // list_id.
                        Intent intent = new Intent(context, Trasfering_Fragment_assitance_list_matched.class);
                        intent.putExtra("list_id", superHero.getPpc_id());
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                });



            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Detailed_property_assitant.class);
                    intent.putExtra("getid", superHero.getPpc_id());
                    context.startActivity(intent);
                        ((Activity) context).finish();

                }
            });

        holder.remove_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal takes two dialogs: this confirmation, then the reason chooser in
                        // Opendialog; only Yes leads to the second.
                        new AlertDialog.Builder(context)
                                .setTitle("Remove Property")
                                .setMessage("Are you sure you want to delete this Assistance?")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Opendialog(superHero.getPpc_id());
                                               }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                            }
                                })
                                .show();
                         }
                    });

        }
    /**
     * Holds the chosen reason index and is shared across dialogs; it starts at 0 to match the
     * preselected first item, so pressing Done without a tap sends items[0].
     */
    int selecteditem;
    /**
     * These reason texts are sent unchanged to the server as the second argument of removeba.
     */
    final String[] items = {"Bought Property in PP", "Bought Property by Others", "Changed Mind"};
    /**
     * Shows the reason chooser for remove_id: Done passes the chosen text to removeid, and Cancel
     * leaves for the my_car transfer screen.
     */
    private void Opendialog(String remove_id) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reason for delete Property Assistance ");

        // Because the dialog is not cancelable, Back or an outside tap cannot close it; only Done
        // or Cancel can.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selecteditem = which;
            }
        }).setPositiveButton("Done!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is looked up by the stored index, e.g. a tap on the third item stores 2
                // and sends Changed Mind.
                removeid(remove_id, items[selecteditem]);
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(context,
                        Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans",
                        "my_car");
                context.startActivity(intent);
                ((AppCompatActivity) context)
                        .finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Shows a cancelable spinner, then posts removeba with the id and reason. An HTTP error
     * status takes the same path as a transport or conversion failure (onFailure).
     */
    private void removeid(String removeId,String reason) {

        final ProgressDialog progressBar = new ProgressDialog(context);
        progressBar.setCancelable(true);
        progressBar.setMessage("Pleas Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
        // Each call builds a new Retrofit instance and service on Constant.SERVER_URL, with Gson
        // turning the JSON reply into a Details_Pojo list.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        //Defining retrofit api service
        Api service = retrofit.create(Api.class);
        final Call<List<Details_Pojo>> call = service.removeba(removeId,reason);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so the dialogs, toasts and activity starts inside them run
        // there.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                //what to do in case of successful operation from server
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // The toast and the dismissal of the spinner run before the branch below, for
                // every successful reply.
                Toast.makeText(context, "Property Assistance Removed Successfully", Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
                // Only a reason equal to this text, ignoring case, opens the rating dialog; any
                // other reason goes straight back to the buyer assistance list.
                if(reason.equalsIgnoreCase("Sold Through PUC")){

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage("Review")
                            .setTitle("Post Your Review");

                    // This message replaces the one set just above, and the setTitle on the built
                    // dialog replaces the builder's title, so the dialog shows Review Our App with
                    // the rate question.
                    builder.setMessage("Time to Rate Our App ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    // NO_HISTORY keeps the store page off the back stack, and
                                    // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a
                                    // separate task.
                                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    try {
                                        context.startActivity(myAppLinkToMarket);
                                    } catch (ActivityNotFoundException e) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id="
                                                        + context.getPackageName())));
                                    }

                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // No cancels the dialog and goes to the same buyer assistance
                                    // screen as the non-rating branch.
                                    dialog.cancel();
                                    Intent intent = new Intent(context,
                                            Trasfering_Fragment_buyer_assit.class);
                                    intent.putExtra("trans",
                                            "buyerassit");
                                    context.startActivity(intent);
                                    ((AppCompatActivity) context)
                                            .finish();
                                }
                            });

                    android.app.AlertDialog dialog = builder.create();
                    dialog.setTitle("Review Our App");
                    dialog.show();
                }else {
                    Intent intent = new Intent(context,
                            Trasfering_Fragment_buyer_assit.class);
                    intent.putExtra("trans",
                            "buyerassit");
                    context.startActivity(intent);
                    ((AppCompatActivity) context)
                            .finish();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Every failure, including an HTTP error status that onResponse routes here, leads
                // to the my_car transfer screen with no message shown.
                Intent intent = new Intent(context,
                        Trasfering_Fragment_Mycar.class);
                intent.putExtra("trans",
                        "my_car");
                context.startActivity(intent);

                ((AppCompatActivity) context)
                        .finish();
            }
        });
    }


    /**
     * Deletes by id through buyer_remove, with no reason. On a successful reply it returns to
     * the buyer assistance list.
     */
    private void Removedata( String id) {
        // Built the same way as in removeid, but it calls buyer_remove with only the id.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        //Defining retrofit api service
        Api service = retrofit.create(Api.class);
        final Call<List<Details_Pojo>> call = service.buyer_remove(id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                //what to do in case of successful operation from server
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // On success, returns to the buyer assistance list with trans set to buyerassit
                // and finishes the current activity.
                Intent intent = new Intent(context, Trasfering_Fragment_buyer_assit.class);
                intent.putExtra("trans", "buyerassit");

                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Sucessfullly", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // On failure, sends the user to MainActivity with the same trans extra and a retry
                // toast, and the current activity is not finished.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "buyerassit");

                context.startActivity(intent);

                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so changes to the list show only after the
        // adapter is notified of them.
        return superHeroes.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only writes text,
     * visibility and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView asset_id;
        public ImageView image;
        RelativeLayout pending, active, expired;

        public Button more,remove_list,matched_property1;
        public LinearLayout layout;
        public TextView total_area,bank_loan,approved;
        public TextView textbodytype, select_car_calender, textfueltype;

        public TextView textmake,name;
        public Button matched_property;

        public TextView select_car_regtype;
        public TextView textpricrmin,planname;
        public TextView textmodel,planexpire;
        public TextView textpricrmax,list_id;
        public ImageView ic_home_fav;
        public LinearLayout details,details2;

        public ViewHolder(View itemView) {
            super(itemView);
            pending=itemView.findViewById(R.id.pending);
            more=itemView.findViewById(R.id.more);
            total_area=itemView.findViewById(R.id.total_area);
            bank_loan=itemView.findViewById(R.id.bank_loan);
            approved=itemView.findViewById(R.id.approved);
            textbodytype=itemView.findViewById(R.id.textbodytype);
            select_car_calender=itemView.findViewById(R.id.select_car_calender);
            textfueltype=itemView.findViewById(R.id.textfueltype);
            textmake=itemView.findViewById(R.id.textmake);
            list_id=itemView.findViewById(R.id.list_id);
            matched_property1=itemView.findViewById(R.id.matched_property1);
            textpricrmin=itemView.findViewById(R.id.textpricrmin);
            textmodel=itemView.findViewById(R.id.textmodel);
            textpricrmax=itemView.findViewById(R.id.textpricrmax);
            remove_list=itemView.findViewById(R.id.remove_list);
            matched_property=itemView.findViewById(R.id.matched_property);

            select_car_regtype=itemView.findViewById(R.id.select_car_regtype);
            planname=itemView.findViewById(R.id.planname);
            planexpire=itemView.findViewById(R.id.planexpire);
            details=itemView.findViewById(R.id.details);
            details2=itemView.findViewById(R.id.details2);

            name=itemView.findViewById(R.id.name);
        }
    }

}
