/*
 * Shows car listing results for a search string passed in the fragment arguments, loading them
 * page by page from the server into a single-column RecyclerView. onCreateView reads stored login
 * values, sets up a Volley queue and calls getData, which queues getDataFromServer for page
 * requestCount and then advances the counter. Each JSON array response goes to parseData, which
 * appends rows to listSuperHeroes, the list the adapter reads. Reaching the bottom of the list
 * asks for the next page. Filter dialogs fill shared choice lists for their pickers and open a new
 * instance of this fragment with a fresh search string, and a sort dialog swaps in other listing
 * fragments.
 */
package com.apps.Homepage;

import Cars.MainActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.ppcpondy.MainActivity_Allcar;
import com.apps.ppcpondy.R;
import com.apps.ppcpondy.SignInActivity_ppc;
import com.apps.tenants.CardAdapter_buyer_list_seller;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * The fragment is its own scroll listener. onCreateView registers it on the RecyclerView, and
 * onScrollChange uses it to trigger the next page load whenever the list can no longer scroll
 * down.
 */
public class Search_data_MainActivity_search extends Fragment implements View.OnScrollChangeListener {
    /**
     * Created each time the sort dialog opens and used there only to call forceRTLIfSupported on
     * the activity window.
     */
    JsonUtils jsonUtils;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    /**
     * Built in onCreateView over listSuperHeroes. parseData calls notifyDataSetChanged on it after
     * appending a page, so the adapter must already be set before the first response arrives.
     */
    private RecyclerView.Adapter adapter;
    /**
     * The backing list shared with the adapter. parseData only appends to it and nothing in this
     * class removes entries, so every loaded page stays in the list and later pages add to the
     * end.
     */
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    /**
     * Kept as a field so the layout manager set in onCreateView stays referenced for the life of
     * the fragment.
     */
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Blocking spinner shown at the end of view setup. Both the success and the error listener of
     * the page request dismiss it, so it closes after the first page whatever the outcome.
     */
    ProgressDialog progress;
    /**
     * Inline progress view from the layout. Each page request hides it as it is built and again
     * when it finishes.
     */
    ProgressBar progressBar = null;
    /**
     * Picker dialogs for the filter buttons. Each opening of a filter dialog builds new instances
     * and stores them here, so a button's click listener always opens the instance built by the
     * latest opening, over the shared choice lists below.
     */
    SpinnerDialog spinnerDialog;
    SpinnerDialog spinnerDialog1;
    SpinnerDialog spinnerDialog2;
    SpinnerDialog spinnerDialog3;
    SpinnerDialog spinnerDialog4;
    SpinnerDialog spinnerDialog5;
    SpinnerDialog spinnerDialog6;
    SpinnerDialog spinnerDialog7;
    SpinnerDialog spinnerDialog8;
    SpinnerDialog spinnerDialog9;
    SpinnerDialog spinnerDialog10;
    SpinnerDialog spinnerDialog11;
    SpinnerDialog spinnerDialog12;
    SpinnerDialog spinnerDialog13;
    SpinnerDialog spinnerDialog14;
    SpinnerDialog spinnerDialog15;
    SpinnerDialog spinnerDialog16;
    SpinnerDialog spinnerDialog17;
    SpinnerDialog spinnerDialog18;
    SpinnerDialog spinnerDialog19;
    SpinnerDialog spinnerDialog20;
    /**
     * Choice lists for the picker dialogs. They are fields, so each opening of a dialog appends to
     * them with addAll. The dialog buttons that close or leave a dialog clear them again; without
     * that, a second opening would show every choice twice. items1 (models), maxPrices
     * and maxKms are refilled in place by the make, min price and min km listeners.
     */
    ArrayList<String> items = new ArrayList<String>();
    /**
     * Model choices for the make picker's dependent model picker. Each filter dialog adds a
     * placeholder entry when it opens, and the make listener replaces the content with that make's
     * models.
     */
    ArrayList<String> items1 = new ArrayList<String>();
    ArrayList<String> fuelTypes = new ArrayList<String>();
    ArrayList<String> minPrices = new ArrayList<String>();
    ArrayList<String> maxPrices = new ArrayList<String>();
    ArrayList<String> minKms = new ArrayList<String>();
    ArrayList<String> maxKms = new ArrayList<String>();
    ArrayList<String> transmissions = new ArrayList<String>();
    ArrayList<String> colors = new ArrayList<String>();
    ArrayList<String> owners = new ArrayList<String>();
    ArrayList<String> insurances = new ArrayList<String>();
    ArrayList<String> bodyTypes = new ArrayList<String>();
    ArrayList<String> vehicleTypes = new ArrayList<String>();
    ArrayList<String> regTypes = new ArrayList<String>();
    ArrayList<String> years = new ArrayList<String>();
    ArrayList<String> postedBy = new ArrayList<String>();
    ArrayList<String> items16 = new ArrayList<String>();
    ArrayList<String> items17 = new ArrayList<String>();
    ArrayList<String> items18 = new ArrayList<String>();
    ArrayList<String> items19 = new ArrayList<String>();
    ArrayList<String> items20 = new ArrayList<String>();
    ArrayList<String> items21 = new ArrayList<String>();
    /**
     * Holds the fixed-size list view of the last model resource array loaded. Its entries are
     * copied into items1 with addAll, so items1 can be sorted and cleared without touching this
     * list.
     */
    List<String> carmodel;
    ArrayList<String> prop = new ArrayList<String>();
    ArrayList<String> minrange = new ArrayList<String>();
    ArrayList<String> maxrange = new ArrayList<String>();

    ArrayList<String> area = new ArrayList<String>();
    ArrayList<String> pincodes = new ArrayList<String>();
    /**
     * One Volley queue for this fragment, created in onCreateView. Every page request is added
     * here and delivered back on the main thread.
     */
    private RequestQueue requestQueue;
    /**
     * Page number for the next request. It starts at 1, and getData raises it after queuing, so
     * the first call asks for page 1, the second for page 2, and so on.
     */
    private int requestCount = 1;
    /**
     * Message view that parseData hides as soon as a response contains at least one row. An empty
     * response leaves it as the layout set it.
     */
    TextView nodatafound;
    EditText Mobileno;

