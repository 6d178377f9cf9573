/*
 * Displays one car listing and the viewer's actions on it. onCreate binds the views, reads the
 * listing id from the launching intent, starts the photo and ad sliders and requests the listing
 * details. With a stored login it also asks the server for the favourite, photo-request, interest,
 * both report and contact-viewed states. Each exchange builds a Retrofit client on
 * Constant.SERVER_URL and updates views from the first reply element's status on the main thread.
 * Fields filled by Details_data, such as getMobile, get_title and getimagename, are read by later
 * click handlers and requests, and several label texts double as the toggle state those handlers
 * test.
 */
package Cars;

import Detail_image.Image_Main_Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.advertisment.ViewPagerAdapter_advertisment;
import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Map;
import com.apps.Homepage.Details_Page;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.ppcpondy.SignInActivity_ppc;
import com.apps.util.Constant;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity whose fields are mostly views bound once in onCreate plus strings copied from server
 * replies. The only inputs besides those replies are the intent extras and the "LoginDetails"
 * preferences.
 */
public class Detailed_car extends AppCompatActivity {
    /**
     * Views for the listing attributes. Details_data writes them from getters whose names do not
     * match the view names; for example, detail_variant1 receives getLength and details_color
     * receives getBreadth.
     */
    TextView details_make,detail_variant,detail_variant1,details_model1,id,
            details_model,
            details_no_owner, details_created_by, details_transmission, details_postedby, details_km, details_title, details_price, detail_fuel;
    TextView details_vehicle_type, details_years, details_make1, details_insurance, details_Furnished, details_carbody, details_BHK, details_color, details_pincode, details_landmark, details_Facing;
    /**
     * loginID holds the stored "Phone" preference and is only tested for emptiness as the
     * logged-in check. phone holds the stored "Password" preference; it is sent as the user key in
     * the per-user requests and compared with getMobile to spot the viewer's own listing. Id is
     * the listing id from the intent.
     */
    String loginID, phone, Id;
    ImageView back_arrow;
    /**
     * Strings copied from the detail reply in Details_data and read later. getMobile is dialled
     * and compared with phone, getlatitude and getlongitude go to the map screen, and the contact
     * strings feed Showcontact. They stay null until that reply arrives.
     */
    String getadd1,getemail,getalternateno,getaddress,get_title, get_title1, getpincode, getimagename, getlatitude, getlongitude, getarea, getname,
            getMobile, getownercode, countrycode, Advance;
    ProgressDialog progress;
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    TextView nagar,street,door_no,property_age,sale_type,sale_mode,posted_By,facing,area,city,pincode,num_views,posted_date,property_description, details_total_view, details_state, details_area, details_city, total_view;
    /**
     * Progress dialog shared by the action methods. Each one replaces it with a new instance
     * before its request and dismisses that instance in the callback; the instance onCreate shows
     * is dismissed at the end of a successful detail reply.
     */
    private ProgressDialog dialog1;
    ImageView swipe_next,swipe_previews, details_share,details_share1, details_call, ContainerGallery,details_fav,callnow,imageMap,pmadd;
    /**
     * Page counts that SliderTimer and SliderTimer1 use as their wrap point. Imagecount is the
     * number of photos in the slider reply; Imagecount1 is the fixed number of advertisement
     * pages.
     */
    private int Imagecount,Imagecount1;
    ViewPager viewPager;
    ViewPager view_pager_Adver;
    TabLayout tab_layout1,tabLayout;
    Toolbar toolbar;
    TextView detail_regtype,textfav,detail_negotation,textsendinterest1,textproperty,
            best_time_to_call,top_title,textsendinterest,
            textsoldout,textsendreport,textsendreport1r,textsoldout1r,
            get_imagecount,shortlistnext;
    TextView Attached, Electricity, Lift, Westerntoilet, carparking, details_call1, details_floor, landmark, noattached, notoilet;
    private AdView adView,adView1,adView2;
    LinearLayout home_view2,swipe_next1, cardesc_detail,swipe_previews1,contact12,altno,send_interest,send_interest1,sold_out1,sold_out,report_property,
            view_contact1,needhelp,shortlist,view_contact,content,more_image,name12,call12,mobile12,addres12,report1,report;
    CardView previous, next, offer2;
    /**
     * Full photo URLs built by sliderimage, one per reply element, in reply order.
     */
    String[] imageUrls;
    String puc_car,puc_owner_phone;
    JSONObject json = null;
    Button sentrequest,offersub,requestsent;
    String str = "";
    HttpResponse response = null;
    EditText offer;
    String sq_fit, Price_Amount, gallery;
    /**
     * Display copies of detail fields. Details_data sets each one to the field value, or to "N/A"
     * when the value is null or empty.
     */
    String gal1,gal2,gal3,gal4,gal5,gal10,gal11,gal20
            ,gal12,gal13,gal14,gal15,gal16,gal17,gal18,gal19,gal6,gal7,gal8,gal9,gal21,gal22,gal23,gal24;
    String f_image;
    int val;
    int counts;
    String best_time_to_call1;
    String rgal1,rgal2,rgal3,rgal4,rgal5,rgal6,rgal7,rgal8,rgal9;

    String home_image_count = "0";
    ArrayList<String> items = new ArrayList<String>();
    SharedPreferences prefs = null;
    /**
     * timer drives the photo pager and is created only when the slider reply arrives. timer1
     * drives the ad pager and is created in advertisment during onCreate. onDestroy cancels both.
     */
    Timer timer, timer1;


