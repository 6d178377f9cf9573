/*
 * Builds a buyer search form out of tap-to-open picker dialogs, then hands the chosen values to a
 * results screen as one query string. Each picker is a SpinnerDialog over an ArrayList field. Some
 * lists are filled from string-array resources and some by Retrofit calls whose callbacks append
 * server values on the main thread. Choices are chained: a make loads its models, a state loads
 * its areas and cities, and a minimum price, area or acre decides which resource array fills the
 * matching maximum list. ProgressDialog fields are shown by a picker handler and dismissed by that
 * request's callback. The file also has a buyer-request submit that opens a subscription plan, a
 * Volley paging loader and AsyncTask list loaders.
 */
package com.apps.search;

import Cars.MainActivity;

import Subscription.buyer_assiatant.Subscription_ca_plan;

import android.app.Activity;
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
import com.apps.fragment.Trasfering_Fragment_assitant_search;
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

/**
 * Implements OnScrollChangeListener so that onScrollChange can ask isLastItemDisplaying and, when
 * it returns true, queue the next page through getData.
 */
public class Car_Assitance_search extends Fragment implements View.OnScrollChangeListener {

    EditText add_car_desc,edt_Purpose_mobile,car_regtype;
    /**
     * phone and countrycode are read from the LoginDetails preferences in onCreateView. as_id,
     * name and email are written by the buyer-request callback in fetchData and forwarded to the
     * subscription screen.
     */
    String phone,getid,check_id,countrycode,as_id,email,name;
    TextView top_title,country1;
    Dialog rootView;
    TextView check_val,bank_loan,approved;
    private RecyclerView.Adapter adapter;
    /**
     * Grows as parseData appends one SuperHero per JSON element. adapter is notified after each
     * page, so the list holds every page loaded so far.
     */
    private List<SuperHero> listSuperHeroes;
    private RequestQueue requestQueue;
    private PublisherAdView adView,adView1;
    EditText add_countryCode;
    private RecyclerView recyclerView;
    StaggeredGridLayoutManager mLayoutManager;
    int save_sort=1;
    ProgressBar progressBar = null;
    ProgressDialog progress;
    TextView nodatafound;
    TextView select_car_make,select_car_model,select_fueltype,select_car_regtype,select_car_body;
    String get_pmid;
    Button btn_seek_price_min,btn_seek_price_max,btn_submit,property_area_search,property_rentaltype,property_type_search,matched_property,assit_buyerassit,assit_matched,btn_floor,btn_bhk;
    CheckBox checkBox_Cash,checkBox_Loan;
    /**
     * Each dialog is paired with one items list below and writes its pick into one TextView.
     * Creating a dialog again for the same field replaces the one its click listener opens,
     * because listeners read the field when clicked.
     */
    SpinnerDialog spinnerDialog,spinnerDialog1,spinnerDialog2,spinnerDialog3,spinnerDialog4,spinnerDialog5,spinnerDialog6,spinnerDialog9,spinnerDialog20,spinnerDialog200,spinnerDialog233,spinnerDialog11,spinnerDialog21,spinnerDialog22,spinnerDialog23,spinnerDialog24,spinnerDialog64;
    /**
     * Backing list for the make picker. getcarmake fills it with "Any Mode" followed by the
     * server's modes, and loadIntoListView replaces its contents with "make" values.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Model choices for the current make. The make handler empties it, and getcar_mode refills it
     * with "Any Type" followed by the server types.
     */
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    /**
     * Min price entries from R.array.min, appended to by loadIntoListView3.
     */
    ArrayList<String> items3 = new ArrayList<>();
    /**
     * Max price entries. The min price handler clears and refills this list in place, so
     * spinnerDialog4, created over the same list, shows the range for the latest minimum.
     */
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items21 = new ArrayList<>();
    /**
     * Max area entries, rebuilt by the min area handler from the max_area arrays.
     */
    ArrayList<String> items22 = new ArrayList<>();
    ArrayList<String> items23 = new ArrayList<>();
    /**
     * Max acre entries, rebuilt by the min acre handler from the max_area_acre arrays.
     */
    ArrayList<String> items24 = new ArrayList<>();
    ArrayList<String> items6 = new ArrayList<>();

    /**
     * State names appended by updatestae. Backs the state picker.
     */
    ArrayList<String> items211 = new ArrayList<>();
    /**
     * Filled by updatearea with each element's getArea value, and backs the dialog that writes
     * into the city field.
     */
    ArrayList<String> items200 = new ArrayList<>();
    /**
     * Filled by updatecity with each element's getCity_name value, and backs the dialog that
     * writes into the area field.
     */
    ArrayList<String> items233 = new ArrayList<>();
    ArrayList<String> items64 = new ArrayList<>();
    ImageView variant_success,bodytype_success,reg_success,make_success,makesuccess,model_sucess,buyingmodes;
    TextView buyingmode;
    TextView max_acre,min_acre,min_area,max_area;
    LinearLayout total_area_acre,total_area;
    TextView state,city,area;

    JsonUtils jsonUtils;
    /**
     * Page number for the next Volley request. getData sends the current value and then increments
     * it, so pages go 1, 2, 3 in call order.
     */
    private int requestCount = 1;

