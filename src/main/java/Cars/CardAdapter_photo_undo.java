/*
 * Shows SuperHero records as cards inflated from xd_photo_undo, filling text and a Picasso image
 * and switching badges on or off from string fields. A sold-out flag shows sold_out and hides the
 * remove button, so the undo action exists only for unsold records. A tap on the card or on
 * btn_login opens Detailed_car with getP_getid() under "Id". The remove button confirms, shows a
 * progress dialog and calls remove() with the record's getId() and the "Password" preference
 * value. remove() sends both through remove_photo_undo; a non-empty reply opens
 * Transfering_Fragment_buyer and finishes the host, and any other outcome shows a retry toast.
 */
package Cars;

import android.annotation.SuppressLint;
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

public class CardAdapter_photo_undo extends RecyclerView.Adapter<CardAdapter_photo_undo.ViewHolder> {

    /**
     * Reloaded on every bind so the login fields always hold the latest stored values.
     */
    SharedPreferences prefs=null;
    private final Context context;
    /**
     * phone holds the "Password" preference; the undo click reads this field when pressed, so it
     * sends the value loaded by the most recent bind of any row.
     */
    String loginID,phone;

    /**
     * Held by reference; positions and the item count come straight from this list.
     */
    List<SuperHero> superHeroes;
    private final String[] imageUrls=new String[5] ;
    /**
     * The context must be an Activity, because the success path of remove() casts it to one.
     */
    public CardAdapter_photo_undo(List<SuperHero> superHeroes, Context context) {

        this.superHeroes = superHeroes;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xd_photo_undo, viewGroup, false);

