/*
 * Shows a paged list of removed received interests for the phone value saved under "Password" in
 * the LoginDetails preferences. onCreateView sets up the views, asks for page 1 through getData
 * and attaches the adapter. Volley requests built by getDataFromServer feed parseData, which
 * appends to the list that CardAdapter_Receive_remove shows. From API 23 on, onScrollChange asks
 * for the next page when the list reaches its bottom. The button and the back key both open the
 * transfer screen and close the current activity.
 */
package com.apps.owners;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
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
 * Fragment listing the removed interests for the stored login, one page at a time from the server. It
 * listens for scroll changes so it can ask for the next page.
 */
public class Receive_Interest_remove extends Fragment implements View.OnScrollChangeListener {
    JsonUtils jsonUtils;
    private List<SuperHero> listSuperHeroes;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RequestQueue requestQueue;
    /**
     * Next page number to request: it starts at 1, so the first request asks for page=1 and leaves
     * the counter at 2.
     */
    private int requestCount = 1;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressBar progressBar = null;
    TextView nodatafound;
    Button removeitems,button1;
    SharedPreferences prefs = null;
    String string_sort;
    int save_sort = 1;
    private PublisherAdView adView;
    private PublisherAdView adView1;
    ProgressDialog progress;
    /**
     * Read from the "Password" key of LoginDetails and sent as the phone query parameter on every
     * page request.
     */
    String  phone;
    @Override
    public View onCreateView( LayoutInflater inflater,
                              ViewGroup container,  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recycle, container, false);

        // This dialog is shown before any request goes out and is dismissed by the first Volley
        // response or error.
        progress=new ProgressDialog(getContext());
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        progressBar = rootView.findViewById(R.id.progressBar1);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        button1 = rootView.findViewById(R.id.button1);
        removeitems = rootView.findViewById(R.id.removeitems);
        nodatafound = rootView.findViewById(R.id.nodatafound);
        // Starts visible and is hidden by the first successful page response.
        nodatafound.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        removeitems.setBackgroundColor(getResources().getColor(R.color.red));
        removeitems.setTextColor(Color.WHITE);

        mLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        prefs = this.getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // Falls back to "" when no login is stored, and requests are still sent with that empty
        // value.
        phone = prefs.getString("Password", "");

        Removedata(phone);
        recyclerView.setLayoutManager(mLayoutManager);
        // The list must exist before getData and the adapter: parseData appends to it and the
        // adapter wraps this same instance. Volley delivers responses on the main thread after
        // onCreateView returns, so the adapter is set by the time parseData runs.
        listSuperHeroes = new ArrayList<>();

        requestQueue = Volley.newRequestQueue(getActivity());
        getData();
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the transfer screen with trans = "Receive_Interest" and finishes the host,
                // which assumes the context is an Activity.
                Intent ia1 = new Intent(getContext(), Trasfering_Fragment_Receive_Interest.class);
                ia1.putExtra("trans", "Receive_Interest");
                getContext().startActivity(ia1);
                ((Activity) getContext()).finish();
            }
        });
    // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
    // paging and load page 1 only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        recyclerView.setOnScrollChangeListener(this);
    }

        // Items appended to listSuperHeroes appear once parseData calls notifyDataSetChanged.
        adapter = new CardAdapter_Receive_remove(listSuperHeroes,getActivity());
        recyclerView.setAdapter(adapter);

        setHasOptionsMenu(true);
        return rootView;
    }
    private void Removedata(String phone) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.buyer_interest(phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> signUp_pojos = response.body();
            }
            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }
    /**
     * Builds the request without queuing it. For example, requestCount 3 gives
     * "...getmobile_receive_interest1.php?page=3&phone=" followed by the stored phone.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);

        //Displaying Progressbar
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Constant.SERVER_URL+"getmobile_receive_interest1.php?page="+requestCount+"&phone=" +phone, new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                //Calling method to parse json array
                progress.dismiss();
                parseData(response);
                // Hidden after any successful response, even one holding an empty array.
                nodatafound.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The counter has already advanced in getData, so the next scroll asks for the
                // page after this one.
                progress.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        });

        return jsonArrayRequest;
    }


    /**
     * Queues the current page and then increments, so consecutive calls request pages 1, 2, 3 and
     * so on.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }

    /**
     * Turns each array element into a SuperHero, reading every field as a string by its JSON key.
     */
    private void parseData(JSONArray array){
        for(int i = 0; i<array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setP_title(json.getString("title"));
                superHero.setPpc_id(json.getString("getid"));
                superHero.setCar_owner(json.getString("Owner"));
                superHero.setTime(json.getString("time"));
                superHero.setCar_view(json.getString("viewed"));
                superHero.setDemo_number(json.getString("h_number"));
                superHero.setCar_code(json.getString("code"));
                superHero.setCar_image(json.getString("image"));
                superHero.setPhone(json.getString("customer"));
                superHero.setAds_type(json.getString("ads_type"));
                superHero.setView(json.getString("view"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);
        }

        // A single refresh after the whole page has been appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * With zero items this returns false, so an empty list never triggers paging.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The last item shows once the list cannot scroll further down.
            return !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each scroll event that arrives while the bottom is reached queues another page.
        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view needs focus so that its key listener receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key-up gives one navigation per press, and returning true
                // consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent ia1 = new Intent(getContext(), Trasfering_Fragment_Receive_Interest.class);
                    ia1.putExtra("trans", "Receive_Interest");
                    startActivity(ia1);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
