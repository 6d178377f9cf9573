/*
 * Two clients work side by side: Volley fetches the notification list once, and the Retrofit Api
 * handles the unread count and the two updates. Rows are the server's JSON objects, shared between
 * the adapter and open, which edits them in place. The order matters: after the list arrives,
 * noti_viewed runs and then recount; a tap marks the row read locally, then calls
 * update_notification and recount, and opens the listing.
 */
package com.apps.notification;

import Cars.Detailed_car;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This user's notifications, newest first, from getmobile_notification.php: what other users did
 * on this user's listings. Above them, the count of unread ones (notification_count.php); unread
 * ones are bold, and those not seen before this opening say "New" (noti_viewed.php marks them seen
 * once the list is shown). A tap marks the notification read (notification_update.php) and opens
 * its listing.
 */
public class Notification_Mainactivity extends Fragment {
    TextView count, nodatafound;
    /**
     * Each row is the JSON object itself, so a change made by open shows on the next redraw
     * without a reload.
     */
    ArrayAdapter<JSONObject> adapter;
    Api api;
    /**
     * Read from the "Password" entry of the LoginDetails preferences and sent as the phone
     * parameter on every request; it is "" when the entry is absent.
     */
    String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification, container, false);
        count = view.findViewById(R.id.count);
        nodatafound = view.findViewById(R.id.nodatafound);
        ListView listView = view.findViewById(R.id.listView);
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        // Retrofit serves only the count and the updates; the list itself comes through Volley
        // below.
        api = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
        // text1 is the adapter's text field, but getView overwrites both lines from the JSON
        // object, so the default toString text never shows.
        adapter = new ArrayAdapter<JSONObject>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The second line is "New, " + title + ", " + date when "viewed" is not "1", e.g.
                // "0" or missing; when "viewed" is "1" the "New, " prefix is dropped.
                JSONObject item = getItem(position);
                TextView message = row.findViewById(android.R.id.text1);
                message.setText(item.optString("message"));
                // A "read" of exactly "1" gives normal weight; anything else, including a missing
                // key that optString turns into "", gives bold.
                message.setTypeface(null, item.optString("read").equals("1") ? Typeface.NORMAL : Typeface.BOLD);
                ((TextView) row.findViewById(android.R.id.text2)).setText((item.optString("viewed").equals("1") ? "" : "New, ")
                        + item.optString("title") + ", " + item.optString("date"));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                open(adapter.getItem(position));
            }
        });
        // The count is asked for at once, and again after each server change through recount.
        getCount();
        // The whole list comes in a single response; no paging is done here.
        Volley.newRequestQueue(getActivity()).add(new JsonArrayRequest(
                Constant.SERVER_URL + "getmobile_notification.php?phone=" + phone,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            adapter.add(response.optJSONObject(i));
                        }
                        // The empty notice is decided only after the rows are in, and it also
                        // shows when the request fails.
                        nodatafound.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                        // Marking everything seen happens after the rows are shown, so the rows
                        // loaded in this opening keep their old "viewed" value and their "New"
                        // label until the next opening.
                        api.noti_viewed(phone).enqueue(recount);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        nodatafound.setVisibility(View.VISIBLE);
                    }
                }));
        return view;
    }

    /**
     * Shows the status of the first element of the answer as "N unread"; a failed call leaves the
     * previous text as it was.
     */
    private void getCount() {
        api.get_notification(phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
                count.setText(response.body().get(0).getstatus() + " unread");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    /** After a change on the server, asks the count again. */
    private final Callback<List<Details_Pojo>> recount = new Callback<List<Details_Pojo>>() {
        @Override
        public void onResponse(Call<List<Details_Pojo>> call, retrofit2.Response<List<Details_Pojo>> response) {
            // The update's own answer is ignored; any successful round trip simply triggers a
            // fresh count.
            getCount();
        }

        // On failure the count shown stays as it was.
        @Override
        public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
        }
    };

    /** Marks the notification read, here and on the server, and opens its listing. */
    private void open(JSONObject item) {
        // The row is marked locally first, so it turns normal weight at once, before the server
        // answers; the catch only logs.
        try {
            item.put("read", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Redraws the rows so the changed "read" value shows.
        adapter.notifyDataSetChanged();
        // Sends the notification's "id"; recount then refreshes the unread figure.
        api.update_notification(item.optString("id")).enqueue(recount);
        // Opens Detailed_car for the listing by its "ppc_id", whether or not the update succeeds.
        startActivity(new Intent(getActivity(), Detailed_car.class).putExtra("Id", item.optString("ppc_id")));
    }
}
