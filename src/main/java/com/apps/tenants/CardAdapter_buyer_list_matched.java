/*
 * Shows a list of car listings as cards in a RecyclerView and opens a detail screen for the card
 * the user taps. onBindViewHolder copies each SuperHero's price, body type, registration state,
 * title, year, poster, variant, fuel and image into the card's views. A tap starts Detailed_car
 * with the item's id. Removedata sends an id to the buyer_remove endpoint and, when the reply
 * arrives, shows a toast and returns to MainActivity. The adapter reads the list and the context
 * it was built with, and the callbacks also use the shared progressDialog.
 */
package com.apps.tenants;

import Cars.Detailed_car;
import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.ppcpondy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardAdapter_buyer_list_matched extends RecyclerView.Adapter<CardAdapter_buyer_list_matched.ViewHolder>
{
    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so any change to it must be
     * followed by a RecyclerView notify call.
     */
    List<SuperHero> superHeroes;
    /**
     * Used to start activities and show toasts from click handlers and network callbacks, outside
     * the binding call.
     */
    private final  Context context;
    private ImageLoader imageLoader;
    ProgressDialog progressDialog;
    String removeid;

    public CardAdapter_buyer_list_matched(List<SuperHero>superHeroes, Context context)
    {
        this.superHeroes = superHeroes;
        this.context = context;
    }
    @Override
    @NonNull
    public CardAdapter_buyer_list_matched.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the card itself; passing parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testall,parent,false);
        return new CardAdapter_buyer_list_matched.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final SuperHero superHero=superHeroes.get(position);
        // The price gets a rupee prefix, so "450000" shows as "₹ 450000".
        holder.textpricrmin.setText("₹ "+superHero.getPpc_price());
        holder.textbodytype.setText(superHero.getGet_select_car_body());
        holder.select_car_regtype.setText(superHero.getReg_state());
        holder.home_title.setText(superHero.getP_title());
        holder.car_reg_year.setText(superHero.getYears());
        holder.car_owner1.setText(superHero.getPostedby());
        // Variant and fuel are joined with no separator, so "VXI" and "Petrol" show as
        // "VXIPetrol".
        holder.variant_success.setText(superHero.getVariant()+superHero.getFuel());

        // The placeholder mipmap shows until the image loads. Picasso cancels any earlier request
        // on a reused ImageView.
        Picasso.get().load(superHero.getPpc_image()).placeholder(R.mipmap.ppc).into(holder.image1);
        // The listener is set again on every bind and captures this position's final superHero, so
        // a recycled card opens the item it now shows.
        holder.matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent intent= new Intent(context,Detailed_car.class);
                intent.putExtra("Id", superHero.getId());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Builds a new Retrofit instance on each call and queues the request asynchronously. On
     * Android, Retrofit delivers the callbacks on the main thread.
     */
    private void Removedata(String removeid)
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cars-portal.example/live/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> service_call=service.buyer_remove(removeid);
        service_call.enqueue(new Callback<List<Details_Pojo>>()
        {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response)
            {
                List<Details_Pojo> reply=response.body();
                // A null or empty body goes to onFailure with a null Throwable, so it gets the
                // same "Please Try Again" handling as a network error.
                if (reply == null || reply.isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                // Only the first element's status is shown.
                String status=reply.get(0).getstatus();
                // progressDialog must be assigned and showing before Removedata runs, because both
                // callbacks dismiss it.
                progressDialog.dismiss();
                Toast.makeText(context, status+"", Toast.LENGTH_SHORT).show();
                // Success and failure both return to MainActivity with "trans" set to
                // "buyerassit".
                Intent intent=new Intent(context, MainActivity.class);
                intent.putExtra("trans","buyerassit");
                context.startActivity(intent);

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t)
            {
                Intent intent=new Intent(context, MainActivity.class);
                intent.putExtra("trans","buyerassit");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return superHeroes.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textarea,textpricrmin,list_id, textpricrmax, textfloor,textrentaltype,home_prop,budget;
        public ImageView image1,image,ic_home_fav;
        public LinearLayout layout;
        public Button remove_list;
        CardView matched_property;
        TextView variant_success,textmake,textmodel,textfueltype,textbodytype,select_car_regtype,home_title,car_reg_year,car_owner1;
                /**
                 * Each view is looked up once per inflated card, so binding does no lookups.
                 */
                public ViewHolder(View itemView) {
            super(itemView);
            variant_success=itemView.findViewById(R.id.variant_success);
            image1=itemView.findViewById(R.id.image1);
            list_id=itemView.findViewById(R.id.list_id);
            textpricrmin=itemView.findViewById(R.id.textpricrmin);
            home_prop=itemView.findViewById(R.id.home_prop);
            textpricrmax=itemView.findViewById(R.id.textpricrmax);
            remove_list=itemView.findViewById(R.id.remove_list);
            matched_property=itemView.findViewById(R.id.matched_property);
            textmake=itemView.findViewById(R.id.textmake);
            textmodel=itemView.findViewById(R.id.textmodel);
            textfueltype=itemView.findViewById(R.id.textfueltype);
            textbodytype=itemView.findViewById(R.id.textbodytype);
            select_car_regtype=itemView.findViewById(R.id.select_car_regtype);
            home_title=itemView.findViewById(R.id.home_title);
            car_reg_year=itemView.findViewById(R.id.car_reg_year);
            car_owner1=itemView.findViewById(R.id.car_owner1);



        }
    }

}
