/*
 * Lists the user's listings from a server list named by list(), fetched with Volley as a JSON
 * array and drawn as one card per row in the my_list layout. Each card opens Detailed_car_preview
 * and offers removal; list, bind and remove are hooks that My_Property_fragment overrides for
 * expired listings. Changes go through Retrofit in send, which toasts the outcome and calls load
 * again, so the list is redrawn from the server after each answered action.
 */
package com.apps.Homepage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import Cars.Detailed_car_preview;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user's own live listings: each opens the owner's preview, and can be removed with a reason.
 */
public class My_Property extends Fragment {

    /**
     * The chosen label itself is sent as the removal reason, looked up by its position in this
     * array.
     */
    static final String[] REASONS = {"Sold", "Sold through this app", "No longer for sale", "Other"};
    LinearLayout layout;
    TextView nodatafound;
    /**
     * phone and api are set in onCreateView and shared with the subclass, so load and send depend
     * on the view having been created.
     */
    String phone;
    Api api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_list, container, false);
        layout = view.findViewById(R.id.layout);
        nodatafound = view.findViewById(R.id.nodatafound);
        // The value stored under "Password" in LoginDetails serves as the phone in every request
        // here.
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        load();
        return view;
    }

    /** "my_property.php" lists live listings, "my_expired.php" expired ones. */
    String list() {
        return "my_property.php";
    }

    void load() {
        // The address is SERVER_URL + list() + "?phone=" + phone, so the subclass changes which
        // list is fetched by overriding list() alone.
        Volley.newRequestQueue(getActivity()).add(new JsonArrayRequest(Constant.SERVER_URL + list() + "?phone=" + phone,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray rows) {
                        // Keeps child 0 and removes every card after it, so a reload does not
                        // duplicate rows; with only that child left the count is 0 and nothing is
                        // removed.
                        layout.removeViews(1, layout.getChildCount() - 1);
                        // Example: four rows show "4 Cars", and none shows "No Data Found".
                        nodatafound.setText(rows.length() == 0 ? "No Data Found" : rows.length() + " Cars");
                        for (int i = 0; i < rows.length(); i++) {
                            show(rows.optJSONObject(i));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request sets the text but leaves any cards from an earlier load
                        // in place.
                        nodatafound.setText("No Data Found");
                    }
                }));
    }

    void show(final JSONObject row) {
        View card = getLayoutInflater().inflate(R.layout.my_property_row, layout, false);
        // optString returns "" for a missing key, so a row without an id still draws, with an
        // empty id.
        final String id = row.optString("id");
        ((TextView) card.findViewById(R.id.home_title)).setText(row.optString("title") + "  ₹ " + row.optString("price"));
        ((TextView) card.findViewById(R.id.home_id)).setText("PPC ID : " + id);
        // A plan_type that is missing or empty shows as unpaid; any other value is shown as paid.
        String plan = row.optString("plan_type");
        ((TextView) card.findViewById(R.id.setstatus)).setText(plan.isEmpty() ? "Plan : Unpaid" : "Plan : " + plan + " (paid)");
        // The preview receives the listing id plus the row's merchant key, salt and amount.
        card.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Detailed_car_preview.class);
                intent.putExtra("getid", id);
                intent.putExtra("merchant", row.optString("merchant_key"));
                intent.putExtra("salt", row.optString("salt"));
                intent.putExtra("amount", row.optString("amount"));
                startActivity(intent);
            }
        });
        card.findViewById(R.id.remove_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through remove, which the expired-list subclass replaces, so there the same
                // button removes at once without asking a reason.
                remove(id);
            }
        });
        // Called before the card is added; the base version adds nothing.
        bind(card, id);
        layout.addView(card);
    }

    /** Extra buttons of a row; expired rows add "Bring Back". */
    void bind(View card, String id) {
    }

    /** Asks the reason, then takes the listing off (removeid_id.php). */
    void remove(final String id) {
        // Picking a reason sends removeid with that reason; dismissing the dialog sends nothing.
        new AlertDialog.Builder(getActivity()).setTitle("Reason for removing")
                .setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        send(api.removeid(id, REASONS[which]), "Removed");
                    }
                }).show();
    }

    /** Sends the call; on "1" toasts {@code done} and reloads the list. */
    void send(Call<List<Details_Pojo>> call, final String done) {
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                // An answer that arrives after the fragment has left its activity is dropped, with
                // no toast and no reload.
                if (getActivity() == null) {
                    return;
                }
                // Only the first record's status counts: "1" toasts the done text and anything
                // else "Try again", and the list reloads either way.
                boolean ok = "1".equals(response.body().get(0).getstatus());
                Toast.makeText(getActivity(), ok ? done : "Try again", Toast.LENGTH_SHORT).show();
                load();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A network failure toasts but does not reload the list.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
