/*
 * An advanced search form in a Fragment. Each field opens a searchable SpinnerDialog whose options
 * come from a string array or a server lookup, and the pick is written back into the field in bold
 * black, while "Clear All" empties it. Some picks drive the next list: a car make loads its
 * models, a state loads its cities, and a min price chooses which array fills the max price list.
 * Four Retrofit helpers append server results to the shared item lists as responses arrive. Submit
 * joins every field into one query string for the results activity, and the back key goes to
 * MainActivity.
 */
package com.apps.search;

import Cars.MainActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_advSearch_data;
import com.apps.fragment.Trasfering_Fragment_search;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.apps.util.JsonUtils;
import com.facebook.FacebookSdk;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The dialogs and option lists are fields, not locals, so that the listeners created in
 * onCreateView and the Retrofit callbacks, which run after onCreateView has returned, all reach
 * the same list and dialog objects.
 */
public class Search_Advance extends Fragment {
    StaggeredGridLayoutManager mLayoutManager;
    /**
     * Each dialog is paired by suffix with the items list of the same number, for example
     * spinnerDialog15 with items15 and spinnerDialog with items. The numbers do not follow the
     * order of the fields on the form, so find a pair by its suffix, not by its position in the
     * layout.
     */
    SpinnerDialog spinnerDialog, spinnerDialog1, spinnerDialog2, spinnerDialog3, spinnerDialog4, spinnerDialog5, spinnerDialog6, spinnerDialog7, spinnerDialog8, spinnerDialog9, spinnerDialog10, spinnerDialog11, spinnerDialog12, spinnerDialog13, spinnerDialog14, spinnerDialog15, spinnerDialog16, spinnerDialog17, spinnerDialog18, spinnerDialog19, spinnerDialog20;
    /**
     * mYear, mMonth and mDay only seed the posted-date picker with today's date when it opens.
     * Each click overwrites them, and the picked date itself goes straight into the TextView, not
     * into these fields.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * getid is passed as the argument of the car make and state requests. get_pmid holds the id
     * typed into search_pmid at the moment the search icon is tapped.
     */
    String string_sort, getid, check_id, get_pmid;
    final Calendar myCalendar = Calendar.getInstance();
    List<String> carmodel;
    int save_sort = 1;
    /**
     * items gets car makes from the server, items1 the models of the chosen make, items5 the
     * states and items6 the cities of the chosen state. items4 is refilled on every min price
     * pick. The remaining lists are filled once, from string arrays, in onCreateView.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items6 = new ArrayList<>();
    ArrayList<String> items7 = new ArrayList<>();
    ArrayList<String> items8 = new ArrayList<>();
    ArrayList<String> items9 = new ArrayList<>();
    ArrayList<String> items10 = new ArrayList<>();
    ArrayList<String> items11 = new ArrayList<>();
    ArrayList<String> items12 = new ArrayList<>();
    ArrayList<String> items13 = new ArrayList<>();
    ArrayList<String> items14 = new ArrayList<>();
    ArrayList<String> items15 = new ArrayList<>();
    ArrayList<String> items16 = new ArrayList<>();
    ArrayList<String> items17 = new ArrayList<>();
    ArrayList<String> items18 = new ArrayList<>();
    ArrayList<String> items19 = new ArrayList<>();
    ArrayList<String> items20 = new ArrayList<>();
    JsonUtils jsonUtils;
    /**
     * updatecity shows this dialog and its callback dismisses it. Because it is a field, the
     * callback dismisses whichever dialog the most recent updatecity call stored.
     */
    ProgressDialog progressBar;