    /**
     * Order matters here. The views must be bound before sliderimage and advertisment run, because
     * those methods attach listeners and timers to viewPager, tabLayout and the ad pager at once.
     * The preferences must be read before the login branch below decides which requests to send.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);

        // Shared builder used by the openalert methods. Each of them overwrites the message and
        // both buttons before create(), so the previous dialog's settings do not carry over; the
        // action methods later swap in a fresh builder.
        builder = new AlertDialog.Builder(this);
        // Progress dialog shown until the detail reply has been written into the views;
        // Details_data dismisses it as its last step.
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait.");
        dialog1.show();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        viewPager = this.findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        tab_layout1 = findViewById(R.id.tab_layout1);
        details_make= findViewById(R.id.details_make);
        details_state = findViewById(R.id.details_state);
        num_views = findViewById(R.id.num_views);
        posted_date = findViewById(R.id.posted_date);
        facing=findViewById(R.id.facing);
        detail_variant1 = findViewById(R.id.detail_variant1);
        nagar = findViewById(R.id.nagar);
        street = findViewById(R.id.street);
        door_no = findViewById(R.id.door_no);
        property_age = findViewById(R.id.property_age);
        sale_type = findViewById(R.id.sale_type);
        sale_mode = findViewById(R.id.sale_mode);
        posted_By = findViewById(R.id.posted_By);
        altno= findViewById(R.id.altno);
        sentrequest = findViewById(R.id.sentrequest);
        requestsent= findViewById(R.id.requestsent);
        offersub = findViewById(R.id.offersub);
        get_imagecount = findViewById(R.id.get_imagecount);
        offer = findViewById(R.id.offer);
        offer2= findViewById(R.id.offer2);
        addres12 = findViewById(R.id.addres12);
        detail_negotation = findViewById(R.id.detail_negotation);
        call12= findViewById(R.id.call12);
        contact12= findViewById(R.id.contact12);
        name12 = findViewById(R.id.name12);
        mobile12 = findViewById(R.id.mobile12);
        more_image = findViewById(R.id.more_image);
        shortlist = findViewById(R.id.shortlist);
        details_model = findViewById(R.id.details_model);
        detail_fuel = findViewById(R.id.detail_fuel);
        detail_variant = findViewById(R.id.detail_variant);
        details_carbody = findViewById(R.id.details_carbody);
        details_price = findViewById(R.id.details_price);
        details_years = findViewById(R.id.details_years);
        details_postedby = findViewById(R.id.details_postedby);
        details_created_by = findViewById(R.id.details_created_by);
        details_transmission = findViewById(R.id.details_transmission);
        details_color = findViewById(R.id.details_color);
        details_no_owner = findViewById(R.id.details_no_owner);
        details_insurance = findViewById(R.id.details_insurance);
        detail_regtype = findViewById(R.id.detail_regtype);
        details_vehicle_type= findViewById(R.id.details_vehicle_type);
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
        textproperty= findViewById(R.id.textproperty);
        textsendreport1r= findViewById(R.id.textsendreport1r);
        textsoldout1r= findViewById(R.id.textsoldout1r);
        id= findViewById(R.id.details_id);
        textfav= findViewById(R.id.textfav);
        cardesc_detail = findViewById(R.id.cardesc_detail);
        content = findViewById(R.id.content);
        details_title = findViewById(R.id.details_title);
        property_description = findViewById(R.id.property_description);
        details_share = findViewById(R.id.details_share);
        // total_view, city, area and pincode are bound to the same ids as details_total_view,
        // details_city, details_area and details_pincode, so a write through either name changes
        // the same view.
        total_view = findViewById(R.id.details_total_view);
        city = findViewById(R.id.details_city);
        area = findViewById(R.id.details_area);
        pincode = findViewById(R.id.details_pincode);
        sold_out = findViewById(R.id.sold_out);
        report_property= findViewById(R.id.report_property);
        sold_out1 = findViewById(R.id.sold_out1);
        view_contact= findViewById(R.id.view_contact);
        view_contact1= findViewById(R.id.view_contact1);
        send_interest = findViewById(R.id.send_interest);
        send_interest1= findViewById(R.id.send_interest1);
        ContainerGallery = findViewById(R.id.image);
        needhelp = findViewById(R.id.needhelp);
        details_fav = findViewById(R.id.details_fav);
        imageMap= findViewById(R.id.imageMap);
        callnow= findViewById(R.id.callnow);
        best_time_to_call = findViewById(R.id.best_time_to_call);
        swipe_next = findViewById(R.id.swipe_next);
        swipe_previews = findViewById(R.id.swipe_previews);
        swipe_next1 = findViewById(R.id.swipe_next1);
        swipe_previews1= findViewById(R.id.swipe_previews1);

        top_title.setText(R.string.title_PropertyinDetail);

        Intent intent = getIntent();
        // The listing id comes from the "Id" extra, and every request on this screen passes it.
        // nextpage and previouspage relaunch this activity with a new "Id" extra instead of
        // reloading in place.
        Id = intent.getStringExtra("Id");
        RequestCount = intent.getStringExtra("RequestCount");
        /*
         * Get images
         * */
        sliderimage(Id);

