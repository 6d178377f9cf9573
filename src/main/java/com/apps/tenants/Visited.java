/*
 * Shows a paged, single-column list fetched from getmobile_visisted.php for the phone value stored
 * in the "LoginDetails" preferences. If that value is empty, it shows a "Please Login" toast and
 * starts MainActivity, but setup continues and page 1 is still requested with an empty phone.
 * Responses flow through parseData into the one list backing CardAdapter_myview. On API 23 and
 * later, scrolling to the end queues the next page. removeitems opens
 * Transfering_Fragment_buyer_undo with "mylastviewedcarbuyer", and Back opens
 * Trasfering_Fragment_setting with "settingfragment"; both finish the host activity.
 */
package com.apps.tenants;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.more.Transfering_Fragment_buyer_undo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own scroll listener, which is how reaching the list's end requests more
 * pages.
 */
public class Visited extends Fragment implements View.OnScrollChangeListener  {
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Filled by parseData and read by the adapter through the same reference; it is never cleared,
     * so pages accumulate.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;

    String phone;
    String string_sort;
    int save_sort=1;
    Button removeitems,button1;
    JsonUtils jsonUtils;

    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    ProgressDialog progress;
    /**
     * Page number for the next request: 1 for the first call, then incremented by getData after
     * each queueing.
     */
    private int requestCount = 1;
    TextView nodatafound;
    private PublisherAdView adView,adView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycle, container, false);
        progressBar = view.findViewById(R.id.progressBar1);
        removeitems =  view.findViewById(R.id.removeitems);
        recyclerView = view.findViewById(R.id.recyclerView);
        button1 =view.findViewById(R.id.button1);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        // Stays up until the first page request succeeds or fails, since both callbacks dismiss
        // it.
        progress.show();
        button1.setBackgroundColor(getResources().getColor(R.color.xdColorBlue));
        button1.setTextColor(Color.WHITE);
        nodatafound = view.findViewById(R.id.nodatafound);
        // Starts visible; any successful response hides it, even one with an empty array.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);


        removeitems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Transfering_Fragment_buyer_undo.class);
                intent.putExtra("trans","mylastviewedcarbuyer");
                startActivity(intent);
                // The new activity is started before this one finishes, so the user lands on the
                // undo screen rather than on the previous back-stack entry.
                getActivity().finish();
            }
        });
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails",
                Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        // There is no return here, so the fragment keeps building its list and sends page requests
        // with phone set to "".
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }
        //Initializing our superheroes list
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Queued before the adapter is assigned below; Volley delivers the response on the main
        // thread after onCreateView returns, so the adapter is ready when parseData runs.
        getData();
        // The scroll listener API needs level 23; below that only page 1 is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_myview(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return view;
    }


    /**
     * For example, requestCount 3 and phone "p" give SERVER_URL +
     * "getmobile_visisted.php?page=3&phone=p".
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        String url = Constant.SERVER_URL + "getmobile_visisted.php" + "?page=" + requestCount
               + "&phone=" + phone;
        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the progress UI is reset; the page number has already moved on, so
                        // a later scroll requests the next page.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });

        //Returning the request
        return jsonArrayRequest;
    }

    //This method will get data from the web api
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    /**
     * Maps each element to a SuperHero, appends it, then notifies the adapter once after the loop.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            //Getting json
            JSONObject json = null;
            // A missing key throws at that getString; fields set before it are kept, the rest stay
            // unset, and the object is still added.
            try {
                json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setYears(json.getString("years"));
                superHero.setOwner(json.getString("Owner"));
                superHero.setBhk(json.getString("bed"));
                superHero.setNegotiation(json.getString("nego"));
                // The same "viewed" value is stored twice, here through setView and again below
                // through setVisted, so either getter sees it.
                superHero.setView(json.getString("viewed"));
                superHero.setCount(json.getString("count"));
                superHero.setHome_model(json.getString("model"));
                // This endpoint's image comes from "car_image" and the row id from "id1" further
                // down.
                superHero.setPpc_image(json.getString("car_image"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setId(json.getString("id1"));
                superHero.setVariant(json.getString("variant"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setP_getgallery(json.getString("gallery"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // Counted from 1 within this response only; the first element of every page gets
                // "1".
                superHero.setRequestCount(Integer.toString(i+1));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            //Adding the superhero object to the list
            listSuperHeroes.add(superHero);
        }

        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }


    // True once the list is scrolled to its end, so only reaching the end requests the next page
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // Returns false while the list is empty, so no page is requested before data arrives.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            return !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // Each scroll event at the end queues another page, so repeated events can send several
        // requests in a row.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is required for the root view's key listener to receive the Back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event navigates, so one press starts one activity; returning
                // true stops the default Back handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_setting.class);
                    intent.putExtra("trans","settingfragment");
                    startActivity(intent);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });

    }
}