    /**
     * progressBar1 covers the state-driven area and city loads, and progressBar123 covers the
     * model load. Each callback dismisses the dialog created by the handler that started its
     * request.
     */
    ProgressDialog progressBar1,progressDialog123,progressBar123;
    List<String> carmodel;

    TextView select_pricemin,select_pricemax,property_type_mobileno;

    /**
     * Inflates the form, reads the login details, then wires each field to its picker. Dialogs are
     * created and their lists filled in the same pass, and the server lookups for makes and states
     * are started. The submit button is bound last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buyer_assitant_search, container, false);


        select_car_make= view.findViewById(R.id.select_car_make);
        max_acre= view.findViewById(R.id.max_acre);
        min_acre= view.findViewById(R.id.min_acre);
        total_area=view.findViewById(R.id.total_area);
        approved= view.findViewById(R.id.approved);
        bank_loan= view.findViewById(R.id.bank_loan);
        state= view.findViewById(R.id.state);
        city= view.findViewById(R.id.city);
        area= view.findViewById(R.id.area);
        add_countryCode=view.findViewById(R.id.add_countryCode);
        country1=view.findViewById(R.id.country1);
        add_car_desc=view.findViewById(R.id.add_car_desc);
        select_car_model= view.findViewById(R.id.select_car_model);
        select_fueltype=view.findViewById(R.id.select_car_fuel);
        total_area_acre=view.findViewById(R.id.total_area_acre);
        select_car_regtype=view.findViewById(R.id.select_car_regtype);
        select_car_body=view.findViewById(R.id.select_car_body);
        model_sucess=view.findViewById(R.id.model_sucess);
        select_pricemin= view.findViewById(R.id.btn_seek_price_min);
        select_pricemax= view.findViewById(R.id.btn_seek_price_max);
        property_type_mobileno= view.findViewById(R.id.property_type_mobileno);
        min_area= view.findViewById(R.id.min_area);
        max_area= view.findViewById(R.id.max_area);
        btn_submit= view.findViewById(R.id.btn_submit);
        buyingmode= view.findViewById(R.id.buyingmode);
        makesuccess= view.findViewById(R.id.makesuccess);
        bodytype_success=view.findViewById(R.id.bodytype_success);
        reg_success=view.findViewById(R.id.reg_success);
        make_success=view.findViewById(R.id.make_success);
        variant_success=view.findViewById(R.id.variant_success);
        edt_Purpose_mobile=view.findViewById(R.id.edt_Purpose_mobile);
        buyingmode= view.findViewById(R.id.buyingmode);
        buyingmodes= view.findViewById(R.id.buyingmodes);

        // The preferences file is read once here. phone and countrycode stay fixed for this
        // fragment instance and are also shown in the form.
        prefs = this.getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        // The value under the key "Password" is used as the user's phone, and "" comes back when
        // the key is absent.
        phone = prefs.getString("Password",""); //getting String
        countrycode= prefs.getString("countrycode",""); //getting String
        country1.setText(countrycode);
        property_type_mobileno.setText(phone);



        // An empty phone counts as logged out. The login screen is started, but this method keeps
        // going and still builds and returns the form.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), "Please Login", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }


        // The listener looks up spinnerDialog11 only when clicked. It can therefore be registered
        // before the dialog exists, and it opens whichever instance was assigned last.
        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        // This dialog and handler are replaced when spinnerDialog11 is assigned again further
        // down. A click opens that later instance, which toggles bodytype_success rather than
        // makesuccess.
        spinnerDialog11=new SpinnerDialog(getActivity(),items11,"Select or Search Min.No.of.BHK");//With No Animation
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_body.setText(s);
                select_car_body.setTextColor(getResources().getColor(R.color.black));

                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(myFont);
                // "Clear All" works as a reset entry. The label goes back to empty, so the submit
                // string sends an empty value for it, and the tick icon is hidden.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_body.setText("");
                    makesuccess.setVisibility(View.GONE);
                }else {
                    makesuccess.setVisibility(View.VISIBLE);
                }

            }
        });


        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog.showSpinerDialog();
            }
        });
        // This only enqueues the request. items gets "Any Mode" and the server modes later, when
        // the callback runs on the main thread.
        getcarmake();
        items.addAll(items);

        Collections.sort(items);
        // The dialog is built over the items list object, which the make callback keeps appending
        // to after this point.
        spinnerDialog=new SpinnerDialog(getActivity(),items,"Select or Search Property Mode");//With No Animation
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                select_car_make.setText(s);
                select_car_make.setError(null);
                select_car_make.setTextColor(getResources().getColor(R.color.black));

                // The tick is shown for every pick here, including "Any Mode". This handler has no
                // "Clear All" branch.
                make_success.setVisibility(View.VISIBLE);
                // Empties the previous make's models before any new ones arrive, so the model
                // picker never mixes two makes.
                items1.removeAll(items1);
                // Only a specific make triggers a model request. "Any Mode" leaves items1 empty
                // and just resets the model label to "Any Type".
                if (!s.equalsIgnoreCase("Any Mode")) {
                    getcar_mode(s);

                    select_car_make.setError(null);
                    select_car_model.setText("Any Type");
                    // The dialog is created after the call is enqueued. This still works because
                    // the Retrofit callback runs on the main thread after this handler returns, so
                    // progressBar123 is set by the time either callback dismisses it. It cannot be
                    // cancelled by the user.
                    progressBar123= new ProgressDialog(getContext());
                    progressBar123.setCancelable(false);
                    progressBar123.setMessage("Please Wait ...");
                    progressBar123.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar123.setProgress(0);
                    progressBar123.setMax(100);
                    progressBar123.show();
                }else {
                    select_car_model.setText("Any Type");
                }
            }
        });


        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // This listener is registered again below with the same body. setOnClickListener keeps
        // only the second one.
        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        // Bank loan choices come straight from R.array.owner, and no server call is involved.
        List<String> owner= Arrays.asList(getResources().getStringArray(R.array.owner));
        items64.addAll(owner);
        bank_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog64.showSpinerDialog();
            }
        });
        spinnerDialog64=new SpinnerDialog(getActivity(),items64,"Select Bank Loan");//With No Animation
        spinnerDialog64.setCancellable(true);
        spinnerDialog64.setShowKeyboard(false);
        spinnerDialog64.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                bank_loan.setText(s);
                bank_loan.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                bank_loan.setTypeface(myFont);

                if (s.equalsIgnoreCase("Clear All")) {
                    bank_loan.setText("");
                }
            }
        });


        List<String> Regtype= Arrays.asList(getResources().getStringArray(R.array.RegType1));
        items6.addAll(Regtype);
        // ArrayList.remove(Object) drops only the first "Any Reg State" entry. A second copy in
        // the resource would stay in the approved picker.
        items6.remove("Any Reg State");
        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog6.showSpinerDialog();
            }
        });
        spinnerDialog6=new SpinnerDialog(getActivity(),items6,"Select Property Approved");//With No Animation
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);
        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                approved.setText(s);
                approved.setError(null);
                approved.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                approved.setTypeface(myFont);

                if (s.equalsIgnoreCase("Clear All")) {
                    approved.setText("");
                }
            }
        });

        // Starts the state request. Its callback appends names to items211 with no progress
        // dialog, and a failure only shows a toast.
        updatestae();

        items211.addAll(items211);
        Collections.sort(items211);
        spinnerDialog20=new SpinnerDialog(getActivity(),items211,"Select or Search State");//With No Animation
        spinnerDialog20.setCancellable(true);
        spinnerDialog20.setShowKeyboard(false);
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Picking a state starts fresh area and city loads for that state, after both
                // lists are emptied. Earlier results therefore don't remain when the user changes
                // state.
                state.setText(s);
                items200.removeAll(items200);
                items233.removeAll(items233);
                // Both requests run at the same time, and each appends to its own list when its
                // callback arrives, in whatever order the server answers.
                updatearea(s);
                updatecity(s);


                state.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                state.setTypeface(myFont);

                // Shown for both requests. Each callback calls dismiss, so the first answer or
                // failure to arrive hides it.
                progressBar1  = new ProgressDialog(getActivity());
                progressBar1.setCancelable(false);
                progressBar1.setMessage("Please Wait ...");
                progressBar1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar1.setProgress(0);
                progressBar1.setMax(100);
                progressBar1.show();
            }
        });

        // Opens the state picker. The list only holds names once the updatestae callback has run.
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog20.showSpinerDialog();
            }
        });
        Collections.sort(items200);
        spinnerDialog200=new SpinnerDialog(getActivity(),items200,"Select or Search area");//With No Animation
        spinnerDialog200.setCancellable(true);
        spinnerDialog200.setShowKeyboard(false);
        spinnerDialog200.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Writes into the city field a value that came from the api.area request via
                // items200.
                city.setText(s);

                city.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                city.setTypeface(myFont);

            }
        });

        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog200.showSpinerDialog();
            }
        });
        Collections.sort(items233);
        spinnerDialog233=new SpinnerDialog(getActivity(),items233,"Select or Search city");//With No Animation
        spinnerDialog233.setCancellable(true);
        spinnerDialog233.setShowKeyboard(false);
        spinnerDialog233.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Writes into the area field a value that came from the api.carcity request via
                // items233.
                area.setText(s);

                area.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area.setTypeface(myFont);

            }
        });

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog233.showSpinerDialog();
            }
        });




        // The transmission resource array becomes the BHK picker's contents, read by the
        // spinnerDialog11 created just below.
        List<String> tramsmission= Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items11.addAll(tramsmission);

        select_car_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog11.showSpinerDialog();
            }
        });
        // This is the last assignment of spinnerDialog11, so the listeners on select_car_body open
        // this instance.
        spinnerDialog11=new SpinnerDialog(getActivity(),items11,"Select or Search Min.No.of.BHK"); //With No Animation
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);
        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_car_body.setText(s);
                select_car_body.setError(null);
                select_car_body.setTextColor(getResources().getColor(R.color.black));

                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_body.setTypeface(myFont);
                // On "Clear All" the BHK label is emptied and bodytype_success is hidden. Any
                // other pick shows it.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_car_body.setText("");
                    bodytype_success .setVisibility(View.GONE);
                }


                else {
                    bodytype_success .setVisibility(View.VISIBLE);
                }
            }
        });




        // Built over items1, which getcar_mode refills whenever a make is chosen. It shows "Any
        // Type" first and then the server types.
        spinnerDialog1=new SpinnerDialog(getActivity(),items1,"Select or Search property Type");//With No Animation
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int i) {
                select_car_model.setText(item);
                select_car_model.setError(null);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(myFont);
                // The model tick is shown for every pick, and there is no reset entry here.
                model_sucess.setVisibility(View.VISIBLE);
            }
        });


        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // Declared final so the handler can use it to map the chosen min price back to its index.
        final List<String> min= Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(min);
        spinnerDialog3=new SpinnerDialog(getActivity(),items3,"Select or Search Min Price");//With No Animation
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Clearing first means a "Clear All" pick, or an index with no case, leaves the
                // max price picker empty rather than showing the old range.
                items4.clear();
                select_pricemin.setText(s);
                select_pricemin.setError(null);
                select_pricemin.setTextColor(getResources().getColor(R.color.black));

                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(myFont);

                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                }else {

                    // The pick's position in R.array.min selects the max array. For example, the
                    // third entry (index 2) loads R.array.max2. A value not in the array gives -1
                    // and matches no case.
                    int loc = min.indexOf(select_pricemin.getText().toString());

                    // Cases run from 0 to 19. Each index n loads R.array.maxN, so a min array with
                    // more than 20 entries would give an empty max list beyond index 19.
                    switch (loc) {
                        case 0:
                            final List<String> max0 = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(max0);
                            break;
                        case 1:
                            final List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(max1);
                            break;
                        case 2:
                            final List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(max2);
                            break;
                        case 3:
                            final List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(max3);
                            break;
                        case 4:
                            final List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(max4);
                            break;
                        case 5:
                            final List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(max5);
                            break;
                        case 6:
                            final List<String> max6 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(max6);
                            break;
                        case 7:
                            final List<String> max7 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(max7);
                            break;
                        case 8:
                            final List<String> max8 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(max8);
                            break;
                        case 9:
                            final List<String> max9 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(max9);
                            break;
                        case 10:
                            final List<String> max10 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(max10);
                            break;
                        case 11:
                            final List<String> max11 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(max11);
                            break;
                        case 12:
                            final List<String> max12 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(max12);
                            break;
                        case 13:
                            final List<String> max13 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(max13);
                            break;
                        case 14:
                            final List<String> max14 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(max14);
                            break;
                        case 15:
                            final List<String> max15 = Arrays.asList(getResources().getStringArray(R.array.max15));
                            items4.addAll(max15);
                            break;
                        case 16:
                            final List<String> max16 = Arrays.asList(getResources().getStringArray(R.array.max16));
                            items4.addAll(max16);
                            break;
                        case 17:
                            final List<String> max17 = Arrays.asList(getResources().getStringArray(R.array.max17));
                            items4.addAll(max17);
                            break;
                        case 18:
                            final List<String> max18 = Arrays.asList(getResources().getStringArray(R.array.max18));
                            items4.addAll(max18);
                            break;
                        case 19:
                            final List<String> max19 = Arrays.asList(getResources().getStringArray(R.array.max19));
                            items4.addAll(max19);
                            break;

                    }
                }}
        });


        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        // Created once over items4. The min handler changes the list's contents and never replaces
        // the list object, so this dialog keeps using that same list.
        spinnerDialog4=new SpinnerDialog(getActivity(),items4,"Select or Search Max Price");//With No Animation
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_pricemax.setText(s);
                select_pricemax.setError(null);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(myFont);

                if (s.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });


        min_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog21.showSpinerDialog();
            }
        });
        // Final so the min area handler can look up the index of the chosen value in it.
        final List<String> min_area1= Arrays.asList(getResources().getStringArray(R.array.min_area));
        items21.addAll(min_area1);
        spinnerDialog21=new SpinnerDialog(getActivity(),items21,"Select or Search Min Area");//With No Animation
        spinnerDialog21.setCancellable(true);
        spinnerDialog21.setShowKeyboard(false);
        spinnerDialog21.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {

                // Max area choices are rebuilt from scratch on each min area pick. "Clear All"
                // leaves them empty.
                items22.clear();
                min_area.setText(s);
                min_area.setError(null);
                min_area.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                min_area.setTypeface(myFont);
                if (s.equalsIgnoreCase("Clear All")) {
                    min_area.setText("");
                } else {

                    // Unlike the price and acre mappings, the names are shifted by one here. Index
                    // 0 loads R.array.max_area, index 1 loads max_area0, and index 4 loads
                    // max_area3. Only indexes 0 to 6 are handled.
                    int loc = min_area1.indexOf(min_area.getText().toString());

                    switch (loc) {
                        case 0:
                            final List<String> maxarea = Arrays.asList(getResources().getStringArray(R.array.max_area));
                            items22.addAll(maxarea);
                            break;
                        case 1:
                            final List<String> maxarea0 = Arrays.asList(getResources().getStringArray(R.array.max_area0));
                            items22.addAll(maxarea0);
                            break;
                        case 2:
                            final List<String> maxarea1 = Arrays.asList(getResources().getStringArray(R.array.max_area1));
                            items22.addAll(maxarea1);
                            break;
                        case 3:
                            final List<String> maxarea2 = Arrays.asList(getResources().getStringArray(R.array.max_area2));
                            items22.addAll(maxarea2);
                            break;
                        case 4:
                            final List<String> maxarea3 = Arrays.asList(getResources().getStringArray(R.array.max_area3));
                            items22.addAll(maxarea3);
                            break;
                        case 5:
                            final List<String> maxarea4 = Arrays.asList(getResources().getStringArray(R.array.max_area4));
                            items22.addAll(maxarea4);
                            break;
                        case 6:
                            final List<String> maxarea5 = Arrays.asList(getResources().getStringArray(R.array.max_area5));
                            items22.addAll(maxarea5);
                            break;

                    }
                }}
        });




        max_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog22.showSpinerDialog();
            }
        });
        // The max area dialog shares items22 with the min area handler, so its choices reflect the
        // last min area pick.
        spinnerDialog22=new SpinnerDialog(getActivity(),items22,"Select or Search Max Area");//With No Animation
        spinnerDialog22.setCancellable(true);
        spinnerDialog22.setShowKeyboard(false);
        spinnerDialog22.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                max_area.setText(s);
                max_area.setError(null);
                max_area.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                max_area.setTypeface(myFont);
                if (s.equalsIgnoreCase("Clear All")) {
                    max_area.setText("");
                }
            }
        });



        min_acre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog23.showSpinerDialog();
            }
        });
        final List<String> min_area_acre= Arrays.asList(getResources().getStringArray(R.array.min_area_acre));
        items23.addAll(min_area_acre);
        spinnerDialog23=new SpinnerDialog(getActivity(),items23,"Select or Search Min Acre");//With No Animation
        spinnerDialog23.setCancellable(true);
        spinnerDialog23.setShowKeyboard(false);
        spinnerDialog23.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                // Each min acre pick empties the max acre list before refilling it.
                items24.clear();
                min_acre.setText(s);
                min_acre.setError(null);
                min_acre.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                min_acre.setTypeface(myFont);

                if (s.equalsIgnoreCase("Clear All")) {
                    min_acre.setText("");
                }else {

                    // The position in R.array.min_area_acre picks the max array. Index 0 loads
                    // max_area_acre and index n loads max_area_acreN for n from 1 to 5. Other
                    // indexes leave the list empty.
                    int loc = min_area_acre.indexOf(min_acre.getText().toString());

                    switch (loc) {
                        case 0:
                            final List<String> max = Arrays.asList(getResources().getStringArray(R.array.max_area_acre));
                            items24.addAll(max);
                            break;
                        case 1:
                            final List<String> max1 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre1));
                            items24.addAll(max1);
                            break;
                        case 2:
                            final List<String> max2 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre2));
                            items24.addAll(max2);
                            break;
                        case 3:
                            final List<String> max3 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre3));
                            items24.addAll(max3);
                            break;
                        case 4:
                            final List<String> max4 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre4));
                            items24.addAll(max4);
                            break;
                        case 5:
                            final List<String> max5 = Arrays.asList(getResources().getStringArray(R.array.max_area_acre5));
                            items24.addAll(max5);
                            break;
                    }
                }}
        });


        max_acre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog24.showSpinerDialog();
            }
        });

        // Shares items24 with the min acre handler.
        spinnerDialog24=new SpinnerDialog(getActivity(),items24,"Select or Search Max Acre");//With No Animation
        spinnerDialog24.setCancellable(true);
        spinnerDialog24.setShowKeyboard(false);
        spinnerDialog24.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                max_acre.setText(s);
                max_acre.setError(null);
                max_acre.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                max_acre.setTypeface(myFont);
                if (s.equalsIgnoreCase("Clear All")) {
                    max_acre.setText("");
                }
            }
        });



        // The area unit picker reuses the select_fueltype field. Its choices come from
        // R.array.area1.
        List<String> area1= Arrays.asList(getResources().getStringArray(R.array.area1));
        items2.addAll(area1);
        select_fueltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog2.showSpinerDialog();
            }
        });
        spinnerDialog2=new SpinnerDialog(getActivity(),items2,"Select or Search Min. Req.Area");//With No Animation
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);
        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                select_fueltype.setText(s);
                select_fueltype.setError(null);
                select_fueltype.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_fueltype.setTypeface(myFont);

                // The unit decides which range block is visible. "Sq.ft" shows the square-foot min
                // and max pickers and "Acre" shows the acre pickers. Any other pick, including
                // "Clear All", leaves both blocks as they were.
                if (s.equalsIgnoreCase("Sq.ft")) {
                    total_area.setVisibility(View.VISIBLE);
                    total_area_acre.setVisibility(View.GONE);
                }else  if (s.equalsIgnoreCase("Acre")){
                    total_area_acre.setVisibility(View.VISIBLE);
                    total_area.setVisibility(View.GONE);
                }
                // makesuccess is the same icon the first BHK handler toggled. Here it follows the
                // area unit pick.
                if (s.equalsIgnoreCase("Clear All")) {
                    select_fueltype.setText("");
                    makesuccess.setVisibility(View.GONE);
                }


                else {
                    makesuccess.setVisibility(View.VISIBLE);
                }

            }
        });

        // The facing choices live in the select_car_regtype field and come from R.array.facing.
        List<String> facing= Arrays.asList(getResources().getStringArray(R.array.facing));
        items5.addAll(facing);
        select_car_regtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog5.showSpinerDialog();
            }
        });
        spinnerDialog5=new SpinnerDialog(getActivity(),items5,"Select Facing");//With No Animation
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);
        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int i) {
                select_car_regtype.setText(item);
                select_car_regtype.setError(null);
                select_car_regtype.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_regtype.setTypeface(myFont);

                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_regtype.setText("");
                    reg_success.setVisibility(View.GONE);
                }


                else {
                    reg_success.setVisibility(View.VISIBLE);
                }
            }
        });

        // Buying mode choices come from a resource array. On a real pick the buyingmodes tick is
        // shown, and on "Clear All" it is hidden.
        List<String> buyingmodeList= Arrays.asList(getResources().getStringArray(R.array.buyingmode));
        items9.addAll(buyingmodeList);
        buyingmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog9.showSpinerDialog();
            }
        });
        spinnerDialog9=new SpinnerDialog(getActivity(),items9,"Select");//With No Animation
        spinnerDialog9.setCancellable(true);
        spinnerDialog9.setShowKeyboard(false);
        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int i) {
                buyingmode.setText(item);
                buyingmode.setError(null);
                buyingmode.setTextColor(getResources().getColor(R.color.black));
                Typeface myFont = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                buyingmode.setTypeface(myFont);

                if (item.equalsIgnoreCase("Clear All")) {
                    buyingmode.setText("");
                    buyingmodes.setVisibility(View.GONE);
                }


                else {
                    buyingmodes.setVisibility(View.VISIBLE);
                }
            }
        });


        // Submit doesn't call fetchData. It only serialises the current labels and opens the
        // results screen.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each pair starts with "&", the first one included. Labels are used as displayed
                // and unencoded, and untouched fields contribute empty values such as "&city=".
                // The model sends "Any Type" once a make was picked.
                String search_data = "&car_make=" + select_car_make.getText().toString()+"&car_model="+select_car_model.getText().toString()+"&price_min="+select_pricemin.getText().toString()+"&price_max="+select_pricemax.getText().toString()
                        +"&area_unit="+select_fueltype.getText().toString()+"&min_area="+ min_area.getText().toString()+
                        "&max_area="+ max_area.getText().toString()+
                        "&min_acre="+ min_acre.getText().toString()+
                        "&max_acre="+ max_acre.getText().toString()+
                        "&bhk="+ select_car_body.getText().toString()+
                        "&facing="+ select_car_regtype.getText().toString()+
                        "&approved="+ approved.getText().toString()+
                        "&bank="+ bank_loan.getText().toString()+
                        "&state="+ state.getText().toString()+
                        "&city="+ city.getText().toString()+
                        "&area="+ area.getText().toString()+
                        "&bmode=" + buyingmode.getText().toString()+
                        "&mobile=" + edt_Purpose_mobile.getText().toString();

                // The receiving screen reads the string under the key "search_data12".
                Intent intent = new Intent(getContext(), Trasfering_Fragment_assitant_search.class) ;
                intent.putExtra("search_data12", search_data);
                startActivity(intent);

            }
        });


        return view;
    }


    /**
     * Loads city names for a state into items233, which backs the picker for the area field.
     */
    private void updatecity(String stateName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carcity(stateName);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Retrofit gives a null body for a non-2xx response or an empty payload. That case
                // is routed to onFailure with an HttpException, so it is handled like a network
                // error.
                List<Details_Pojo> androidsList = response.body();
                if (androidsList == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Dismisses progressBar1, which the state handler shows before this callback can
                // run. Whichever of the area and city callbacks comes first hides it.
                progressBar1.dismiss();
                for (int i = 0; i < androidsList.size(); i++) {
                    items233.add(androidsList.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                // The toast shows the throwable's toString. For an HTTP error it includes the
                // status code and message.
                Toast.makeText(FacebookSdk.getApplicationContext(), ""+t, Toast.LENGTH_SHORT).show();
                progressBar1.dismiss();
            }
        });
    }


