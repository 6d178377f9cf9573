/*
 * Shows a preview of one listing, looked up by the id in the launching intent. onCreate binds the
 * views, puts up a wait dialog, keeps the payment extras and starts two independent Retrofit
 * requests whose callbacks may return in either order. sliderimage fills a ViewPager with image
 * URLs and starts a Timer whose SliderTimer task advances it. Details_data fills the text views,
 * using "N/A" for blank values, stores owner contact data and the main image name in fields, calls
 * Showcontact and closes the wait dialog. Click handlers read those fields: the pay button
 * forwards contact data and payment extras to Subscription_2, the edit button opens Edit_car2, and
 * the image views open Image_Main_Activity only once a real image name has arrived.
 */
package Cars;

import Detail_image.Image_Main_Activity;

import Subscription.Detail_image.Subscription_2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Page;
import com.apps.Homepage.Details_Pojo;
import com.apps.addprop.Edit_car2;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Detailed_car_preview extends AppCompatActivity {
    /**
     * Views bound once in onCreate and filled by the detail callback; several of them are written
     * twice there, first with the raw value and then with its "N/A"-defaulted copy from the gal
     * fields.
     */
    TextView id,total_view, details_make,carparking,Westerntoilet, details_price, sale_type, sale_mode,Attached
            ,Lift,details_created_by,posted_By
            ,detail_regtype, details_vehicle_type, details_km,property_description
            , details_no_owner, details_postedby, details_floor,notoilet
            , details_carbody, details_transmission, details_color, details_total_view,detail_variant1,detail_variant;
    TextView details_BHK, detail_fuel, details_insurance, details_years, details_title,property_age
            ,facing,area,Electricity,
            details_Facing, details_Furnished, details_model, details_model1,nagar,detail_negotation;
    TextView details_make1,get_imagecount,street,area45,noattached,details_call1,door_no;
    TextView pincode, details_area, details_landmark, details_city, details_pincode,landmark,city;
    ImageView  details_fav, details_call,details_share,details_share1,ContainerGallery,pmadd,callnow,imageMap;
    ImageView back_arrow;
    ImageView swipe_next,swipe_previews;
    LinearLayout addres12,call12,mobile12,contact12,name12, cardesc_detail,needhelp
            ,shortlist,more_image,sold_out1,send_interest
            ,sold_out,swipe_next1,swipe_previews1,send_interest1,view_contact1,view_contact,home_view2,report,report1;
    String gallery, f_image,get_title,get_title1;
    TextView top_title,textfav,textsendinterest,textsendinterest1,textsendreport1r,textsoldout1r,textsoldout,textsendreport,shortlistnext;


    LinearLayout content;
    String home_image_count = "0";
    JSONObject json = null;
    String rgal1,rgal2,rgal3,rgal4,rgal5,rgal6,rgal7,rgal8,rgal9;
    /**
     * Each assigned gal field holds one detail value after the null-or-empty check, with "N/A" in
     * its place when blank, and is what the matching view finally shows.
     */
    String gal1,gal2,gal3,gal4,gal5,gal6,gal7,gal8,gal9,gal10,gal11,gal12,gal13,gal14,gal15,gal16,gal17,gal18,gal19,gal20,gal21,gal22,gal23,gal24;
    HttpResponse response;
    String str = "";
    SharedPreferences prefs = null;
    /**
     * Contact values written by the detail callback; Showcontact later replaces a null or empty
     * name, email, address or alternate number with "N/A", so those rewritten values are what the
     * pay button sends afterwards.
     */
    String Id,getMobile,getalternateno,getname,getemail,getaddress,phone,loginID,countrycode,getpincode;
    String RequestCount,Advance,Price_Amount;
    private AdView adView,adView2,adView1;

    AlertDialog.Builder builder;
    /**
     * getNumber is the owner's mobile number without country code, while getMobile carries the
     * country code in front of it.
     */
    String getNumber,getownercode,getlatitude,getlongitude;
    private ProgressDialog dialog1,progressDialog;
    ProgressDialog progress;
    /**
     * Number of images from the slider response; it stays 0 until that response arrives and sets
     * the point where SliderTimer wraps back to the first page.
     */
    private int Imagecount;
    int counts,val;
    ArrayList<String> items = new ArrayList<>();
    Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Full image URLs for the slider adapter, one per record of the image response, in response
     * order.
     */
    String[] imageUrls;
    Button view,paynow;

    /**
     * Payment values taken from the launching intent and passed unchanged to Subscription_2.
     */
    String merchant_key,getRechargeAmt,salt;


    /**
     * Several fields are looked up by the same id (total_view with details_total_view, pincode
     * with details_pincode), which the CutPasteId lint check would otherwise flag.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);
        builder = new AlertDialog.Builder(this);
        // Shown at once so it covers the screen while the details load; it is dismissed at the end
        // of a non-empty detail response.
        dialog1 = new ProgressDialog(Detailed_car_preview.this);
        dialog1.setMessage("Please wait.");
        dialog1.show();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Pager and tabs are made visible by sliderimage when the image list arrives, which also
        // hides the single ContainerGallery image.
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        details_make = findViewById(R.id.details_make);
        facing = findViewById(R.id.facing);
        nagar = findViewById(R.id.nagar);
        street = findViewById(R.id.street);
        door_no = findViewById(R.id.door_no);
        property_age = findViewById(R.id.property_age);
        sale_type = findViewById(R.id.sale_type);
        sale_mode = findViewById(R.id.sale_mode);
        details_created_by = findViewById(R.id.details_created_by);
        posted_By = findViewById(R.id.posted_By);
        area45 = findViewById(R.id.area45);

        detail_variant1 = findViewById(R.id.detail_variant1);
        detail_negotation = findViewById(R.id.detail_negotation);
        get_imagecount = findViewById(R.id.get_imagecount);
        addres12 = findViewById(R.id.addres12);
        call12 = findViewById(R.id.call12);
        contact12 = findViewById(R.id.contact12);
        name12 = findViewById(R.id.name12);
        mobile12 = findViewById(R.id.mobile12);
        more_image = findViewById(R.id.more_image);
        view = findViewById(R.id.view);

        paynow = findViewById(R.id.paynow);
        shortlist = findViewById(R.id.shortlist);

        details_model = findViewById(R.id.details_model);
        detail_fuel = findViewById(R.id.detail_fuel);
        detail_variant = findViewById(R.id.detail_variant);
        details_carbody = findViewById(R.id.details_carbody);
        details_price = findViewById(R.id.details_price);
        details_years = findViewById(R.id.details_years);
        details_postedby = findViewById(R.id.details_postedby);
        details_transmission = findViewById(R.id.details_transmission);
        details_color = findViewById(R.id.details_color);
        details_no_owner = findViewById(R.id.details_no_owner);
        details_insurance = findViewById(R.id.details_insurance);
        detail_regtype = findViewById(R.id.detail_regtype);
        details_vehicle_type = findViewById(R.id.details_vehicle_type);
        details_km = findViewById(R.id.details_km);
        details_total_view = findViewById(R.id.details_total_view);
        details_area = findViewById(R.id.details_area);
        details_city = findViewById(R.id.details_city);
        details_pincode = findViewById(R.id.details_pincode);
        shortlistnext = findViewById(R.id.shortlistnext);
        details_call = findViewById(R.id.details_call);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);

        home_view2 = findViewById(R.id.home_view2);
        pmadd = findViewById(R.id.pmadd);
        top_title= findViewById(R.id.top_title);
        back_arrow = findViewById(R.id.back_arrow);
        textsendinterest= findViewById(R.id.textsendinterest);
        textsendinterest1= findViewById(R.id.textsendinterest1);
        textsoldout= findViewById(R.id.textsoldout);
        textsendreport= findViewById(R.id.textsendreport);
        textsendreport1r= findViewById(R.id.textsendreport1r);

        textsoldout1r= findViewById(R.id.textsoldout1r);
        id = findViewById(R.id.details_id);
        textfav = findViewById(R.id.textfav);
        cardesc_detail = findViewById(R.id.cardesc_detail);
        content = findViewById(R.id.content);
        details_title = findViewById(R.id.details_title);
        property_description = findViewById(R.id.property_description);


        details_share = findViewById(R.id.details_share);
        // Bound to the same views as details_total_view and details_pincode, so text set through
        // either field lands in the same view.
        total_view = findViewById(R.id.details_total_view);
        pincode = findViewById(R.id.details_pincode);
        sold_out = findViewById(R.id.sold_out);
        sold_out1 = findViewById(R.id.sold_out1);
        view_contact = findViewById(R.id.view_contact);
        view_contact1 = findViewById(R.id.view_contact1);
        send_interest = findViewById(R.id.send_interest);
        send_interest1 = findViewById(R.id.send_interest1);
        ContainerGallery=findViewById(R.id.image);
        needhelp=findViewById(R.id.needhelp);


        details_fav=findViewById(R.id.details_fav);

        imageMap=findViewById(R.id.imageMap);
        callnow=findViewById(R.id.callnow);
        swipe_next=findViewById(R.id.swipe_next);
        swipe_previews=findViewById(R.id.swipe_previews);
        swipe_next1=findViewById(R.id.swipe_next1);

        swipe_previews1=findViewById(R.id.swipe_previews1);


        top_title.setText("Property Preview");



        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so this activity must be started with extras.
        // "merchant", "salt" and "amount" are passed on unchanged to Subscription_2 by the pay button.
        merchant_key = intent.getExtras().getString("merchant");
        salt = intent.getExtras().getString("salt");
        getRechargeAmt = intent.getExtras().getString("amount");

        // Listing id used by both requests and by every screen opened from here; it is read with
        // getStringExtra, so a missing extra leaves it null.
        Id = intent.getStringExtra("getid");

        RequestCount = intent.getStringExtra("RequestCount");
        // The two requests run independently and their callbacks can arrive in either order; the
        // image one sets up the slider and the detail one fills the text and contact fields.
        sliderimage(Id);
        Details_data(Id);


        // Opens Edit_car2 for the same id; this screen stays on the back stack underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), Edit_car2.class);
                intent.putExtra("id",Id);

                startActivity(intent);

            }
        });

        // Hands over to Subscription_2 and finishes this screen, so going back from the payment
        // screen does not return here. Before the detail response arrives, the contact values are
        // still null and go out as null extras.
        paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Subscription_2.class);
                intent.putExtra("name", getname);
                // getNumber holds the owner's phone (getMobileno()) from the detail response.
                intent.putExtra("phone", getNumber);
                intent.putExtra("email", getemail);
                intent.putExtra("getid", Id);
                intent.putExtra("amount", getRechargeAmt);
                intent.putExtra("salt", salt);
                intent.putExtra("merchant", merchant_key);

                startActivity(intent);
                finish();
            }
        });



        // Three handlers (this image, more_image and the pager) share one rule: no image name yet,
        // or the name "default.jpg" in any letter case, gives a toast; otherwise
        // Image_Main_Activity opens for this id.
        ContainerGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();


                } else {
                    Intent intent = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                    intent.putExtra("Id", Id);
                    startActivity(intent);
                }
            }
        });

        // Same image-name check and same target as the ContainerGallery click above.
        more_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();


                } else {
                    Intent intent = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                    intent.putExtra("Id", Id);
                    startActivity(intent);
                }
            }
        });




    }

    /**
     * Requests the listing's image records, builds the slider from them and starts the
     * auto-advance timer; the pager's touch and click listeners are attached right away, before
     * the response comes back.
     */
    private void sliderimage(String Id) {
        // A new Retrofit instance is built for each call here and in the other request methods,
        // all pointed at Constant.SERVER_URL with Gson conversion.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api=retrofit.create(Api.class);
        final Call<List<Details_Pojo>> call=api.detail_image(Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> countimage=response.body();
                // An error status has no body and, as a failed request, changes nothing.
                if (countimage == null) {
                    return;
                }
                Imagecount=countimage.size();
                imageUrls = new String[countimage.size()];
                for (int i = 0; i < countimage.size(); i++) {
                    // Each entry is the fixed gallery path plus the image name from the record, so
                    // a record named "a.jpg" gives a URL ending in car_gallery/a.jpg.
                    imageUrls[i] = "https://gallery-host.example/car_gallery/car_gallery/"+  countimage.get(i).getImage();
                }
                // The single preview image gives way to the pager even when the list is empty;
                // then the pager has no pages and the count reads "0 Images".
                ContainerGallery.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                ViewPagerAdapter_Slider viewPagerAdapter = new ViewPagerAdapter_Slider(getApplicationContext(), imageUrls);
                viewPager.setAdapter(viewPagerAdapter);
                tabLayout.setVisibility(View.VISIBLE);
                // Passing true lets the tabs follow later changes to the adapter's contents.
                tabLayout.setupWithViewPager(viewPager,true);
                timer=new Timer();
                // First advance after 1.5 s, then one every 3.5 s; the timer runs on its own
                // thread, which is why SliderTimer posts to the UI thread and onDestroy cancels
                // it.
                timer.scheduleAtFixedRate(new Detailed_car_preview.SliderTimer(),1500,3500);

                // For example, 4 records give "4 Images".
                get_imagecount.setText(Imagecount + " Images");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });



        /**
         * On Swipe
         * Treats a touch that ends without dragging as a click
         */
        viewPager.setOnTouchListener(new View.OnTouchListener() {

            // Used to check if user has started dragging
            private boolean moved;
            // Any ACTION_MOVE, however small, marks the gesture as a drag, so only a touch whose
            // down and up come with no move between them reaches performClick.
            public boolean onTouch(View v, MotionEvent event) {

                // Check if drag gesture has started
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Mark flag as false as the user has not dragged
                    // the finger yet
                    moved = false;
                }

                // Check if drag has started
                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Set flag as true if user has dragged
                    moved = true;
                }

                // Check is drag is complete and it has just ended
                if(event.getAction() == MotionEvent.ACTION_UP && !moved) {
                    // Perform click
                    v.performClick();
                }
                // Not consuming the event leaves the pager's own swipe handling in place.
                return false;
            }
        });

        /**
         * On Click Listener
         * Used to show the full Image activity on screen
         */
        viewPager.setOnClickListener(new View.OnClickListener() {

            // Reached through performClick from the touch listener above; it applies the same
            // image-name check as the gallery clicks in onCreate.
            @Override
            public void onClick(View v) {



                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();


                } else {
                    Intent intent = new Intent(Detailed_car_preview.this, Image_Main_Activity.class);
                    intent.putExtra("Id", Id);
                    startActivity(intent);
                }



            }

        });

    }

    /**
     * Asks the server for a contact status using phone and the listing id; only the first record's
     * status is read, and any value other than "0" (compared ignoring case) reveals home_view2. A
     * null body, an empty list or a failed call leaves home_view2 as it is.
     */
    private void viewedconact() {
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api=retrofit.create(Api.class);
        final Call<List<Details_Pojo>> call=api.contact(phone,Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> statusList=response.body();
                if (statusList == null || statusList.isEmpty()) {
                    return;
                }
                String status = statusList.get(0).getstatus();
                if(!status.equalsIgnoreCase("0")){
                    home_view2.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the listing details and fills every text view, replacing null or empty values with
     * "N/A". It hides the description card when there is no text, loads the main image and keeps
     * the owner's contact data in fields. It then fills the contact views and removes the wait
     * dialog.
     */
    private void Details_data(String id){
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api=retrofit.create(Api.class);
        final Call<List<Details_Page>> call=api.getdetail_data(id);
        call.enqueue(new Callback<List<Details_Page>>() {

            @Override
            public void onResponse(Call<List<Details_Page>> call, Response<List<Details_Page>> response) {


                // Only the first record of the response is read. An error status (no body) or an
                // empty list is left as a failed request is.
                List<Details_Page> detail=response.body();
                if (detail == null || detail.isEmpty()) {
                    return;
                }

                // Shown with a "PPC ID : " prefix, so id 125 gives "PPC ID : 125".
                Detailed_car_preview.this.id.setText("PPC ID : " +  detail.get(0).getId());
                // The "" + prefix turns a null make or model into the text "null" rather than
                // throwing.
                String make1 = ""+detail.get(0).getMake();
                String model = ""+detail.get(0).getModel();
                String detail1= make1 +" "+ model;
                // Uppercase the first letter of the string
                String title = detail1.substring(0, 1).toUpperCase() + detail1.substring(1);
                details_title.setText(title);



                // DecimalFormat groups by the interval between the last separator and the end of
                // the pattern, so this pattern groups in threes: 1234567 gives "1,234,567".
                String output = "##,##,##,###";

                // A price with decimals or above the int range is formatted too, with no decimals;
                // one that is not a number (empty, for example) is shown as it comes.
                String price = detail.get(0).getPrice();
                DecimalFormat df = new DecimalFormat(output);

                // A decimal value loses its fraction under DecimalFormat's default half-even
                // rounding, so "1500.75" gives "1,501"; "12,000" fails the pattern and is shown
                // unchanged.
                String formattedNumber = price.matches("\\d+(\\.\\d+)?") ? df.format(Double.parseDouble(price)) : price;
                details_price.setText("₹"+ formattedNumber);
                // These first assignments show the raw values; each of them is overwritten below
                // by its "N/A"-defaulted copy.
                detail_variant1.setText(detail.get(0).getLength());
                details_color.setText(detail.get(0).getBreadth());
                details_km.setText( detail.get(0).getNegotiation());
                details_carbody.setText(detail.get(0).getTotal_Area());
                detail_fuel.setText(detail.get(0).getAreaunit());
                details_vehicle_type.setText(detail.get(0).getOwnership());

                details_years.setText(detail.get(0).getProperty_approved());
                details_insurance.setText(detail.get(0).getBank());
                details_no_owner.setText(detail.get(0).getOwner());
                details_postedby.setText(detail.get(0).getFloor());
                details_transmission.setText(detail.get(0).getAttached());
                details_created_by.setText(detail.get(0).getWesterntoilet());
                detail_regtype.setText(detail.get(0).getCarparking());
                details_total_view.setText(detail.get(0).getLift());
                detail_negotation.setText(detail.get(0).getFurnished());
                facing.setText(detail.get(0).getFacing());
                property_age.setText(detail.get(0).getProperty_Age());
                sale_type.setText(detail.get(0).getSale_type());
                sale_mode.setText(detail.get(0).getSale_mode());
                // posted_By and the area and city views just below keep the raw value with no
                // "N/A" fallback, while nagar, street and door_no get one further down.
                posted_By.setText(detail.get(0).getPostedby());
                // Kept without the country code; the pay button sends it as the phone extra.
                getNumber = detail.get(0).getMobileno();
                details_area.setText(detail.get(0).getArea());
                area45.setText( detail.get(0).getCity());
                details_city.setText(detail.get(0).getArea1());
                nagar.setText(detail.get(0).getNagar());
                street.setText(detail.get(0).getStreet());
                door_no.setText(detail.get(0).getDoor());


                // Each check maps null or empty to "N/A" and anything else, even a lone space, to
                // itself.
                if (detail.get(0).getLength() == null || detail.get(0).getLength().isEmpty()) {
                    gal1 = "N/A";
                } else {
                    gal1 = detail.get(0).getLength();
                }
                if(detail.get(0).getBreadth() == null || detail.get(0).getBreadth().isEmpty()){
                    gal2="N/A";
                } else {
                    gal2=detail.get(0).getBreadth();
                }

                if(detail.get(0).getNegotiation() == null || detail.get(0).getNegotiation().isEmpty()){
                    gal4="N/A";
                } else {
                    gal4=detail.get(0).getNegotiation();
                }
                if(detail.get(0).getTotal_Area() == null || detail.get(0).getTotal_Area().isEmpty()){
                    gal5="N/A";
                } else {
                    gal5=detail.get(0).getTotal_Area();
                }
                if(detail.get(0).getAreaunit() == null || detail.get(0).getAreaunit().isEmpty()){
                    gal6="N/A";
                } else {
                    gal6=detail.get(0).getAreaunit();
                }
                if(detail.get(0).getOwnership() == null || detail.get(0).getOwnership().isEmpty()){
                    gal7="N/A";
                } else {
                    gal7=detail.get(0).getOwnership();
                }
                if(detail.get(0).getProperty_approved() == null || detail.get(0).getProperty_approved().isEmpty()){
                    gal8="N/A";
                } else {
                    gal8=detail.get(0).getProperty_approved();
                }
                if(detail.get(0).getBank() == null || detail.get(0).getBank().isEmpty()){
                    gal9="N/A";
                } else {
                    gal9=detail.get(0).getBank();
                }
                if(detail.get(0).getOwner() == null || detail.get(0).getOwner().isEmpty()){
                    gal10="N/A";
                } else {
                    gal10=detail.get(0).getOwner();
                }if(detail.get(0).getFloor() == null || detail.get(0).getFloor().isEmpty()){
                    gal11="N/A";
                } else {
                    gal11=detail.get(0).getFloor();
                }if(detail.get(0).getAttached() == null || detail.get(0).getAttached().isEmpty()){
                    gal12="N/A";
                } else {
                    gal12=detail.get(0).getAttached();
                }if(detail.get(0).getWesterntoilet() == null || detail.get(0).getWesterntoilet().isEmpty()){
                    gal13="N/A";
                } else {
                    gal13=detail.get(0).getWesterntoilet();
                }if(detail.get(0).getCarparking() == null || detail.get(0).getCarparking().isEmpty()){
                    gal14="N/A";
                } else {
                    gal14=detail.get(0).getCarparking();
                }if(detail.get(0).getLift() == null || detail.get(0).getLift().isEmpty()){
                    gal15="N/A";
                } else {
                    gal15=detail.get(0).getLift();
                }if(detail.get(0).getFurnished() == null || detail.get(0).getFurnished().isEmpty()){
                    gal16="N/A";
                } else {
                    gal16=detail.get(0).getFurnished();
                }if(detail.get(0).getFacing() == null || detail.get(0).getFacing().isEmpty()){
                    gal17="N/A";
                } else {
                    gal17=detail.get(0).getFacing();
                }if(detail.get(0).getProperty_Age() == null || detail.get(0).getProperty_Age().isEmpty()){
                    gal18="N/A";
                } else {
                    gal18=detail.get(0).getProperty_Age();
                }if(detail.get(0).getSale_type() == null || detail.get(0).getSale_type().isEmpty()){
                    gal19="N/A";
                } else {
                    gal19=detail.get(0).getSale_type();
                }if(detail.get(0).getSale_mode() == null || detail.get(0).getSale_mode().isEmpty()){
                    gal20="N/A";
                } else {
                    gal20=detail.get(0).getSale_mode();
                }if(detail.get(0).getNagar() == null || detail.get(0).getNagar().isEmpty()){
                    gal22="N/A";
                } else {
                    gal22=detail.get(0).getNagar();
                }if(detail.get(0).getStreet() == null || detail.get(0).getStreet().isEmpty()){
                    gal23="N/A";
                } else {
                    gal23=detail.get(0).getStreet();
                }if(detail.get(0).getDoor() == null || detail.get(0).getDoor().isEmpty()){
                    gal24="N/A";
                } else {
                    gal24=detail.get(0).getDoor();
                }


                // Only from here do the views show the defaulted values, so an empty bank name,
                // for example, appears as "N/A".
                detail_variant1.setText(gal1);
                details_color.setText(gal2);
                details_km.setText(gal4);
                details_carbody.setText(gal5);
                detail_fuel.setText(gal6);
                details_vehicle_type.setText(gal7);

                details_years.setText(gal8);
                details_insurance.setText(gal9);
                details_no_owner.setText(gal10);
                details_postedby.setText(gal11);
                details_transmission.setText(gal12);
                details_created_by.setText(gal13);
                detail_regtype.setText(gal14);
                details_total_view.setText(gal15);
                detail_negotation.setText(gal16);
                facing.setText(gal17);
                property_age.setText(gal18);
                sale_type.setText(gal19);
                sale_mode.setText(gal20);

                nagar.setText(gal22);
                street.setText(gal23);
                door_no.setText(gal24);
                property_description.setText(detail.get(0).getCar_description());


                // TextView.setText(null) leaves empty text, so a null or empty description hides
                // the whole description card, while any text, even a space, shows it.
                if (property_description.length() == 0) {
                    cardesc_detail.setVisibility(View.GONE);
                } else {
                    cardesc_detail.setVisibility(View.VISIBLE);
                }






                // getimagename is assigned only here. The gallery and pager click handlers compare
                // it with "default.jpg" (or find it null, before this) to choose between the "No
                // images Found" toast and opening Image_Main_Activity.
                getimagename = detail.get(0).getCar_image();


                // The main image uses the same gallery path as the slider; R.mipmap.ppc is shown
                // while it loads.
                Picasso.get().load("https://gallery-host.example/car_gallery/car_gallery/" + detail.get(0).getCar_image()).placeholder(R.mipmap.ppc).into(ContainerGallery);
                // Country code and number are joined with no separator; a null part becomes the
                // text "null" through the concatenation.
                getMobile = detail.get(0).getCountry_code()+detail.get(0).getMobileno();
                getarea = detail.get(0).getArea();
                getname = detail.get(0).getName();
                // Built by concatenation, so it is never null; Showcontact turns it into "N/A"
                // only when both parts are empty.
                getalternateno = detail.get(0).getAlt_country_code() + detail.get(0).getAlternate_phone();
                getemail = detail.get(0).getEmail();
                getaddress = detail.get(0).getAddress();
                getlatitude = detail.get(0).getLatitude();
                getlongitude = detail.get(0).getLongitude();
                getownercode = detail.get(0).getCountry_code();
                get_title = detail.get(0).getCar_title();

                // Runs after every contact field above has been set, because it reads those fields
                // and may rewrite them.
                Showcontact();


                // The wait dialog closes only on this path, after a non-empty response has been
                // shown.
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Page>> call, Throwable t) {

            }
        });


    }


    /**
     * Fills the contact views with the owner data stored by Details_data, defaulting a blank name,
     * email, address or alternate number to "N/A", and makes the phone number open the dialer.
     */
    private void Showcontact() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.preview);
        // These views are looked up with the activity's findViewById, so they are the ones in the
        // activity's own layout; dialog is used for its title and is dismissed on the phone tap.
        TextView dialog_name = findViewById(R.id.dialog_name);
        TextView dialog_phone = findViewById(R.id.dialog_phone);
        TextView dialog_email = findViewById(R.id.dialog_email);
        TextView dialog_alterphone = findViewById(R.id.dialog_alterphone);
        TextView dialog_address = findViewById(R.id.dialog_address);
        ImageView post_call = findViewById(R.id.dialog_call);

        // These writes change the shared fields, so the pay button sends "N/A" as the name or
        // email when the response had none.
        if (getname == null || getname.isEmpty()) {
            getname  = "N/A";
        }
        if (getemail == null || getemail.isEmpty()) {
            getemail  = "N/A";
        }
        if (getaddress == null || getaddress.isEmpty()) {
            getaddress  = "N/A";
        }

        if (getalternateno == null || getalternateno.isEmpty()) {
            getalternateno  = "N/A";
        }


        dialog.setTitle("Contact Details");
        dialog_name.setText(getname);
        dialog_email.setText(getemail);
        dialog_address.setText(getaddress);

        // getMobile gets no "N/A" fallback and is shown as built, country code first.
        dialog_phone.setText(getMobile);
        dialog_alterphone.setText(getalternateno);
        dialog_phone.setTypeface(null, Typeface.BOLD);
        dialog_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself.
                intent.setAction(Intent.ACTION_DIAL);
                // If the dialer cannot be started, for example because no app handles ACTION_DIAL,
                // the error is logged under "Calling" and the dialog is still dismissed.
                try {
                    intent.setData(Uri.parse("tel:" + getMobile));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Calling", "" + e.getMessage());
                }
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onBackPressed(){
        // Back finishes this screen instead of running the default handling.
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The exit item closes this screen; any other item falls through to the default handling.
        if (id == R.id.exit_msg){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Advances the slider one page per tick and wraps to the first page after the last, so with
     * Imagecount 3 the pages go 0, 1, 2, 0. With no images, or before the count is known, every
     * tick sets page 0.
     */
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            // Timer ticks run on the timer's own thread, and the ViewPager may only be changed on
            // the UI thread.
            Detailed_car_preview.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (viewPager.getCurrentItem() < Imagecount - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });


        }

    }

    /**
     * getimagename gates the image gallery handlers; getarea holds the area from the detail
     * response.
     */
    String getimagename,getarea;
    CardView previous,next;
    /**
     * Created in the image callback and cancelled in onDestroy; it stays null until an image
     * response arrives.
     */
    Timer timer;

    /**
     * The slider's timer runs on its own thread, so it is cancelled when the screen goes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }






}