    Button btn_clear,btn_advance, property_type_floor,property_type_age,property_type_bank,property_area_search,property_rentaltype,property_rentaltypebtn,property_type_search,property_type_nowesternattached,
            property_type_western,
            property_type_noattached,
            property_type_attached,property_type_postedby,property_type_furnished,property_type_bhk,property_type_carparking,property_type_pincode,property_type_ownership,property_type_lift,property_type_facing,property_type_areaunit,property_type_ppa,btn_seek_price_min,btn_seek_price_max,btn_home;
    EditText activation_date,Electricity,Total_Area;
    LinearLayout search_noofattached,search_noofwesternattached;

    /**
     * Prompt area and button shown at startup and hidden by parseData once any row arrives, so
     * they remain on screen only when the search returns nothing.
     */
    LinearLayout buyer_btn;
    LinearLayout buyer_text;
    Button buyerassit,refersh;
    /**
     * Code of the last sort option chosen in the sort dialog, from 1 to 5. It starts at 1.
     */
    int save_sort = 1;
    String string_sort;
    /**
     * Holds the "LoginDetails" preferences opened in onCreateView. The request parameters are read
     * from it once, at view creation.
     */
    SharedPreferences prefs = null;
    String phone, loginID,countrycode,car_make;
    /**
     * The "&key=value" query fragment received in the arguments. Every page request appends it,
     * re-encoded value by value, after the page number.
     */
    String search_data;

    /**
     * Id text typed in the simple search dialog. An empty value stops the id search with a toast.
     */
    String get_pmid;