    /**
     * Same flow as updatecity, but calls api.area and appends each element's getArea to items200.
     */
    private void updatearea(String stateName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.area(stateName);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> androidsList = response.body();
                if (androidsList == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressBar1.dismiss();
                for (int i = 0; i < androidsList.size(); i++) {
                    items200.add(androidsList.get(i).getArea());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), ""+t, Toast.LENGTH_SHORT).show();
                progressBar1.dismiss();
            }
        });
    }



    /**
     * Fetches the state list with getid as the only argument, appending each getState_name to
     * items211. Its callbacks touch no progress dialog.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.updateselectstate(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> androidsList = response.body();
                if (androidsList == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (int i = 0; i < androidsList.size(); i++) {
                    items211.add(androidsList.get(i).getState_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), ""+t, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Loads the model types for the chosen make into items1. The handler empties that list before
     * calling this, so the picker shows "Any Type" followed by this make's types.
     */
    private void getcar_mode(String mode) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carmodel(mode);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> androidsList = response.body();
                if (androidsList == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // "Any Type" goes in first, so it stays the top choice ahead of the server values.
                items1.add("Any Type");
               // Dismisses the dialog the make handler showed after enqueueing. The callback runs
               // later on the main thread, so progressBar123 is already assigned.
               progressBar123.dismiss();
                for (int i = 0; i < androidsList.size(); i++) {
                    items1.add(androidsList.get(i).getType());

                     }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), ""+t, Toast.LENGTH_SHORT).show();
                progressBar123.dismiss();
            }
        });
    }


    /**
     * Fetches modes into items, with "Any Mode" added first. A failure is silently ignored, which
     * leaves the make picker empty.
     */
    private void getcarmake() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.carmake(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> androidsList = response.body();
                if (androidsList == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Added only on a successful response, so "Any Mode" is missing when the request
                // fails.
                items.add("Any Mode");
                for (int i = 0; i < androidsList.size(); i++) {
                    items.add(androidsList.get(i).getMode());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the whole form as a buyer request, then opens the subscription plan screen for the id
     * the server returns.
     */
    private void fetchData() {

        // Every form label is read at call time. A field never picked sends its initial text, or
        // "" after a "Clear All".
        String car_make = select_car_make.getText().toString();
        String car_model = select_car_model.getText().toString();
        String area_unit = select_fueltype.getText().toString();
        String price_min = select_pricemin.getText().toString();
        String facing = select_car_regtype.getText().toString();
        String price_max = select_pricemax.getText().toString();
        String bhk = select_car_body.getText().toString();
        String buying_mode = buyingmode.getText().toString();
        String car_desc = add_car_desc.getText().toString();
        String min_area1 = min_area.getText().toString();
        String max_area1 = max_area.getText().toString();
        String min_acre1 = min_acre.getText().toString();
        String max_acre1 = max_acre.getText().toString();
        String approved1 = approved.getText().toString();
        String bank = bank_loan.getText().toString();
        String state1 = state.getText().toString();
        String city1 = city.getText().toString();
        String area1 = area.getText().toString();
        // postedby is the phone shown in the form, which onCreateView took from the login
        // preferences.
        String postedby = property_type_mobileno.getText().toString();
        // The contact number is the country-code field followed by the mobile field, with no
        // separator.
        String homecall = add_countryCode.getText().toString() +
                edt_Purpose_mobile.getText().toString();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api api = retrofit.create(Api.class);
        // Api.buyer takes its arguments by position. The entered contact goes first, and the
        // stored countrycode second, not the edited country-code field. Reordering these changes
        // which server parameter gets each value.
        Call<List<Details_Pojo>> call = api.buyer(homecall,countrycode,facing,bhk,car_make,car_model,buying_mode,area_unit,price_min,price_max,postedby,car_desc,min_area1,max_area1,min_acre1,max_acre1, approved1,bank, state1, city1,
                area1);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> androidsList = response.body();
                // Unlike the lookup calls, an empty list also counts as failure here, because the
                // next step reads element 0.
                if (androidsList == null || androidsList.isEmpty()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The first element's getstatus value is used as the id and passed on under the
                // key "getid".
                as_id = androidsList.get(0).getstatus();
                name = androidsList.get(0).getName();
                email = androidsList.get(0).getEmail();


                Intent i = new Intent(getActivity(), Subscription_ca_plan.class);
                // A missing or empty email becomes a fixed placeholder, and a missing name becomes
                // "owner", so the plan screen always gets non-null extras.
                if (email == null || email.isEmpty() || email.equalsIgnoreCase("")) {
                    email = "owner@mail.example";
                }

                if (name == null || name.isEmpty() || name.equalsIgnoreCase("")) {
                    name = "owner";
                }
                i.putExtra("getid", as_id);
                i.putExtra("name", name);
                i.putExtra("email",email);
                // The host activity is finished right after the plan screen starts, so back
                // doesn't return to this form.
                startActivity(i);
                ((Activity)getContext()).finish();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

                Toast.makeText(FacebookSdk.getApplicationContext(), ""+t, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Opens the transfer screen with the extra "buyer_list" and finishes the current activity.
     */
    private void done() {
        Intent intent = new Intent(getContext(), Trasfering_Fragment.class);
        intent.putExtra("buyer_list","buyer_list");
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Assigned in onCreateView before phone and countrycode are read from it.
     */
    SharedPreferences prefs = null;
    /**
     * Builds, but doesn't enqueue, a Volley request for one page. The URL is Config.DATA_buer
     * followed by the page number and "&phone=" with the stored phone, so page 2 ends "2&phone="
     * plus the number.
     */
    private JsonArrayRequest getDataFromServer(int requestCount1) {
        progressBar.setVisibility(View.GONE);

        // showing refresh animation before making http call
        getActivity().setProgressBarIndeterminateVisibility(true);


        JsonArrayRequest req = new JsonArrayRequest(Config.DATA_buer +requestCount1 + "&phone=" + phone,
                new com.android.volley.Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {


                        // On success the empty-state text is hidden before parsing, even if the
                        // returned array has no elements.
                        nodatafound.setVisibility(View.GONE);
                        // Calling method parseData to parse the json response
                        parseData(response);

                        progress.dismiss();
                        progressBar.setVisibility(View.GONE);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        //Hiding ProgressBar
                        progressBar.setVisibility(View.GONE);
                        progress.dismiss();
                    }
                });

        return req;
    }

    /**
     * Enqueues the current page and then advances requestCount, so consecutive calls fetch
     * successive pages.
     */
    private void getData() {
        requestQueue.add(getDataFromServer(requestCount));
        requestCount++;
    }

    /**
     * Maps each JSON element to a SuperHero and appends it to listSuperHeroes. setRequestCount
     * gets the 1-based position within this page, so the third element of any page gets "3".
     */
    private void parseData(JSONArray array) {

        for (int i = 0; i < array.length(); i++) {
            SuperHero superHero = new SuperHero();
            JSONObject json = null;
            try {
                // A missing key throws partway through. Setters already called keep their values,
                // and the rest stay unset.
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
                superHero.setRequestCount(Integer.toString(i + 1));
                superHero.setCar_owner(json.getString("Owner"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the catch, so an element that failed to parse is still added in its
            // partly filled state.
            listSuperHeroes.add(superHero);
        }


    // Notifying the adapter that data has been added or changed
    adapter.notifyDataSetChanged();
}

    /**
     * Called on every scroll change, and it queues a new page whenever isLastItemDisplaying
     * returns true.
     */
    @Override
    public void onScrollChange(View view, int i, int i1, int i2, int i3) {

        if (isLastItemDisplaying(recyclerView)) {
            // Calling the second method getData to fetch the data
            getData();


        }

    }


    private boolean isLastItemDisplaying(RecyclerView recyclerView) {

        if (recyclerView.getAdapter().getItemCount() == 0) {
        RecyclerView.LayoutManager llm = recyclerView.getLayoutManager();
        int lastVisibleItemPosition = ((GridLayoutManager) llm).findLastCompletelyVisibleItemPosition();

        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)

                return true;
        }
        return true;
    }


    /**
     * Downloads the URL's body on a background thread and passes the text to loadIntoListView on
     * the main thread.
     */
    private void getJSON(final String urlWebService){

        class GetJSON extends AsyncTask<Void, Void, String>{

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView(s);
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
                    // Lines are joined with "\n" and the result is trimmed. Any exception while
                    // connecting or reading gives null instead of text.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String json;
                    while((json = bufferedReader.readLine())!= null){
                        sb.append(json+"\n");
                    }
                    return sb.toString().trim();
                }catch(Exception e){
                    return null;
                }
            }
        }
        GetJSON getJSON = new GetJSON();
        getJSON.execute();
    }

    /**
     * Replaces the contents of items with each object's "make" string, in server order and
     * unsorted.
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
     * Same download pattern as getJSON, feeding loadIntoListView1.
     */
    private void getJSON1(final String urlWebService){

        class GetJSON1 extends AsyncTask<Void, Void, String>{

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView1(s);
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
                    while((json = bufferedReader.readLine())!= null){
                        sb.append(json+"\n");
                    }
                    return sb.toString().trim();
                }catch(Exception e){
                    return null;
                }
            }
        }
        GetJSON1 getJSON1 = new GetJSON1();
        getJSON1.execute();
    }

    /**
     * Replaces items1 with each object's "model" string.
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
     * Same download pattern, feeding loadIntoListView2.
     */
    private void getJSON2(final String urlWebService){

        class GetJSON2 extends AsyncTask<Void, Void, String>{

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView2(s);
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
                    while((json = bufferedReader.readLine())!= null){
                        sb.append(json+"\n");
                    }
                    return sb.toString().trim();
                }catch(Exception e){
                    return null;
                }
            }
        }
        GetJSON2 getJSON2 = new GetJSON2();
        getJSON2.execute();
    }

    /**
     * Each object's "values" string is treated as a list literal. Brackets are stripped, the text
     * is split on commas and quotes are removed. For example, ["A", "B"] yields "A" and " B", with
     * the space kept. Results are appended to items2 without clearing it.
     */
    private void loadIntoListView2(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int k = 0; k < jsonArray.length(); k++) {
            JSONObject obj = jsonArray.getJSONObject(k);
            String split=obj.getString("values");
            String num = split.replace("[", "").replace("]", "");
            String[] parts = num.split(",");


            for (int i=0; i < parts.length; i++) {
                String quoted = parts[i];
                String unquoted = quoted.replace("\"", "");
                items2.add(unquoted);}
        }

    }


    /**
     * Same download pattern, feeding loadIntoListView3.
     */
    private void getJSON3(final String urlWebService){

        class GetJSON3 extends AsyncTask<Void, Void, String>{

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                try {
                    loadIntoListView3(s);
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
                    while((json = bufferedReader.readLine())!= null){
                        sb.append(json+"\n");
                    }
                    return sb.toString().trim();
                }catch(Exception e){
                    return null;
                }
            }
        }
        GetJSON3 getJSON3 = new GetJSON3();
        getJSON3.execute();
    }

    /**
     * Same parsing as loadIntoListView2, but appends to items3, the min price list. R.array.min is
     * not refreshed, so min price index lookups ignore these entries.
     */
    private void loadIntoListView3(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        for (int k = 0; k < jsonArray.length(); k++) {
            JSONObject obj = jsonArray.getJSONObject(k);
            String split = obj.getString("values");
            String num = split.replace("[", "").replace("]", "");
            String[] parts = num.split(",");


            for (int i = 0; i < parts.length; i++) {
                String quoted = parts[i];
                String unquoted = quoted.replace("\"", "");
                items3.add(unquoted);
            }
        }
    }



    /**
     * The root view is made focusable and given focus so that its key listener receives the back
     * key while this fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_UP alone means one back press starts the settings screen once,
                // not again for the down event.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // handle back button's click listener
                        Intent intent = new Intent(getContext(), Trasfering_Fragment_setting.class);
                        // The settings screen gets "trans" set to "settingfragment", and this
                        // activity is finished, so back leaves the form instead of popping it.
                        intent.putExtra("trans", "settingfragment");
                        startActivity(intent);
                        getActivity().finish();
                        return true;

                    }

                }
                // Other keys and the down event are not consumed, so normal key handling
                // continues.
                return false;
            }
        });
    }
}
