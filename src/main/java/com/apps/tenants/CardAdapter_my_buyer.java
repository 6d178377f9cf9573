/*
 * Binds each interested-buyer card on top of the base card, then wires its star and reject buttons
 * to server calls. super.onBindViewHolder fills the shared fields first, and this method then
 * swaps the remove control for reject and sets the star from the row's status. Both buttons go
 * through send, which queues a Retrofit call; on a successful reply it starts the reload activity,
 * finishes the current one and shows a toast. The other two adapters in this package also use api
 * and send, so changing either one changes their behaviour as well.
 */
package com.apps.tenants;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The interested buyers: the requirement card of "My interests", whose star shortlists the buyer
 * (my_buyer_shortlisted.php) and whose reject button moves the buyer to the removed list
 * (my_buyer_reject.php); each reloads the list.
 */
public class CardAdapter_my_buyer extends CardAdapter_buyer_list_my_seller {
    /**
     * Kept for dialogs, intents and send. send casts it to Activity, so this adapter must be built
     * with an Activity context.
     */
    private final Context context;

    public CardAdapter_my_buyer(List<SuperHero> superHeroes, Context context) {
        super(superHeroes, context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The base bind must run first, because the lines below override the visibility and star
        // image it may have set.
        super.onBindViewHolder(holder, position);
        // superHeroes and phone are inherited from the base adapter. position must index into that
        // list.
        final SuperHero superHero = superHeroes.get(position);
        holder.remove_list.setVisibility(View.GONE);
        holder.reject.setVisibility(View.VISIBLE);
        // Only the exact status "1" shows fs66. Any other value, including an empty one, shows
        // fav66.
        holder.details_fav.setImageResource(superHero.getStatus().equals("1") ? R.drawable.fs66 : R.drawable.fav66);
        holder.details_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The star does not toggle: every tap sends accept, even when the buyer is already
                // shortlisted, then reloads the list with the toast "Shortlisted".
                send(context, api().accept(superHero.getPpc_id(), phone), reload(), "Shortlisted");
            }
        });
        holder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject call waits for this confirmation. "No" only closes the dialog.
                new AlertDialog.Builder(context).setMessage("Are you sure want to reject ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The buyer is identified by ppc_id together with the inherited
                                // phone. The reload intent and toast text are passed on to send.
                                send(context, api().reject(superHero.getPpc_id(), phone), reload(), "Rejected");
                            }
                        })
                        .setNegativeButton("No", null).show();
            }
        });
    }

    /**
     * Both the star and reject use this intent, so after either action the screen reopens on the
     * "my_buyer_interest" list.
     */
    private Intent reload() {
        return new Intent(context, Trasfering_Fragment_my_buyer.class).putExtra("trans", "my_buyer_interest");
    }

    /**
     * Builds a new Retrofit instance and Api proxy on every call. Gson converts the JSON reply
     * into the types the Api methods declare.
     */
    static Api api() {
        return new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    /** Sends the call; on a successful reply opens the list to reload and finishes this one, else asks to try again. */
    static void send(final Context context, Call<List<Details_Pojo>> call, final Intent reload, final String done) {
        // enqueue runs the request off the main thread. On Android, Retrofit delivers the
        // callbacks on the main thread, so they can touch views and start activities.
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // A non-2xx reply is routed to onFailure with a null Throwable. onFailure ignores
                // the Throwable, so both kinds of failure show the same toast.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // Any 2xx reply counts as success, and the body is not read. The reload activity
                // is started before the current one finishes, so the list reopens with fresh data.
                context.startActivity(reload);
                ((Activity) context).finish();
                Toast.makeText(context, done, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // Reached on a network error, or through the non-2xx path above.
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