    /**
     * Inflates the form, finds every field, then wires click listeners, dialogs and option lists,
     * and starts the car make and state requests. Several click listeners use a spinnerDialog
     * field that is only assigned a few lines later. That works because no click can arrive before
     * this method returns, so every show call finds its dialog already built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.advancesearch1, container, false);
        TextView select_car_make = rootView.findViewById(R.id.select_car_make);
        TextView select_car_model = rootView.findViewById(R.id.select_car_model);
        TextView select_car_fuel = rootView.findViewById(R.id.select_car_fuel);
        TextView select_pricemin = rootView.findViewById(R.id.select_pricemin);
        TextView select_pricemax = rootView.findViewById(R.id.select_pricemax);
        TextView search_pmid = rootView.findViewById(R.id.search_pmid);
        final TextView select_km_min = rootView.findViewById(R.id.select_km_min);
        final TextView select_km_max = rootView.findViewById(R.id.select_km_max);
        TextView select_tranmission = rootView.findViewById(R.id.select_tranmission);
        TextView select_color = rootView.findViewById(R.id.select_color);
        TextView select_insurance = rootView.findViewById(R.id.select_insurance);
        TextView select_body = rootView.findViewById(R.id.select_body);
        TextView select_vehicle = rootView.findViewById(R.id.select_vehicle);
        TextView select_regtype = rootView.findViewById(R.id.select_regtype);
        TextView attach = rootView.findViewById(R.id.attach);
        TextView toilet = rootView.findViewById(R.id.toilet);
        TextView furnished = rootView.findViewById(R.id.furnished);
        TextView park = rootView.findViewById(R.id.park);
        TextView lift = rootView.findViewById(R.id.lift);
        TextView total_area = rootView.findViewById(R.id.total_area);
        TextView area_unit = rootView.findViewById(R.id.area_unit);
        TextView facing = rootView.findViewById(R.id.facing);
        TextView select_postedby = rootView.findViewById(R.id.select_postedby);
        EditText property_type_mobileno = rootView.findViewById(R.id.property_type_mobileno);
        TextView property_type_posteddate = rootView.findViewById(R.id.property_type_posteddate);
        ImageView Search_ppcid = rootView.findViewById(R.id.Search_ppcid);
        Button btn_advance = rootView.findViewById(R.id.btn_advance);
        Button btn_submit1 = rootView.findViewById(R.id.btn_submit1);
        Button btn_home = rootView.findViewById(R.id.btn_home);

        // The direct id search skips the form entirely and hands the typed id to its own activity
        // under the "pucid" extra.
        Search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_pmid = search_pmid.getText().toString();
                // An empty id only shows the ppc_id string as a toast and starts nothing.
                // Whitespace is not trimmed, so a single space counts as an id and is sent on as
                // typed.
                if (get_pmid.isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), Trasfering_Fragment_Search_id.class);
                    intent.putExtra("pucid", get_pmid);
                    startActivity(intent);
                }
            }
        });

        // btn_advance opens the search activity with the "trans" extra set to "Search". Nothing
        // picked on this form goes with it.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentsearch = new Intent(getContext(), Trasfering_Fragment_search.class);
                intentsearch.putExtra("trans", "Search");
                startActivity(intentsearch);
            }
        });

        // btn_home starts MainActivity with no extras. This differs from the back key in onResume,
        // which adds "trans" = "search".
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intenthome = new Intent(getContext(), MainActivity.class);
                startActivity(intenthome);
            }
        });

        property_type_posteddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar is read on every click, so the picker always opens on today's
                // date and never on the date chosen the previous time.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. Parts are joined without
                        // zero padding, so a pick of month index 2, day 7 in year Y is stored as
                        // "Y-3-7". The submit listener copies this text into activation_date
                        // unchanged.
                        property_type_posteddate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Reads every field only when the button is clicked, so the query reflects all the dialog
        // picks and typed text made up to that moment.
        View.OnClickListener submit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text_cmake = select_car_make.getText().toString();
                String text_cmmodel = select_car_model.getText().toString();
                String text_fuel = select_car_fuel.getText().toString();
                String text_pricemin = select_pricemin.getText().toString();
                String text_pricemax = select_pricemax.getText().toString();
                String text_kmmin = select_km_min.getText().toString();
                String text_kmmax = select_km_max.getText().toString();
                String text_tranmis = select_tranmission.getText().toString();
                String text_color = select_color.getText().toString();
                String text_insurance = select_insurance.getText().toString();
                String text_body = select_body.getText().toString();
                String text_vehicle = select_vehicle.getText().toString();
                String text_regtype = select_regtype.getText().toString();
                String text_attach = attach.getText().toString();
                String text_toilet = toilet.getText().toString();
                String text_furnished = furnished.getText().toString();
                String text_park = park.getText().toString();
                String text_lift = lift.getText().toString();
                String text_totalarea = total_area.getText().toString();
                String text_arearunit = area_unit.getText().toString();
                String text_facing = facing.getText().toString();
                String text_postedby = select_postedby.getText().toString();
                String text_postdate = property_type_posteddate.getText().toString();
                String text_mobile = property_type_mobileno.getText().toString();
                // Submitting also restyles total_area in bold black, the same way a dialog pick
                // restyles its field, even though total_area is not changed here.
                total_area.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                total_area.setTypeface(normtype);
                // Each field becomes one key=value pair in a fixed order, and empty fields still
                // send their key with an empty value. For example, if only make "X" is picked, the
                // string starts "&car_make=X&car_model=&fueltype=&price_min=" and every later key
                // follows with nothing after it. The leading "&" lets the receiver append this
                // string to a URL that already has parameters.
                String searchdata = "&car_make=" + text_cmake + "&car_model=" + text_cmmodel + "&fueltype=" + text_fuel + "&" +
                        "price_min=" + text_pricemin + "&" + "price_max=" + text_pricemax + "&" + "km_min=" + text_kmmin + "&" +
                        "km_max=" + text_kmmax + "&" + "transmission=" + text_tranmis + "&" + "color=" + text_color + "&" +
                        "insurance=" + text_insurance + "&" + "body=" + text_body + "&" + "vehicle=" + text_vehicle + "&" +
                        "regtype=" + text_regtype + "&" + "attach=" + text_attach + "&" + "toilet=" + text_toilet + "&" +
                        "furnished=" + text_furnished + "&" + "park=" + text_park + "&" + "lift=" + text_lift + "&" +
                        "total_area=" + text_totalarea + "&" + "area_unit=" + text_arearunit + "&facing=" + text_facing +
                        "&postedby=" + text_postedby + "&Mobileno=" + text_mobile + "&" + "activation_date=";

                // An empty posted date is sent as the literal "nil" instead of an empty value, so
                // activation_date is never left blank, unlike every other key in the string.
                if(text_postdate.isEmpty()) {
                    searchdata = searchdata + "nil";
                } else {
                    searchdata = searchdata + text_postdate;
                }

                // The whole query travels as one string extra, "search_data", and the next
                // activity decides how to use it.
                Intent intent = new Intent(getContext(), Trasfering_Fragment_advSearch_data.class);
                intent.putExtra("search_data", searchdata);
                startActivity(intent);

            }
        };

        // Only this button gets the submit listener. The btn_submit1 reference found near the top
        // of the method is never used.
        Button btn_submit = rootView.findViewById(R.id.btn_submit1);
        btn_submit.setOnClickListener(submit);

        // Arrays.asList returns a fixed-size view of the resource array, so its entries are copied
        // into the growable items15 instead of being used directly. Every array-backed list below
        // follows the same pattern.
        List<String> arrayList_postedby = Arrays.asList(getResources().getStringArray(R.array.postedby));
        items15.addAll(arrayList_postedby);

        View.OnClickListener postedby = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the field only shows the dialog. The text changes later, through the
                // item listener bound below.
                spinnerDialog15.showSpinerDialog();
            }
        };

        select_postedby.setOnClickListener(postedby);

        // The dialog gets items15 as its options and can be cancelled with no pick, which leaves
        // the field unchanged. setShowKeyboard(false) stops the keyboard from opening when the
        // dialog appears.
        spinnerDialog15 = new SpinnerDialog(getActivity(), items15, "Select or Search Reg Type");
        spinnerDialog15.setCancellable(true);
        spinnerDialog15.setShowKeyboard(false);

        // A pick is written into the field first, then the field is restyled in bold black. If the
        // pick is "Clear All", compared ignoring case, the text is emptied again, but the bold
        // black style stays in place.
        spinnerDialog15.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_postedby.setText(item);
                select_postedby.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_postedby.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_postedby.setText("");
                }
            }
        });

        // The facing field follows the same pattern: the facing array fills items20, and
        // spinnerDialog20 shows those options.
        List<String> arrayList_facing = Arrays.asList(getResources().getStringArray(R.array.facing));
        items20.addAll(arrayList_facing);

        View.OnClickListener facing1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog20.showSpinerDialog();
            }
        };

        facing.setOnClickListener(facing1);

        // A cancelled dialog leaves facing as it was, so a value picked earlier is still what
        // submit sends.
        spinnerDialog20 = new SpinnerDialog(getActivity(), items20, "Select facing");
        spinnerDialog20.setCancellable(true);
        spinnerDialog20.setShowKeyboard(false);

        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                facing.setText(item);
                facing.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                facing.setTypeface(normtype);
                // After "Clear All", facing becomes empty, which makes submit send "&facing=" with
                // no value.
                if (item.equalsIgnoreCase("Clear All")) {
                    facing.setText("");
                }
            }
        });


        // area_unit takes its options from the fueltype array, through items19.
        List<String> arrayList_area_unit = Arrays.asList(getResources().getStringArray(R.array.fueltype));
        items19.addAll(arrayList_area_unit);
        // remove(Object) deletes only the first exact, case-sensitive match, so an "Any Area Unit"
        // entry never appears in this dialog. If the array has no such entry, the call does
        // nothing.
        items19.remove("Any Area Unit");

        View.OnClickListener area = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog19.showSpinerDialog();
            }
        };

        // area_unit picks go into the "area_unit" key on submit.
        area_unit.setOnClickListener(area);

        spinnerDialog19 = new SpinnerDialog(getActivity(), items19, "Select or Search Area Unit");
        spinnerDialog19.setCancellable(true);
        spinnerDialog19.setShowKeyboard(false);

        spinnerDialog19.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                area_unit.setText(item);
                area_unit.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                area_unit.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    area_unit.setText("");
                }
            }
        });

        // attach takes its options from the tramsmission array, through items9, and feeds the
        // "attach" key.
        List<String> arrayList_attach = Arrays.asList(getResources().getStringArray(R.array.tramsmission));
        items9.addAll(arrayList_attach);

        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog9.showSpinerDialog();
            }
        });

        spinnerDialog9 = new SpinnerDialog(getActivity(), items9, "Select Attached");
        spinnerDialog9.setCancellable(true);
        spinnerDialog9.setShowKeyboard(false);

        spinnerDialog9.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                attach.setText(item);
                attach.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                attach.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    attach.setText("");
                }
            }
        });

        // toilet takes its options from the color array, through items14, and feeds the "toilet"
        // key.
        List<String> arrayList_toilet = Arrays.asList(getResources().getStringArray(R.array.color));
        items14.addAll(arrayList_toilet);

        View.OnClickListener toilett = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog14.showSpinerDialog();
            }
        };

        toilet.setOnClickListener(toilett);

        // The title is only the dialog's heading text. It has no effect on which list is shown or
        // where the pick is written.
        spinnerDialog14 = new SpinnerDialog(getActivity(), items14, "Select Western");
        spinnerDialog14.setCancellable(true);
        spinnerDialog14.setShowKeyboard(false);

        spinnerDialog14.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                toilet.setText(item);
                toilet.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                toilet.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    toilet.setText("");
                }
            }
        });

        // lift takes its options from the lift array, through items18, and feeds the "lift" key.
        List<String> arrayList_lift = Arrays.asList(getResources().getStringArray(R.array.lift));
        items18.addAll(arrayList_lift);

        View.OnClickListener lif = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog18.showSpinerDialog();
            }
        };

        lift.setOnClickListener(lif);

        spinnerDialog18 = new SpinnerDialog(getActivity(), items18, "Select Lift");
        spinnerDialog18.setCancellable(true);
        spinnerDialog18.setShowKeyboard(false);

        spinnerDialog18.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                lift.setText(item);
                lift.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                lift.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    lift.setText("");
                }
            }
        });

        // furnished takes its options from the furnished array, through items16, and feeds the
        // "furnished" key.
        List<String> arrayList_furnished = Arrays.asList(getResources().getStringArray(R.array.furnished));
        items16.addAll(arrayList_furnished);

        View.OnClickListener furnished1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog16.showSpinerDialog();
            }
        };

        furnished.setOnClickListener(furnished1);

        spinnerDialog16 = new SpinnerDialog(getActivity(), items16, "Select furnished");
        spinnerDialog16.setCancellable(true);
        spinnerDialog16.setShowKeyboard(false);

        spinnerDialog16.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                furnished.setText(item);
                furnished.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                furnished.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    furnished.setText("");
                }
            }
        });

        // park takes its options from the car_park array, through items17, and feeds the "park"
        // key.
        List<String> arrayList_park = Arrays.asList(getResources().getStringArray(R.array.car_park));
        items17.addAll(arrayList_park);

        View.OnClickListener parkk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog17.showSpinerDialog();
            }
        };

        park.setOnClickListener(parkk);

        // This dialog shares its heading with spinnerDialog14. Only its list, items17, and its
        // target field, park, set it apart.
        spinnerDialog17 = new SpinnerDialog(getActivity(), items17, "Select Western");
        spinnerDialog17.setCancellable(true);
        spinnerDialog17.setShowKeyboard(false);

        spinnerDialog17.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                park.setText(item);
                park.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                park.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    park.setText("");
                }
            }
        });

        // select_regtype takes its options from the bodytype array, through items13, and feeds the
        // "regtype" key.
        List<String> arrayList_regtype = Arrays.asList(getResources().getStringArray(R.array.bodytype));
        items13.addAll(arrayList_regtype);

        View.OnClickListener regType = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog13.showSpinerDialog();
            }
        };

        select_regtype.setOnClickListener(regType);

        spinnerDialog13 = new SpinnerDialog(getActivity(), items13, "Select or Search Reg State");
        spinnerDialog13.setCancellable(true);
        spinnerDialog13.setShowKeyboard(false);

        spinnerDialog13.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_regtype.setText(item);
                select_regtype.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_regtype.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_regtype.setText("");
                }
            }
        });

        // select_vehicle takes its options from the vehicle array, through items12, and feeds the
        // "vehicle" key.
        List<String> arrayList_vehicle_type = Arrays.asList(getResources().getStringArray(R.array.vehicle));
        items12.addAll(arrayList_vehicle_type);

        select_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog12.showSpinerDialog();
            }
        });

        spinnerDialog12 = new SpinnerDialog(getActivity(), items12, "Select or Search Vehicle Type");
        spinnerDialog12.setCancellable(true);
        spinnerDialog12.setShowKeyboard(false);

        spinnerDialog12.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_vehicle.setText(item);
                select_vehicle.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_vehicle.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_vehicle.setText("");
                }
            }
        });

        // select_body takes its options from the RegType array, through items11, and feeds the
        // "body" key.
        List<String> arrayList_body = Arrays.asList(getResources().getStringArray(R.array.RegType));
        items11.addAll(arrayList_body);

        select_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog11.showSpinerDialog();
            }
        });

        spinnerDialog11 = new SpinnerDialog(getActivity(), items11, "Select or Search Body Type");
        spinnerDialog11.setCancellable(true);
        spinnerDialog11.setShowKeyboard(false);

        spinnerDialog11.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_body.setText(item);
                select_body.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_body.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_body.setText("");
                }
            }
        });

        // select_insurance takes its options from the insurance array, through items10, and feeds
        // the "insurance" key.
        List<String> arrayList_insurance = Arrays.asList(getResources().getStringArray(R.array.insurance));
        items10.addAll(arrayList_insurance);

        select_insurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog10.showSpinerDialog();
            }
        });

        spinnerDialog10 = new SpinnerDialog(getActivity(), items10, "Select or Search Insurance");
        spinnerDialog10.setCancellable(true);
        spinnerDialog10.setShowKeyboard(false);

        spinnerDialog10.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_insurance.setText(item);
                select_insurance.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_insurance.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_insurance.setText("");
                }
            }
        });

        // select_color takes its options from the prop_age array, through items8, and feeds the
        // "color" key.
        List<String> arrayList_color = Arrays.asList(getResources().getStringArray(R.array.prop_age));
        items8.addAll(arrayList_color);

        select_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog8.showSpinerDialog();
            }
        });

        spinnerDialog8 = new SpinnerDialog(getActivity(), items8, "Select or Search Transmission");
        spinnerDialog8.setCancellable(true);
        spinnerDialog8.setShowKeyboard(false);

        spinnerDialog8.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_color.setText(item);
                select_color.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_color.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_color.setText("");
                }
            }
        });

        // select_tranmission takes its options from the Year array, through items7, and feeds the
        // "transmission" key.
        List<String> arrayList_tranmission = Arrays.asList(getResources().getStringArray(R.array.Year));
        items7.addAll(arrayList_tranmission);

        select_tranmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog7.showSpinerDialog();
            }
        });

        spinnerDialog7 = new SpinnerDialog(getActivity(), items7, "Select or Search Ownership");
        spinnerDialog7.setCancellable(true);
        spinnerDialog7.setShowKeyboard(false);

        spinnerDialog7.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_tranmission.setText(item);
                select_tranmission.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_tranmission.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_tranmission.setText("");
                }
            }
        });

        // Car make is the first field in a chain: its pick decides which models the model dialog
        // can offer.
        View.OnClickListener carmake = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        };

        select_car_make.setOnClickListener(carmake);

        // This only enqueues the request. Makes are appended to items later, on the main thread,
        // when the response arrives, so any make that arrives after the dialog is opened shows up
        // in the list only from that point.
        getcarmake();

        items.addAll(items);
        Collections.sort(items);

        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Car Make");
        spinnerDialog.setCancellable(true);
        spinnerDialog.setShowKeyboard(false);

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // This listener has no "Clear All" branch, so every pick, whatever it is, becomes
                // the make and triggers a model fetch.
                select_car_make.setText(item);
                select_car_make.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_make.setTypeface(normtype);
                // The old model text and the old model list are cleared before the new request.
                // Without this, models of the previously chosen make would stay selectable next to
                // those of the new make.
                select_car_model.setText("");
                items1.removeAll(items1);
                // The make text is sent as the request argument, and items1 fills when the
                // response arrives. Until then the model dialog shows an empty list.
                getcar_mode(item);
            }
        });

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });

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

        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog1.showSpinerDialog();
            }
        });

        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Car Model");
        spinnerDialog1.setCancellable(true);
        spinnerDialog1.setShowKeyboard(false);

        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A model pick is shown in bold black, and "Clear All" empties the field, so
                // submit sends an empty car_model.
                select_car_model.setText(item);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });

        // select_car_fuel takes its options from the negotiation array, through items2, and feeds
        // the "fueltype" key.
        List<String> arrayList_Negotiable = Arrays.asList(getResources().getStringArray(R.array.negotiation));
        items2.addAll(arrayList_Negotiable);

        View.OnClickListener fuel_type = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog2.showSpinerDialog();
            }
        };

        select_car_fuel.setOnClickListener(fuel_type);

        spinnerDialog2 = new SpinnerDialog(getActivity(), items2, "Select or Search Fuel Type");
        spinnerDialog2.setCancellable(true);
        spinnerDialog2.setShowKeyboard(false);

        spinnerDialog2.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_fuel.setText(item);
                select_car_fuel.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_fuel.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_fuel.setText("");
                }
            }
        });

        View.OnClickListener pricemin = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog3.showSpinerDialog();
            }
        };

        select_pricemin.setOnClickListener(pricemin);

        // This list is final because the min price listener uses it to turn the picked text back
        // into its position with indexOf.
        final List<String> arrayList_Price_min = Arrays.asList(getResources().getStringArray(R.array.min));
        items3.addAll(arrayList_Price_min);

        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);
        spinnerDialog3.setShowKeyboard(false);

        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is cleared on every pick, including "Clear All", so max price options
                // never pile up across picks. After "Clear All" the max list stays empty until a
                // real min price is chosen.
                items4.clear();
                // The field is read back inside the switch, so the index lookup uses the text just
                // written here rather than the item argument. The two are the same unless "Clear
                // All" emptied the field, and that case never reaches the switch.
                select_pricemin.setText(item);
                select_pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {

                    // The max price choices depend on the chosen min price
                    switch (arrayList_Price_min.indexOf(select_pricemin.getText().toString())) {
                        // indexOf returns the first exact match, or -1. Index 2, for example,
                        // loads the max2 array into items4. A value that is not found, or any
                        // index above 19, matches no case and leaves items4 empty, so the max
                        // dialog then has no options.
                        case 0: {
                            List<String> arrayList_max = Arrays.asList(getResources().getStringArray(R.array.max0));
                            items4.addAll(arrayList_max);
                        }
                        break;
                        case 1: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max1));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 2: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max2));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 3: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max3));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 4: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max4));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 5: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max5));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 6: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max6));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 7: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max7));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 8: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max8));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 9: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max9));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 10: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max10));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 11: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max11));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 12: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max12));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 13: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max13));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 14: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max14));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 15: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max15));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 16: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max16));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 17: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max17));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 18: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max18));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                        case 19: {
                            List<String> arrayList_max1 = Arrays.asList(getResources().getStringArray(R.array.max19));
                            items4.addAll(arrayList_max1);
                        }
                        break;
                    }
                }
            }

        });

        // Max price options depend entirely on items4, so a user who opens this before picking a
        // min price sees an empty list.
        View.OnClickListener maxprice = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        };

        select_pricemax.setOnClickListener(maxprice);

        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The max price pick is not checked against the min price here. Only the list
                // chosen by the min price limits what can be picked.
                select_pricemax.setText(item);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });

        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog4.showSpinerDialog();
            }
        });

        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);
        spinnerDialog4.setShowKeyboard(false);

        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(normtype);
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });

        // States are fetched with getid and appended to items5 when the response arrives, in the
        // order the server returns them.
        updatestae();
        items5.addAll(items5);
        Collections.sort(items5);

        // The state dialog writes its pick into select_km_min, which submit sends under the
        // "km_min" key.
        spinnerDialog5 = new SpinnerDialog(getActivity(), items5, "Select or Search State");
        spinnerDialog5.setCancellable(true);
        spinnerDialog5.setShowKeyboard(false);

        spinnerDialog5.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Unlike the other fields, this pick has no "Clear All" branch, so every pick is
                // kept as the state and also starts a city lookup.
                select_km_min.setText(item);
                // setError(null) removes any error marker left on the field, so a fresh pick does
                // not keep showing an earlier warning.
                select_km_min.setError(null);
                select_km_min.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_min.setTypeface(normtype);
                // items6 is emptied before updatecity appends the new state's cities, so cities of
                // the previously chosen state cannot be picked afterwards.
                items6.clear();
                updatecity(item);
            }
        });

        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog5.showSpinerDialog();
            }
        });

        Collections.sort(items6);
        // The city dialog is built once over items6, and updatecity refills that list on each
        // state pick.
        spinnerDialog6 = new SpinnerDialog(getActivity(), items6, "Select or Search city");
        spinnerDialog6.setCancellable(true);
        spinnerDialog6.setShowKeyboard(false);

        spinnerDialog6.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The city pick goes into select_km_max and is sent under "km_max". A new state
                // pick does not clear this text, so an older city can remain until another city is
                // picked.
                select_km_max.setText(item);
                select_km_max.setTextColor(getResources().getColor(R.color.black));
                Typeface normtype = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_km_max.setTypeface(normtype);
            }
        });

        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog6.showSpinerDialog();
            }
        });

        return rootView;
    }

    /**
     * Builds a Retrofit client for Constant.SERVER_URL with Gson conversion and asks
     * updateselectstate for the states matching getid. The call is asynchronous, and its callbacks
     * run on the Android main thread, which is why they may touch items5 and show toasts directly.
     */
    private void updatestae() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api postservice = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = postservice.updateselectstate(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> details_pojos = response.body();
                // A missing body, such as from an error status, is sent through onFailure with an
                // HttpException built from the response, so error statuses and network failures
                // end in the same toast.
                if (details_pojos == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only getState_name is kept from each record. Duplicate names are added as many
                // times as they appear.
                for (int i = 0; i < details_pojos.size(); i++) {
                    items5.add(details_pojos.get(i).getState_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The toast shows the throwable's toString, for example the exception class plus
                // its message. It uses the application context from FacebookSdk, not this
                // fragment's activity.
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a blocking progress dialog, then requests the cities of the given state. Every exit
     * path of the callback dismisses the dialog: success dismisses it directly, and a null body
     * goes through onFailure, which dismisses it as well.
     */
    private void updatecity(String item) {
        progressBar = new ProgressDialog(getActivity());
        // setCancelable(false) stops the back key from closing the dialog, so the user waits until
        // the city response or a failure comes back.
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The progress value and maximum do not matter for a spinner-style dialog, which shows no
        // percentage.
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api postservice = retrofit.create(Api.class);
        // The state text chosen in the dialog is the request argument, passed as is.
        Call<List<Details_Pojo>> call = postservice.carcity(item);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> details_pojos = response.body();
                if (details_pojos == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Dismissing before the loop lets the screen respond again even if the list is
                // long. Cities are then appended to items6 with getCity_name.
                progressBar.dismiss();
                for (int i = 0; i < details_pojos.size(); i++) {
                    items6.add(details_pojos.get(i).getCity_name());
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
                // Dismissing after the toast keeps the screen from staying blocked when the lookup
                // fails or the body is null.
                progressBar.dismiss();
            }
        });
    }


    /**
     * Requests the models of one make through carmodel and appends each record's getType value to
     * items1. It relies on the caller to have emptied items1 first, as the make listener does,
     * because nothing here clears the list.
     */
    private void getcar_mode(String item) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api postservice = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = postservice.carmodel(item);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> details_pojos = response.body();
                if (details_pojos == null) {
                    // A null body takes the same failure path as in the other helpers: it shows a
                    // toast, and items1 stays empty.
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (int i = 0; i < details_pojos.size(); i++) {
                    items1.add(details_pojos.get(i).getType());
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests car makes with getid and appends each record's getMode value to items. It runs once
     * per onCreateView, so recreating the view issues the request again.
     */
    private void getcarmake() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api postservice = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = postservice.carmake(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {

                List<Details_Pojo> details_pojos = response.body();
                if (details_pojos == null) {
                    // On failure, items keeps whatever it held before, which is nothing on first
                    // creation, so the make dialog opens empty.
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (int i = 0; i < details_pojos.size(); i++) {
                    items.add(details_pojos.get(i).getMode());
                }

            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes over the back key while this fragment is showing. A listener can only be set once the
     * view exists, which is why this is done in onResume and not in the constructor.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and hold focus, or key events go to another view and this
        // listener never sees the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up is handled, so one press starts MainActivity once rather than once
                // for the down event and again for the up event.
                if(event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // MainActivity receives "trans" = "search", which the home button does not
                        // send.
                        intent.putExtra("trans", "search");
                        startActivity(intent);
                        // Returning true consumes the back press, so the default back handling
                        // does not also run.
                        return true;
                    }
                }
                // Every other key, and the back key's down event, returns false so normal handling
                // continues.
                return false;
            }
        });
    }

}
