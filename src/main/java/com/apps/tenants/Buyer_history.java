/*
 * Loads one of the buyer's history lists from a server php page, page by page, into a
 * single-column RecyclerView, and picks the card adapter by the php name. The arguments that args
 * or list build carry the php name, the removed flag and the Intent for the other tab.
 * onCreateView reads them, builds the adapter over the shared listSuperHeroes and asks for the
 * first page; each later page is asked for when scrolling reaches the bottom. parseData appends
 * rows to that list and refreshes the adapter, so the adapter must exist before any reply arrives.
 */
package com.apps.tenants;

import Cars.CardAdapter_offers;
import Cars.CardAdapter_offers_undo;
import Cars.CardAdapter_photo;
import Cars.CardAdapter_photo_undo;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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
import com.apps.owners.Buyer_leads;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One of the buyer's history lists, for the hosts that have no list of their own: the rows of the
 * "list" php page by page, through the adapter that list pairs with. The "removed" tab is coloured
 * on the removed list, the active one otherwise; the other tab opens the "other" host. Back goes
 * from a removed list to "other" and from an active one to the settings, as
 * Show_Called_list_buyerlist_remove and Visited do.
 */
public class Buyer_history extends Fragment implements View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    /**
     * One list shared with whichever adapter is chosen; each page is appended to it and nothing
     * here clears it.
     */
    private final List<SuperHero> listSuperHeroes = new ArrayList<>();
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;
    String phone, list;
    boolean removed;
    Intent other;
    ProgressBar progressBar;
    TextView nodatafound;
    /**
     * Next page to ask for, starting at 1; getData uses it and then moves it on.
     */
    private int requestCount = 1;

    /** The arguments of a list: its php, whether it is a removed list, and the host of the other tab. */
    public static Bundle args(String list, boolean removed, Intent other) {
        Bundle bundle = new Bundle();
        // "buyer_list" is a marker key holding its own name; host sets the same marker on
        // fragments given without arguments.
        bundle.putString("buyer_list", "buyer_list");
        bundle.putString("list", list);
        bundle.putBoolean("removed", removed);
        // Stored as a Parcelable so the Intent of the other tab survives in the arguments when the
        // fragment is recreated.
        bundle.putParcelable("other", other);
        return bundle;
    }

    /** The list as a fragment for its host. */
    public static Fragment list(String list, boolean removed, Intent other) {
        Fragment fragment = new Buyer_history();
        fragment.setArguments(args(list, removed, other));
        return fragment;
    }

    /** The matched listings, as their host and MainActivity show them. */
    public static Fragment matched(Context context) {
        // Not a removed list, so its tab is blue, and its other tab opens
        // Transfering_Fragment_buyer_undo with trans "matchedbuyerundo".
        return list("my_matched.php", false, new Intent(context, Transfering_Fragment_buyer_undo.class).putExtra("trans", "matchedbuyerundo"));
    }

    /**
     * Lays the host out as the other hosts are, on layout transfering under the title, and adds
     * the fragment (none when the host was sent a "trans" it does not show, or already holds the
     * one it had before a rotation).
     */
    public static void host(AppCompatActivity host, String title, Fragment fragment) {
        Buyer_leads.host(host, title);
        // After a rotation the restored fragment is already in frameLayout, and adding again would
        // stack a second copy; a null fragment leaves the frame empty.
        if (fragment != null && host.getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            if (fragment.getArguments() == null) {
                Bundle bundle = new Bundle();
                bundle.putString("buyer_list", "buyer_list");
                fragment.setArguments(bundle);
            }
            host.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set, as list and host do, and the switch in adapter needs a
        // non-null "list".
        list = getArguments().getString("list");
        removed = getArguments().getBoolean("removed");
        other = getArguments().getParcelable("other");
        // Both layouts must hold progressBar1, recyclerView, nodatafound, button1 and removeitems,
        // since all are looked up either way.
        View view = inflater.inflate(removed ? R.layout.removebuyer : R.layout.recycle, container, false);
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = view.findViewById(R.id.recyclerView);
        nodatafound = view.findViewById(R.id.nodatafound);
        Button button1 = view.findViewById(R.id.button1);
        Button removeitems = view.findViewById(R.id.removeitems);
        // button1 is the active tab and removeitems the removed tab; the current tab is coloured
        // red on a removed list and blue otherwise, and only the opposite tab gets a click
        // handler.
        Button current = removed ? removeitems : button1;
        current.setBackgroundColor(getResources().getColor(removed ? R.color.red : R.color.xdColorBlue));
        current.setTextColor(Color.WHITE);
        (removed ? button1 : removeitems).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the other tab's host and finishing this one keeps the two from
                // stacking.
                startActivity(other);
                getActivity().finish();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        SharedPreferences prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The phone comes from "Password", which sign-in fills with the phone number; with no
        // entry the phone parameter goes out empty.
        phone = prefs.getString("Password", "");
        requestQueue = Volley.newRequestQueue(getActivity());
        adapter = adapter(list);
        recyclerView.setAdapter(adapter);
        getData();
        // View's scroll listener needs API 23, so on older devices only the first page is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        return view;
    }

    /** The card of each list. */
    private RecyclerView.Adapter adapter(String list) {
        // Each php name maps to its card; any name not listed here falls to
        // CardAdapter_myview_undo.
        switch (list) {
            case "my_offers.php":
                return new CardAdapter_offers(listSuperHeroes, getActivity());
            case "my_offers_removed.php":
                return new CardAdapter_offers_undo(listSuperHeroes, getActivity());
            case "my_photo_requests.php":
                return new CardAdapter_photo(listSuperHeroes, getActivity());
            case "my_photo_requests_removed.php":
                return new CardAdapter_photo_undo(listSuperHeroes, getActivity());
            case "my_called_list.php":
                return new CardAdapter_mylast(listSuperHeroes, getActivity());
            case "my_matched.php":
                return new CardAdapter_matched_prop(listSuperHeroes, getActivity());
            case "my_matched_removed.php":
                return new CardAdapter_matched_prop_undo(listSuperHeroes, getActivity());
            case "my_interest.php":
                return new CardAdapter_buyer_list_my_seller(listSuperHeroes, getActivity());
            case "my_interest_removed.php":
                return new CardAdapter_buyer_list_my_seller_undo(listSuperHeroes, getActivity());
            case "my_buyer.php":
                return new CardAdapter_my_buyer(listSuperHeroes, getActivity());
            case "my_buyer_rejected.php":
                return new CardAdapter_my_buyer_undo(listSuperHeroes, getActivity());
            default:
                return new CardAdapter_myview_undo(listSuperHeroes, getActivity());
        }
    }

    // Asks for the next page; an empty page adds nothing.
    private void getData() {
        // For page 2 and phone 12345 on my_offers.php this builds SERVER_URL +
        // "my_offers.php?page=2&phone=12345".
        String url = Constant.SERVER_URL + list + "?page=" + requestCount + "&phone=" + phone;
        // The counter moves on before the reply arrives, so a failed page is skipped rather than
        // asked for again.
        requestCount++;
        requestQueue.add(new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseData(response);
                progressBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only hides the spinner; rows already shown stay, and the
                // no-data text is left as it was.
                progressBar.setVisibility(View.GONE);
            }
        }));
    }

    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // my_interest, my_interest_removed, my_buyer and my_buyer_rejected return requirements
            // rather than listings, so they take this branch and skip the listing mapping below.
            if (list.startsWith("my_interest") || list.startsWith("my_buyer")) {
                // A requirement, as the requirement lists read it, with the card's owner number and body type.
                SuperHero requirement = new Rental_Assitance_list().parse(json);
                requirement.setOwner_no(json.optString("owner_no"));
                requirement.setFav(json.optString("get_select_car_body"));
                requirement.setView(json.optString("view"));
                // The card's place: the requirement's area, city and state.
                requirement.setP_area(json.optString("area"));
                requirement.setP_area1(json.optString("city"));
                requirement.setCar_status(json.optString("state"));
                listSuperHeroes.add(requirement);
                continue;
            }
            SuperHero superHero = new SuperHero();
            // optString gives an empty string for a missing key, so every field is set even when
            // the server leaves it out.
            superHero.setPpc_id(json.optString("id"));
            superHero.setP_getid(json.optString("getid"));
            superHero.setId(json.optString("rowid"));
            superHero.setP_title(json.optString("title"));
            superHero.setPpc_price(json.optString("price"));
            superHero.setOffer(json.optString("offer"));
            superHero.setRemoveid(json.optString("removeid"));
            // The keys date, Owner and viewed each fill two fields, so cards that read either
            // getter see the same value.
            superHero.setSearch_data(json.optString("date"));
            superHero.setDate(json.optString("date"));
            superHero.setHome_km(json.optString("km_Range"));
            superHero.setFuel(json.optString("Fuel"));
            superHero.setYears(json.optString("years"));
            superHero.setOwner(json.optString("Owner"));
            superHero.setCar_owner(json.optString("Owner"));
            superHero.setPostedby(json.optString("postedby"));
            superHero.setActivation_date(json.optString("activation_date"));
            superHero.setNegotiation(json.optString("nego"));
            superHero.setView(json.optString("viewed"));
            superHero.setVisted(json.optString("viewed"));
            superHero.setCount(json.optString("count"));
            superHero.setBhk(json.optString("bed"));
            superHero.setHome_make(json.optString("make"));
            superHero.setHome_model(json.optString("model"));
            superHero.setVariant(json.optString("variant"));
            superHero.setSoldout(json.optString("delete"));
            superHero.setCar_image(json.optString("car_image"));
            superHero.setPpc_image(json.optString("property_image"));
            superHero.setNotiimage(json.optString("image"));
            superHero.setHomecall(json.optString("homecall"));
            superHero.setFav(json.optString("fav"));
            listSuperHeroes.add(superHero);
        }
        // Checked after appending, so the no-data text shows only while no page so far has
        // returned a row.
        nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // canScrollVertically(1) is false once the bottom is reached; every scroll change there
        // calls getData and asks for the next page.
        if (!recyclerView.canScrollVertically(1)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to get key events, or back never reaches this
        // listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps the down and up of one press from starting two
                // activities.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // A removed list goes back to its other tab and an active list goes to the
                    // settings host with trans "settingfragment"; returning true stops the default
                    // back.
                    startActivity(removed ? other : new Intent(getContext(), Trasfering_Fragment_setting.class).putExtra("trans", "settingfragment"));
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
