package com.apps.tenants;

import Cars.MainActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The matched listings of the user's requirements: the matched-listing card with its remove
 * button shown, which takes the pair off the list through matchedundo.php and reloads the list.
 */
public class CardAdapter_matched_prop extends CardAdapter_buyer_list_matched {
    private final Context context;

    public CardAdapter_matched_prop(List<SuperHero> superHeroes, Context context) {
        super(superHeroes, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final SuperHero superHero = superHeroes.get(position);
        holder.remove_list.setText("Remove");
        holder.remove_list.setVisibility(View.VISIBLE);
        holder.remove_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setMessage("Are you sure want to remove ?").setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ProgressDialog.show(context, "Please Wait...", "Sending Request", false, false).setCancelable(true);
                                remove(superHero.getRemoveid());
                            }
                        })
                        .setNegativeButton("No", null).create().show();
            }
        });
    }

    private void remove(String id) {
        Api api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        api.matchedundo(id).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                Intent intent = new Intent(context, Trasfering_Fragment_matched_prop_list.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                ((Activity) context).finish();
                Toast.makeText(context, "Removed Successfullly", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("trans", "matched_prop_list");
                context.startActivity(intent);
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