        // Dials through ACTION_DIAL, which opens the dialer with the number filled in and needs no
        // call permission. getMobile is filled by Details_data, so the number is the listing's
        // only after that reply. Any exception from startActivity is logged and swallowed.
        details_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                try {
                    intent.setData(Uri.parse("tel:"  + getMobile));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Calling",""+e.getMessage());
                }

            }
        });
        // An empty default means no login. A loginID of length zero routes the handlers below to
        // the login prompts, and an empty phone makes Details_data skip visitedpage and
        // Showcontact.
        prefs = getApplicationContext().getSharedPreferences("LoginDetails", MODE_PRIVATE);
        loginID = prefs.getString("Phone", "");
        phone = prefs.getString("Password", "");
        countrycode = prefs.getString("countrycode", "");

        details_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sharepost();
            }
        });


        // The two photo-request buttons mirror each other. request and requeremove show one and
        // hide the other when the server confirms.
        sentrequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openalert3();
            }
        });
        requestsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openalert4();
            }
        });

        // These swipe areas move to the neighbouring listing, which the server picks from the
        // current Id.
        swipe_next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextpage();

            }
        });
        swipe_previews1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previouspage();

            }
        });
        // Opens the URL held in the play_more_apps string resource; a click on the ad pager does
        // the same.
        pmadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.play_more_apps))));
            }
        });
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the title text closes the screen, like the back arrow.
        top_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
        });

        // Sends the offer field's text as it stands. offer does not check the text, so an empty
        // field is submitted too.
        offersub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offer();
            }
        });

        // Logged-in viewers go through the daily contact limit check. Others get the detail data
        // reloaded, a toast and the login dialog.
        callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginID.length() > 0) {
                    dailylimit();
                } else {
                    Details_data();
                    Toast.makeText(getApplicationContext(), "Please Login and View Contact Details", Toast.LENGTH_SHORT).show();
                    open();
                }
            }
        });


        // All of these requests are asynchronous, and their replies may arrive in any order.
        // Details_data and fetchPhotoRequestStatus both set sentrequest's visibility, so whichever
        // reply lands last decides it. The two report status calls both set textsendreport,
        // textsoldout1r and textsendreport1r to the same text, so their relative order does not
        // change those labels.
        if (loginID.length() > 0) {
            Details_data();
            fetchFavoriteStatus();
            fetchPhotoRequestStatus();
            fetchInterestStatus();
            fetchSoldOutReportStatus();
            fetchPropertyReportStatus();
            viewedconact();

        } else {
            // Without a login the listing is still loaded, but no per-user status request is sent
            // and the login dialog opens at once.
            Details_data();
            Toast.makeText(getApplicationContext(), "\"Please Login and View Contact Details", Toast.LENGTH_SHORT).show();
            open();
        }
        // Same branch as callnow, except that the logged-out path does not reload the details.
        view_contact.setOnClickListener(v -> {
            if (loginID.length() > 0) {
                dailylimit();
            } else {
                Toast.makeText(getApplicationContext(), " Please Login and View Contact Details", Toast.LENGTH_SHORT).show();
                open();
            }
        });
        view_contact1.setOnClickListener(v -> {
            if (loginID.length() > 0) {
                dailylimit();
            } else {
                Toast.makeText(getApplicationContext(), "Please Login and View Contact Details", Toast.LENGTH_SHORT).show();
                open();
            }
        });
        advertisment();
        imageMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map opens only when latitude is set and neither coordinate equals
                // "0.00000000", the text treated here as no location. A null latitude means the
                // detail reply has not arrived yet.
                if (getlatitude != null && !getlatitude.equalsIgnoreCase("0.00000000") && !getlongitude.equalsIgnoreCase("0.00000000")) {
                    Intent myIntent = new Intent(getApplicationContext(), Details_Map.class);
                    myIntent.putExtra("getlatitude", getlatitude);
                    myIntent.putExtra("getlongitude", getlongitude);
                    // Details_Map receives get_title under the key "get_title1".
                    myIntent.putExtra("get_title1", get_title);
                    myIntent.putExtra("getaddress", getaddress);
                    startActivity(myIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Location Not Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Checks run in this order: own listing, then login, then the label. The label acts as the
        // toggle. "Send Your Interest" sends an interest after a confirmation; any other text,
        // such as "Already Sent Interest" from fetchInterestStatus, removes it without asking.
        send_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone is "" when logged out, which never equals a non-empty getMobile, so a
                // logged-out tap falls through to the login check. While getMobile is still null,
                // equalsIgnoreCase returns false, so the tap is not treated as the viewer's own
                // listing.
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        if (textsendinterest.getText().toString().equalsIgnoreCase("Send Your Interest")) {
                            openalert();
                        } else {
                            removeinterest();
                        }
                    } else {
                        open0();
                        Toast.makeText(getApplicationContext(), "Please Login and give Interest to this Car", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You Cant sent interest to your Car", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // textsoldout acts as the toggle. "Already Reported" leads to openalert2, which removes
        // the report through send_report; any other text leads to openalert32 and soldout_report.
        // get_title is first refreshed from the shown title because both requests send it.
        sold_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        get_title = details_title.getText().toString();
                        if (!textsoldout.getText().toString().equalsIgnoreCase("Already Reported")) {
                            openalert32();
                        } else {
                            openalert2();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Login and Report a Property", Toast.LENGTH_SHORT).show();
                        open3();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You Cant Report to your Property", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same pattern on textproperty. A new report goes through the reason dialog reportshow1,
        // while "Already Reported" leads to openalert22 and send_report1.
        report_property.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        get_title = details_title.getText().toString();
                        if (!textproperty.getText().toString().equalsIgnoreCase("Already Reported")) {
                            reportshow1();
                        } else {
                            openalert22();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Login and Report a Property", Toast.LENGTH_SHORT).show();
                        open3();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You Cant Report to your Property", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Unlike the other handlers, a tap on the viewer's own listing does nothing here and shows
        // no toast.
        needhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        updatehelp();
                    } else {
                        open1();
                        Toast.makeText(getApplicationContext(), "Please Login to access help!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // textfav acts as the toggle and is compared, ignoring case, with exactly two texts; if it
        // holds neither, the tap does nothing. Both branches confirm first and then call
        // removestar or addtofav, which also update shortlistnext.
        details_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        if (textfav.getText().toString().equalsIgnoreCase("Remove Favorite")) {
                            new AlertDialog.Builder(Detailed_car.this)
                                    .setTitle("Remove Shortlist")
                                    .setMessage("Are you sure you want to Remove Shortlist ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            removestar();
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        } else if (textfav.getText().toString().equalsIgnoreCase("Add to Favorite")) {
                            new AlertDialog.Builder(Detailed_car.this)
                                    .setTitle("Add To Shortlist")
                                    .setMessage("Are you sure you want to Add To Shortlist ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            addtofav();
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You Cant Favorite to your Car", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The shortlist button shares removestar and addtofav with the favourite icon but tests
        // shortlistnext instead. Any text other than "Remove Shortlist" leads to adding.
        shortlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phone.equalsIgnoreCase(getMobile)) {
                    if (loginID.length() > 0) {
                        if (shortlistnext.getText().toString().equalsIgnoreCase("Remove Shortlist")) {
                            new AlertDialog.Builder(Detailed_car.this)
                                    .setTitle("Remove Shortlist")
                                    .setMessage("Are you sure you want to Remove Shortlist ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                                removestar();
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        } else {
                            new AlertDialog.Builder(Detailed_car.this)
                                    .setTitle("Add To Shortlist")
                                    .setMessage("Are you sure you want to Add To Shortlist ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            addtofav();
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                                    .show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Login and make it favorite Car", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "You Cant Favorite to your Car", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // getimagename is null until the detail reply arrives, so an early tap shows the no-images
        // toast. "default.jpg" is the name treated as no photo. Image_Main_Activity receives only
        // the listing id.
        ContainerGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();
                } else {
                    Intent bd2 = new Intent(Detailed_car.this, Image_Main_Activity.class);
                    bd2.putExtra("Id", Id);
                    startActivity(bd2);
                }
            }
        });
        more_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();
                } else {
                    Intent bd2 = new Intent(Detailed_car.this, Image_Main_Activity.class);
                    bd2.putExtra("Id", Id);
                    startActivity(bd2);
                }
            }
        });

    }

    //***************************cancel request service**********//

    private void requeremove() {
        // Withdraws the viewer's photo request for this listing. The toast appears for any
        // non-empty reply, but the buttons swap back only when the status is "0".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.requestremove(Id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Retrofit returns a null body for a non-2xx reply. That case and an empty list go
                // to onFailure, which does nothing here, because get(0) below would throw on an
                // empty list.
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                Toast.makeText(getApplicationContext(), "Photo request Removed", Toast.LENGTH_SHORT).show();
                if (status.equalsIgnoreCase("0")) {
                    sentrequest.setVisibility(View.VISIBLE);
                    requestsent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Restores the photo-request buttons from the server. Status "1" shows requestsent and hides
     * sentrequest. Status "0" hides requestsent but leaves sentrequest as Details_data set it,
     * based on whether the listing has a photo.
     */
    private void fetchPhotoRequestStatus() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getrequest(Id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                if (status.equalsIgnoreCase("1")) {
                    requestsent.setVisibility(View.VISIBLE);
                    sentrequest.setVisibility(View.GONE);
                } else if (status.equalsIgnoreCase("0")) {
                    requestsent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a photo request after openalert3's confirmation. The buttons swap only on status "1",
     * though the toast shows for any non-empty reply.
     */
    private void request() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.request(Id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                Toast.makeText(getApplicationContext(), "Photo request sent", Toast.LENGTH_SHORT).show();
                if (status.equalsIgnoreCase("1")) {
                    sentrequest.setVisibility(View.GONE);
                    requestsent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Submits the typed offer along with the viewer's phone and the listing id. The reply's status
     * is not read: any non-empty list shows the confirmation dialog and the toast, and a failure
     * shows nothing.
     */
    private void offer() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        String offertext = offer.getText().toString();
        Call<List<Details_Pojo>> call = api.offer(phone,Id, offertext);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }

                List<Details_Pojo> games = response.body();
                showOfferSubmitted();
                Toast.makeText(getApplicationContext(), "Your offer price added", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the rotating ad pager from a fixed list of five image URLs and ties the dot
     * indicator to it. It then starts timer1, which first advances after 500 ms and then every
     * 1500 ms.
     */
    private void advertisment() {
        String imageUrl[] = new String[]{
                "https://listings.example/ads/ad1.jpeg",
                "https://listings.example/ads/ad5.jpeg",
                "https://listings.example/ads/ad2.jpeg",
                "https://listings.example/ads/ad3.jpeg",
                "https://listings.example/ads/ad4.jpeg",
        };

        view_pager_Adver = this.findViewById(R.id.view_pager_Adver);
        ViewPagerAdapter_advertisment viewPagerAdapter_advertisment = new ViewPagerAdapter_advertisment(this, imageUrl);
        view_pager_Adver.setAdapter(viewPagerAdapter_advertisment);
        tab_layout1.setVisibility(View.VISIBLE);
        tab_layout1.setupWithViewPager(view_pager_Adver, true);
        timer1 = new Timer();
        timer1.scheduleAtFixedRate(new SliderTimer1(), 500, 1500);
        // Must equal the URL array's length, or SliderTimer1 will not wrap at the last page.
        // Setting it after scheduling is enough because the task posts its work to the UI thread,
        // which is busy with onCreate until after this assignment.
        Imagecount1 = 5;
        // ViewPager handles touches itself and does not deliver clicks. This listener marks any
        // ACTION_MOVE as a swipe and calls performClick on an ACTION_UP that had no move.
        // Returning false leaves the event to the pager, so swiping still works.
        view_pager_Adver.setOnTouchListener(new View.OnTouchListener() {
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moved = false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    moved = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!moved) { // it was a click not a swipe
                        v.performClick();
                    }
                }
                return false;
            }
        });
        // Reached through the performClick above; opens the same URL as pmadd.
        view_pager_Adver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.play_more_apps))));

            }
        });
    }
    /*
     * Slider  All Images
     * */

    private void sliderimage(String i) {
        // Requests the listing's photo names and turns each into a gallery URL; the reply swaps
        // the static gallery image for the pager and its tab dots. The touch and click listeners
        // below are attached at once, before any reply.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.detail_image(i);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // An error status has no body; an empty list is a listing with no photos.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Pojo> games = response.body();
                // Worked case: a reply with two photos gives Imagecount 2, and SliderTimer cycles
                // through pages 0, 1, 0, 1. An empty list gives Imagecount 0, so the test 0 < -1
                // fails and every tick just resets to page 0 over an empty adapter.
                Imagecount = games.size();
                imageUrls = new String[games.size()];
                for (int i = 0; i < games.size(); i++) {
                    imageUrls[i] = "https://listings.example/car_gallery/car_gallery/" + games.get(i).getImage();
                }
                // The static image is hidden even for an empty list, so a listing with no photos
                // shows an empty pager here.
                ContainerGallery.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                ViewPagerAdapter_Slider viewPagerAdapter_slider = new ViewPagerAdapter_Slider(getApplicationContext(), imageUrls);
                viewPager.setAdapter(viewPagerAdapter_slider);
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager, true);

                // Each reply creates a new timer whose first advance comes after 1500 ms and then
                // every 3500 ms. onDestroy cancels it only if this reply came, hence its null
                // check there.
                timer = new Timer();
                timer.scheduleAtFixedRate(new Detailed_car.SliderTimer(), 1500, 3500);
                get_imagecount.setText(Imagecount + " Images");

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moved = false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    moved = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!moved) { // it was a click not a swipe
                        v.performClick();
                    }
                }
                return false;
            }
        });
        // Same rule as the static image's click: only a real photo name opens the full gallery.
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getimagename == null || getimagename.equalsIgnoreCase("default.jpg")) {
                    Toast.makeText(getApplicationContext(), "No images Found", Toast.LENGTH_SHORT).show();
                } else {
                    Intent bd2 = new Intent(Detailed_car.this, Image_Main_Activity.class);
                    bd2.putExtra("Id", Id);
                    startActivity(bd2);
                }
            }
        });



    }

    /**
     * Asks whether this viewer has already opened the owner's contact for this listing. Any status
     * other than "0" reveals the contact block and hides the view-contact button, the same change
     * dailylimit makes.
     */
    private void viewedconact() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.contact(phone,Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                if (!status.equalsIgnoreCase("0")){
                    home_view2.setVisibility(View.VISIBLE);
                    view_contact.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });

    }
    /*
    Need Help For Buy Property Report
     */

    private void updatehelp() {
        // Builds the help-request dialog around a spinner of fixed reasons whose first entry is a
        // placeholder. Submit rejects the placeholder, sends the reason and comment through
        // needhelp1 and closes the dialog; close only cancels it.
        String[] reasons = { "Select Reason", "Help Me to Buy this Property", "Book for Property Visit", "Loan Help", "Property Valuation", "Document Verification","Property Surveying","EC","Patta Name Change","Registation Help","others" };

        Dialog report = new Dialog(Detailed_car.this,R.style.Theme_AppCompat_Translucent);
        report.setContentView(R.layout.needhelp);
        final EditText comments = report.findViewById(R.id.comments);
        Spinner fulldetails = report.findViewById(R.id.fulldetails);
        Button closex = report.findViewById(R.id.closex);
        Button reportx = report.findViewById(R.id.submitreport);
        fulldetails.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.drawer_list_item, reasons));
        closex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
            }
        });
        reportx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comments1 = comments.getText().toString();
                String fulldetails1 = fulldetails.getSelectedItem().toString();
                // The placeholder is the spinner's default selection, so submitting without
                // choosing a reason shows this toast.
                if (fulldetails1.equalsIgnoreCase("") || fulldetails1.equalsIgnoreCase("Select Reason")) {
                    Toast.makeText(getApplicationContext(), "Please Select Any Reason", Toast.LENGTH_SHORT).show();
                } else {
                    needhelp1(comments1, fulldetails1);
                    report.cancel();
                }
            }
        });
        report.show();
    }

    /**
     * Asks the server for the listing before this one; the reply's status field carries that
     * listing's id. A new Detailed_car starts on top, so this one stays in the back stack. An
     * empty or failed reply does nothing.
     */
    private void previouspage() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.previous(Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String Id = response.body().get(0).getstatus();
                Intent intent = new Intent(getApplicationContext(), Detailed_car.class);
                intent.putExtra("Id", Id);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    private void previoushide() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.previoushide(Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String uid = response.body().get(0).getstatus();
                if (Id.equalsIgnoreCase(uid)) {
                    previous.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Offers two ways to share the listing as plain text built from the texts now on screen, so
     * any view not yet filled goes out with whatever it holds. The neutral button uses the system
     * chooser; the negative button targets one messaging app by package.
     */
    private void Sharepost() {
        openOptionsMenu();
        AlertDialog alertDialog = new AlertDialog.Builder(Detailed_car.this).create();
        alertDialog.setTitle(getString(R.string.share));
        alertDialog.setMessage(getString(R.string.sharetitle));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.more),

                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            String line4 = "Property Name : " + details_title.getText().toString() + "\n";
                            // details_carbody holds the total area with its unit, as set from gal5
                            // in Details_data.
                            String line5 = "Total Area : " + details_carbody.getText().toString() + "\n";
                            String line6 = "Posted By : " + posted_By.getText().toString() + "\n";
                            String line7 = "Place :" + details_area.getText().toString() + details_city.getText().toString() + "\n";
                            String line8 = "Hi Friend, I found this Property in EXAMPLE REALTY App \n" + line4 + line5 + line6 + line7 + "Price : Rs check in app\n For More Car Info : Click https://play.google.com/store/apps/details?id=com.apps.ppcpondy\n";
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Example Realty");
                            intent.putExtra(Intent.EXTRA_TEXT, line8);
                            startActivity(Intent.createChooser(intent, "Share link!"));
                        } catch (NullPointerException e) {
                        }
                    }
                });


        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.whatsapp),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String line3 = "Property Name : " + details_title.getText().toString() + "\n";
                        String line31 = "Total Area : " + details_carbody.getText().toString() + "\n";
                        String line32 = "Posted By : " + posted_By.getText().toString() + "\n";
                        String line33 = "Place :" + details_area.getText().toString() + details_city.getText().toString() + "\n";
                        String line34 = "Hi Friend, I found this Ad in EXAMPLE REALTY App \n" + line3 + line31 + line32 + line33 + "Price : Rs check in app\n For More Property Info : Click https://play.google.com/store/apps/details?id=com.apps.ppcpondy\n";
                        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, line34);
                        whatsAppIntent.setType("text/plain");
                        // With the package set, only that app can receive the intent, so
                        // startActivity throws ActivityNotFoundException when the app is missing;
                        // the toast reports that case.
                        whatsAppIntent.setPackage("com.whatsapp");
                        try {
                            startActivity(whatsAppIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(Detailed_car.this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();

                        }
                    }
                });
        alertDialog.show();
    }

    /**
     * Login prompt for contact details. Its only button opens the sign-in screen and finishes this
     * one, so this listing leaves the back stack. Pressing back just closes the prompt.
     */
    private void open() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Please Login and View Contact Details");
        builder.setNegativeButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), SignInActivity_ppc.class);
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Confirmation with no buttons, closed with back.
     */
    private void showOfferSubmitted() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("OFFER PRICE SUBMITTED SUSSESSFULLY");
        builder.create().show();
    }

    /**
     * Same login prompt as open with a message for the need-help action; the need-help handler
     * uses it.
     */
    private void open1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Please Login to access the need help");
        builder.setNegativeButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), SignInActivity_ppc.class);
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Login prompt used by both report handlers; Login finishes this screen, as in open.
     */
    private void open3() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Please Login to send report");
        builder.setNegativeButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), SignInActivity_ppc.class);
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Login prompt used by the interest handler; Login finishes this screen like the others.
     */
    private void open0() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Please Login and give Interest to this Property");
        builder.setNegativeButton("Login", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), SignInActivity_ppc.class);
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Forward counterpart of previouspage. The reply's status is the next listing's id, which
     * opens in a new instance of this screen on top of this one.
     */
    private void nextpage() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.next(Id);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String Id = response.body().get(0).getstatus();
                Intent intent = new Intent(getApplicationContext(), Detailed_car.class);
                intent.putExtra("Id", Id);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Records that this viewer opened the listing, sending the title passed in rather than
     * get_title. The reply's status is read but not used. Details_data calls this only when a
     * login phone is stored.
     */
    private void visitedpage(String ua_title) {
        get_title = details_title.getText().toString();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.visitedpage(Id, phone, ua_title);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String Id = response.body().get(0).getstatus();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }
    /*
    SHOW DETAILS ALL DATA
     */

    private void Details_data() {
        // Loads the listing and fills the screen from the first reply element. Most views are
        // written twice: first with the raw value, then with the copy that has the "N/A" fallback,
        // so the second write is what shows. The method also stores the owner number, addresses,
        // coordinates and image name that other handlers use. For a logged-in viewer it records
        // the visit and fills the contact views.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Page>> call = api.getdetail_data(Id);
        call.enqueue(new Callback<List<Details_Page>>() {
            @Override
            public void onResponse(Call<List<Details_Page>> call, Response<List<Details_Page>> response) {
                // An error status (no body) or an empty list takes the failure path, here as in
                // the other replies.
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Page> games = response.body();
                id.setText("PPC ID : " + games.get(0).getId());
                // The title is make and model joined by "|". Only the first character is
                // upper-cased and the rest is untouched, so "maruti|Swift" becomes "Maruti|Swift".
                // The separator keeps the string non-empty, so substring(0, 1) has a character to
                // take.
                String getmake1 = games.get(0).getMake() + "|" + games.get(0).getModel();
                String cap = getmake1.substring(0, 1).toUpperCase() + getmake1.substring(1);
                details_title.setText(cap);
                // DecimalFormat uses only the last grouping interval of a pattern, so
                // "##,##,##,###" groups by three. With no fraction digits it rounds half-even:
                // "1250000" shows as ₹1,250,000 and "1250000.75" as ₹1,250,001.
                String price = games.get(0).getPrice();
                // A price that is not a number (empty, for example) is shown as it comes.
                String formatted = price.matches("\\d+(\\.\\d+)?") ? new DecimalFormat("##,##,##,###").format(Double.parseDouble(price)) : price;
                String rupees = "\u20b9" + formatted;
                // sq_fit keeps the area unit; gal5 below appends the same unit to the total area.
                sq_fit = games.get(0).getAreaunit();
                details_price.setText(rupees);
                // Of these raw writes, num_views, area, city and details_state are not overwritten
                // later. The rest are replaced by the gal copies further down.
                detail_variant1.setText(games.get(0).getLength());
                details_color.setText(games.get(0).getBreadth());
                details_carbody.setText(games.get(0).getTotal_Area());
                details_vehicle_type.setText(games.get(0).getOwnership());
                details_years.setText(games.get(0).getProperty_approved());
                details_insurance.setText(games.get(0).getBank());
                posted_date.setText(games.get(0).getSubmit_date());
                num_views.setText(games.get(0).getTotal_view());
                // area and city are bound to the details_area and details_city views: area
                // receives getCity and city receives getArea1.
                area.setText(games.get(0).getCity());
                city.setText(games.get(0).getArea1());
                details_state.setText(games.get(0).getArea());
                details_no_owner.setText(games.get(0).getOwner());
                details_postedby.setText(games.get(0).getFloor());
                details_transmission.setText(games.get(0).getAttached());
                details_created_by.setText(games.get(0).getWesterntoilet());
                detail_regtype.setText(games.get(0).getCarparking());
                details_total_view.setText(games.get(0).getLift());
                detail_negotation.setText(games.get(0).getFurnished());
                property_age.setText(games.get(0).getProperty_Age());
                sale_type.setText(games.get(0).getSale_type());
                sale_mode.setText(games.get(0).getSale_mode());
                posted_By.setText(games.get(0).getPostedby());
                // Only "Yes" and "No", in any case, change details_km. Any other value, including
                // an empty one, leaves the view as the layout set it.
                String negotiation=games.get(0).getNegotiation();
                if (negotiation.equalsIgnoreCase("Yes")){
                    details_km.setVisibility(View.VISIBLE);
                    details_km.setText("Negotiable");
                    details_km.setTextColor(Color.parseColor("#1064fc"));
                }else if(negotiation.equalsIgnoreCase("No")){
                    details_km.setVisibility(View.GONE);
                }


                // Each block below follows one rule: a non-null, non-empty value is used as it is,
                // and anything else becomes "N/A". For gal5 the unit is appended with no space, so
                // a total area "1200" with unit "sqft" shows as "1200sqft".
                if (games.get(0).getLength() != null && !games.get(0).getLength().isEmpty()) {
                    gal1 = games.get(0).getLength();
                } else {
                    gal1 = "N/A";
                }
                if (games.get(0).getBreadth() != null && !games.get(0).getBreadth().isEmpty()) {
                    gal2 = games.get(0).getBreadth();
                } else {
                    gal2 = "N/A";
                }
                if (games.get(0).getNegotiation() != null && !games.get(0).getNegotiation().isEmpty()) {
                    gal4 = games.get(0).getNegotiation();
                } else {
                    gal4 = "N/A";
                }
                if (games.get(0).getTotal_Area() != null && !games.get(0).getTotal_Area().isEmpty()) {
                    gal5 = games.get(0).getTotal_Area() + games.get(0).getAreaunit();
                } else {
                    gal5 = "N/A";
                }
                if (games.get(0).getAreaunit() != null && !games.get(0).getAreaunit().isEmpty()) {
                    gal6 = games.get(0).getAreaunit();
                } else {
                    gal6 = "N/A";
                }
                if (games.get(0).getOwnership() != null && !games.get(0).getOwnership().isEmpty()) {
                    gal7 = games.get(0).getOwnership();
                } else {
                    gal7 = "N/A";
                }
                if (games.get(0).getProperty_approved() != null && !games.get(0).getProperty_approved().isEmpty()) {
                    gal8 = games.get(0).getProperty_approved();
                } else {
                    gal8 = "N/A";
                }
                if (games.get(0).getBank() != null && !games.get(0).getBank().isEmpty()) {
                    gal9 = games.get(0).getBank();
                } else {
                    gal9 = "N/A";
                }
                if (games.get(0).getOwner() != null && !games.get(0).getOwner().isEmpty()) {
                    gal10 = games.get(0).getOwner();
                } else {
                    gal10 = "N/A";
                }
                if (games.get(0).getFloor() != null && !games.get(0).getFloor().isEmpty()) {
                    gal11 = games.get(0).getFloor();
                } else {
                    gal11 = "N/A";
                }
                if (games.get(0).getAttached() != null && !games.get(0).getAttached().isEmpty()) {
                    gal12 = games.get(0).getAttached();
                } else {
                    gal12 = "N/A";
                }
                if (games.get(0).getWesterntoilet() != null && !games.get(0).getWesterntoilet().isEmpty()) {
                    gal13 = games.get(0).getWesterntoilet();
                } else {
                    gal13 = "N/A";
                }
                if (games.get(0).getCarparking() != null && !games.get(0).getCarparking().isEmpty()) {
                    gal14 = games.get(0).getCarparking();
                } else {
                    gal14 = "N/A";
                }
                if (games.get(0).getLift() != null && !games.get(0).getLift().isEmpty()) {
                    gal15 = games.get(0).getLift();
                } else {
                    gal15 = "N/A";
                }
                if (games.get(0).getFurnished() != null && !games.get(0).getFurnished().isEmpty()) {
                    gal16 = games.get(0).getFurnished();
                } else {
                    gal16 = "N/A";
                }
                if (games.get(0).getFacing() != null && !games.get(0).getFacing().isEmpty()) {
                    gal17 = games.get(0).getFacing();
                } else {
                    gal17 = "N/A";
                }
                if (games.get(0).getProperty_Age() != null && !games.get(0).getProperty_Age().isEmpty()) {
                    gal18 = games.get(0).getProperty_Age();
                } else {
                    gal18 = "N/A";
                }
                if (games.get(0).getSale_type() != null && !games.get(0).getSale_type().isEmpty()) {
                    gal19 = games.get(0).getSale_type();
                } else {
                    gal19 = "N/A";
                }
                if (games.get(0).getSale_mode() != null && !games.get(0).getSale_mode().isEmpty()) {
                    gal20 = games.get(0).getSale_mode();
                } else {
                    gal20 = "N/A";
                }
                if (games.get(0).getPostedby() != null && !games.get(0).getPostedby().isEmpty()) {
                    gal21 = games.get(0).getPostedby();
                } else {
                    gal21 = "N/A";
                }
                if (games.get(0).getSubmit_date() != null && !games.get(0).getSubmit_date().isEmpty()) {
                    gal22 = games.get(0).getSubmit_date();
                } else {
                    gal22 = "N/A";
                }
                detail_variant1.setText(gal1);
                details_color.setText(gal2);
                details_carbody.setText(gal5);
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
                posted_By.setText(gal21);
                posted_date.setText(gal22);
                // capitalize turns a null description into "", so the description card is hidden
                // for both null and empty text.
                property_description.setText(capitalize(games.get(0).getCar_description()));
                if (property_description.length() == 0) {
                    cardesc_detail.setVisibility(View.GONE);
                } else {
                    cardesc_detail.setVisibility(View.VISIBLE);
                }
                getimagename = games.get(0).getCar_image();
                // The photo-request button is offered only when the listing has no real photo,
                // that is, when the name is null, empty or "default.jpg". fetchPhotoRequestStatus
                // may change the button again if its reply lands later.
                if (getimagename != null && !getimagename.isEmpty() && !getimagename.equalsIgnoreCase("default.jpg")) {
                    sentrequest.setVisibility(View.GONE);
                } else {
                    sentrequest.setVisibility(View.VISIBLE);
                }
                // Picasso shows the placeholder until the image loads; the load is requested even
                // for the default name.
                Picasso.get().load("https://listings.example/car_gallery/car_gallery/" + games.get(0).getCar_image())
                        .placeholder(R.mipmap.ppc)
                        .into(ContainerGallery);

                puc_car=games.get(0).getPuc_car();
                puc_owner_phone=games.get(0).getPuc_owner_phone();
                // When puc_car is "1", the contact number is puc_owner_phone instead of the
                // listing's mobile number. getMobile is what the dial buttons, dailylimit,
                // send_interest and the own-listing checks use.
                if (puc_car.equalsIgnoreCase("1")) {
                    getMobile=games.get(0).getPuc_owner_phone();
                }
                else{
                    getMobile = games.get(0).getMobileno();
                }
                getarea = games.get(0).getArea();
                getname = games.get(0).getName();
                // Joined as "+", code, "-", number; for example, code "44" and number "1234" give
                // "+44-1234". The joined string is never empty, so Showcontact's "N/A" fallback
                // for it does not apply.
                getalternateno = "+"+games.get(0).getAlt_country_code()+"-"+games.get(0).getAlternate_phone();
                getemail = games.get(0).getEmail();
                // The street address joins door, street and nagar with commas, and only the door
                // part goes through capitalize. getadd1 joins area1, city and area.
                getaddress = capitalize(games.get(0).getDoor()) + "," + games.get(0).getStreet() + "," + games.get(0).getNagar();
                getadd1 = games.get(0).getArea1()+","+games.get(0).getCity()+","+games.get(0).getArea();
                getlatitude = games.get(0).getLatitude();
                getlongitude = games.get(0).getLongitude();
                get_title = games.get(0).getCar_title();
                // The best time to call is taken from the reply's address field; Showcontact shows
                // "Any Time" when it is null or empty.
                best_time_to_call1= games.get(0).getAddress();

                // phone is empty for a logged-out viewer, so the visit is recorded and the contact
                // views are filled only after login.
                if (!phone.isEmpty()){
                    visitedpage(get_title);
                    Showcontact();
                }
                // Dismissed last, after every view and field above has been set.
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Page>> call, Throwable t) {

            }
        });

    }
    /**
     * Fills the contact texts and wires their dial actions. The views are looked up through the
     * activity, so they are views in this screen's layout, not in the Dialog built here. That
     * Dialog is used only for dismiss in the phone listener.
     */
    private void Showcontact(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_car_details);
        TextView dialog_name = findViewById(R.id.dialog_name);
        TextView dialog_address1 = findViewById(R.id.dialog_address1);
        TextView dialog_phone = findViewById(R.id.dialog_phone);
        TextView dialog_email = findViewById(R.id.dialog_email);
        TextView dialog_alterphone = findViewById(R.id.dialog_alterphone);
        TextView dialog_address = findViewById(R.id.dialog_address);
        ImageView dialog_call = findViewById(R.id.dialog_call);
        TextView best_time_to_call = findViewById(R.id.best_time_to_call);
        String dialog_name1 = getname;
        String dialog_email1 = getemail;
        String dialog_address2 = getaddress;
        String dialog_alterphone1 = getalternateno;
        // A null or empty name, email or alternate number becomes "N/A" in the fields that are
        // displayed next; the best time to call defaults to "Any Time".
        if (dialog_name1 == null || dialog_name1.isEmpty()) {
            getname = "N/A";
        }
        if (dialog_email1 == null || dialog_email1.isEmpty()) {
            getemail = "N/A";
        }
        if (dialog_address2 == null || dialog_address2.isEmpty()) {
            getemail = "N/A";
        }
        if (dialog_alterphone1 == null || dialog_alterphone1.isEmpty()) {
            getalternateno = "N/A";
        }
        if (best_time_to_call1 == null || best_time_to_call1.isEmpty()) {
            best_time_to_call1 = "Any Time";
        }

        dialog.setTitle("Contact Details");
        dialog_name.setText(getname);
        dialog_email.setText(getemail);
        dialog_address.setText(getaddress);
        dialog_address1.setText(getadd1);
        best_time_to_call.setText(best_time_to_call1);
        // For puc_car "1", the shown number is puc_owner_phone and the alternate-number row is
        // hidden. The dial actions below use getMobile, which Details_data set to this same number
        // in that case.
        if (puc_car.equalsIgnoreCase("1")) {
            dialog_phone.setText(puc_owner_phone);
            altno.setVisibility(View.GONE);
        }
        else {
            dialog_phone.setText(getMobile);
        }
        dialog_alterphone.setText(getalternateno);
        dialog_phone.setTypeface(null, Typeface.BOLD);
        dialog_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                try {
                    intent.setData(Uri.parse("tel:"  + getMobile));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Calling",""+e.getMessage());
                }
            }
        });
        // Dials and then dismisses the Dialog object; a dial failure is only logged.
        dialog_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                try {
                    intent.setData(Uri.parse("tel:"  + getMobile));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Calling",""+e.getMessage());
                }

                dialog.dismiss();

            }
        });
    }
    /*
    Report Section
     */

    private void reportshow() {
        String[] reasons = { "Select Reason", "Product Alread Sold", "Wrong Information", "Not Responding", "Offensive Content", "Fraud","Duplicate Add", "other" };
        Dialog report = new Dialog(Detailed_car.this,R.style.Theme_AppCompat_Translucent);
        report.setContentView(R.layout.activity_reportshow);
        final EditText comments = report.findViewById(R.id.comments);
        final Spinner fulldetails = report.findViewById(R.id.fulldetails);
        Button closex = report.findViewById(R.id.closex);
        Button reportx = report.findViewById(R.id.reportx);
        fulldetails.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.drawer_list_item, reasons));
        closex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
            }
        });

        reportx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comments1 = comments.getText().toString();
                String fulldetails1 = fulldetails.getSelectedItem().toString();
                if (fulldetails1.equalsIgnoreCase("") || fulldetails1.equalsIgnoreCase("Select Reason")) {
                    Toast.makeText(getApplicationContext(), "please Select Any Reason", Toast.LENGTH_SHORT).show();
                } else {
                    soldout_report();
                    report.cancel();
                    textsoldout.setText("Report Property");
                }
            }
        });
        report.show();
    }

    private void reportshow1() {
        // Report dialog with a reason spinner whose first entry is a placeholder. Submit sends the
        // comment and reason through soldout_report1 and at once sets textproperty to "Report
        // Property". When the reply has status "1", soldout_report1 later changes it to "Already
        // Reported", which makes the next tap offer removal.
        String[] reasons = { "Select Reason", "Alread Sold", "Wrong Information", "Not Responding", "Offensive Content", "Fraud","Duplicate Add", "other" };
        Dialog report = new Dialog(Detailed_car.this,R.style.Theme_AppCompat_Translucent);
        report.setContentView(R.layout.activity_reportshow1);
        final EditText comments = report.findViewById(R.id.comments);
        final Spinner fulldetails = report.findViewById(R.id.fulldetails);
        Button closex = report.findViewById(R.id.closex);
        Button reportx = report.findViewById(R.id.reportx);
        fulldetails.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.drawer_list_item, reasons));
        closex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.cancel();
            }
        });

        reportx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comments1 = comments.getText().toString();
                String fulldetails1 = fulldetails.getSelectedItem().toString();
                if (fulldetails1.equalsIgnoreCase("") || fulldetails1.equalsIgnoreCase("Select Reason")) {
                    Toast.makeText(getApplicationContext(), "please Select Any Reason", Toast.LENGTH_SHORT).show();
                } else {
                    soldout_report1(comments1, fulldetails1);
                    report.cancel();
                    textproperty.setText("Report Property");
                }
            }
        });
        report.show();
    }

    /**
     * Sends the help request with the viewer's phone and country code, the title as shown on
     * screen, the comment and the chosen reason. The status is read but not used. The progress
     * dialog closes on a reply or a failure; the thank-you toast shows only on a non-empty reply.
     */
    private void needhelp1(String comments11, String fulldetails11) {
        get_title = details_title.getText().toString();
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.needhelp(Id, phone, countrycode, get_title, comments11, fulldetails11);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String Id = response.body().get(0).getstatus();
                Toast.makeText(getApplicationContext(), "Thank You, We will Resolve this Soon...", Toast.LENGTH_SHORT).show();
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Sends a sold-out report with get_title, which the sold-out handler refreshed from the shown
     * title. Status "1" sets both sold-out labels to "Already Reported", so the next tap on the
     * sold-out button offers removal. Other statuses only dismiss the progress dialog.
     */
    private void soldout_report() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsoldout_report(Id, phone, get_title);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                if (status.equalsIgnoreCase("1")) {
                    Toast.makeText(getApplicationContext(), "Reported Successfully", Toast.LENGTH_SHORT).show();
                    textsoldout.setText("Already Reported");
                    textsoldout1r.setText("Already Reported");
                }
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Like soldout_report but for the general report, and it also sends the comment and reason.
     * Status "1" sets textproperty only.
     */
    private void soldout_report1(String edittext, String fulldetaila) {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsoldout_report1(Id, phone, get_title, edittext, fulldetaila);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                if (status.equalsIgnoreCase("1")) {
                    Toast.makeText(getApplicationContext(), "Reported Successfully", Toast.LENGTH_SHORT).show();
                    textproperty.setText("Already Reported");

                }
                dialog1.dismiss();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Reads whether this viewer has reported the listing as sold out. Statuses "1" and "2" have
     * the same effect, setting four labels to "Already Reported". Any other status leaves them
     * unchanged, so the sold-out button keeps offering a new report.
     */
    private void fetchSoldOutReportStatus() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.get_incorrect_report(Id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String get_incorrect_report = response.body().get(0).getstatus();
                if (get_incorrect_report.equalsIgnoreCase("1")) {
                    textsendreport.setText("Already Reported");
                    textsoldout1r.setText("Already Reported");
                    textsoldout.setText("Already Reported");
                    textsendreport1r.setText("Already Reported");
                } else if (get_incorrect_report.equalsIgnoreCase("2")) {
                    textsendreport.setText("Already Reported");
                    textsoldout1r.setText("Already Reported");
                    textsoldout.setText("Already Reported");
                    textsendreport1r.setText("Already Reported");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Same as fetchSoldOutReportStatus but for the general report, with textproperty in place of
     * textsoldout; the three shared labels get the same text either way.
     */
    private void fetchPropertyReportStatus() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.get_incorrect_report1(Id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String get_incorrect_report = response.body().get(0).getstatus();

                if (get_incorrect_report.equalsIgnoreCase("1")) {
                    textsendreport.setText("Already Reported");
                    textsoldout1r.setText("Already Reported");
                    textproperty.setText("Already Reported");
                    textsendreport1r.setText("Already Reported");
                } else if (get_incorrect_report.equalsIgnoreCase("2")) {
                    textsendreport.setText("Already Reported");
                    textsoldout1r.setText("Already Reported");
                    textproperty.setText("Already Reported");
                    textsendreport1r.setText("Already Reported");
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /*
    Alert Box
     */

    private void openalert1() {
        builder.setMessage("Report Incorrect")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        send_report();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * Confirmation that cannot be cancelled: only Yes or No closes it. Yes removes the sold-out
     * report through send_report.
     */
    private void openalert2() {
        builder.setMessage("Remove reported")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        send_report();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * Confirmation before soldout_report. It reuses the shared builder, so setting the message and
     * both buttons here replaces what the previous openalert call left on it.
     */
    private void openalert32() {
        builder.setMessage("Send Sold out reported")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        soldout_report();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * Confirmation before removing the general report through send_report1.
     */
    private void openalert22() {
        builder.setMessage("Remove reported")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        send_report1();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * Confirmation before request; the sentrequest button leads here.
     */
    private void openalert3() {
        builder.setMessage("Send Photo Request")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        request();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * The requestsent button leads here; Yes withdraws the photo request through requeremove.
     */
    private void openalert4() {
        builder.setMessage("Send Photo Request")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        requeremove();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }


    /**
     * Removes the viewer's sold-out report. Any non-empty reply, whatever its status, resets
     * textsoldout to a text other than "Already Reported", so the next tap on the sold-out button
     * offers a new report.
     */
    private void send_report() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsend_report(Id, phone, get_title);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                dialog1.dismiss();
                Toast.makeText(getApplicationContext(), "Removed Successfully", Toast.LENGTH_SHORT).show();
                textsoldout.setText("Report \n Property");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Removal counterpart for the general report. It resets textproperty the same way, so the
     * report button goes back to the reason dialog.
     */
    private void send_report1() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getproperty_report(Id, phone, get_title);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String status = response.body().get(0).getstatus();
                dialog1.dismiss();
                Toast.makeText(getApplicationContext(), "Removed Successfully", Toast.LENGTH_SHORT).show();
                textproperty.setText("Report \n property");
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    private void shareScreenshot(File file) {
        Uri uri = Uri.fromFile(file); //Convert file path into Uri for sharing
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        String shareBodyText = "Example Rentals App";
        intent.putExtra(Intent.EXTRA_SUBJECT, shareBodyText);
        intent.putExtra(Intent.EXTRA_TEXT, get_title1);
        intent.putExtra(Intent.EXTRA_STREAM, uri);//pass uri here
        startActivity(Intent.createChooser(intent, "Example Rentals App"));
    }

    /**
     * Status "1" means the viewer already sent interest, so both labels change. Because
     * textsendinterest no longer reads "Send Your Interest", the next tap removes the interest
     * instead of sending one.
     */
    private void fetchInterestStatus() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.get_send_interest(Id,phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String get_send_interest = response.body().get(0).getstatus();
                if (get_send_interest.equalsIgnoreCase("1")) {
                    textsendinterest.setText("Already Sent Interest");
                    textsendinterest1.setText("Already Sent Interest");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Confirmation before send_interest; No closes it without a request.
     */
    private void openalert() {
        builder.setMessage("Sent An Interest")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        send_interest();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Are You Sure want to");
        alert.show();
    }

    /**
     * Sends the interest with the listing title and the owner's number taken from getMobile, so it
     * relies on Details_data having run. Status "1" switches both labels; the progress dialog
     * closes on any reply or failure.
     */
    private void send_interest() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getsend_interest(Id, phone, get_title, getMobile, countrycode, getownercode);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Pojo> games = response.body();
                dialog1.dismiss();
                String status = games.get(0).getstatus();
                if (status.equalsIgnoreCase("1")) {
                    Toast.makeText(getApplicationContext(), "Request Sent Successfully", Toast.LENGTH_SHORT).show();
                    textsendinterest.setText("Already Sent Interest");
                    textsendinterest1.setText("Already Sent Interest");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });

    }

    /**
     * Removes the listing from the viewer's favourites. Status "0" restores the add state on the
     * icon and on both labels that the favourite and shortlist handlers test.
     */
    private void removestar() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getremovestar(Id, phone, countrycode);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Pojo> games = response.body();
                dialog1.dismiss();
                String status = games.get(0).getstatus();
                if (status.equalsIgnoreCase("0")) {
                    details_fav.setImageResource(R.drawable.fav66);
                    Toast.makeText(getApplicationContext(), "Removed Favorite", Toast.LENGTH_SHORT).show();
                    textfav.setText("Add to Favorite");
                    shortlistnext.setText("Shortlist");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();

            }
        });
    }

    /**
     * Status "0" resets textsendinterest so the next tap sends again; textsendinterest1 keeps its
     * text.
     */
    private void removeinterest() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.remove_sent_interest(Id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Pojo> games = response.body();
                dialog1.dismiss();
                String status = games.get(0).getstatus();
                if (status.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Removed Send Interest", Toast.LENGTH_SHORT).show();
                    textsendinterest.setText("Send Your Interest");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Status "1" switches the icon and both toggle labels to the remove state; unlike removestar,
     * it shows no toast.
     */
    private void addtofav() {
        builder = new AlertDialog.Builder(this);
        dialog1 = new ProgressDialog(this);
        dialog1.setMessage("Please wait...");
        dialog1.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getaddstar(Id, phone, countrycode);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                List<Details_Pojo> games = response.body();
                dialog1.dismiss();
                String status = games.get(0).getstatus();
                if (status.equalsIgnoreCase("1")) {
                    details_fav.setImageResource(R.drawable.fs66);
                    textfav.setText("Remove Favorite");
                    shortlistnext.setText("Remove Shortlist");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Any status other than "1" counts as not a favourite. Only textfav and the icon are set here;
     * shortlistnext keeps its layout text until addtofav or removestar runs.
     */
    private void fetchFavoriteStatus() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.getstatus(Id, phone);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }
                String getstatus = response.body().get(0).getstatus();
                if (getstatus.equalsIgnoreCase("1")) {
                    details_fav.setImageResource(R.drawable.fs66);
                    textfav.setText("Remove Favorite");
                } else {
                    details_fav.setImageResource(R.drawable.fav66);
                    textfav.setText("Add to Favorite");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server to count a contact view against the viewer's daily limit, sending the
     * owner's number. Only the status "Today Limit Over", ignoring case, keeps the contact hidden;
     * any other status reveals the contact block and hides the view-contact button.
     */
    private void dailylimit() {
        progress = new ProgressDialog(this);
        progress.setMessage("Fetching Contact Details...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.dailylimit(Id,phone,getMobile);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, null);
                    return;
                }

                List<Details_Pojo> games = response.body();
                // The progress dialog is dismissed on every path, including onFailure reached from
                // an empty reply.
                progress.dismiss();
                String status = games.get(0).getstatus();
                if (status.equalsIgnoreCase("Today Limit Over")) {
                    Toast.makeText(getApplicationContext(), "Your Today Limit has been Over Please Try again Tomorrow....", Toast.LENGTH_SHORT).show();

                } else {
                    view_contact.setVisibility(View.GONE);
                    home_view2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();

            }
        });
    }

    /**
     * Back closes this screen. Listings opened through next or previous stay underneath, so each
     * back press returns one listing.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    // The sliders' timers run on their own threads, so they are cancelled when the screen goes.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer1 is created by advertisment during onCreate and needs no null check; timer exists
        // only once the photo reply has arrived.
        timer1.cancel();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Inflates the exit menu; Sharepost's openOptionsMenu call opens this menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exit, menu);
        return true;
    }

    /**
     * The exit item finishes the screen; the call still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.exit_msg) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs on the Timer's own thread, so the page change is posted to the UI thread, where views
     * may be touched. With Imagecount1 at 5, it steps through pages 0 to 4 and then jumps back to
     * 0.
     */
    private class SliderTimer1 extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view_pager_Adver.getCurrentItem() < Imagecount1 - 1) {
                        view_pager_Adver.setCurrentItem(view_pager_Adver.getCurrentItem() + 1);
                    } else {
                        view_pager_Adver.setCurrentItem(0);
                    }
                }
            });
        }
    }
    String RequestCount;
    /**
     * Title-cases each run of ASCII letters and leaves other characters in place: "red SWIFT
     * car-dealer" becomes "Red Swift Car-Dealer", and "4x4 suv" becomes "4X4 Suv". A null input
     * gives "". The replacement holds only letters, so appendReplacement's special handling of $
     * and backslash never applies.
     */
    private String capitalize(String capString) {
        StringBuffer capBuffer = new StringBuffer();
        Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString == null ? "" : capString);
        while (capMatcher.find()) {
            capMatcher.appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }
    /**
     * Same wrap rule as SliderTimer1, applied to the photo pager with the photo count from the
     * slider reply.
     */
    private class SliderTimer extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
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

}
