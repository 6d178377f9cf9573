/*
 * Binds a list of SuperHero records into cards from xd_offer_undo, much like the plain offers card
 * but with a sold-out state and an undo action. For each row, a sold-out flag decides whether the
 * sold_out button or the remove button shows; the two are never visible together. Tapping the card
 * area opens Detailed_car with the record's p_getid. Confirming the remove button's dialog sends
 * the record's id to undoOfferRemoval, which calls the undo endpoint asynchronously and, on a
 * non-empty reply, starts Transfering_Fragment_buyer with "trans" set to "offer_undo_buyer" and
 * finishes the hosting activity.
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
import com.apps.more.Transfering_Fragment_buyer;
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

public class CardAdapter_offers_undo extends RecyclerView.Adapter<CardAdapter_offers_undo.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy; row count and binding both read it.
     */
    List<SuperHero> superHeroes;
    /**
     * Used for intents, dialogs and toasts; it must be an Activity, since undoOfferRemoval casts
     * it to finish the screen.
     */
    private final Context context;
    private final String[] imageUrls = new String[5];

    /**
     * Stores both references as given, with no copy or null check.
     */
    public CardAdapter_offers_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public CardAdapter_offers_undo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xd_offer_undo, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CardAdapter_offers_undo.ViewHolder holder, final int position) {

        // Rows reuse holders, so each visibility decided below is set in both branches to clear
        // state left by a previous record.
        final SuperHero superHero = superHeroes.get(position);
        holder.car_title1.setText(superHero.getP_title());
        // Joins the two values with a comma and no space, e.g. "2015" and "1" give "2015,1".
        holder.car_reg_year.setText(superHero.getYears() + "," + superHero.getCar_owner());
        // The two values are concatenated with no separator between them.
        holder.car_km1.setText(superHero.getHome_km() + superHero.getFuel());
        holder.car_price1.setText("\u20B9 " + superHero.getPpc_price());
        holder.offer1.setText("\u20B9 " + superHero.getOffer());
        holder.car_dealer1.setText(superHero.getPostedby());
        holder.home_id.setText("PP ID:" + superHero.getPpc_id());
        holder.count.setText(superHero.getCount());
        holder.approved_date.setText(superHero.getActivation_date());
        holder.prop_type.setText(superHero.getHome_model());

        // Shows the placeholder until the image arrives; Picasso drops an earlier request on the
        // same reused ImageView.
        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.ppc).into(holder.backgroundimage);

        superHero.getFeatured();
        String soldout = superHero.getSoldout();
        // A sold-out value such as "1" shows sold_out and hides remove, so a sold item cannot be
        // undone; null, "" or "0" shows remove instead.
        if (soldout != null && !soldout.isEmpty() && !(soldout.equalsIgnoreCase("0"))) {
            holder.sold_out.setVisibility(View.VISIBLE);
            holder.remove.setVisibility(View.GONE);
        }else {
            holder.remove.setVisibility(View.VISIBLE);
            holder.sold_out.setVisibility(View.GONE);
        }
        String bed = superHero.getBhk();
        // "2" shows "2BHK", while a missing or empty value shows "0 BHK".
        if (bed != null && !bed.isEmpty()) {
            holder.bed.setText(superHero.getBhk()+"BHK");
        } else {
            holder.bed.setText("0 BHK");
        }

        String negotiation = superHero.getNegotiation();
        // Any non-empty value except "No" in any case shows "Negotiable"; otherwise the view is
        // hidden.
        if (negotiation != null && !negotiation.isEmpty() && !(negotiation.equalsIgnoreCase("No"))) {
            holder.nego.setText("Negotiable");
            holder.nego.setVisibility(View.VISIBLE);
        } else {
            holder.nego.setVisibility(View.GONE);
        }
        String visted = superHero.getVisted();
        // The eye indicator shows only for a non-empty value other than "0".
        if (visted != null && !visted.isEmpty() && !(visted.equalsIgnoreCase("0"))) {
            holder.eye.setVisibility(View.VISIBLE);
        } else {
            holder.eye.setVisibility(View.GONE);
        }
        String count = superHero.getCount();

        // The camera block shows when the count is non-empty and not "0", e.g. "3".
        if (count != null && !count.isEmpty() && !(count.equalsIgnoreCase("0"))) {
            holder.camer1.setVisibility(View.VISIBLE);
        } else {
            holder.camer1.setVisibility(View.GONE);
        }

        // Listeners are set on every bind and capture the final superHero, so a recycled holder
        // acts on its current record.
        holder.btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Detailed_car.class);
                // The details screen gets p_getid under "Id"; the undo request below sends getId.
                i.putExtra("Id", superHero.getP_getid());

                context.startActivity(i);
            }
        });
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to undo ?");
                // Cancelable, so back or an outside touch closes the dialog without sending
                // anything.
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The dialog starts non-cancelable and is then made cancelable, so
                                // back can close it while the request is pending.
                                ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false).setCancelable(true);
                                // The record's getId value is what the undo request sends to the
                                // server.
                                String cid = superHero.getId();
                                undoOfferRemoval(cid);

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

    // Asks the server to undo the offer removal, then reopens the buyer screen
    private void undoOfferRemoval(String cid) {

        // A new Retrofit client is built for each undo; Retrofit rejects a base URL that lacks a
        // trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        // Same flow as removal but against the removeids_undo endpoint.
        Call<List<Details_Pojo>> call = api.removeids_undo(cid);

        // enqueue keeps the network call off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so the UI work inside is allowed.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> disp = response.body();
                // An error status (no body) or an empty list is left as a failed request is.
                if (disp == null || disp.isEmpty()) {
                    return;
                }
                String status = disp.get(0).getstatus();
                // Reopens the buyer screen with "trans" = "offer_undo_buyer", which is how the
                // updated list is shown.
                Intent i = new Intent(context, Transfering_Fragment_buyer.class);
                i.putExtra("trans", "offer_undo_buyer");
                // The current activity is finished after starting the next one; the cast fails
                // unless context is an Activity.
                context.startActivity(i);
                ((Activity) context).finish();
                Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();
            }

            // A transport failure starts no screen and shows no message.
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });


    }

    /**
     * Returns zero for an empty list, in which case no rows are bound.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();
    }

    /**
     * Finds every child view once per inflated row, so each bind only writes values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView car_title1,home_id;
        TextView offer1;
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
        /**
         * Both buttons live in the same holder because binding shows exactly one of them per row.
         */
        Button sold_out,remove;
        TextView bed,nego, prop_type;
        TabLayout tabLayout;

        public ViewHolder(View v) {
            super(v);

            car_title1 = v.findViewById(R.id.car_title1);
            sold_out = v.findViewById(R.id.sold_out);
            remove = v.findViewById(R.id.remove);
            offer1 = v.findViewById(R.id.offer1);
            car_reg_year = v.findViewById(R.id.car_reg_year);
            car_owner1 = v.findViewById(R.id.car_owner1);
            car_km1 = v.findViewById(R.id.car_km1);
            car_fuel1 = v.findViewById(R.id.car_fuel1);
            // car_price1 is looked up under the id car_price.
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
            bed = v.findViewById(R.id.bed);
            nego = v.findViewById(R.id.nego);
            prop_type = v.findViewById(R.id.prop_type);
            home_id = v.findViewById(R.id.home_id);
            tabLayout = v.findViewById(R.id.tab_layout);

        }
    }



}
