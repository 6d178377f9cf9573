/*
 * Pages through a server list of car rows and shows them as cards. onCreateView reads the
 * arguments, sets up the grid, adapter and Volley queue, then calls getData for page 1. Each
 * answer is parsed into listSuperHeroes, the list the adapter holds, and onScrollChange asks for
 * the next page when the bottom is reached. The loading and lastPage flags, set by getData and its
 * listeners, allow one request at a time and stop paging after an empty page. Subclasses change
 * only the filter, through query.
 */
package com.apps.Homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.fragment.Trasfering_Fragment_Sort;
import com.apps.ppcpondy.MainActivity_Allcar;
import com.apps.ppcpondy.R;
import com.apps.tenants.CardAdapter_buyer_list_matched;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the cars on sale from search_data.php page by page, two to a row, or one with the
 * "singleview" argument. The "search_data" argument, when given, is the filter part of the query
 * and begins with "&". A card opens the listing; the next page is asked for when the list is
 * scrolled to its end, until a page comes back empty. A subclass may set {@code list} to another
 * list of the same rows.
 */
public class Search_data_MainActivity extends Fragment implements View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    /**
     * The adapter's own list: rows are appended here and the adapter is told to redraw, so this
     * reference must stay the same after onCreateView hands it over.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;
    ProgressBar progressBar;
    TextView nodatafound;
    /**
     * search_data is set once per view by query; list is the page name joined to
     * Constant.SERVER_URL.
     */
    String phone, search_data, list = "search_data.php";
    /**
     * loading is true from a request's start until either listener runs; lastPage turns true once
     * a page comes back empty and is never reset.
     */
    boolean singleview, loading, lastPage;
    /**
     * Page number of the next request, starting at 1; getData raises it as soon as the request is
     * queued, not when the answer arrives.
     */
    private int requestCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_main, container, false);
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = view.findViewById(R.id.recyclerView);
        nodatafound = view.findViewById(R.id.nodatafound);
        // With no arguments an empty Bundle stands in, so query sees no keys and singleview reads
        // false, giving two columns.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        search_data = query(arguments);
        singleview = arguments.getBoolean("singleview");
        // The value stored under "Password" in LoginDetails, or "" when absent, is sent as the
        // phone parameter of every page.
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(singleview ? 1 : 2, StaggeredGridLayoutManager.VERTICAL));
        listSuperHeroes = new ArrayList<>();
        adapter = new CardAdapter_buyer_list_matched(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollChangeListener(this);
        requestQueue = Volley.newRequestQueue(getActivity());
        // The queue and adapter must exist before this first request, whose answer appends to
        // listSuperHeroes.
        getData();
        // The options menu is offered in the two-column view only.
        setHasOptionsMenu(!singleview);
        return view;
    }

    /** The filter part of the query, beginning with "&": here the "search_data" argument. */
    String query(Bundle arguments) {
        return arguments.getString("search_data", "");
    }

    private void getData() {
        loading = true;
        // Android's HTTP client sends the spaces of picked values (such as a state) as %20.
        String url = Constant.SERVER_URL + list + "?page=" + requestCount + search_data.replace(" ", "%20") + "&phone=" + phone;
        requestQueue.add(new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        loading = false;
                        // An empty page ends paging for this view; a non-empty one leaves lastPage
                        // false.
                        lastPage = response.length() == 0;
                        parseData(response);
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The list and nodatafound stay as they were; requestCount has already
                        // moved on, so the next scroll asks for the page after the failed one.
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                    }
                }));
        // Raised before the answer arrives; the loading flag keeps a second call from running
        // meanwhile.
        requestCount++;
    }

    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            try {
                // A row missing a key stops at that key: setters before it have run, later fields
                // stay null, and the row is still added below.
                JSONObject json = array.getJSONObject(i);
                superHero.setId(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setYears(json.getString("years"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setVariant(json.getString("variant"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));
                superHero.setReg_state(json.getString("regstate"));
                superHero.setPpc_image(json.getString("car_image"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listSuperHeroes.add(superHero);
        }
        // Rows are only appended, so this can become visible only when the first page is empty.
        nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // canScrollVertically(1) is false once the list cannot move further down; the flags block
        // a second request while one is out and any request after an empty page.
        if (!loading && !lastPage && !recyclerView.canScrollVertically(1)) {
            getData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The singleview item opens MainActivity_Allcar and the sort item opens the sort host with
        // trans "sort"; other items get only the default handling.
        if (item.getItemId() == R.id.singleview) {
            startActivity(new Intent(getContext(), MainActivity_Allcar.class));
        } else if (item.getItemId() == R.id.sort) {
            startActivity(new Intent(getContext(), Trasfering_Fragment_Sort.class).putExtra("trans", "sort"));
        }
        return super.onOptionsItemSelected(item);
    }
}
