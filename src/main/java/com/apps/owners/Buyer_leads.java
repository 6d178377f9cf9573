/*
 * Shows one seller lead list, fetched page by page as JSON from a php page, turned into SuperHero
 * rows and drawn by an adapter class built by reflection. All behaviour comes from a Bundle made
 * by pair: for side 0 (active) and side 1 (removed) a php name, an adapter class, a host activity
 * and a "trans" key, plus which side this instance shows. Hosts call host to set up the shared
 * layout and read their key, then add with of and one of the static bundles. The other tab, or
 * Back on a removed list, calls other, which either swaps this fragment in place or starts the
 * other host and finishes this one. Subclasses may supply the bundle by overriding config instead
 * of using arguments.
 */
package com.apps.owners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import Cars.MainActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_buyer_offer;
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.more.Transfering_Fragment_seller_undo;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.more.Trasfering_Fragment_seller_photo_undo;
import com.apps.more.Trasfering_Fragment_visited_seller;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One of the seller's lead lists, as Receive_Interest_remove shows the removed interests: the
 * "list" page by page through the "adapter" card, with the active (button1) and removed
 * (removeitems) tabs. The other tab, and Back on a removed list, open the other list's host; when
 * both lists share one host the tab swaps the list in place. The host tells it which list it shows
 * with one of the static argument sets below.
 */
