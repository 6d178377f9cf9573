/*
 * Collects a buyer's property requirements in a fragment form and sends them to the server. Each
 * selectable field is a TextView that opens a searchable SpinnerDialog over its own ArrayList;
 * picking an entry writes it back in bold, may toggle a tick icon, and may reload a dependent
 * list. Some lists come from string-array resources, and others are filled asynchronously by
 * Retrofit calls against Constant.SERVER_URL: modes at start, types after a mode pick, and areas
 * and cities after a state pick. Minimum price, area and acre picks decide which resource array
 * fills the matching maximum list. Submit checks the required fields in a fixed order, then
 * fetchData posts every field through Api.buyer and opens Subscription_ca_plan with the returned
 * id, name and email.
 */
package com.apps.search;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.apps.Homepage.Api;
import com.apps.Homepage.Config;
import com.apps.Homepage.Details_Pojo;
import com.apps.Homepage.SuperHero;
import com.apps.Homepage.Trasfering_Fragment;
import com.apps.fragment.Trasfering_Fragment_setting;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Car_Assitance extends Fragment implements View.OnScrollChangeListener {

    /**
     * These TextViews act both as picker buttons and as the stored value of each field: fetchData
     * reads them with getText, and a "Clear All" pick leaves them as "", which the submit checks
     * treat as unset.
     */
    TextView select_car_make,select_car_model,select_fueltype,select_pricemin,select_pricemax,property_type_mobileno,
            select_car_regtype,select_car_body,min_area,max_area,
            min_acre,max_acre,approved,bank_loan,state,city,area,country1,buyingmode;
    Button btn_floor,btn_submit,btn_bhk,matched_property,assit_matched,assit_buyerassit,btn_seek_price_min,btn_seek_price_max,
            property_area_search,property_rentaltype;
    SpinnerDialog spinnerDialog,spinnerDialog9,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,
            spinnerDialog20,spinnerDialog21,spinnerDialog22,spinnerDialog23,spinnerDialog24,spinnerDialog11,spinnerDialog200,spinnerDialog233,spinnerDialog64;
    /**
     * Mode list for spinnerDialog, filled by getcarmake with "Any Mode" first, or replaced
     * wholesale by loadIntoListView.
     */
    ArrayList<String> items= new ArrayList<String>();
    /**
     * Type list for spinnerDialog1; it is emptied on each mode pick and refilled by getcar_mode,
     * so types from an earlier mode never mix with the new ones.
     */
    ArrayList<String> items1= new ArrayList<String>();
    /**
     * Area-unit list for spinnerDialog2, seeded from R.array.area1; loadIntoListView2 appends to
     * it without clearing.
     */
    ArrayList<String> items2= new ArrayList<String>();
    /**
     * Minimum-price list for spinnerDialog3, seeded from R.array.min; loadIntoListView3 appends to
     * it without clearing.
     */
    ArrayList<String> items3= new ArrayList<String>();
    /**
     * Maximum-price list for spinnerDialog4. It is refilled in place by the minimum-price listener
     * and stays empty until a minimum is picked.
     */
    ArrayList<String> items4= new ArrayList<String>();
    ArrayList<String> items5= new ArrayList<String>();
    /**
     * Body list for spinnerDialog11, seeded from R.array.tramsmission.
     */
    ArrayList<String> items11= new ArrayList<String>();
    /**
     * Buying-mode list for spinnerDialog9, from R.array.buyingmode.
     */
    ArrayList<String> items9= new ArrayList<String>();
    /**
     * Minimum-area choices; the index of the chosen entry selects which array refills items22.
     */
    ArrayList<String> items21= new ArrayList<String>();
    /**
     * Maximum-area list for spinnerDialog22, cleared and refilled on every minimum-area pick.
     */
    ArrayList<String> items22= new ArrayList<String>();
    /**
     * Minimum-acre choices; the index of the chosen entry selects which array refills items24.
     */
    ArrayList<String> items23= new ArrayList<String>();
    /**
     * Maximum-acre list for spinnerDialog24, cleared and refilled on every minimum-acre pick.
     */
    ArrayList<String> items24= new ArrayList<String>();
    /**
     * Choices for the approved field, from R.array.RegType1 with the "Any Reg State" entry
     * removed.
     */
    ArrayList<String> items6= new ArrayList<String>();
    /**
     * State list filled by updatestae; a pick from it triggers both updatearea and updatecity.
     */
    ArrayList<String> items211= new ArrayList<String>();
    /**
     * Filled from Api.area by updatearea and shown by spinnerDialog200, whose pick is written into
     * the city TextView.
     */
    ArrayList<String> items200= new ArrayList<String>();
    /**
     * Filled from Api.carcity by updatecity and shown by spinnerDialog233, whose pick is written
     * into the area TextView.
     */
    ArrayList<String> items233= new ArrayList<String>();
    /**
     * Bank-loan choices for spinnerDialog64, from R.array.owner.
     */
    ArrayList<String> items64= new ArrayList<String>();
    EditText add_countryCode, edt_Purpose_mobile, add_car_desc;
    Dialog rootView;
    List<String> carmodel;
    String get_pmid;
    LinearLayout total_area,total_area_acre;
    /**
     * phone and countrycode come from the "LoginDetails" preferences; as_id, name and email are
     * set from the first record that Api.buyer returns and are passed on to Subscription_ca_plan.
     */
    String as_id,getid,name,email,phone,check_id,countrycode;
    TextView check_val;
    SharedPreferences prefs=null;
    CheckBox checkBox_Loan,checkBox_Cash;
    private RequestQueue requestQueue;
    /**
     * Page number appended to the Volley URL. It starts at 1 and getData increments it after
     * queuing each request, so successive calls ask for pages 1, 2, 3 and so on.
     */
    private int requestCount = 1;
    private List<SuperHero> listSuperHeroes;
    private RecyclerView.Adapter adapter;
    private PublisherAdView adView,adView1;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    ProgressBar progressBar = null;
    JsonUtils jsonUtils;
    TextView nodatafound;
    EditText car_regtype;
    ImageView makesuccess,bodytype_success,reg_success,make_success,variant_success,model_sucess,buyingmodes;
    ProgressDialog progress;
    TextView top_title;
    /**
     * progressBar1 is shown on a state pick and dismissed by whichever of updatearea or updatecity
     * answers first; progressBar123 is shown on a mode pick and dismissed by getcar_mode.
     */
    ProgressDialog progressBar1,progressBar123,progressDialog123;
    int save_sort=1;
    /**
     * Inflates the form and wires every picker. Each click listener reads its dialog field when it
     * fires, not when it is set, so a listener may be attached before its dialog is built further
     * down. The method returns the view even when the login check below fails.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.buyer_assitant1, container, false);
        select_car_make=view.findViewById(R.id.select_car_make);
        max_acre=view.findViewById(R.id.max_acre);
        min_acre=view.findViewById(R.id.min_acre);
        total_area=view.findViewById(R.id.total_area);
        approved=view.findViewById(R.id.approved);
        bank_loan=view.findViewById(R.id.bank_loan);
        state=view.findViewById(R.id.state);
        city=view.findViewById(R.id.city);
        area=view.findViewById(R.id.area);
        add_countryCode=view.findViewById(R.id.add_countryCode);
        country1=view.findViewById(R.id.country1);
        add_car_desc=view.findViewById(R.id.add_car_desc);
        select_car_model=view.findViewById(R.id.select_car_model);
        select_fueltype=view.findViewById(R.id.select_car_fuel);
        total_area_acre=view.findViewById(R.id.total_area_acre);
        select_car_regtype=view.findViewById(R.id.select_car_regtype);
        select_car_body=view.findViewById(R.id.select_car_body);
        model_sucess=view.findViewById(R.id.model_sucess);
        select_pricemin=view.findViewById(R.id.btn_seek_price_min);
        select_pricemax=view.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno=view.findViewById(R.id.property_type_mobileno);
        min_area=view.findViewById(R.id.min_area);
        max_area=view.findViewById(R.id.max_area);
        btn_submit=view.findViewById(R.id.btn_submit);
        buyingmode=view.findViewById(R.id.buyingmode);
        makesuccess=view.findViewById(R.id.makesuccess);
        bodytype_success=view.findViewById(R.id.bodytype_success);
        reg_success=view.findViewById(R.id.reg_success);
        make_success=view.findViewById(R.id.make_success);
        variant_success=view.findViewById(R.id.variant_success);
        edt_Purpose_mobile=view.findViewById(R.id.edt_Purpose_mobile);
        buyingmode=view.findViewById(R.id.buyingmode);
        buyingmodes=view.findViewById(R.id.buyingmodes);

        // The stored value under the key "Password" is used as the user's phone: it is shown in
        // property_type_mobileno, later sent as property_mobileno, and appended to the Volley page
        // URL.
        prefs = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        phone = prefs.getString("Password", "");
        countrycode=prefs.getString("countrycode","");
        country1.setText(countrycode);
        property_type_mobileno.setText(phone);
        // With no stored phone, the user gets a toast and MainActivity is started. The method
        // neither returns nor finishes here, so the rest of the form is still built.
        if (phone.isEmpty()) {

            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        // spinnerDialog11 is looked up at click time, and the field is assigned twice in this
        // method, so a click shows whichever dialog was assigned last, the one that toggles
        // bodytype_success.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        // Both dialogs stored in spinnerDialog11 are built over the same items11 list. This first
        // one toggles makesuccess, the tick that the area-unit picker also toggles.
        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Min.No.of.BHK");
        spinnerDialog11.setCancellable(true); // optional
        spinnerDialog11.setShowKeyboard(false);// optional


        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_car_body.setText(item);
                select_car_body.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");
                    makesuccess.setVisibility(View.GONE);
                }
                else {
                    makesuccess.setVisibility(View.VISIBLE);
                }
            }
        });
        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });
        final List<String> carmake = Arrays.asList(getResources().getStringArray(R.array.carmake));

        // getcarmake only enqueues the request. Retrofit delivers its callback later on the main
        // thread, so the sort below runs before the callback appends "Any Mode" and the modes to
        // items.
        getcarmake();
        items.addAll(items);
        Collections.sort(items);
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Property Mode");

        spinnerDialog.setCancellable(true); // optional
        spinnerDialog.setShowKeyboard(false);// optional

        // A mode pick empties items1 and resets the type field to "Any Type", so submit keeps
        // failing until a type is picked again. Only a real mode starts a type fetch and a
        // blocking progress dialog. "Any Mode" leaves items1 empty.
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_car_make.setText(item);
                select_car_make.setError(null);

                select_car_make.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                make_success.setVisibility(View.VISIBLE);
                items1.removeAll(items1);
                if (!item.equalsIgnoreCase("Any Mode")) {
                    // The request is enqueued before progressBar123 is created. This order works
                    // because the callback that dismisses progressBar123 runs on the main thread
                    // only after this onClick has returned.
                    getcar_mode(item);
                    select_car_make.setError(null);

                    select_car_model.setText("Any Type");
                    progressBar123 = new ProgressDialog(getContext());
                    progressBar123.setCancelable(false);
                    progressBar123.setMessage("Please Wait ...");
                    progressBar123.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar123.setProgress(0);
                    progressBar123.setMax(100);
                    progressBar123.show();
                }
                else {
                    select_car_model.setText("Any Type");
                }
            }
        });
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });

        approved.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Bank-loan choices come straight from the owner resource array; this field is optional
        // and is not checked on submit.
        List<String> val2 = Arrays.asList(getResources().getStringArray(R.array.owner));
        items64.addAll(val2);
        bank_loan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog64.showSpinerDialog();
            }
        });
        spinnerDialog64 = new SpinnerDialog(getActivity(), items64,"Select Bank Loan");
        spinnerDialog64.setCancellable(true); // optional
        spinnerDialog64.setShowKeyboard(false);// optional
        spinnerDialog64.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                bank_loan.setText(item);
                bank_loan.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                bank_loan.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    bank_loan.setText("");
                }
            }
        });
        List<String> val11 = Arrays.asList(getResources().getStringArray(R.array.RegType1));
        items6.addAll(val11);
        // List.remove(Object) drops only the first matching entry and does nothing if the entry is
        // absent, so the approved picker never offers that first "Any Reg State".
        items6.remove("Any Reg State");
        approved.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6,"Select Property Approved");
        spinnerDialog6.setCancellable(true); // optional
        spinnerDialog6.setShowKeyboard(false);// optional
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                approved.setText(item);
                approved.setError(null);

                approved.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                approved.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    approved.setText("");
                }
            }
        });
        // States arrive asynchronously through updatestae, so the sort below runs on items211
        // before the response has filled it.
        updatestae();
        items211.addAll(items211);
        Collections.sort(items211);
        spinnerDialog20 = new SpinnerDialog(getActivity(), items211,"Select or Search State");
        spinnerDialog20.setCancellable(true); // optional
        spinnerDialog20.setShowKeyboard(false);// optional
        // A state pick empties items200 and items233 in place, so the area and city dialogs drop
        // the previous state's entries before both fetches run. The TextViews already filled for
        // city and area keep their old text.
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                state.setText(item);
                items200.removeAll(items200);
                items233.removeAll(items233);
                updatearea(item);
                updatecity(item);
                state.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(font);
                progressBar1 = new ProgressDialog(getActivity());
                progressBar1.setCancelable(false);
                progressBar1.setMessage("Please Wait ...");
                progressBar1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar1.setProgress(0);
                progressBar1.setMax(100);
                progressBar1.show();
            }
        });

        state.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog20.showSpinerDialog();
            }
        });
        // The sort runs while items200 is still empty; later additions from updatearea are
        // appended in server order.
        Collections.sort(items200);
        spinnerDialog200 = new SpinnerDialog(getActivity(), items200,"Select or Search area");
        spinnerDialog200.setCancellable(true); // optional
        spinnerDialog200.setShowKeyboard(false);// optional
        // This dialog lists updatearea's results but writes the pick into the city TextView, which
        // fetchData sends as pcity.
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                city.setText(item);

                city.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                city.setTypeface(font);
            }
        });


        city.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog200.showSpinerDialog();
            }
        });
        Collections.sort(items233);
        spinnerDialog233 = new SpinnerDialog(getActivity(), items233,"Select or Search city");
        spinnerDialog233.setCancellable(true); // optional
        spinnerDialog233.setShowKeyboard(false);// optional
        // This dialog lists updatecity's results but writes the pick into the area TextView, which
        // fetchData sends as parea.
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                area.setText(item);

                area.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area.setTypeface(font);
            }
        });


        area.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog233.showSpinerDialog();
            }
        });
        final List<String> val = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items11.addAll(val);
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        // This second assignment replaces the dialog built earlier on the same field. Its pick
        // clears any error mark and shows bodytype_success unless "Clear All" was chosen.
        spinnerDialog11 = new SpinnerDialog(getActivity(),items11,"Select or Search Min.No.of.BHK");
        spinnerDialog11.setCancellable(true); // optional
        spinnerDialog11.setShowKeyboard(false);// optional
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_car_body.setText(item);
                select_car_body.setError(null);

                select_car_body.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_body.setText("");
                    bodytype_success.setVisibility(View.GONE);
                }
                else {
                    bodytype_success.setVisibility(View.VISIBLE);
                }
            }
        });
        // Built over items1, which stays empty until a mode pick triggers getcar_mode, so opening
        // the type picker before choosing a mode shows no entries.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1,"Select or Search property Type");
        spinnerDialog1.setCancellable(true); // optional
        spinnerDialog1.setShowKeyboard(false);// optional
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_car_model.setText(item);
                select_car_model.setError(null);

                select_car_model.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(font);

                model_sucess.setVisibility(View.VISIBLE);
            }
        });


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        final List<String> val3 = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(val3);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3,"Select or Search Min Price");
        spinnerDialog3.setCancellable(true); // optional
        spinnerDialog3.setShowKeyboard(false);// optional

        // items4 is cleared first so that it holds only the array for the current minimum. A
        // "Clear All" pick, or a position with no case, leaves the maximum list empty.
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                items4.clear();
                select_pricemin.setText(item);
                select_pricemin.setError(null);

                select_pricemin.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemin.setText("");
                }
                else {
                    // The max price choices depend on the position of the chosen min price
                    switch(val3. indexOf(select_pricemin.getText().toString())){
                        // The position comes from val3, the resource order, not the possibly
                        // extended items3. Examples: the first entry (index 0) loads max0 and the
                        // fourth (index 3) loads max3. An entry that is not found (-1) or sits
                        // past index 19 matches no case, and indexOf maps duplicate labels to
                        // their first position.
                        case 0: final List<String> val0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(val0);
                            break;

 case 1: final List<String> val5 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(val5);
                            break;

 case 2: final List<String> val6 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(val6);
                            break;


 case 3: final List<String> val7 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(val7);
                            break;


 case 4: final List<String> val8 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(val8);
                            break;


 case 5: final List<String> val9 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(val9);
                            break;


 case 6: final List<String> val10 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(val10);
                            break;


 case 7: final List<String> val11 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(val11);
                            break;


 case 8: final List<String> val12 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(val12);
                            break;


 case 9: final List<String> val13 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(val13);
                            break;


 case 10: final List<String> val14 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(val14);
                            break;


 case 11: final List<String> val15 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(val15);
                            break;


 case 12: final List<String> val16 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(val16);
                            break;


 case 13: final List<String> val17 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(val17);
                            break;


 case 14: final List<String> val18 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(val18);
                            break;


 case 15: final List<String> val19 = Arrays.asList(getResources().getStringArray(R.array.max15));
                            items4.addAll(val19);
                            break;


 case 16: final List<String> val20 = Arrays.asList(getResources().getStringArray(R.array.max16));
                            items4.addAll(val20);
                            break;


 case 17: final List<String> val21 = Arrays.asList(getResources().getStringArray(R.array.max17));
                            items4.addAll(val21);
                            break;


 case 18: final List<String> val22 = Arrays.asList(getResources().getStringArray(R.array.max18));
                            items4.addAll(val22);
                            break;


 case 19: final List<String> val23 = Arrays.asList(getResources().getStringArray(R.array.max19));
                            items4.addAll(val23);
                            break;



                    }
                }
            }
        });

        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });
        // spinnerDialog4 is built over the same items4 object that the minimum-price listener
        // refills in place, instead of receiving a new list on each pick.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4,"Select or Search Max Price");
        spinnerDialog4.setCancellable(true); // optional
        spinnerDialog4.setShowKeyboard(false);// optional
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setError(null);

                select_pricemax.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    select_pricemax.setText("");
                }
            }
        });
        min_area.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog21.showSpinerDialog();
            }
        });
        final List<String> val4 = Arrays.asList(getResources().getStringArray(R.array.min_area));
        items21.addAll(val4);
        spinnerDialog21 = new SpinnerDialog(getActivity(), items21,"Select or Search Min Area");
        spinnerDialog21.setCancellable(true); // optional
        spinnerDialog21.setShowKeyboard(false);// optional

        // items22 is cleared on each minimum-area pick and refilled from an array chosen by the
        // pick's index in val4. A "Clear All" pick leaves it empty.
        spinnerDialog21.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                items22.clear();
                min_area.setText(item);
                min_area.setError(null);

                min_area.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                min_area.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    min_area.setText("");
                }
                else {

                    switch(val4. indexOf(min_area.getText().toString())){
                        // The array suffix lags the position by one. Index 0 loads max_area, index
                        // 1 loads max_area0, and index n for n from 1 to 6 loads max_area(n-1);
                        // index 6 loads max_area5. Any other index adds nothing.
                        case 0: final List<String> val0 = Arrays.asList(getResources().getStringArray(R.array.max_area));
                            items22.addAll(val0);

                            break;



                        case 1: final List<String> val5 = Arrays.asList(getResources().getStringArray(R.array.max_area0));

                            items22.addAll(val5);
                            break;

                        case 2: final List<String> val1 = Arrays.asList(getResources().getStringArray(R.array.max_area1));

                            items22.addAll(val1);
                            break;
                        case 3: final List<String> val2 = Arrays.asList(getResources().getStringArray(R.array.max_area2));

                            items22.addAll(val2);
                            break;

                        case 4: final List<String> val3 = Arrays.asList(getResources().getStringArray(R.array.max_area3));

                            items22.addAll(val3);
                            break;
                        case 5: final List<String> val6 = Arrays.asList(getResources().getStringArray(R.array.max_area4));

                            items22.addAll(val6);
                            break;
                        case 6: final List<String> val7 = Arrays.asList(getResources().getStringArray(R.array.max_area5));

                            items22.addAll(val7);
                            break;
                    }
                }
            }
        });
        max_area.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog22.showSpinerDialog();
            }
        });
        spinnerDialog22 = new SpinnerDialog(getActivity(), items22,"Select or Search Max Area");
        spinnerDialog22.setCancellable(true); // optional
        spinnerDialog22.setShowKeyboard(false);// optional
        spinnerDialog22.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                max_area.setText(item);
                max_area.setError(null);

                max_area.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                max_area.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    max_area.setText("");
                }
            }
        });
        min_acre.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog23.showSpinerDialog();
            }
        });
        final List<String> val12 = Arrays.asList(getResources().getStringArray(R.array.min_area_acre));
        items23.addAll(val12);
        spinnerDialog23 = new SpinnerDialog(getActivity(), items23,"Select or Search Min Acre");
        spinnerDialog23.setCancellable(true); // optional
        spinnerDialog23.setShowKeyboard(false);// optional

        // items24 is cleared and refilled in the same way as the area lists, keyed on the pick's
        // index in val12.
        spinnerDialog23.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                items24.clear();
                min_acre.setText(item);
                min_acre.setError(null);

                min_acre.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                min_acre.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    min_acre.setText("");
                }
                else {

                    switch(val12. indexOf(min_acre.getText().toString())){
                        // Here the suffix matches the position. Index 0 loads max_area_acre, index
                        // 3 loads max_area_acre3, and index 5 loads max_area_acre5; any other
                        // index leaves the maximum-acre list empty.
                        case 0: final List<String> val7 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre));
                            items24.addAll(val7);

                            break;



                        case 1: final List<String> val5 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre1));

                            items24.addAll(val5);
                            break;

                        case 2: final List<String> val1 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre2));

                            items24.addAll(val1);
                            break;
                        case 3: final List<String> val2 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre3));

                            items24.addAll(val2);
                            break;

                        case 4: final List<String> val3 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre4));

                            items24.addAll(val3);
                            break;
                        case 5: final List<String> val6 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre5));

                            items24.addAll(val6);
                            break;

                    }
                }
            }
        });
        max_acre.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog24.showSpinerDialog();
            }
        });
        spinnerDialog24 = new SpinnerDialog(getActivity(), items24,"Select or Search Max Acre");
        spinnerDialog24.setCancellable(true); // optional
        spinnerDialog24.setShowKeyboard(false);// optional
        spinnerDialog24.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                max_acre.setText(item);
                max_acre.setError(null);

                max_acre.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                max_acre.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    max_acre.setText("");
                }
            }
        });
        final List<String> val6 = Arrays.asList(getResources().getStringArray(R.array.area1));
        items2.addAll(val6);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2 = new SpinnerDialog(getActivity(), items2,"Select or Search Min. Req.Area");
        spinnerDialog2.setCancellable(true); // optional
        spinnerDialog2.setShowKeyboard(false);// optional

        // The chosen unit decides which range group is visible: Sq.ft shows the square-foot
        // pickers and Acre shows the acre pickers.
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_fueltype.setText(item);
                select_fueltype.setError(null);

                select_fueltype.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_fueltype.setTypeface(font);

                // Any other pick, including "Clear All", leaves both groups as they were.
                if (item.equalsIgnoreCase("Sq.ft")){
                        total_area.setVisibility(View.VISIBLE);
                        total_area_acre.setVisibility(View.GONE);
                    }
                else if(item.equalsIgnoreCase("Acre")){
                    total_area_acre.setVisibility(View.VISIBLE);
                    total_area.setVisibility(View.GONE);
                }
                // makesuccess is the same tick that the first body-type dialog toggled, so this
                // picker controls it.
                if (item.equalsIgnoreCase("Clear All")){
                    select_fueltype.setText("");
                    makesuccess.setVisibility(View.GONE);
                }
                else {
                    makesuccess.setVisibility(View.VISIBLE);
                }

            }
        });
        final List<String> val5 = Arrays.asList(getResources().getStringArray(R.array.facing));
        items5.addAll(val5);
        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5,"Select Facing");
        spinnerDialog5.setCancellable(true); // optional
        spinnerDialog5.setShowKeyboard(false);// optional
        // Facing is optional on submit; choosing it shows reg_success, and "Clear All" empties the
        // text and hides the tick.
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                select_car_regtype.setText(item);
                select_car_regtype.setError(null);

                select_car_regtype.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_regtype.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    select_car_regtype.setText("");
                    reg_success.setVisibility(View.GONE);
                }
                else {
                    reg_success.setVisibility(View.VISIBLE);
                }
            }
        });
        final List<String> val7 = Arrays.asList(getResources().getStringArray(R.array.buyingmode));
        items9.addAll(val7);
        buyingmode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        spinnerDialog9 = new SpinnerDialog(getActivity(), items9,"Select");
        spinnerDialog9.setCancellable(true); // optional
        spinnerDialog9.setShowKeyboard(false);// optional
        // Buying mode is the last required field checked on submit; fetchData sends its text as
        // purpose.
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override public void onClick(String item, int position) {
                buyingmode.setText(item);
                buyingmode.setError(null);

                buyingmode.setTextColor(getResources().getColor( R.color.black ));
                Typeface font = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                buyingmode.setTypeface(font);
                if (item.equalsIgnoreCase("Clear All")){
                    buyingmode.setText("");
                    buyingmodes.setVisibility(View.GONE);
                }
                else {
                    buyingmodes.setVisibility(View.VISIBLE);
                }
            }
        });

        // The checks run in a fixed order and stop at the first failure, which shows a toast and
        // marks that field with an error. For example, with both prices set but the mode still
        // "Any Mode", the user sees only the mode message.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (select_pricemin.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Min Price",Toast.LENGTH_SHORT).show();
                    select_pricemin.setError("error");
                }
                else if(select_pricemax.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Max Price",Toast.LENGTH_SHORT).show();
                    select_pricemax.setError("error");
                }

                else if (select_car_make.getText().toString().equalsIgnoreCase("")|| select_car_make.getText().toString().equalsIgnoreCase("Any Mode")){
                    Toast.makeText(getContext(),"Please Select Property Mode",Toast.LENGTH_SHORT).show();
                    select_car_make.setError("error");


                }

                else if (select_car_model.getText().toString().equalsIgnoreCase("")||select_car_model.getText().toString().equalsIgnoreCase("Any Type")){
                    Toast.makeText(getContext(),"Please Select Property Type",Toast.LENGTH_SHORT).show();
                    select_car_model.setError("error");
                }
                else if(select_fueltype.getText().toString().equalsIgnoreCase("")|| select_fueltype.getText().toString().equalsIgnoreCase("Any Area")){
                    Toast.makeText(getContext(),"Please Select Area Unit",Toast.LENGTH_SHORT).show();
                    select_fueltype.setError("error");
                }
                else if (approved.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Property Approved",Toast.LENGTH_SHORT).show();
                    approved.setError("error");
                }

                else if (buyingmode.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(getContext(),"Please Select Buyingmode",Toast.LENGTH_SHORT).show();
                    buyingmode.setError("error");
                }
                else {
                    // Only the fields checked above are required. Facing, body, state, city, area,
                    // the area and acre ranges, bank loan, description and contact number may
                    // reach fetchData empty.
                    fetchData();
                }
            }
        });


        return view;
    }

    /**
     * Builds a fresh Retrofit instance for each call and requests the cities of the given state
     * through Api.carcity, appending each city name to items233 in server order.
     */
    private void updatecity(String item) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.carcity(item);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseCities = response.body();
                // Retrofit returns a null body for unsuccessful responses. Wrapping the response
                // in an HttpException sends that case through onFailure, so the user gets the same
                // toast and progressBar1 is still dismissed.
                if (responseCities == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // updatearea may still be running when this dismisses the dialog; the loop below
                // adds entries after the dialog has gone.
                progressBar1.dismiss();

                for (int i = 0; i < responseCities.size(); i++) {
                    items233.add(responseCities.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), t + "", Toast.LENGTH_SHORT).show();
                progressBar1.dismiss();
            }
        });

    }

    /**
     * Uses the same pattern as updatecity, but calls Api.area for the chosen state and appends
     * each getArea value to items200.
     */
    private void updatearea(String item) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.area(item);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseAreas = response.body();
                if (responseAreas == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressBar1.dismiss();

                for (int i = 0; i < responseAreas.size(); i++) {
                    items200.add(responseAreas.get(i).getArea());

                }



                }



            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), t + "", Toast.LENGTH_SHORT).show();
                progressBar1.dismiss();
            }
        });

    }

    /**
     * Loads the state list through Api.updateselectstate with getid and appends each state name to
     * items211. No progress dialog is involved, so a failure only shows a toast.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.updateselectstate(getid);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseStates = response.body();
                if (responseStates == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                for (int i = 0; i < responseStates.size(); i++) {
                    items211.add(responseStates.get(i).getState_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the types for the picked mode through Api.carmodel. The caller has already emptied
     * items1, so after the callback it holds "Any Type" followed by the types in server order.
     */
    private void getcar_mode(String item) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.carmodel(item);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseModels = response.body();
                if (responseModels == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // "Any Type" is added first to match the text that the mode pick wrote into the
                // type field; submit rejects that value.
                items1.add("Any Type");
                progressBar123.dismiss();

                for (int i = 0; i < responseModels.size(); i++) {
                    items1.add(responseModels.get(i).getType());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), t + "", Toast.LENGTH_SHORT).show();
                progressBar123.dismiss();
            }
        });

    }

    /**
     * Loads the mode list through Api.carmake with getid and appends "Any Mode" followed by each
     * getMode value to items. On failure nothing is shown, and items keeps whatever it held
     * before.
     */
    private void getcarmake() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call1 = api.carmake(getid);
        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseMakes = response.body();
                if (responseMakes == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                items.add("Any Mode");
                for (int i = 0; i < responseMakes.size(); i++) {

                    items.add(responseMakes.get(i).getMode());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });

    }



    /**
     * Reads every form field as text and posts them in one Api.buyer call. A non-empty reply moves
     * the user to Subscription_ca_plan and finishes the host activity. A null or empty reply only
     * shows a toast, so the user stays on the form.
     */
    private void fetchData() {
        String carmake, carmodel,areaUnit,property_mobileno,priceMax,facing,priceMin,purpose,
                carbodytype,car_desc
                ,minarea,maxarea,minacre,maxacre,approvedprop,bankloan,pstate,pcity,parea;

                // Both the sq.ft and the acre ranges are read and sent, whichever group is
                // visible.
                purpose=buyingmode.getText().toString();
                carmake=select_car_make.getText().toString();
                 carmodel=select_car_model.getText().toString();
                 areaUnit=select_fueltype.getText().toString();
                 facing=select_car_regtype.getText().toString();
                priceMin=select_pricemin.getText().toString();
                 priceMax=select_pricemax.getText().toString();
                 carbodytype=select_car_body.getText().toString();
                 car_desc=add_car_desc.getText().toString();
                 minarea =min_area.getText().toString();
                 maxarea =max_area.getText().toString();
                 minacre =min_acre.getText().toString();
                 maxacre =max_acre.getText().toString();
                 approvedprop =approved.getText().toString();
                 bankloan =bank_loan.getText().toString();
                 pstate =state.getText().toString();
                 pcity =city.getText().toString();
                 parea =area.getText().toString();
                 property_mobileno =property_type_mobileno.getText().toString();
                 String country = add_countryCode.getText().toString();
                 String cmob = edt_Purpose_mobile.getText().toString();
                 // The two parts are joined without a separator. For example, "+1" and "5550100"
                 // become "+15550100".
                 String mobile=country+cmob;
                 Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Api api = retrofit.create(Api.class);
                // Api.buyer takes its arguments by position, so swapping two of these Strings
                // would still compile but would send values under the wrong fields. countrycode is
                // the stored preference value, while add_countryCode only prefixes the contact
                // number.
                Call<List<Details_Pojo>> call1 = api.buyer(mobile,countrycode,facing,carbodytype,carmake,carmodel,purpose,areaUnit,priceMin,priceMax,property_mobileno,car_desc,
                        minarea,maxarea,minacre,maxacre,approvedprop,bankloan,pstate,pcity,parea);


        call1.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> responseBuyer = response.body();
                // The emptiness check guards the get(0) calls below; an empty list is reported
                // through onFailure like a failed call.
                if (responseBuyer == null || responseBuyer.isEmpty()) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                 // Only the first record is used; any further records are ignored.
                 as_id = responseBuyer.get(0).getstatus();
                  name = responseBuyer.get(0).getName();
                  email = responseBuyer.get(0).getEmail();

                Intent intent=new Intent(getActivity(), Subscription_ca_plan.class);
                // Missing values are replaced by a fixed address and the name "owner", so the next
                // screen always receives non-empty extras.
                if (email == null || email.isEmpty() || email.equalsIgnoreCase("")) {
                    email= "owner@mail.example";
                }

                if (name == null || name.isEmpty() || name.equalsIgnoreCase("")) {
                    name = "owner";
                }
                // The status value read from the response is passed under the key "getid".
                intent.putExtra("getid",as_id);
                intent.putExtra("name",name);
                intent.putExtra("email",email);
                startActivity(intent);
                // Finishing the host activity removes the form from the back stack, so Back on the
                // subscription screen does not return to it.
                getActivity().finish();


            }


            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), t + "", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Opens Trasfering_Fragment with the "buyer_list" extra and finishes the current activity.
     */
    private void done(){
        Intent intent = new Intent(getContext(), Trasfering_Fragment.class);
        intent.putExtra("buyer_list","buyer_list");
        startActivity(intent);
        getActivity(). finish();

    }

    /**
     * Builds, but does not queue, a Volley request for one page. With requestCount 3, the URL is
     * Config.DATA_buer followed by "3&phone=" and the stored phone.
     */
    private JsonArrayRequest getDataFromServer(int requestCount) {
        progressBar.setVisibility(View.GONE);
        getActivity().setProgressBarIndeterminateVisibility(true);

        //JsonArrayRequest of volley
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.DATA_buer+requestCount+"&phone="+phone,

                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        //Calling method parseData to parse the json response
                        nodatafound.setVisibility(View.GONE);
                        // The response is parsed into listSuperHeroes before the progress dialog
                        // is dismissed; on an error, the dialog and bar are dismissed and nothing
                        // is added.
                        parseData(response);
                        progress.dismiss();

                        //Hiding the progressbar
                        progressBar.setVisibility(View.GONE);


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();

                    }
                });
        //Returning the request
        return jsonArrayRequest;
    }
    /**
     * Queues the request for the current page and then increments the counter, so the next call
     * asks for the following page.
     */
    private void getData() {
        //Adding the method to the queue by calling the method getDataFromServer
        requestQueue.add(getDataFromServer(requestCount));
        //Incrementing the request counter
        requestCount++;
    }


    /**
     * Turns each JSON object into a SuperHero, appends it to listSuperHeroes, and then tells the
     * adapter once for the whole batch.
     */
    private void parseData(JSONArray array) {
        for(int i = 0; i<array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                superHero.setPpc_id(json.getString("id"));
                superHero.setP_title(json.getString("car_title1"));
                superHero.setCar_image(json.getString("car_image"));
                superHero.setHome_km(json.getString("km_Range"));
                superHero.setPpc_price(json.getString("price"));
                superHero.setPostedby(json.getString("postedby"));
                superHero.setHomecall(json.getString("homecall"));
                superHero.setActivation_date(json.getString("activation_date"));
                superHero.setHome_make(json.getString("make"));
                superHero.setHome_model(json.getString("model"));
                superHero.setVariant(json.getString("variant"));
                superHero.setYears(json.getString("years"));
                superHero.setP_getid(json.getString("getid"));
                superHero.setFuel(json.getString("Fuel"));
                superHero.setFav(json.getString("fav"));
                superHero.setVisted(json.getString("viewed"));
                // Stores the 1-based position within this batch, so each page starts again at "1";
                // for example, the third object gets "3".
                superHero.setRequestCount(Integer.toString(i+1));
                superHero.setCar_owner(json.getString("Owner"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            listSuperHeroes.add(superHero);
        }
        //Notifying the adapter that data has been added or changed
        adapter.notifyDataSetChanged();
    }
    /**
     * The return value is true regardless of the checks inside, so callers always take the true
     * branch.
     */
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            int lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
            }
        }
        return true;
    }


    /**
     * Because isLastItemDisplaying returns true, every scroll change queues the next page through
     * getData.
     */
    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        if (isLastItemDisplaying(recyclerView)) {
            //Calling the method getdata again
            getData();
        }
    }

    /**
     * Downloads the URL's body on a background thread and hands the text to loadIntoListView on
     * the main thread.
     */
    private void getJSON(String urlWebService) {

        class GetJSON extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    loadIntoListView(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    // Reads the body line by line, joins the lines with "\n" and trims the ends.
                    // Any exception makes doInBackground return null instead of throwing.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON getJSON = new GetJSON();
        getJSON.execute();
    }

    /**
     * Replaces the contents of items with the "make" field of each array element, in array order.
     */
    private void loadIntoListView(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            items.add(obj.getString("make"));
        }

    }

    /**
     * Same download as getJSON, but the text is handed to loadIntoListView1.
     */
    private void getJSON1(String urlWebService) {

        class GetJSON1 extends AsyncTask<Void, Void, String> {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    loadIntoListView1(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON1 getJSON = new GetJSON1();
        getJSON.execute();
    }

    /**
     * Replaces the contents of items1 with the "model" field of each element.
     */
    private void loadIntoListView1(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        items1.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            items1.add(obj.getString("model"));
        }

    }
    /**
     * Same download as getJSON, but the text is handed to loadIntoListView2.
     */
    private void getJSON2(String urlWebService) {
        class GetJSON2 extends AsyncTask<Void, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    loadIntoListView2(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON2 getJSON = new GetJSON2();
        getJSON.execute();
    }
    /**
     * Each element's "values" string is parsed by hand. For example, ["Sq.ft","Acre"] loses its
     * brackets, splits on commas and loses its quotes, giving Sq.ft and Acre. A space after a
     * comma stays on the next value. items2 is never cleared here, so repeated loads append
     * duplicates after the resource entries.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String detail=obj.getString("values");
            String[] values = detail.replace("[", "").replace("]", "").split(",");
            for (int j = 0; j < values.length; j++) {

                values[j]=values[j].replace("\"","");
                items2.add(values[j]);

            }


        }

    }
    /**
     * Same download as getJSON, but the text is handed to loadIntoListView3.
     */
    private void getJSON3(String urlWebService) {
        class GetJSON3 extends AsyncTask<Void, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected void onPostExecute(String json) {
                super.onPostExecute(json);
                try {
                    loadIntoListView3(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    URL url = new URL(urlWebService);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while ((json = bufferedReader.readLine()) != null) {
                        sb.append(json + "\n");
                    }
                    return sb.toString().trim();
                } catch (Exception e) {
                    return null;
                }
            }
        }
        GetJSON3 getJSON = new GetJSON3();
        getJSON.execute();
    }
    /**
     * Parses values in the same way as loadIntoListView2 and appends them to items3 after the
     * R.array.min entries. The min-price switch still indexes val3, so appended entries match no
     * case.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String detail=obj.getString("values");
            String[] values = detail.replace("[", "").replace("]", "").split(",");
            for (int j = 0; j < values.length; j++) {

                values[j]=values[j].replace("\"","");
                items3.add(values[j]);

            }


        }

    }


    /**
     * Makes the root view focusable and focused so that it receives key events, then routes Back
     * to the settings screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each Back press once, even though a press
                // delivers both a down and an up event. Returning true consumes the key; any other
                // key returns false and is handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
                    Intent intent=new Intent(getContext(), Trasfering_Fragment_setting.class);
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
