/*
 * Shows the full record of one property request, fetched from the server by the id that the
 * launching intent carries. onCreate looks up the views, shows a progress dialog, and starts
 * Details_data. Details_data sends an asynchronous Retrofit request. Its callback fills the
 * TextViews from the first returned record, putting placeholder texts where values are missing,
 * and then dismisses the dialog. A failed or empty reply shows a toast instead. The
 * matched-property button opens the matched list for the same id, and the back key and the exit
 * menu item both close the screen.
 */
package com.apps.search;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Page;
import com.apps.fragment.Trasfering_Fragment_assitance_list_matched;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The string fields from priceMin to area are written by the response callback just before they
 * are shown. onCreate and the callback share the view fields, so onCreate must look the views up
 * before Details_data is called.
 */
public class Detailed_property_assitant extends AppCompatActivity {
    String
            home_image_count = "0";
    Button paynow;
    Button view;
    String phone;
    Button matched_property;
    String get_title;
    ImageView details_call, pmadd;
    String get_title1, getRechargeAmt, merchant_key, getlatitude, getlongitude, getaddress, salt, countrycode;
    String getimagename, getname, getemail, getMobile, getalternateno, getpincode, RequestCount;
    String area1, city, area, gal17, gal18;
    String planName;
    String expiredDate, createdDate;
    String totalArea;
    String bhk, gal7, approved, bank;
    String gal3, make, model, priceMax, Advance;
    String f_image;
    String Price_Amount;
    String gallery;
    String[] imageUrls;
    int val;
    TextView detail_variant1, ppc_id,
            details_color, total_area,
            posted_date, location, plan_name, date,
            details_km, details_carbody,
            detail_fuel, details_vehicle_type,
            approve, state22, city22, name, description, bank_loan;
    JSONObject json = null;
    String str = "", getarea, priceMin, gal20, loginID, getNumber;
    Toolbar toolbar;
    CardView next, previous;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Number of pages that SliderTimer cycles through. The pager wraps back to page 0 once it
     * reaches index Imagecount - 1.
     */
    private int Imagecount;
    AlertDialog.Builder builder;
    int counts;
    ProgressDialog progress;
    private ProgressDialog progressDialog;
    ArrayList<String> items = new ArrayList<>();
    String Id, getownercode;
    String gal19;
    HttpResponse response;
    String gal21;
    SharedPreferences prefs = null;
    String gal22;

    String gal23;
    /**
     * The progress dialog that Details_data waits on. Both callback paths dismiss it, so it does
     * not outlive a finished request.
     */
    private ProgressDialog dialog1;
    String gal24;


    private AdView adView;
    private AdView adView1;
    private AdView adView2;