    /**
     * Set to today's date when the posted date button is pressed, and used only as the starting
     * date of that date picker.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    String check_id;

    /**
     * Calendar formatted into activation_date by updateLabel. It is created once with the current
     * time when the fragment is built.
     */
    final Calendar myCalendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.activity_home_main, container, false);
        rootView.clearFocus();

        // Keeps the soft keyboard hidden when the screen opens, even though the layout has
        // editable fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        progressBar = rootView.findViewById(R.id.progressBar1);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        nodatafound = rootView.findViewById(R.id.nodatafound);
        buyer_text = rootView.findViewById(R.id.buyer_text);
        buyer_btn = rootView.findViewById(R.id.buyer_btn);
        buyerassit = rootView.findViewById(R.id.buyerassit);
        refersh = rootView.findViewById(R.id.refersh);

        // Opens the assistance flow in Cars.MainActivity with the "trans" extra set to
        // "buyerassit", then finishes the current activity so Back does not return to this search.
        buyer_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                Intent i = new Intent(getContext(), MainActivity.class);
                i.putExtra("trans", "buyerassit");
                getActivity().startActivity(i);
                getActivity().finish();
            }

        });

        // Same pattern as buyer_btn, but starts Trasfering_Fragment_Assitance with its own "trans"
        // value and finishes the current activity.
        buyerassit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(getContext(), Trasfering_Fragment_Assitance.class);
                i.putExtra("trans", "Trasfering_Fragment_Assitance");
                getActivity().startActivity(i);
                getActivity().finish();
            }

        });

        // The prompts start visible. parseData hides them once a page contains rows, so a search
        // with no results keeps them on screen.
        buyer_text.setVisibility(View.VISIBLE);
        buyer_btn.setVisibility(View.VISIBLE);

        // Lets the RecyclerView skip full relayout when item content changes, since the list size
        // does not affect the view's own size.
        recyclerView.setHasFixedSize(true);

        // The dialog is indeterminate, so setProgress(0) has no visible effect; it only spins
        // until a request listener dismisses it.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);

        // loginID takes the stored "Phone" value and phone takes the stored "Password" value. Only
        // phone and countrycode are sent with the page request; loginID is read by buyerassitance
        // to decide whether a user is signed in.
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        // The arguments bundle must exist and carry "search_data". getDataFromServer passes this
        // value to encodeValues, which calls split on it without a null check, so a missing key
        // fails when the first request is built.
        search_data = getArguments().getString("search_data");
        countrycode = prefs.getString("countrycode","");

        // The refresh button just finishes the hosting activity. The success listener hides it as
        // soon as any response arrives, so it stays visible only until the first page answers.
        refersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                getActivity().finish();
            }

        });

        // A span count of 1 gives a single-column vertical list.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // The list is created before getData and the adapter, because the adapter is built over
        // this exact instance and parseData appends to it.
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());

        // The first page is queued before the adapter is set. This is fine because Volley delivers
        // the response later on the main thread, after onCreateView has returned and the adapter
        // is in place.
        getData();

        // View.OnScrollChangeListener exists only from API 23. On older devices no listener is
        // registered, so only the first page is ever loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }

        adapter = new CardAdapter_buyer_list_seller(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);

        // Needed so onCreateOptionsMenu and onOptionsItemSelected in this fragment are called at
        // all.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Builds the request for one page. The URL is the page number, then the search_data string
     * with each value encoded, then the encoded phone and countrycode. For example, requestCount 2
     * with search_data "&car_make=AUDI" gives "assist_search.php?page=2&car_make=AUDI&phone=...&countrycode=...".
     * The response must be a JSON array, and each element becomes one row.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        // Hides the inline progress view and turns on the activity's title-bar indeterminate
        // progress, which this class never turns off again.
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        //Returning a new volley request
        return new JsonArrayRequest(Constant.SERVER_URL + "assist_search.php?page=" + requestCount + encodeValues(search_data)+ "&phone=" + encode(phone) + "&countrycode=" +encode(countrycode),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Any successful reply, even an empty array, hides the refresh button
                        // before the rows are parsed.
                        refersh.setVisibility(View.GONE);
                        // Rows are appended before the dialog is dismissed, so the list is already
                        // updated when the spinner goes away.
                        parseData(response);
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or parse error only the progress indicators are cleared.
                        // requestCount was already advanced in getData, so the next bottom-of-list
                        // scroll asks for the following page number.
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /** The "&key=value" string with each value encoded. */
    private static String encodeValues(String query) {
        // Rebuilds the query from scratch; the result always starts with '&' for each non-empty
        // pair, or is empty when the input has none.
        StringBuilder encoded = new StringBuilder();
        // Splitting on '&' yields an empty first piece for the leading '&', which the isEmpty
        // check drops. For example, "&car_make=X Y&km_min=" gives "", "car_make=X Y" and
        // "km_min=", and the result is "&car_make=X+Y&km_min=".
        for (String pair : query.split("&")) {
            if (!pair.isEmpty()) {
                // When a piece has no '=', indexOf returns -1, so eq + 1 is 0. Nothing is copied
                // as the key, and the whole piece is encoded as if it were a value: "abc" becomes
                // "&abc".
                int eq = pair.indexOf('=');
                // The key and its '=' are copied unchanged through append(CharSequence, start,
                // end). Only the text after the first '=' is encoded, so a value that itself
                // contains '=' keeps that sign inside the encoded value.
                encoded.append('&').append(pair, 0, eq + 1).append(encode(pair.substring(eq + 1)));
            }
        }
        return encoded.toString();
    }

    private static String encode(String value) {
        // Null becomes empty text, so a missing preference produces "key=" rather than the word
        // null in the URL.
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder uses form encoding: spaces become '+', and reserved characters such as
            // '&' and '=' become percent escapes, so a value cannot split the query.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not reached in
            // practice; it returns the raw value as a fallback.
            return value;
        }
    }

    /**
     * Each call queues exactly one request for the current page and then advances the counter, so
     * consecutive calls ask for pages 1, 2, 3 in order even if responses come back out of order.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    private void parseData(JSONArray array) {
        // An empty array skips the loop, so the "no data" and prompt views keep their current
        // visibility, and only notifyDataSetChanged runs.
        for (int i = 0; i < array.length(); i++) {
            // These three views are hidden inside the loop, which means they are hidden only when
            // at least one element is present.
            nodatafound.setVisibility(View.GONE);
            buyer_text.setVisibility(View.GONE);
            buyer_btn.setVisibility(View.GONE);
            // A new row object is created for each array element, and it is added even if parsing
            // fails part way.
            SuperHero superHero = new SuperHero();
            // getString throws JSONException when a key is missing. The exception is printed and
            // the partly filled row is still added below, keeping the values set before the
            // missing key and leaving the later setters at their defaults.
            try {
                // The server keys and the setter names do not match one to one; for example
                // "minarea" goes to setDetails_model and "city" goes to setCar_image. The adapter
                // reads these setters, so a change on either side must keep this pairing.
                JSONObject json = array.getJSONObject(i);
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setShow_pricemin(json.getString("min"));
                superHero.setShow_pricemax(json.getString("max"));
                superHero.setDetails_model(json.getString("minarea"));
                superHero.setCity(json.getString("maxarea"));
                superHero.setPpc_id(json.getString("id"));
                superHero.setName(json.getString("name"));
                superHero.setH_number(json.getString("h_number"));
                superHero.setPhone(json.getString("owner_number"));
                superHero.setBhk(json.getString("bhk"));
                superHero.setProp_type(json.getString("pro_approve"));
                superHero.setFloor(json.getString("bank_loan"));
                superHero.setShow_prop(json.getString("state"));
                superHero.setCar_image(json.getString("city"));
                superHero.setP_area1(json.getString("area"));
                superHero.setDate(json.getString("date"));
                superHero.setFuel(json.getString("fuel"));
                superHero.setStatus(json.getString("status"));
                superHero.setAsst_id(json.getString("interest"));
                superHero.setReg_state(json.getString("regstate"));
                superHero.setGet_select_car_body(json.getString("get_select_car_body"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Rows are appended after any already loaded, so later pages extend the list rather
            // than replacing it.
            listSuperHeroes.add(superHero);
        }
        // Redraws the whole list after each page rather than notifying only the inserted range.
        adapter.notifyDataSetChanged();
    }

    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With no items there is nothing to page past, so an empty list never triggers another
        // load by scrolling.
        if (recyclerView.getAdapter().getItemCount() != 0) {

            // canScrollVertically(1) is false once the list cannot move further down, which is
            // taken to mean the last item is on screen.
            return !recyclerView.canScrollVertically(1);

        }
        return false;
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // Called on every scroll position change, so while the list rests at the bottom each such
        // event queues one more page through getData.
        if (isLastItemDisplaying(recyclerView)) {

            getData();

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the menu so the activity's items are not shown together with
        // this fragment's single-item menu.
        menu.clear();
        inflater.inflate(R.menu.menu_main_single, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (item.getItemId() == R.id.singleview) {
            // Opens MainActivity_Allcar and then still passes the item to the superclass, whose
            // result is returned.
            startActivity(new Intent(getContext(),MainActivity_Allcar.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the simple filter dialog with make, model, fuel, price range and km range
     * pickers plus an id search. Its buttons either open a results fragment for an id or a filter
     * string, switch to the advanced dialog, or close, and every one of those exits clears the
     * shared choice lists that this method appends to.
     */
    private void showsimeplesearch() {

        // Until a make is picked, the model picker shows only this placeholder, since items1 has
        // no other content after the exit buttons clear it.
        items1.add("Select Make First");

        // The dialog uses a translucent theme and the simple search layout; all the view lookups
        // below must come after setContentView.
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.simple_search_dialog);

        final Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = mDialog.findViewById(R.id.select_km_max);
        ImageView btn_close_bulder = mDialog.findViewById(R.id.image_fil_close);


        // Holds the id typed for a direct lookup; its text is read only when the id search button
        // is tapped.
        final EditText ed_search_pmid = mDialog.findViewById(R.id.search_pmid);

        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        Button btn_clear = mDialog.findViewById(R.id.btn_clear);
        // Stored in the field, unlike the other buttons, which are locals of this dialog.
        btn_advance = mDialog.findViewById(R.id.btn_advance);


        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the whole form. maxPrices is cleared as well, because its choices
                // belong to the min price just wiped.
                select_km_min.setText("");
                select_km_max.setText("");
                select_pricemin.setText("");
                select_pricemax.setText("");
                select_car_make.setText("");
                select_car_model.setText("");
                select_fueltype.setText("");
                maxPrices.clear();

            }

        });

        // These clear links blank only the button text. The dependent choice lists keep their
        // content, so after clearing the min km the max km picker still offers the choices of the
        // old min.
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");

            }

        });

        // Only the price texts are blanked; maxPrices is left as it is, unlike the full clear
        // button, which also empties it.
        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }

        });

        // Clearing the make text leaves items1 holding the previous make's models, so the model
        // picker still offers them until another make is chosen.
        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }

        });
        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");

            }

        });
        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }

        });

        // The lists are cleared before showSearch because showSearch appends to them again with
        // addAll; skipping the clear would show every choice twice in the advanced dialog.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();

                showSearch();

            }
        });

        // Direct lookup by id. The lists are cleared before the empty check, so a rejected empty
        // id still leaves the lists cleared while the dialog stays open.
        ImageView btn_search_ppcid = mDialog.findViewById(R.id.Search_ppcid);
        btn_search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_pmid = ed_search_pmid.getText().toString();

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();

                if (get_pmid.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {

                    mDialog.dismiss();

                    // The id is passed under the key "pucid" to Search_id_MainActivity, which
                    // replaces this fragment in the same container.
                    Search_id_MainActivity search_id = new Search_id_MainActivity();

                    Bundle args = new Bundle();
                    args.putString("pucid", get_pmid);
                    search_id.setArguments(args);

                    // addToBackStack lets the fragment manager restore this fragment when the
                    // transaction is popped. The Back key listener set in onResume finishes the
                    // activity instead of popping.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, search_id);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }

            }

        });

        // Submit clears the lists, closes the dialog and opens a new results fragment built from
        // the seven picker texts.
        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();

                mDialog.dismiss();

                // Every key is always present, and unset pickers send empty values. With only a
                // make X chosen the string is
                // "&car_make=X&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=".
                String search = "&car_make="+ encode(select_car_make.getText().toString())+"&car_model="+encode(select_car_model.getText().toString())+"&fueltype="+encode(select_fueltype.getText().toString())+"&price_min="+encode(select_pricemin.getText().toString())+"&price_max="+encode(select_pricemax.getText().toString())
                        +"&km_min="+encode(select_km_min.getText().toString())+"&km_max="+encode(select_km_max.getText().toString());

                // A new instance starts with requestCount 1 and an empty list, so the new search
                // loads from page 1 rather than continuing the current one.
                Search_data_MainActivity_search search_fragment = new Search_data_MainActivity_search();

                Bundle args = new Bundle();
                args.putString("search_data", search);
                search_fragment.setArguments(args);

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                fragmentTransaction.replace(R.id.Container, search_fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }

        });


        // Closing the dialog clears the shared lists, so the next opening starts them empty before
        // appending.
        btn_close_bulder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();
            }

        });

        // spinnerDialog is assigned further down in this method, before the dialog is shown, so it
        // is already set when this button can first be tapped.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });

        // The make names are sorted in natural String order, which is case-sensitive: uppercase
        // letters sort before lowercase, so "RENAULT" and "ROLLS ROYCE" come before "Reva".
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.carmake)));
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Property Mode");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // Choosing a make resets the model text and replaces items1 with that make's models, which
        // the model picker shows next time it opens.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The model is blanked on every make change because the old model belongs to the
                // previous make's list.
                select_car_make.setText(item);
                select_car_model.setText("");

                // "Clear All" is matched ignoring case. It blanks both texts and puts items1 back
                // to a single placeholder entry.
                if (item.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");
                    select_car_model.setText("");
                    items1.clear();
                    items1.add("Select Mode First");
                }

                /*  Arrays.asList here converts string array into array list*/
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                }
            }
        });


        // spinnerDialog1 is built over items1 itself, so the refills done by the make listener are
        // what this picker offers when it opens.
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });

        // Created after the make picker, but it shares items1 with the make listener, so a refill
        // there changes what this dialog offers.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // A chosen model is written as is; the model value is sent without any check
                // against the chosen make.
                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_car_model.setText("");
                }
            }
        });

        // Appended on every opening; the list is empty at that point only because every exit path
        // clears it.
        fuelTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.fueltype)));

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });

        // Fuel choices are shown in resource order, with no sorting unlike the makes and models.
        spinnerDialog2 = new SpinnerDialog(getActivity(), fuelTypes, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_fueltype.setText("");
                }

            }
        });

        // The min price picker drives the max price picker through maxPrices.
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog3.showSpinerDialog();

            }
        });

        // list3 is a fixed view of the min resource array, kept separately from minPrices so the
        // listener can look up the chosen text's position even if minPrices changes.
        final List<String> list3 = Arrays.asList(getResources().getStringArray(R.array.min));
        minPrices.addAll(list3);

        // Built over minPrices, which holds a copy of list3 for this opening.
        spinnerDialog3 = new SpinnerDialog(getActivity(), minPrices, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // maxPrices is cleared first so the max picker holds only choices for the min just
                // picked. After "Clear All", or for a min not found in list3, it stays empty.
                maxPrices.clear();

                // The max price text is reset whenever a new min is chosen, because the max
                // choices are about to be replaced.
                select_pricemin.setText(item);
                select_pricemax.setText("");

                if (item.equalsIgnoreCase("Clear All")) {

                    select_pricemin.setText("");


                } else {

                    // the max price choices depend on the chosen min price
                    switch (list3.indexOf(select_pricemin.getText().toString())) {

                        // The position of the min in R.array.min selects R.array.max<position>.
                        // For example, the third min entry (index 2) loads max2. Only positions 0
                        // to 14 have arrays; any other position, including -1 for text not found,
                        // leaves maxPrices empty.
                        case 0:

                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max0)));
                            break;

                        case 1:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max1)));
                            break;

                        case 2:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max2)));
                            break;

                        case 3:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max3)));
                            break;

                        case 4:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max4)));
                            break;

                        case 5:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max5)));
                            break;

                        case 6:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max6)));
                            break;

                        case 7:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max7)));
                            break;

                        case 8:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max8)));
                            break;

                        case 9:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max9)));
                            break;

                        case 10:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max10)));
                            break;

                        case 11:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max11)));
                            break;

                        case 12:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max12)));
                            break;

                        case 13:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max13)));
                            break;

                        case 14:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max14)));
                            break;

                        default:
                            break;
                    }

                }

            }
        });

        // Opens the max price picker over whatever maxPrices currently holds; before any min is
        // chosen that list is empty.
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog4.showSpinerDialog();

            }
        });
        // Built over maxPrices itself, which the min price listener refills in place.
        spinnerDialog4 = new SpinnerDialog(getActivity(), maxPrices, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // The chosen max is written as shown; nothing compares it with the min.
                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_pricemax.setText("");
                }
            }
        });


        // The km pickers mirror the price pickers: the min choice controls what the max picker
        // offers.
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog5.showSpinerDialog();

            }
        });

        // list5 keeps the km_min resource order so the listener can turn the chosen text into an
        // index for the matching km_max array.
        final List<String> list5 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        minKms.addAll(list5);

        spinnerDialog5 = new SpinnerDialog(getActivity(), minKms, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // maxKms is cleared before refilling, so the max km choices belong only to the
                // current min.
                maxKms.clear();
                // The min text is written before the switch, because the switch reads it back from
                // the button to find its index.
                select_km_min.setText(item);

                // The max km text is reset since its choices are about to change.
                select_km_max.setText("");

                if (item.equalsIgnoreCase("Clear All")) {

                    select_km_min.setText("");

                } else {

                    // the max km choices depend on the chosen min km
                    switch (list5.indexOf(select_km_min.getText().toString())) {

                        // Index n of the chosen min in km_min loads R.array.km_max<n>, so index 0
                        // loads km_max0. Only indexes 0 to 14 are mapped; any other index leaves
                        // maxKms empty.
                        case 0:

                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max0)));
                            break;

                        case 1:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max1)));
                            break;

                        case 2:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max2)));
                            break;

                        case 3:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max3)));
                            break;

                        case 4:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max4)));
                            break;

                        case 5:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max5)));
                            break;

                        case 6:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max6)));
                            break;

                        case 7:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max7)));
                            break;

                        case 8:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max8)));
                            break;

                        case 9:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max9)));
                            break;

                        case 10:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max10)));
                            break;

                        case 11:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max11)));
                            break;

                        case 12:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max12)));
                            break;

                        case 13:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max13)));
                            break;

                        case 14:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max14)));
                            break;

                        default:
                            break;
                    }
                }

            }
        });


        // Opens the max km picker over maxKms, which is empty until a min km has been chosen.
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog6.showSpinerDialog();

            }
        });

        // Built over maxKms itself, which the min km listener refills in place.
        spinnerDialog6 = new SpinnerDialog(getActivity(), maxKms, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);

        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // "Clear All" in any picker is compared ignoring case and turns the button text
                // back to empty, which is then sent as an empty value.
                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_km_max.setText("");
                }
            }
        });

        // Shown only after every listener and picker is in place, so no tap can reach a picker
        // field that is still null.
        mDialog.show();

    }

    /**
     * Treats a non-empty stored "Phone" value as signed in. A signed-in user goes to the
     * assistance screen; otherwise the sign-in activity opens and the current activity finishes.
     */
    private void buyerassitance() {
        if (loginID.length() > 0) {
            Intent buyeerinteres = new Intent(getActivity(), MainActivity.class);
            buyeerinteres.putExtra("trans", "buyerassit");
            startActivity(buyeerinteres);
        } else {
            startActivity(new Intent(getActivity(), SignInActivity_ppc.class));
            getActivity().finish();
        }
    }

    /**
     * Builds and shows the advanced filter dialog, which has the seven simple pickers plus
     * transmission, color, owner, insurance, body, vehicle, registration, year and posted-by
     * pickers, typed variant and mobile fields, and a posted date picker. Submit sends every field
     * as one search string to a new results fragment. Like the simple dialog, it appends to the
     * shared lists on each opening and clears them on submit or close.
     */
    private void showSearch() {

        // When arriving from the simple dialog, items1 was just cleared there, so this placeholder
        // is its only entry.
        items1.add("Select Make First");

        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);
        mDialog.setContentView(R.layout.search_dialog);

        final Button select_car_make = mDialog.findViewById(R.id.select_car_make);
        final Button select_car_model = mDialog.findViewById(R.id.select_car_model);
        final Button select_fueltype = mDialog.findViewById(R.id.select_fueltype);
        final Button select_pricemin = mDialog.findViewById(R.id.select_pricemin);
        final Button select_pricemax = mDialog.findViewById(R.id.select_pricemax);
        final Button select_km_min = mDialog.findViewById(R.id.select_km_min);
        final Button select_km_max = mDialog.findViewById(R.id.select_km_max);
        final Button select_tranmission = mDialog.findViewById(R.id.select_tranmission);
        final Button select_color = mDialog.findViewById(R.id.select_color);
        final Button select_owner = mDialog.findViewById(R.id.select_owner);
        final Button select_insurance = mDialog.findViewById(R.id.select_insurance);
        final Button select_body = mDialog.findViewById(R.id.select_body);
        final Button select_vehicle = mDialog.findViewById(R.id.select_vehicle);
        final Button select_regtype = mDialog.findViewById(R.id.select_regtype);
        final Button select_year = mDialog.findViewById(R.id.select_year);
        final Button select_postedby = mDialog.findViewById(R.id.select_postedby);

        // Free-text fields typed by the user; their text is encoded into the search string on
        // submit.
        final EditText search_car_variant = mDialog.findViewById(R.id.search_car_variant);
        final EditText property_type_mobileno = mDialog.findViewById(R.id.property_type_mobileno);
        final Button property_type_posteddate = mDialog.findViewById(R.id.property_type_posteddate);

        TextView clearmake = mDialog.findViewById(R.id.clearmake);
        TextView clearmodel = mDialog.findViewById(R.id.clearmodel);
        TextView clearfuel = mDialog.findViewById(R.id.clearfuel);
        TextView clearprice = mDialog.findViewById(R.id.clearprice);
        TextView clearkm = mDialog.findViewById(R.id.clearkm);
        TextView cleartrans = mDialog.findViewById(R.id.cleartrans);
        TextView clearcolor = mDialog.findViewById(R.id.clearcolor);
        TextView clearowner = mDialog.findViewById(R.id.clearowner);
        TextView clearinsurance = mDialog.findViewById(R.id.clearinsurance);
        TextView clearbody = mDialog.findViewById(R.id.clearbody);
        TextView clearvehicle = mDialog.findViewById(R.id.clearvehicle);

        TextView clearreg = mDialog.findViewById(R.id.clearreg);
        TextView clearyear = mDialog.findViewById(R.id.clearyear);
        TextView clearposted = mDialog.findViewById(R.id.clearposted);

        Button btn_clear = mDialog.findViewById(R.id.btn_clear);

        ImageView btn_close_bulder = mDialog.findViewById(R.id.image_fil_close);

        // The date picker starts on today's date and writes the result into the button text, which
        // becomes the activation_date value on submit.
        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so mMonth can be passed straight to
                // DatePickerDialog, which uses the same numbering.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based, so 1 is added. Numbers are not
                                // zero-padded: monthOfYear 2 and dayOfMonth 5 give "<year>-3-5".
                                property_type_posteddate.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Closing clears the shared lists so the next opening of either dialog starts them empty.
        btn_close_bulder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();
            }

        });

        // Clears every field, including the typed variant, mobile number and posted date. maxPrices
        // is cleared because the max price choices depend on the min just wiped.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select_car_make.setText("");

                select_car_model.setText("");

                select_fueltype.setText("");

                select_pricemin.setText("");

                select_pricemax.setText("");

                select_km_min.setText("");

                select_km_max.setText("");

                select_tranmission.setText("");

                select_color.setText("");

                select_owner.setText("");

                select_insurance.setText("");

                select_body.setText("");

                select_vehicle.setText("");

                select_regtype.setText("");

                select_year.setText("");

                select_postedby.setText("");

                property_type_mobileno.setText("");

                search_car_variant.setText("");

                property_type_posteddate.setText("");

                maxPrices.clear();


            }

        });

        // As in the simple dialog, each clear link blanks only its button texts; the dependent
        // choice lists keep their content.
        clearkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_km_min.setText("");
                select_km_max.setText("");

            }

        });

        clearprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_pricemin.setText("");
                select_pricemax.setText("");
            }

        });

        clearmake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_make.setText("");
            }

        });
        clearmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_car_model.setText("");

            }

        });
        clearfuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_fueltype.setText("");
            }

        });

        // The clear links for the extra fields each blank one button, leaving that field's choice
        // list untouched.
        cleartrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_tranmission.setText("");
            }

        });

        clearcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_color.setText("");
            }

        });

        clearowner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_owner.setText("");
            }

        });

        clearinsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_insurance.setText("");
            }

        });

        clearbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_body.setText("");
            }

        });
        clearvehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_vehicle.setText("");
            }

        });
        clearreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_regtype.setText("");
            }

        });
        clearyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_year.setText("");
            }

        });
        clearposted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_postedby.setText("");
            }

        });

        // Submit dismisses the dialog, clears the shared lists and opens a new results fragment
        // with all fields.
        Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();

                items.clear();
                items1.clear();
                fuelTypes.clear();
                minPrices.clear();
                maxPrices.clear();
                minKms.clear();
                maxKms.clear();
                transmissions.clear();
                colors.clear();
                owners.clear();
                insurances.clear();
                bodyTypes.clear();
                vehicleTypes.clear();
                items17.clear();

                // Builds 19 "&key=value" pairs in a fixed order, with every value encoded and
                // unset fields sent as empty values. The posted date is sent as the text shown on
                // its button, or empty if no date was picked.
                String search = "&car_make="+ encode(select_car_make.getText().toString())+"&car_model="+encode(select_car_model.getText().toString())+"&fueltype="+encode(select_fueltype.getText().toString())+"&price_min="+encode(select_pricemin.getText().toString())+"&price_max="+encode(select_pricemax.getText().toString())
                        +"&km_min="+encode(select_km_min.getText().toString())+"&km_max="+encode(select_km_max.getText().toString())+
                        "&transmission="+encode(select_tranmission.getText().toString())+"&color="+encode(select_color.getText().toString())+"&owner="+encode(select_owner.getText().toString())+"&insurance="+encode(select_insurance.getText().toString())
                        +"&body="+encode(select_body.getText().toString())+"&vehicle="+encode(select_vehicle.getText().toString())+"&regtype="+encode(select_regtype.getText().toString())+"&year="+encode(select_year.getText().toString())
                        +"&postedby="+encode(select_postedby.getText().toString())+"&variant="+encode(search_car_variant.getText().toString())+"&activation_date="+encode(property_type_posteddate.getText().toString())+"&Mobileno="+encode(property_type_mobileno.getText().toString());

                // A new instance of this fragment receives the string and starts from page 1 with
                // an empty list.
                Search_data_MainActivity_search search_fragment = new Search_data_MainActivity_search();

                Bundle args = new Bundle();
                args.putString("search_data", search);
                search_fragment.setArguments(args);

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                fragmentTransaction.replace(R.id.Container, search_fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }

        });


        // Same make picker wiring as the simple dialog; spinnerDialog is assigned below, before
        // the dialog is shown.
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog.showSpinerDialog();

            }
        });

        // Appended to the cleared items list and sorted in case-sensitive natural order.
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.carmake)));
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        // Same model refresh as in the simple dialog; "Clear All" restores the placeholder "Select
        // Make First".
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_make.setText(item);
                select_car_model.setText("");

                if (item.equalsIgnoreCase("Clear All")) {

                    select_car_make.setText("");
                    items1.clear();
                    items1.add("Select Make First");
                }

                /*  Arrays.asList here converts string array into array list*/
                if (select_car_make.getText().toString().equals("ASHOK LEYLAND")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ASHOK_LEYLAND));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("AUDI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.AUDI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("BMW")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.BMW));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("CHEVROLET")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.CHEVROLET));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("DATSUN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.DATSUN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FIAT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FIAT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FORCE MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORCE_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("FORD")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.FORD));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HINDUSTAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HINDUSTAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HONDA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HONDA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("HYUNDAI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.HYUNDAI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ISUZU")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ISUZU));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JAGUAR")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JAGUAR));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("JEEP")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.JEEP));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("KIA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.KIA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("LAND ROVER")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.LAND_ROVER));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MAHINDRA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MAHINDRA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MARUTHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MARUTHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MERCEDES BENZ")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MERCEDES_BENZ));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MINI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MINI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("MITSUBISHI")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.MITSUBISHI));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("NISSAN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.NISSAN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("RENAULT")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.RENAULT));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("Reva")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.Reva));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("ROLLS ROYCE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.ROLLS_ROYCE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SAN MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SAN_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SKODA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SKODA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("SSANG YONG")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.SSANG_YONG));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TATA MOTORS")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TATA_MOTORS));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("TOYOTA")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.TOYOTA));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLKS WAGEN")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLKS_WAGEN));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("VOLVO")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.VOLVO));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                } else if (select_car_make.getText().toString().equals("OTHER MAKE")) {
                    items1.clear();
                    carmodel = Arrays.asList(getResources().getStringArray(R.array.OTHER_MAKE));
                    items1.addAll(carmodel);
                    Collections.sort(items1);

                }
            }

        });


        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog1.showSpinerDialog();

            }
        });

        // Built over items1, so the make listener's refills show here on the next opening of the
        // model picker.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_car_model.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_car_model.setText("");
                }

            }
        });


        // Appended on each opening; this relies on the exit paths having cleared the list.
        fuelTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.fueltype)));

        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog2.showSpinerDialog();

            }
        });

        spinnerDialog2 = new SpinnerDialog(getActivity(), fuelTypes, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_fueltype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_fueltype.setText("");
                }
            }
        });

        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog3.showSpinerDialog();

            }
        });


        // Fixed list used for the index lookup in the min price listener below.
        final List<String> list3 = Arrays.asList(getResources().getStringArray(R.array.min));
        minPrices.addAll(list3);

        spinnerDialog3 = new SpinnerDialog(getActivity(), minPrices, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {


                // maxPrices is cleared first so the max choices belong only to the current min. After
                // "Clear All", or for a min not found in list3, it stays empty.
                maxPrices.clear();

                // Unlike the simple dialog, the max price text is not reset here, so an earlier
                // max stays shown after a new min is chosen, even though maxPrices is replaced.
                select_pricemin.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_pricemin.setText("");


                } else {

                    // the max price choices depend on the chosen min price
                    switch (list3.indexOf(select_pricemin.getText().toString())) {

                        // Index n of the min in R.array.min loads R.array.max<n>, for n from 0 to
                        // 14. Any other index leaves maxPrices empty.
                        case 0:

                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max0)));
                            break;

                        case 1:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max1)));
                            break;

                        case 2:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max2)));
                            break;

                        case 3:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max3)));
                            break;

                        case 4:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max4)));
                            break;

                        case 5:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max5)));
                            break;

                        case 6:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max6)));
                            break;

                        case 7:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max7)));
                            break;

                        case 8:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max8)));
                            break;

                        case 9:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max9)));
                            break;

                        case 10:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max10)));
                            break;

                        case 11:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max11)));
                            break;

                        case 12:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max12)));
                            break;

                        case 13:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max13)));
                            break;

                        case 14:
                            maxPrices.addAll(Arrays.asList(getResources().getStringArray(R.array.max14)));
                            break;

                        default:
                            break;
                    }

                }


            }
        });

        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog4.showSpinerDialog();

            }
        });

        // Built over maxPrices itself, which the min price listener refills in place.
        spinnerDialog4 = new SpinnerDialog(getActivity(), maxPrices, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_pricemax.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_pricemax.setText("");
                }

            }
        });


        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog5.showSpinerDialog();

            }
        });


        // Fixed km_min list used to map the chosen min to its km_max array.
        final List<String> list5 = Arrays.asList(getResources().getStringArray(R.array.km_min));
        minKms.addAll(list5);

        spinnerDialog5 = new SpinnerDialog(getActivity(), minKms, "Select or Search Km Min");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                // maxKms is cleared first so the max km choices belong only to the current min.
                maxKms.clear();
                // As with price, the max km text is not reset in this dialog when a new min is
                // chosen.
                select_km_min.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_km_min.setText("");

                } else {

                    // the max km choices depend on the chosen min km
                    switch (list5.indexOf(select_km_min.getText().toString())) {

                        // Index n of the min in R.array.km_min loads R.array.km_max<n>, for n from
                        // 0 to 14. Any other index leaves maxKms empty.
                        case 0:

                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max0)));
                            break;

                        case 1:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max1)));
                            break;

                        case 2:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max2)));
                            break;

                        case 3:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max3)));
                            break;

                        case 4:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max4)));
                            break;

                        case 5:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max5)));
                            break;

                        case 6:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max6)));
                            break;

                        case 7:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max7)));
                            break;

                        case 8:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max8)));
                            break;

                        case 9:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max9)));
                            break;

                        case 10:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max10)));
                            break;

                        case 11:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max11)));
                            break;

                        case 12:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max12)));
                            break;

                        case 13:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max13)));
                            break;

                        case 14:
                            maxKms.addAll(Arrays.asList(getResources().getStringArray(R.array.km_max14)));
                            break;

                        default:
                            break;
                    }
                }


            }
        });


        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog6.showSpinerDialog();

            }
        });

        // Built over maxKms itself, which the min km listener refills in place.
        spinnerDialog6 = new SpinnerDialog(getActivity(), maxKms, "Select or Search Km Max");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);

        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_km_max.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_km_max.setText("");
                }
            }
        });


        // The remaining pickers all follow one pattern: a list filled from a resource array, a
        // SpinnerDialog over that list, and a listener that writes the choice into the button or
        // blanks it on "Clear All".
        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog7.showSpinerDialog();

            }
        });

        // Appended each opening; the close and submit buttons clear it again.
        transmissions.addAll(Arrays.asList(getResources().getStringArray(R.array.tramsmission)));

        spinnerDialog7 = new SpinnerDialog(getActivity(), transmissions, "Select or Search Transmission");
        spinnerDialog7.setCancellable(true);
        spinnerDialog7.setShowKeyboard(false);

        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_tranmission.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_tranmission.setText("");
                }

            }
        });


        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog8.showSpinerDialog();

            }
        });

        // Colors come from the "color" resource array and are shown in resource order.
        colors.addAll(Arrays.asList(getResources().getStringArray(R.array.color)));

        spinnerDialog8 = new SpinnerDialog(getActivity(), colors, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true);
        spinnerDialog8.setShowKeyboard(false);

        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_color.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_color.setText("");
                }
            }
        });

        select_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog9.showSpinerDialog();

            }
        });

        // Owner choices come from the "owner" resource array.
        owners.addAll(Arrays.asList(getResources().getStringArray(R.array.owner)));

        spinnerDialog9 = new SpinnerDialog(getActivity(), owners, "Select or Search Transmission");
        spinnerDialog9.setCancellable(true);
        spinnerDialog9.setShowKeyboard(false);

        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_owner.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_owner.setText("");
                }

            }
        });


        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog10.showSpinerDialog();

            }
        });

        // Insurance choices come from the "insurance" resource array.
        insurances.addAll(Arrays.asList(getResources().getStringArray(R.array.insurance)));

        spinnerDialog10 = new SpinnerDialog(getActivity(), insurances, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true);
        spinnerDialog10.setShowKeyboard(false);

        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_insurance.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_insurance.setText("");
                }

            }
        });


        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog11.showSpinerDialog();

            }
        });


        // Body type choices come from the "bodytype" resource array; the chosen text is sent under
        // the key "body".
        bodyTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.bodytype)));

        spinnerDialog11 = new SpinnerDialog(getActivity(), bodyTypes, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_body.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_body.setText("");
                }


            }
        });


        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog12.showSpinerDialog();

            }
        });


        // Vehicle choices come from the "vehicle" resource array; the chosen text is sent under
        // the key "vehicle".
        vehicleTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.vehicle)));

        spinnerDialog12 = new SpinnerDialog(getActivity(), vehicleTypes, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true);
        spinnerDialog12.setShowKeyboard(false);

        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_vehicle.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_vehicle.setText("");
                }

            }
        });


        select_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog13.showSpinerDialog();

            }
        });

        // Registration choices come from the "RegType" resource array and are sent under the key
        // "regtype".
        regTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.RegType)));

        spinnerDialog13 = new SpinnerDialog(getActivity(), regTypes, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true);
        spinnerDialog13.setShowKeyboard(false);

        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_regtype.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_regtype.setText("");
                }

            }
        });

        select_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog14.showSpinerDialog();

            }
        });

        // Year choices come from the "Year" resource array, in resource order.
        years.addAll(Arrays.asList(getResources().getStringArray(R.array.Year)));

        spinnerDialog14 = new SpinnerDialog(getActivity(), years, "Select or Search Year");
        spinnerDialog14.setCancellable(true);
        spinnerDialog14.setShowKeyboard(false);

        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_year.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_year.setText("");
                }

            }
        });

        select_postedby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spinnerDialog15.showSpinerDialog();

            }
        });


        // Posted-by choices come from the "postedby" resource array and are sent under the key
        // "postedby".
        postedBy.addAll(Arrays.asList(getResources().getStringArray(R.array.postedby)));

        spinnerDialog15 = new SpinnerDialog(getActivity(), postedBy, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true);
        spinnerDialog15.setShowKeyboard(false);

        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                select_postedby.setText(item);

                if (item.equalsIgnoreCase("Clear All")) {

                    select_postedby.setText("");
                }

            }
        });

        // Shown only after every picker field has been reassigned for this opening.
        mDialog.show();

    }

    /**
     * Writes myCalendar into activation_date with the given pattern. Locale.US makes the digits
     * and separators the same on every device.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-mm-dd", Locale.US);
        activation_date.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows the sort dialog. Choosing a radio option records a code in save_sort, shows a toast
     * and replaces the container with the matching listing fragment on the back stack. Any change
     * in the group then closes the dialog.
     */
    private void showSearchSort() {
        final Dialog mDialog = new Dialog(requireActivity(), R.style.Theme_AppCompat_Translucent);

        mDialog.setContentView(R.layout.search_dialog_sort);

        jsonUtils = new JsonUtils(getActivity());

        // Applies right-to-left layout to the window when forceRTLIfSupported decides it should,
        // each time the dialog opens.
        jsonUtils.forceRTLIfSupported(getActivity().getWindow());

        RadioGroup myRadioGroup = mDialog.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = mDialog.findViewById(R.id.sort_high);
        RadioButton sort_law = mDialog.findViewById(R.id.sort_law);
        RadioButton sort_new = mDialog.findViewById(R.id.sort_new);
        RadioButton sort_old = mDialog.findViewById(R.id.sort_old);
        RadioButton sort_image = mDialog.findViewById(R.id.sort_image);
        ImageView btn_close_sort = mDialog.findViewById(R.id.image_fil_close);
        RelativeLayout rel_other = mDialog.findViewById(R.id.rel_other);

        btn_close_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }

        });

        // rel_other is a separate area of the sort layout; tapping it closes the dialog without
        // changing the sort.
        rel_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }

        });

        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each checked id leads to one fragment and one code: sort_high sets 1 and opens
                // the low-first fragment, sort_law sets 2 and the high-first one, sort_new 3,
                // sort_old 4, sort_image also 4, and not_viewed 5.
                if (checkedId == R.id.sort_high) {

                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Low price = new Recycle_MainActivity_Low();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, price);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_law) {

                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_High high = new Recycle_MainActivity_High();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, high);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_new) {

                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Low_Asc new_asc = new Recycle_MainActivity_Low_Asc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, new_asc);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_old) {

                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Low_Desc old_desc = new Recycle_MainActivity_Low_Desc();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, old_desc);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.sort_image) {

                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_With_Image with_image = new Recycle_MainActivity_With_Image();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, with_image);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (checkedId == R.id.not_viewed) {

                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Car", Toast.LENGTH_SHORT).show();

                    Recycle_MainActivity_Not_Viewed not_viewed = new Recycle_MainActivity_Not_Viewed();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.Container, not_viewed);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }

                // Runs after every check change, including an id not handled above, so the dialog
                // always closes after a choice.
                mDialog.dismiss();

            }
        });

        mDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events; without this the Back
        // key listener below would never be called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Back is handled, so the key-down event reaches the default
                // handling, which returns false here.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // handle back button's click listener
                    getActivity().finish();
                    // Returning true consumes the key-up after finishing the activity, so the
                    // fragment back stack is not popped.
                    return true;
                }
                // Every other key and action is left to the default handling.
                return false;
            }
        });
    }

}