public class Buyer_leads extends Fragment implements View.OnScrollChangeListener {
    private RecyclerView recyclerView;
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;
    ProgressBar progressBar;
    TextView nodatafound;
    Button removeitems, button1;
    String phone;
    /**
     * The argument set read once in onCreateView; every later choice of list, adapter, host and
     * key is taken from it.
     */
    Bundle config;
    /**
     * removed picks side 1 over side 0; loading blocks a second request while one is in flight;
     * lastPage becomes true once a page comes back empty and stops further loads.
     */
    boolean removed, loading, lastPage;
    /**
     * Next page to ask for, starting at 1; getData increments it when it queues a request, before
     * any answer arrives.
     */
    private int requestCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recycle, container, false);
        progressBar = rootView.findViewById(R.id.progressBar1);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        button1 = rootView.findViewById(R.id.button1);
        removeitems = rootView.findViewById(R.id.removeitems);
        nodatafound = rootView.findViewById(R.id.nodatafound);
        // config() is read before anything else uses config, so a subclass's bundle applies
        // throughout.
        config = config();
        removed = config.getBoolean("removed");
        // Only the tab for the side shown is filled (red for removed, blue for active, with white
        // text), and only the other tab gets a click listener.
        Button current = removed ? removeitems : button1;
        current.setBackgroundColor(getResources().getColor(removed ? R.color.red : R.color.xdColorBlue));
        current.setTextColor(Color.WHITE);
        (removed ? button1 : removeitems).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                other();
            }
        });
        // With no side-1 list, as in otherVisited, the whole tab row is hidden.
        rootView.findViewById(R.id.tabs).setVisibility(config.getString("list1") == null ? View.GONE : View.VISIBLE);
        phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        // A single-column vertical staggered grid, so the cards stack like a plain list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // This same list object is handed to the adapter; parseData appends to it and then
        // notifies, so it must never be replaced.
        listSuperHeroes = new ArrayList<>();
        try {
            // The adapter class is stored as a Class under adapter0 or adapter1 and must have a
            // public (List, Context) constructor; any reflective failure is rethrown as
            // IllegalArgumentException.
            adapter = (RecyclerView.Adapter) ((Class<?>) config.getSerializable(removed ? "adapter1" : "adapter0"))
                    .getConstructor(List.class, Context.class).newInstance(listSuperHeroes, getActivity());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        recyclerView.setAdapter(adapter);
        // Scroll events drive the paging through onScrollChange.
        recyclerView.setOnScrollChangeListener(this);
        requestQueue = Volley.newRequestQueue(getActivity());
        // The first page is requested as soon as the view is built.
        getData();
        return rootView;
    }

    /** The list this fragment shows; the fragments named by a host override it. */
    Bundle config() {
        // Subclasses such as Buyer__offer return a fixed bundle here instead.
        return getArguments();
    }

    /** Opens the other list: its host, or in place when this host shows both. */
    void other() {
        // Side key of the list to switch to: "1" when the active list is shown, "0" when the
        // removed one is.
        String side = removed ? "0" : "1";
        Class<?> host = (Class<?>) config.getSerializable("host" + side);
        // When both sides share a host, as in contacts, this fragment is replaced in its own
        // container by one for the flipped side, with no back stack entry.
        if (host == getActivity().getClass()) {
            // Copies config so this fragment's own arguments stay unchanged.
            Bundle flipped = new Bundle(config);
            flipped.putBoolean("removed", !removed);
            getFragmentManager().beginTransaction().replace(getId(), of(flipped)).commit();
            return;
        }
        // Otherwise the other host starts with its key and this one finishes, so Back does not
        // return here. For example, the active interests list opens
        // Transfering_Fragment_seller_undo with "received_interest_undo_seller", and matched sends
        // a null key to Trasfering_Fragment_remove_matched.
        Intent intent = new Intent(getContext(), host);
        intent.putExtra("trans", config.getString("trans" + side));
        startActivity(intent);
        getActivity().finish();
    }

    private void getData() {
        // Set before queueing, so scroll events that arrive meanwhile do not ask for the same page
        // again.
        loading = true;
        // Example: the active side of viewers on page 2 gives SERVER_URL +
        // "visited_seller.php?page=2&phone=" + phone.
        String url = Constant.SERVER_URL + config.getString(removed ? "list1" : "list0") + ".php?page=" + requestCount + "&phone=" + phone;
        requestQueue.add(new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        loading = false;
                        // An empty array marks the end; parseData still runs so that the empty
                        // notice gets updated.
                        lastPage = response.length() == 0;
                        parseData(response);
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only loading clears here; lastPage keeps its value, so a later scroll to
                        // the bottom can request again.
                        loading = false;
                        progressBar.setVisibility(View.GONE);
                    }
                }));
        requestCount++;
    }

    /**
     * Each row is one lead on one of this seller's listings. On a removed list the lead's own
     * number stands where the listing id stands on an active one, as Receive_Interest_remove reads
     * it, since the undo buttons send that value.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // Missing keys come through optString as "", never as null, so absent fields become
            // empty strings.
            SuperHero superHero = new SuperHero();
            // A removed row with rowid "7" and id "3" gets ppc_id "7"; on an active list the same
            // row gets "3".
            superHero.setPpc_id(json.optString(removed ? "rowid" : "id"));
            superHero.setP_getid(json.optString("listing"));
            superHero.setGetid(json.optString("getid"));
            // rowid also fills id and rowid on both sides.
            superHero.setId(json.optString("rowid"));
            superHero.setRowid(json.optString("rowid"));
            superHero.setP_title(json.optString("title"));
            superHero.setPpc_image(json.optString("image"));
            superHero.setP_getgallery(json.optString("gallery"));
            // Several setters take the same field, so each adapter finds the value under the name
            // it reads: price, time, customer, h_number and view each fill more than one.
            superHero.setPpc_price(json.optString("price"));
            superHero.setPpc_price2(json.optString("price"));
            superHero.setOffer(json.optString("offer"));
            superHero.setStatus(json.optString("status"));
            superHero.setAds_type(json.optString("ads_type"));
            superHero.setName(json.optString("name"));
            superHero.setEmail(json.optString("email"));
            superHero.setPlan_amount(json.optString("amount"));
            superHero.setSalt(json.optString("salt"));
            superHero.setMerchant_key(json.optString("merchant"));
            superHero.setTime(json.optString("time"));
            superHero.setDate(json.optString("time"));
            superHero.setShow_date(json.optString("time"));
            superHero.setPhone(json.optString("customer"));
            superHero.setMobile(json.optString("customer"));
            superHero.setGiven_interest(json.optString("customer"));
            superHero.setShow_prop(json.optString("show_prop"));
            superHero.setCar_code(json.optString("code"));
            superHero.setH_number(json.optString("h_number"));
            superHero.setOwner(json.optString("h_number"));
            superHero.setOwner_no(json.optString("h_number"));
            superHero.setHome_km(json.optString("h_number"));
            superHero.setDemo_number(json.optString("h_number"));
            superHero.setView(json.optString("view"));
            superHero.setCar_view(json.optString("view"));
            superHero.setShow_rentaltype(json.optString("model"));
            superHero.setShow_pricemin(json.optString("min"));
            superHero.setShow_pricemax(json.optString("max"));
            superHero.setGet_select_car_body(json.optString("body"));
            superHero.setBhk(json.optString("bhk"));
            superHero.setProp_type1(json.optString("approve"));
            superHero.setCar_status(json.optString("bank"));
            superHero.setShow_area(json.optString("show_area"));
            superHero.setP_area(json.optString("p_area"));
            superHero.setP_area1(json.optString("area"));
            superHero.setCity(json.optString("city"));
            superHero.setReg_state(json.optString("state"));
            listSuperHeroes.add(superHero);
        }
        // Judged on the accumulated list, so an empty later page does not show the notice once
        // earlier pages have rows.
        nodatafound.setVisibility(listSuperHeroes.isEmpty() ? View.VISIBLE : View.GONE);
        // The whole adapter is refreshed after each page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // Loads the next page only when the list cannot scroll further down, no request is in
        // flight, and the last answer was not empty.
        if (!loading && !lastPage && !recyclerView.canScrollVertically(1)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only removed lists take over the Back key.
        if (!removed) {
            return;
        }
        // Back on a removed list goes to the active one, as Receive_Interest_remove does.
        getView().setFocusableInTouchMode(true);
        // The root view needs focus to receive key events, so focus is asked for again on each
        // resume.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one press calls other once; returning true consumes
                // the key so it goes no further.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    other();
                    return true;
                }
                return false;
            }
        });
    }

    /** The arguments for one pair of lists: each side's list (php name), card adapter, host and its "trans". */
    static Bundle pair(boolean removed, String list0, Class<?> adapter0, Class<?> host0, String trans0,
                       String list1, Class<?> adapter1, Class<?> host1, String trans1) {
        // The removed flag and all eight side entries go into one fresh bundle; classes are stored
        // as Serializable and read back with getSerializable.
        Bundle bundle = new Bundle();
        bundle.putBoolean("removed", removed);
        bundle.putString("list0", list0);
        bundle.putSerializable("adapter0", adapter0);
        bundle.putSerializable("host0", host0);
        bundle.putString("trans0", trans0);
        bundle.putString("list1", list1);
        bundle.putSerializable("adapter1", adapter1);
        bundle.putSerializable("host1", host1);
        bundle.putString("trans1", trans1);
        return bundle;
    }

    /** Received interests; the removed ones are Receive_Interest_remove's. */
    public static Bundle interests() {
        // Always starts on the active side; the removed interests are shown by
        // Receive_Interest_remove, though side 1 still names their adapter and host.
        return pair(false, "receive_interest", CardAdapter_Receive.class, Trasfering_Fragment_Receive_Interest.class, "Receive_Interest",
                "getmobile_receive_interest1", CardAdapter_Receive_remove.class, Transfering_Fragment_seller_undo.class, "received_interest_undo_seller");
    }

    public static Bundle offers(boolean removed) {
        // The two sides have different hosts, so the tab always starts the other activity rather
        // than swapping in place.
        return pair(removed, "buyer_offer", CardAdapter_buyer_offer.class, Trasfering_Fragment_buyer_offer.class, "buyer_offer",
                "buyer_offer_undo", CardAdapter_buyuer_offer_remove.class, Trasfering_Fragment_buyer_undo_offer.class, "buyer_offer_undo");
    }

    public static Bundle photos(boolean removed) {
        // Active key "photo_seller" and removed key "photo_undo" are exactly what the two photo
        // hosts check.
        return pair(removed, "seller_photo", CardAdapter_buyer_photo.class, Trasfering_Fragment_seller_photo.class, "photo_seller",
                "seller_photo_undo", CardAdapter_buyuer_photo_undo.class, Trasfering_Fragment_seller_photo_undo.class, "photo_undo");
    }

    public static Bundle contacts(boolean removed) {
        // Both sides share one host and one key, so other swaps the list in place instead of
        // starting an activity.
        return pair(removed, "contacted_buyerlist", CardAdapter_contacted_showbuyerlist.class, Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist",
                "contacted_buyerlist_remove", CardAdapter_contacted_showsellerlist_remove.class, Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist");
    }

    public static Bundle shortlists(boolean removed) {
        // The removed side's php name and key are both "shortlist_seller_list", which
        // Transfering_Fragment_seller_undo maps back to shortlists(true).
        return pair(removed, "buyer_shortlist", CardAdapter_shortlist_showbuyerlist.class, Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist",
                "shortlist_seller_list", CardAdapter_shortlist_showseller_remove.class, Transfering_Fragment_seller_undo.class, "shortlist_seller_list");
    }

    public static Bundle viewers(boolean removed) {
        // The active key "vistedseller" matches Trasfering_Fragment_visited_seller; the removed
        // key "visitedseller_remove" matches Transfering_Fragment_seller_undo.
        return pair(removed, "visited_seller", CardAdapter_view_seller.class, Trasfering_Fragment_visited_seller.class, "vistedseller",
                "visitedseller_remove", CardAdapter_view_seller_undo.class, Transfering_Fragment_seller_undo.class, "visitedseller_remove");
    }

    public static Bundle matched(boolean removed) {
        // The removed host gets no key: Trasfering_Fragment_remove_matched loads without checking
        // one, and other sends null as the extra.
        return pair(removed, "showmatched_buyerlist", CardAdapter_Visited_showbuyerlist.class, Trasfering_Fragment_Showmatched_buyerlist.class, "showmatched_buyerlist",
                "remove_matched", Remove_card_visited_showbuyerlist.class, Trasfering_Fragment_remove_matched.class, null);
    }

    /** MainActivity's "Other_Visited": the viewers of this seller's listings, with no removed tab. */
    public static Bundle otherVisited() {
        // Side 1 is all null, so the tab row is hidden and other cannot be reached by a tap;
        // removed is false, so Back is not intercepted either.
        return pair(false, "other_visited", CardAdapter_Visited.class, MainActivity.class, "Other_Visited", null, null, null, null);
    }

    /**
     * Sets up a lead host as the existing hosts do: the shared layout, its title and a back arrow
     * that finishes it. Answers the "trans" extra the host was started with, "" when there is none.
     */
    public static String host(final AppCompatActivity activity, String title) {
        // The content view must be set before the title and the arrow can be found in it.
        activity.setContentView(R.layout.transfering);
        ((TextView) activity.findViewById(R.id.top_title)).setText(title);
        activity.findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        String trans = activity.getIntent().getStringExtra("trans");
        // Turned into "" so callers can call equalsIgnoreCase on the result directly.
        return trans == null ? "" : trans;
    }

    /** A list of the given argument set. */
    public static Fragment of(Bundle arguments) {
        Fragment fragment = new Buyer_leads();
        // Everything the fragment needs travels in its arguments, which the fragment manager
        // restores when it recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Adds the list to the host's frame. */
    public static void add(AppCompatActivity activity, Fragment fragment) {
        // After a rotation the host already holds the fragment it had.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            // Committed without a back stack entry, so Back leaves the host instead of emptying
            // the frame.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();
        }
    }
}
