/*
 * Binds a list of SuperHero records into offer cards built from xd_offer, filling text fields, one
 * image loaded through Picasso, and a few indicator views whose visibility depends on string
 * flags. Tapping the card area opens Detailed_car for that record. Tapping remove first asks for
 * confirmation, then passes the record's id to removeOffer. removeOffer sends the request
 * asynchronously and, on a non-empty reply, starts Trasfering_Fragment_offer with "trans" set to
 * "offers" and finishes the hosting activity.
 */
package Cars;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_offers extends RecyclerView.Adapter<CardAdapter_offers.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy; getItemCount and onBindViewHolder both read it,
     * so size and positions always come from the same list.
     */
    List<SuperHero> superHeroes;
    /**
     * Serves intents, dialogs and toasts; it must be an Activity, because removeOffer casts it to
     * Activity to finish the screen.
     */
    private final Context context;
    private final String[] imageUrls = new String[5];


    /**
     * Both arguments are stored as given; the list is not copied or checked here.
     */
    public CardAdapter_offers(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public CardAdapter_offers.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the card take its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xd_offer, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CardAdapter_offers.ViewHolder holder, final int position) {

        // Holders are reused across rows, so every view whose visibility changes below is set in
        // both branches; otherwise a hidden view from an earlier row would stay hidden.
        final SuperHero superHero = superHeroes.get(position);
        holder.car_title1.setText(superHero.getP_title());

        // Joins the two values with a comma and no space, e.g. "2015" and "1" give "2015,1".
        holder.car_reg_year.setText(superHero.getYears() + "," + superHero.getCar_owner());
        holder.car_km1.setText(superHero.getHome_km() + superHero.getPostedby());
        holder.car_fuel1.setText(superHero.getFuel());
        holder.car_price1.setText("\u20B9 " + superHero.getPpc_price());
        holder.home_id.setText("PP ID:" + superHero.getPpc_id());
        holder.offer1.setText("\u20B9 " + superHero.getOffer());
        holder.count.setText(superHero.getCount());
        holder.approved_date.setText(superHero.getActivation_date());
        holder.prop_type.setText(superHero.getHome_model());
        // This raw text is replaced by "Negotiable" below when the flag allows it, or the view is
        // hidden.
        holder.nego.setText(superHero.getNegotiation());

        // The placeholder shows until the load finishes; Picasso drops an earlier request on the
        // same recycled ImageView.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.ppc).into(holder.backgroundimage);

        String bed = superHero.getBhk();
        // "3" shows as "3BHK", while null or "" shows "0 BHK".
        if (bed != null && !bed.isEmpty()) {
            holder.bed.setText(superHero.getBhk()+"BHK");
        } else {
            holder.bed.setText("0 BHK");
        }

        String negotiation = superHero.getNegotiation();
        // Any non-empty value other than "No" in any case, e.g. "Yes", shows "Negotiable"; "no",
        // "" or null hides the view.
        if (negotiation != null && !negotiation.isEmpty() && !(negotiation.equalsIgnoreCase("No"))) {
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);
        } else {
            holder.nego.setVisibility(View.GONE);
        }
        String visted = superHero.getVisted();
        // The eye indicator appears only for a non-empty value other than "0".
        if (visted != null && !visted.isEmpty() && !(visted.equalsIgnoreCase("0"))) {
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            holder.eye.setVisibility(View.GONE);
        }
        String count = superHero.getCount();

        // The camera block is hidden when the count is null, empty or "0"; e.g. "4" shows it.
        if (count != null && !count.isEmpty() && !(count.equalsIgnoreCase("0"))) {
            holder.camer1.setVisibility(View.VISIBLE);
        } else {
            holder.camer1.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind and capture the final superHero, so a click acts
        // on the record bound at that moment rather than an earlier row.
        holder.btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Detailed_car.class);
                // The details screen gets p_getid under "Id", while removal below uses getId.
                i.putExtra("Id", superHero.getP_getid());

                context.startActivity(i);
            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to remove ?");
                // A cancelable dialog also closes on back or outside touch without removing
                // anything.
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog is created non-cancelable and then switched to
                                // cancelable, so the user can close it with back while the request
                                // runs.
                                ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false).setCancelable(true);
                                String cid = superHero.getId();
                                removeOffer(cid);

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

    }
    // Asks the server to remove the offer, then reopens the offers screen
    private void removeOffer(String cid) {

        // A new Retrofit client is built per removal; Retrofit rejects a base URL that does not
        // end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.removeids(cid);

        // enqueue runs the request off the main thread, and on Android the callbacks come back on
        // the main thread, so starting activities and showing toasts there is allowed.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> disp = response.body();
                // An error status (no body) or an empty list is left as a failed request is.
                if (disp == null || disp.isEmpty()) {
                    return;
                }
                String status = disp.get(0).getstatus();
                // Reopening the offers screen with "trans" = "offers" is how the list reappears
                // without the removed offer.
                Intent i = new Intent(context, Trasfering_Fragment_offer.class);
                i.putExtra("trans", "offers");
                // Finishing afterwards keeps the old list out of the back stack; the Activity cast
                // fails if context is any other Context.
                context.startActivity(i);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();
            }

            // A transport failure starts no screen and shows no message.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });


    }

    /**
     * Zero for an empty list, so RecyclerView binds no rows.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds only set values on stored
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView car_title1,home_id;
        TextView offer1;
        Button remove;
        TextView car_reg_year;
        TextView car_fuel1;
        TextView car_owner1;
        TextView car_km1;
        TextView car_price1;
        TextView car_dealer1;
        TextView car_posted1;
        ImageView backgroundimage;
        LinearLayout btn_login;
        ImageView fav_icon1;
        CardView cardx;
        TextView count;
        TextView approved_date;
        RelativeLayout featured12;
        RelativeLayout eye;
        ImageView details_fav;
        LinearLayout camer1;
        ViewPager viewPager;
        TextView prop_type,nego,bed;
        TabLayout tabLayout;


        public ViewHolder(View v) {
            super(v);
            home_id = v.findViewById(R.id.home_id);
            car_title1 = v.findViewById(R.id.car_title1);
            remove = v.findViewById(R.id.remove);
            offer1 = v.findViewById(R.id.offer1);
            car_reg_year = v.findViewById(R.id.car_reg_year);
            car_owner1 = v.findViewById(R.id.car_owner1);
            car_km1 = v.findViewById(R.id.car_km1);
            car_fuel1 = v.findViewById(R.id.car_fuel1);
            // car_price1 is found under the id car_price, not car_price1.
            car_price1 = v.findViewById(R.id.car_price);
            car_dealer1 = v.findViewById(R.id.car_dealer1);
            car_posted1 = v.findViewById(R.id.car_posted1);
            btn_login = v.findViewById(R.id.btn_login);
            backgroundimage = v.findViewById(R.id.backgroundimage);
            cardx = v.findViewById(R.id.cardx);
            count = v.findViewById(R.id.count);
            approved_date = v.findViewById(R.id.approved_date);
            featured12 = v.findViewById(R.id.featured12);
            eye = v.findViewById(R.id.eye);
            details_fav = v.findViewById(R.id.details_fav);
            camer1 = v.findViewById(R.id.camer1);
            viewPager = v.findViewById(R.id.view_pager);
            tabLayout = v.findViewById(R.id.tab_layout);
            prop_type = v.findViewById(R.id.prop_type);
            nego = v.findViewById(R.id.nego);
            bed = v.findViewById(R.id.bed);



        }

    }

}
