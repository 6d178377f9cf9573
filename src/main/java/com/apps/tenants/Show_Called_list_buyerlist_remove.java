/*
 * Shows a paged, single-column list of entries fetched from the server for the phone value stored
 * in the "LoginDetails" preferences, and offers a way back to the called-list screen. onCreateView
 * first fires a Retrofit buyer_viewed call, then queues the first Volley page request. Each
 * response goes through parseData, which appends SuperHero items to the one list that also backs
 * the adapter. On API 23 and later, scrolling to the end queues the next page, and requestCount
 * tracks which page goes out next. Both button1 and the hardware Back key open
 * Trasfering_Fragment_called_list with "trans" set to "called_list" and finish the host activity.
 */
package com.apps.tenants;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OnScrollChangeListener so the fragment itself receives the RecyclerView's scroll
 * events and can trigger paging.
 */
public class Show_Called_list_buyerlist_remove extends Fragment implements View.OnScrollChangeListener {

    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Shared by parseData, which appends to it, and the adapter, which reads it; it is never
     * cleared, so items from every page accumulate in arrival order.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private RecyclerView.Adapter adapter;

    String phone, search_data;
    int save_sort = 1;
    Button removeitems, button1;
    JsonUtils jsonUtils;

    ProgressDialog progress;
    TextView nodatafound;
    ProgressBar progressBar = null;
    SharedPreferences prefs = null;
    /**
     * Page number of the next request: it starts at 1 and getData increments it after queueing, so
     * the first request asks for page=1 and the second for page=2.
     */
    private int requestCount = 1;
    private PublisherAdView adView,adView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.removebuyer, container, false);
        progressBar = view.findViewById(R.id.progressBar1);
        recyclerView = view.findViewById(R.id.recyclerView);

        // Shown at once and dismissed by either Volley callback, whichever page request finishes
        // first.
        progress = new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        nodatafound = view.findViewById(R.id.nodatafound);
        button1 = view.findViewById(R.id.button1);
        removeitems = view.findViewById(R.id.removeitems);
        // Starts visible; parseData hides it only when a response holds at least one element, so
        // an empty first page leaves the message on screen.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);

        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Falls back to "" when the key is absent; the value is sent unchanged as the phone query
        // parameter of every page request.
        phone = prefs.getString("Password", "");


        // Runs asynchronously; the list below does not wait for it or read its result.
        Removedata(phone);

        //Initializing our superheroes list
        listSuperHeroes = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(getActivity());
        // Queued before the adapter is created further down; this works because Volley delivers
        // responses on the main thread after onCreateView has returned, so the adapter exists by
        // the time parseData runs.
        getData();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Trasfering_Fragment_called_list.class);
                intent.putExtra("trans", "called_list");
                // Starts the activity through the fragment's context, then casts that context to
                // Activity to finish it, which relies on the fragment being attached to an
                // activity.
                getContext().startActivity(intent);
                ((Activity) getContext()).finish();
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no scroll
        // event reaches onScrollChange and only page 1 is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(this);
        }
        // The adapter gets the same list instance that parseData fills, so appended items appear
        // once notifyDataSetChanged is called.
        adapter = new CardAdapter_mylast_undo(listSuperHeroes, getActivity());
        recyclerView.setAdapter(adapter);
        setHasOptionsMenu(true);
        return view;
    }


    /**
     * Builds a new Retrofit instance on each call and enqueues buyer_viewed(phone); neither
     * callback changes any state in this fragment, so the screen behaves the same whether the call
     * succeeds or fails.
     */
    private void Removedata(String phone) {
        //Defining retrofit api service
        Api service = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);

        service.buyer_viewed(phone).
                enqueue(new Callback<List<Details_Pojo>>() {
                    @Override
                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {


                    }

                    @Override
                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                    }
                });

    }


    /**
     * Only builds the request; getData queues it. For example, requestCount 2 and phone "p" give
     * SERVER_URL + "show_called_list_buyerlist_remove.php?page=2&phone=p".
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        String url = Constant.SERVER_URL + "show_called_list_buyerlist_remove.php" + "?page=" + requestCount
                + "&phone=" + phone;
        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new com.android.volley.Response.Listener<JSONArray>() {
                    // Parses first, then dismisses the dialog; dismissing again on later pages has
                    // no further visible effect.
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        parseData(response);
                        //Hiding the progressbar
                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // Only hides the progress UI. requestCount was already advanced in getData, so
                    // the next scroll to the end asks for the following page.
                    @Override
                    public void onErrorResponse(VolleyError error) {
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
     * Turns each array element into a SuperHero and appends it, then notifies the adapter once for
     * the whole batch.
     */
    private void parseData(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            nodatafound.setVisibility(View.GONE);
            //Creating the superhero object
            SuperHero superHero = new SuperHero();
            //Getting json
            JSONObject json = null;
            // getString throws on a missing key. Setters before that key keep their values, later
            // fields stay unset, and the partly filled object is still added to the list.
            try {
                json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("title"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setOwner(json.getString("Owner"));

                superHero.setYears(json.getString("years"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setNegotiation(json.getString("nego"));
                superHero.setVisted(json.getString("viewed"));
                superHero.setCount(json.getString("count"));
                superHero.setBhk(json.getString("bed"));
                superHero.setHome_model(json.getString("model"));
                superHero.setSoldout(json.getString("delete"));
                superHero.setFuel(json.getString("Fuel"));

                superHero.setId(json.getString("rowid"));
                superHero.setPpc_image(json.getString("property_image"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setHome_make(json.getString("make"));
                superHero.setVariant(json.getString("variant"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFav(json.getString("fav"));
                // Position within this response only, counted from 1 (i = 0 gives "1"); it
                // restarts at 1 on every page, so it is not an index across the whole list.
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
        // With no items yet, this returns false, so an empty list never triggers a page request.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            return !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // Scroll events can repeat while the list sits at its end, and each one queues another
        // page with the next requestCount.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the Back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one press navigate once; returning true
                // consumes the key so default Back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_called_list.class);
                    intent.putExtra("trans", "called_list");
                    startActivity(intent);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });

    }
}
