/*
 * Shows a paged two-column list of matched buyers for the stored phone string, fetched with Volley
 * from Config.matched_buyerlist. onCreateView builds the list, shows a blocking progress dialog
 * and requests page 1. getData queues the current requestCount and then increments it, so each
 * call asks for the next page. parseData turns each JSON object into a SuperHero, appends it to
 * the list shared with CardAdapter_Matched_buyerlist and notifies the adapter. On API 23 and
 * later, reaching the bottom while scrolling loads another page, and onResume sends the back key
 * to MainActivity.
 */
package com.apps.owners;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Config;
import com.apps.Homepage.SuperHero;
import com.apps.ppcpondy.R;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Matched_Buyer_list extends Fragment implements View.OnScrollChangeListener {
    StaggeredGridLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;

    private PublisherAdView adView,adView1;
    String string_sort,search_data,phone;
    ProgressDialog progress;
    /**
     * requestCount is the next page number. It starts at 1 and goes up once for each queued
     * request, including requests that later fail.
     */
    int save_sort=1;
    private int requestCount = 1;
    JsonUtils jsonUtils;
    ProgressBar  progressBar=null;
    TextView nodatafound;
    SharedPreferences prefs = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_home_main_buyer, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font color=\"#666\">" + getString(R.string.matched_buyerlist) + "</font></b> "));
        progressBar = rootView.findViewById(R.id.progressBar1);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound= rootView.findViewById(R.id.nodatafound);
        // The "no data" text stays visible until a response arrives; any successful response hides
        // it, even an empty array.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        // Two columns that scroll vertically.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        recyclerView.setLayoutManager(mLayoutManager);
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // The request is queued before the adapter exists. This works because Volley delivers its
        // response on the main thread, which cannot happen until onCreateView has returned and the
        // adapter has been set.
        getData();
        // setOnScrollChangeListener needs API 23, so on older devices only the first page is ever
        // loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        adapter = new CardAdapter_Matched_buyerlist(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return rootView;
    }

    private JsonArrayRequest getDataFromServer(int requestCount) {
        //Hiding the progressbar
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.matched_buyerlist  + requestCount + "&phone=" + phone,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        parseData(response);
                        progress.dismiss();
                        //Hiding the progressbar
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On error it only closes the spinners; the list and the "no data" text
                        // stay as they were.
                        progress.dismiss();
                        //Hiding the progressbar
                        progressBar.setVisibility(View.GONE);
                    }
                });

        return jsonArrayRequest;
    }

    //Method for fetching data from url
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }


    /**
     * Each array element becomes one appended SuperHero. If a key is missing, the JSONException is
     * caught and the partly filled object, holding only the fields set before that key, is still
     * added.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {

            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setP_title(json.getString("title"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setPpc_price(json.getString("amount"));
                superHero.setAdvance(json.getString("km"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setCount(json.getString("getcount"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

            listSuperHeroes.add(superHero);
        }


        // The whole list is refreshed, which also redraws cards from earlier pages.
        adapter.notifyDataSetChanged();
    }
    /**
     * True only when the adapter has items and the list cannot scroll further down; an empty list
     * never counts as the last item.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The last item shows once the list cannot scroll further down.
            return !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    /**
     * This fires on every scroll change while the list is at the bottom, so several page requests
     * can be queued in quick succession, each with its own requestCount.
     */
    @Override
    public void onScrollChange(View v, int i, int i1, int i2, int i3) {
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events for the listener
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Only the release of the back key is handled; returning true consumes it so the
                // default back navigation does not also run, and every other key passes through.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Intent intent=new Intent(getContext(),MainActivity.class);
                    intent.putExtra("trans","more");
                    startActivity(intent);
                    return true;
                }

                return false;
            }
        } );
    }
}