    String rgal1, rgal2, rgal3, rgal4, rgal5, rgal6, rgal7, rgal8, rgal9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.ppc_detail);

        builder = new AlertDialog.Builder(this);

        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait.");
        // This dialog stays up until a response has been bound to the views or the request has
        // failed.
        dialog1.show();

        setSupportActionBar(toolbar);
        // The null check lets the screen run under a theme that provides no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        detail_variant1 = findViewById(R.id.detail_variant1);
        details_color = findViewById(R.id.details_color);
        details_km = findViewById(R.id.details_km);
        details_carbody = findViewById(R.id.details_carbody);
        detail_fuel = findViewById(R.id.detail_fuel);
        details_vehicle_type = findViewById(R.id.details_vehicle_type);
        approve = findViewById(R.id.approve);
        state22 = findViewById(R.id.state22);

        city22 = findViewById(R.id.city22);


        name = findViewById(R.id.name);
        ppc_id = findViewById(R.id.ppc_id);
        bank_loan = findViewById(R.id.bank_loan);
        total_area = findViewById(R.id.total_area);
        posted_date = findViewById(R.id.posted_date);
        location = findViewById(R.id.location);
        description = findViewById(R.id.description);
        plan_name = findViewById(R.id.plan_name);
        date = findViewById(R.id.date);
        matched_property = findViewById(R.id.matched_property);

        Intent intent = getIntent();

        merchant_key = intent.getExtras().getString("merchant");
        salt = intent.getExtras().getString("salt");

        // This id has two uses: it is the request key passed to Details_data, and it is the
        // list_id that the matched-property button forwards.
        Id = intent.getStringExtra("getid");
        RequestCount = intent.getStringExtra("RequestCount");
        // The request is asynchronous, so onCreate returns before any text is filled in. Until
        // then the views show their layout defaults behind the dialog.
        Details_data(Id);

        matched_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Trasfering_Fragment_assitance_list_matched.class);
                intent.putExtra("list_id", Id);
                Detailed_property_assitant.this.startActivity(intent);
                // finish() removes this screen from the back stack, so pressing back from the
                // matched list does not return here.
                finish();
            }
        });
    }


    /**
     * A new Retrofit instance is built on each call, using the base URL from Constant and the Gson
     * converter. On Android, Retrofit delivers enqueue callbacks on the main thread, which is why
     * the callbacks below can set view text directly.
     */
    private void Details_data(String id) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Page>> call = api.detail_property_assitant(id);
        call.enqueue(new Callback<List<Details_Page>>() {
            @Override
            public void onResponse(Call<List<Details_Page>> call, Response<List<Details_Page>> response) {
                // Only the first record of the list is used; an error or an empty list goes to
                // onFailure.
                List<Details_Page> getdomainclass = response.body();
                if (getdomainclass == null || getdomainclass.isEmpty()) {
                    // onFailure is called directly here, with an HttpException wrapping the
                    // response. A non-2xx reply with no body, or a 200 reply with an empty list,
                    // therefore ends in the same toast as a network error. The return stops get(0)
                    // from throwing on an empty list.
                    onFailure(call, new HttpException(response));
                    return;
                }


                // This first pass writes the raw server values. Every field except description and
                // facing is overwritten below with the placeholder-checked values, so those two
                // keep their values from here.
                detail_variant1.setText(getdomainclass.get(0).getPrice_min());
                details_color.setText(getdomainclass.get(0).getPrice_max());
                details_km.setText(getdomainclass.get(0).getMake());
                details_carbody.setText(getdomainclass.get(0).getModel());
                // For example, a BHK of "3" shows "3bhk" here and then "3BHK" after the second
                // pass. A null BHK briefly shows "nullbhk" before "Any BHK" replaces it.
                detail_fuel.setText(getdomainclass.get(0).getBHK() + "bhk");
                details_vehicle_type.setText(getdomainclass.get(0).getFacing());
                ppc_id.setText(getdomainclass.get(0).getBa_id());
                approve.setText(getdomainclass.get(0).getProperty_approved());
                bank_loan.setText(getdomainclass.get(0).getBank());
                // The two values are joined with no separator. If either one is null, Java string
                // concatenation inserts the text "null" until the checked value overwrites it.
                total_area.setText(getdomainclass.get(0).getTotal_area_min() + getdomainclass.get(0).getReq_area());
                plan_name.setText(getdomainclass.get(0).getPlan_name());

                date.setText(getdomainclass.get(0).getExpired_date());
                posted_date.setText(getdomainclass.get(0).getCreated_date());
                location.setText(getdomainclass.get(0).getArea1() + ",");
                city22.setText(getdomainclass.get(0).getCity() + ",");
                state22.setText(getdomainclass.get(0).getArea());
                description.setText(getdomainclass.get(0).getCar_description());

                // Fall back to placeholder texts where the server sent nothing

                if (getdomainclass.get(0).getPrice_min() != null &&
                        !getdomainclass.get(0).getPrice_min().isEmpty()) {
                    // Every check below treats null and the empty string alike. A value made only
                    // of spaces counts as present and is shown unchanged.
                    priceMin = getdomainclass.get(0).getPrice_min();
                } else {
                    priceMin = "Any Price";
                }

                if (getdomainclass.get(0).getPrice_max() != null &&
                        !getdomainclass.get(0).getPrice_max().isEmpty()) {
                    priceMax = getdomainclass.get(0).getPrice_max();
                } else {
                    priceMax = "Any Price";
                }

                if (getdomainclass.get(0).getMake() != null &&
                        !getdomainclass.get(0).getMake().isEmpty()) {
                    make = getdomainclass.get(0).getMake();
                } else {
                    make = "Any Mode";
                }

                if (getdomainclass.get(0).getModel() != null &&
                        !getdomainclass.get(0).getModel().isEmpty()) {
                    model = getdomainclass.get(0).getModel();
                } else {
                    model = "Any Type";
                }

                if (getdomainclass.get(0).getBHK() != null &&
                        !getdomainclass.get(0).getBHK().isEmpty()) {
                    // The suffix here is upper-case, unlike the first pass. For example, "2"
                    // becomes "2BHK", while a missing value becomes "Any BHK" with no number.
                    bhk = getdomainclass.get(0).getBHK() + "BHK";
                } else {
                    bhk = "Any BHK";
                }
                if (getdomainclass.get(0).getProperty_approved() != null &&
                        !getdomainclass.get(0).getProperty_approved().isEmpty()) {
                    approved = getdomainclass.get(0).getProperty_approved();
                } else {
                    approved = "N/A";
                }

                if (getdomainclass.get(0).getBank() != null &&
                        !getdomainclass.get(0).getBank().isEmpty()) {
                    bank = getdomainclass.get(0).getBank();
                } else {
                    bank = "N/A";
                }

                if (getdomainclass.get(0).getTotal_area_min() != null &&
                        !getdomainclass.get(0).getTotal_area_min().isEmpty() && getdomainclass.get(0).getReq_area() != null
                        && !getdomainclass.get(0).getReq_area().isEmpty()) {
                    // Both parts must be present. If the minimum area is "1000" but the second
                    // part is null, the whole field shows "Any Area" and the known minimum is
                    // dropped too.
                    totalArea = getdomainclass.get(0).getTotal_area_min() + getdomainclass.get(0).getReq_area();
                } else {
                    totalArea = "Any Area";
                }
                if (getdomainclass.get(0).getPlan_name() != null &&
                        !getdomainclass.get(0).getPlan_name().isEmpty()) {
                    planName = getdomainclass.get(0).getPlan_name();
                } else {
                    planName = "N/A";
                }


                if (getdomainclass.get(0).getExpired_date() != null &&
                        !getdomainclass.get(0).getExpired_date().isEmpty()) {
                    expiredDate = getdomainclass.get(0).getExpired_date();
                } else {
                    expiredDate = "N/A";
                }

                if (getdomainclass.get(0).getCreated_date() != null &&
                        !getdomainclass.get(0).getCreated_date().isEmpty()) {
                    createdDate = getdomainclass.get(0).getCreated_date();
                } else {
                    createdDate = "N/A";
                }


                if (getdomainclass.get(0).getArea1() != null &&
                        !getdomainclass.get(0).getArea1().isEmpty()) {
                    // The trailing comma is added only when the value exists, and "N/A" carries
                    // none. For example, a missing area1 with city "C" and area "A" reads "N/A",
                    // "C,", "A" across the three views.
                    area1 = getdomainclass.get(0).getArea1() + ",";
                } else {
                    area1 = "N/A";
                }

                if (getdomainclass.get(0).getCity() != null &&
                        !getdomainclass.get(0).getCity().isEmpty()) {
                    city = getdomainclass.get(0).getCity() + ",";
                } else {
                    city = "N/A";
                }

                if (getdomainclass.get(0).getArea() != null &&
                        !getdomainclass.get(0).getArea().isEmpty()) {
                    area = getdomainclass.get(0).getArea();
                } else {
                    area = "N/A";
                }


                // These writes must come after the first pass and the fallbacks. Moving them
                // earlier would leave raw values, or the text "null", on screen.
                detail_variant1.setText(priceMin);
                details_color.setText(priceMax);
                details_km.setText(make);
                details_carbody.setText(model);
                detail_fuel.setText(bhk);
                approve.setText(approved);
                bank_loan.setText(bank);
                total_area.setText(totalArea);
                plan_name.setText(planName);
                date.setText(expiredDate);
                posted_date.setText(createdDate);
                location.setText(area1);
                city22.setText(city);
                state22.setText(area);



                // Dismissing last means the dialog hides only after every view has its final text.
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Page>> call, Throwable t) {
                // This path handles transport and conversion errors as well as the null or empty
                // case routed here from onResponse. The activity stays open and its views keep
                // whatever text they already had.
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                dialog1.dismiss();
            }
        });
    }


    // Advances the image pager, wrapping back to the first image
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run executes on the timer's background thread. The page change is posted
            // to the main thread because ViewPager must only be touched there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With Imagecount 3, the pages go 0 to 1 to 2 and back to 0. With Imagecount 0
                    // or 1, the condition is never true, so every tick sets page 0.
                    if (viewPager.getCurrentItem() < Imagecount - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {

        // Closes this screen directly rather than calling super.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated exit menu visible.
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The exit item finishes the activity and then still falls through to super. Super's
        // return value is used for every item, including the up button enabled in onCreate.
        if (id == R.id.exit_msg) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
