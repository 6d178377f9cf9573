/*
 * Shows a paged list of requirements in a RecyclerView. onCreateView builds the adapter over
 * listSuperHeroes and calls getData. getData requests page requestCount, appends the parsed rows
 * and refreshes the adapter, then asks for the next page until a page comes back empty or a
 * request fails. Subclasses override adapter, url and parse to change which cards are shown, which
 * URL is read and which keys are mapped, and keep this paging loop.
 */
package com.apps.tenants;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.ppcpondy.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of requirements: argument "list" is the list URL that the page number and "&phone="
 * follow; argument "seller" shows them as a seller sees them (CardAdapter_buyer_list_seller),
 * else as their owner does (CardAdapter_buyer_list). Pages load one after another to the end.
 */
public class Rental_Assitance_list extends Fragment {
    /**
     * The adapter holds this same list object. Rows are only ever appended, and the adapter shows
     * them after notifyDataSetChanged.
     */
    protected final List<SuperHero> listSuperHeroes = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private TextView nodatafound;
    private ProgressBar progressBar;
    /**
     * The next page to request, starting at 1. It is post-incremented on each request, so pages
     * are fetched in the order 1, 2, 3 and so on.
     */
    private int requestCount = 1;

    /**
     * Stores the arguments that adapter() and url() read back later.
     */
    public static Rental_Assitance_list of(String list, boolean seller) {
        Rental_Assitance_list fragment = new Rental_Assitance_list();
        Bundle bundle = new Bundle();
        bundle.putString("list", list);
        bundle.putBoolean("seller", seller);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        progressBar = rootView.findViewById(R.id.progressBar1);
        nodatafound = rootView.findViewById(R.id.nodatafound);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before getData runs, because every response calls
        // notifyDataSetChanged on it.
        adapter = adapter();
        recyclerView.setAdapter(adapter);
        getData();
        return rootView;
    }

    protected RecyclerView.Adapter<?> adapter() {
        // A missing "seller" argument reads as false, which gives the owner's view.
        return getArguments().getBoolean("seller") ? new CardAdapter_buyer_list_seller(listSuperHeroes, getActivity())
                : new CardAdapter_buyer_list(listSuperHeroes, getActivity());
    }

    protected String url(int page) {
        // The phone is read from the "LoginDetails" preferences under the key "Password". If it is
        // absent, an empty string is used.
        String phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        // The "list" value must end where a page number can follow. For example, with "…?page=",
        // page 2 and phone 7000000001, the result is "…?page=2&phone=7000000001".
        return getArguments().getString("list") + page + "&phone=" + URLEncoder.encode(phone);
    }

    private void getData() {
        // The URL is built with the current count before it is incremented. Each page creates its
        // own request queue.
        Volley.newRequestQueue(getActivity()).add(new JsonArrayRequest(url(requestCount++), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                for (int i = 0; i < response.length(); i++) {
                    listSuperHeroes.add(parse(response.optJSONObject(i)));
                }
                adapter.notifyDataSetChanged();
                // "No data" appears only when the whole list is still empty. An empty final page
                // after earlier rows leaves it hidden.
                nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
                // An empty page ends the loop. For example, pages of 10, 2 and 0 rows make three
                // requests and show 12 cards.
                if (response.length() > 0) {
                    getData();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // On error, paging stops and the rows already loaded stay on screen.
                nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    /** One requirement, under the keys assist_search.php answers (as Search_data_MainActivity_search reads them). */
    protected SuperHero parse(JSONObject json) {
        // Several keys go into setters with other names: maxarea goes to city, city to car_image,
        // pro_approve to both prop_type and id, and minarea to details_model and show_area. The
        // adapters read them back through these getters. optString returns "" for a missing key.
        SuperHero superHero = new SuperHero();
        superHero.setHome_make(json.optString("make"));
        superHero.setHome_model(json.optString("model"));
        superHero.setShow_pricemin(json.optString("min"));
        superHero.setShow_pricemax(json.optString("max"));
        superHero.setDetails_model(json.optString("minarea"));
        superHero.setCity(json.optString("maxarea"));
        superHero.setPpc_id(json.optString("id"));
        superHero.setName(json.optString("name"));
        superHero.setEmail(json.optString("email"));
        superHero.setH_number(json.optString("h_number"));
        superHero.setPhone(json.optString("owner_number"));
        superHero.setBhk(json.optString("bhk"));
        superHero.setProp_type(json.optString("pro_approve"));
        superHero.setId(json.optString("pro_approve"));
        superHero.setFloor(json.optString("bank_loan"));
        superHero.setShow_prop(json.optString("state"));
        superHero.setCar_image(json.optString("city"));
        superHero.setP_area1(json.optString("area"));
        superHero.setDate(json.optString("date"));
        superHero.setFuel(json.optString("fuel"));
        superHero.setStatus(json.optString("status"));
        superHero.setAsst_id(json.optString("interest"));
        superHero.setReg_state(json.optString("regstate"));
        superHero.setGet_select_car_body(json.optString("get_select_car_body"));
        superHero.setShow_area(json.optString("minarea"));
        superHero.setP_area(json.optString("fuel"));
        superHero.setPlan_name(json.optString("plan_name"));
        superHero.setExpiry_date(json.optString("expired_date"));
        return superHero;
    }
}
