/*
 * Shows SuperHero entries as "last viewed" seller cards and lets the user undo a viewed entry.
 * Each bind fills in the id, h_number, title and time, and wires the view button to a Retrofit
 * visited_undo call with the item's getid and the phone string stored under "Password" in
 * LoginDetails. On a successful HTTP response it restarts Transfering_Fragment_seller_undo and
 * finishes the current activity; on any other outcome it only shows a retry toast.
 */
package com.apps.owners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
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
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_view_seller_undo extends RecyclerView.Adapter<CardAdapter_view_seller_undo.ViewHolder> {
    /**
     * Must be an Activity for the undo success path, which casts it to finish the screen.
     */
    private final Context context;
    ProgressDialog progressBar=null;
    List<SuperHero> superHeroes;
    String removeid;
    ProgressDialog progressDialog;
    private ImageLoader imageLoader;

    private FragmentManager fragmentManager;

    public CardAdapter_view_seller_undo(List<SuperHero> superHeroes, Context context) {
        this.superHeroes = superHeroes;
        this.context = context;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Cards use the testseller layout; attachToRoot is false because the RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testseller,parent,false);
        CardAdapter_view_seller_undo.ViewHolder viewHolder = new CardAdapter_view_seller_undo.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SuperHero superHero = superHeroes.get(position);
        // The phone string is read from preferences on each bind and captured by the click
        // listener.
        SharedPreferences prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        final String phone = prefs.getString("Password", "");
        holder.home_id.setText(superHero.getPpc_id());
        // Here show_phone shows the h_number value instead of the phone.
        holder.show_phone.setText(superHero.getH_number());
        holder.home_title.setText(superHero.getP_title());
        holder.dateandtime.setText(superHero.getTime());
        holder.view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                final String getid= superHero.getGetid();
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.SERVER_URL).addConverterFactory(GsonConverterFactory.create()).build();
                Api api = retrofit.create(Api.class);
                // The undo request is keyed by the item's getid together with the stored phone
                // string.
                Call<List<Details_Pojo>> call = api.visited_undo(getid,phone);
                call.enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                        List<Details_Pojo>result = response.body();
                        // Only the HTTP status is checked; the body is not inspected, so any
                        // successful status counts as a completed undo.
                        if (!response.isSuccessful()) {
                            onFailure(call, null);
                            return;
                        }
                        // It restarts the host screen with trans "visitedseller_remove" so the
                        // list is reloaded, then finishes this activity so the old list is not
                        // left behind.
                        Intent intent = new Intent(context, Transfering_Fragment_seller_undo.class);
                        intent.putExtra("trans", "visitedseller_remove");
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        Toast.makeText(context,"Undo Successfullly",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                        // A failure only shows a toast; the card and the list stay unchanged.
                        Toast.makeText(context,"Please Try Again",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }


    @Override
    public int getItemCount() {
        // The count follows the list reference given to the constructor.
        return superHeroes.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public ImageView ic_home_fav;
        public TextView show_phone,dateandtime,heading;
        public Button callnow;
        public Button paynow;
        public Button undo_list;
        public Button remove_item;
        public Button view;
        public LinearLayout layout;
        public TextView showcreated;
        public TextView home_title;
        public TextView home_id;
        CardView cardx;

        public ViewHolder(View itemView) {
            super(itemView);
            callnow =itemView.findViewById(R.id.callnow);
            dateandtime =itemView.findViewById(R.id.dateandtime);
            heading =itemView.findViewById(R.id.heading);
            cardx = itemView.findViewById(R.id.cardx);
            image =itemView.findViewById(R.id.image);
            home_id =itemView.findViewById(R.id.home_id);
            show_phone =itemView.findViewById(R.id.show_phone);
            showcreated  = itemView.findViewById(R.id.showcreated);
            home_title =itemView.findViewById(R.id.home_title);
            remove_item =itemView.findViewById(R.id.remove_item);
            view=itemView.findViewById(R.id.view);
            paynow=itemView.findViewById(R.id.paynow);
            undo_list=itemView.findViewById(R.id.undo_list);
            // The heading is set once when the holder is created, so every card shows "LAST
            // VIEWED" whatever its data.
            heading.setText("LAST VIEWED");
        }
    }

}