        return new ViewHolder(v);

    }

    @SuppressLint("SetTextI18n")
    @Override

    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        final SuperHero superHero = superHeroes.get(i);
        prefs = context.getSharedPreferences(
                "LoginDetails", Context.MODE_PRIVATE);
        loginID = prefs.getString("Phone","");
        phone = prefs.getString("Password","");


        viewHolder.car_title1.setText(superHero.getP_title());
         // "2015" and "1st" show as "2015,1st"; a null value prints as "null".
         viewHolder.car_reg_year .setText(superHero.getYears()+","+superHero.getCar_owner());
        // No separator is added, so "45000" and "Petrol" give "45000Petrol".
        viewHolder.car_km1.setText(superHero.getHome_km()+superHero.getFuel());
        viewHolder. car_price1.setText("₹ "+superHero.getPpc_price());
         viewHolder.car_dealer1.setText(superHero.getPostedby());

        viewHolder.count.setText(superHero.getCount());
        viewHolder.approved_date .setText(superHero.getActivation_date());
        viewHolder. prop_type.setText(superHero.getHome_model());


        viewHolder.home_id.setText("PP ID:" + superHero.getPpc_id());
        // Replaced by "Negotiable" or hidden by the negotiation check further down.
        viewHolder. nego.setText(superHero.getNegotiation());
        viewHolder. offer1.setText(superHero.getSearch_data());

        Picasso.get().load(superHero.getCar_image()).placeholder(R.mipmap.ppc).into(viewHolder. backgroundimage);

        // Any value besides null, empty or "0" marks the record sold, e.g. "1" shows sold_out and
        // hides remove; both branches set both views so recycled cards stay consistent.
        String soldout= superHero.getSoldout();
        if ((soldout != null) && (!soldout.isEmpty())&&(!soldout.equalsIgnoreCase("0"))){
            viewHolder. sold_out.setVisibility(View.VISIBLE);
            viewHolder.remove.setVisibility(View.GONE);

        }else {
            viewHolder.remove.setVisibility(View.VISIBLE);
            viewHolder.sold_out.setVisibility(View.GONE);

        }


        String notiimage= superHero.getNotiimage();
        // Only a real file name other than "default.jpg" shows added; otherwise request is shown
        // instead.
        if ((notiimage != null) && (!notiimage.isEmpty())&&(!notiimage.equalsIgnoreCase("default.jpg"))){
            viewHolder.added.setVisibility(View.VISIBLE);
            viewHolder.request.setVisibility(View.GONE);


        }   else {
            viewHolder.added.setVisibility(View.GONE);
            viewHolder.request.setVisibility(View.VISIBLE);}


        String bhk= superHero.getBhk();
        // "2" becomes "2BHK", while a missing value shows "0 BHK".
        if ((bhk != null) && (!bhk.isEmpty())){
            viewHolder.bed.setText(superHero.getBhk()+"BHK");


        }else {
            viewHolder.bed.setText("0 BHK");
        }


        String negotiation= superHero.getNegotiation();
        // Anything besides null, empty or "No" (any case) shows the "Negotiable" label.
        if ((negotiation != null) && (!negotiation.isEmpty())&&(!negotiation.equalsIgnoreCase("No"))){
            viewHolder.nego.setText("Negotiable");
            viewHolder.nego.setVisibility(View.VISIBLE);


        }else {
            viewHolder.nego.setVisibility(View.GONE);
        }



        // Eye visibility here follows getVisted(), hidden for null, empty or "0".
        String visted= superHero.getVisted();
        if ((visted != null) && (!visted.isEmpty())&&(!visted.equalsIgnoreCase("0"))){
            viewHolder.eye.setVisibility(View.VISIBLE);


        }else {
            viewHolder.eye.setVisibility(View.GONE);
        }


        String count= superHero.getCount();
        // A count of "0" hides the camera badge just like a missing one.
        if ((count != null) && (!count.isEmpty())&&(!count.equalsIgnoreCase("0"))){
            viewHolder.camer1.setVisibility(View.VISIBLE);


        }else {
            viewHolder.camer1.setVisibility(View.GONE);
        }

        viewHolder. cardx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Details are keyed by getP_getid(), whereas the undo request uses getId().
                    Intent intent = new Intent(context, Detailed_car.class);
                    intent.putExtra("Id", superHero.getP_getid());

                    context.startActivity(intent);

                }
            }
        });
        viewHolder. remove .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to Undo photo?");
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The dialog becomes cancelable after show(), overriding the false
                                // argument so the back key can close it.
                                ProgressDialog.show(context, "Please Wait...",
                                        "Sending Request", false, false)
                                        .setCancelable(true);
                                String id = superHero.getId();

                               // the undo request carries the value stored under "Password"
                               remove(id,phone);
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
        viewHolder. btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    Intent intent = new Intent(context, Detailed_car.class);
                    intent.putExtra("Id", superHero.getP_getid());
                    context.startActivity(intent);

                }
            }
        });
    }

    /**
     * The phone parameter shadows the field of the same name; the caller passes the field's
     * current value.
     */
    private void remove(String id, String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api apiService = retrofit.create(Api.class);
        // Both the record id and the stored "Password" value go to remove_photo_undo; the call
        // runs asynchronously with callbacks on the main thread.
        Call<List<Details_Pojo>> call = apiService.remove_photo_undo(id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // body() is null for a non-2xx status, which the check below treats as failure.
                List<Details_Pojo> reply = response.body();

                // An error status (no body) or an empty list takes the failure path
                if (reply != null && !reply.isEmpty()) {
                    // The opened screen receives "photo_req_undo" under the "trans" key.
                    Intent intent = new Intent(context, Transfering_Fragment_buyer.class);
                    intent.putExtra("trans","photo_req_undo");
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    // Shown after finish() with the old activity's context, which Android still
                    // allows for toasts.
                    Toast.makeText(context, "Undo Successfullly", Toast.LENGTH_SHORT).show();





                } else {
                    // onFailure ignores its throwable, so null is passed and both failure kinds
                    // show the same toast.
                    onFailure(call, null);
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The count is read live from the shared list, so it changes with that list.
     */
    @Override
    public int getItemCount() {
        return superHeroes.size();
    }


    /**
     * Each child view is looked up once per inflated card; any id absent from xd_photo_undo leaves
     * its field null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView car_title1, car_reg_year,car_km1,car_price1,car_owner1,
                car_fuel1,car_posted1,offer1,car_dealer1,home_id,bed;
        ImageView details_fav,fav_icon1,backgroundimage;
        LinearLayout btn_login,camer1,request,added;
        CardView cardx;
        ViewPager viewPager;
        TextView count,approved_date,prop_type,nego;
        RelativeLayout featured12,eye;
        /**
         * Shown instead of remove when the record is sold.
         */
        Button sold_out;
        Button remove;
        TabLayout tabLayout;


        public ViewHolder(View itemView) {

            super(itemView);

            car_title1 = itemView.findViewById(R.id.car_title1);
            sold_out = itemView.findViewById(R.id.sold_out);
            remove = itemView.findViewById(R.id.remove);
            offer1 = itemView.findViewById(R.id.offer1);
            car_reg_year = itemView.findViewById(R.id.car_reg_year);
            car_owner1 = itemView.findViewById(R.id.car_owner1);
            car_km1 = itemView.findViewById(R.id.car_km1);
            car_fuel1 = itemView.findViewById(R.id.car_fuel1);
            // The field name differs from the layout id car_price.
            car_price1 = itemView.findViewById(R.id.car_price);
            car_dealer1 = itemView.findViewById(R.id.car_dealer1);
            car_posted1 = itemView.findViewById(R.id.car_posted1);
            btn_login = itemView.findViewById(R.id.btn_login);
            backgroundimage = itemView.findViewById(R.id.backgroundimage);
            cardx = itemView.findViewById(R.id.cardx);
            count = itemView.findViewById(R.id.count);
            approved_date= itemView.findViewById(R.id.approved_date);
            featured12=itemView.findViewById(R.id.featured12);
            eye=itemView.findViewById(R.id.eye);
            details_fav=itemView.findViewById(R.id.details_fav);
            camer1=itemView.findViewById(R.id.camer1);
            viewPager=itemView.findViewById(R.id.view_pager);

            bed = itemView.findViewById(R.id.bed);
            nego=itemView.findViewById(R.id.nego);

            prop_type=itemView.findViewById(R.id.prop_type);
            request=itemView.findViewById(R.id.request);
            added=itemView.findViewById(R.id.added);
            home_id=itemView.findViewById(R.id.home_id);


            tabLayout = itemView.findViewById(R.id.tab_layout);
        }
    }
}
