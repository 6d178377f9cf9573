/*
 * Shows the simple search form and turns the user's picks into navigation to other screens. Pick
 * lists come from the server through Retrofit calls, and their callbacks append into the ArrayList
 * fields that the searchable SpinnerDialogs were built on. Some picks trigger follow-up fetches:
 * choosing a make clears the model list and requests models for that make, and choosing a state
 * clears the city list and requests its cities. Max price choices are rebuilt locally from
 * string-array resources whenever a min price is picked. Submit reads the text of the form views,
 * the id search and advanced buttons start their own activities, and back returns to MainActivity.
 */
package com.apps.search;

import Cars.MainActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.fragment.Trasfering_Fragment_Search_data;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_adv_search;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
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

public class Search extends Fragment {

    private static final String TAG = Search.class.getSimpleName();

    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Holds the text of the id field, read fresh on each tap of the search icon.
     */
    String get_pmid;
    /**
     * getid is sent as the argument of both the car make request and the state request, read when
     * onCreateView calls them.
     */
    String getid, check_id;
    List<String> carmodel;
    /**
     * Progress dialog for the city request; a new one is created on each updatecity call and
     * dismissed by that call's callback.
     */
    ProgressDialog progressBar;


    // Searchable Spinner
    SpinnerDialog spinnerDialog;
    SpinnerDialog spinnerDialog1;
    SpinnerDialog spinnerDialog2;
    /**
     * items receives car makes from getcarmake and backs spinnerDialog; items1 receives models
     * from getcar_mode and backs spinnerDialog1.
     */
    ArrayList<String> items = new ArrayList<>();
    ArrayList<String> items1 = new ArrayList<>();
    ArrayList<String> items2 = new ArrayList<>();
    SpinnerDialog spinnerDialog3;
    SpinnerDialog spinnerDialog4;
    /**
     * items3 holds the min price entries from R.array.min; items4 holds the max price entries for
     * the chosen min and backs spinnerDialog4.
     */
    ArrayList<String> items3 = new ArrayList<>();
    ArrayList<String> items4 = new ArrayList<>();
    SpinnerDialog spinnerDialog5;
    SpinnerDialog spinnerDialog6;
    ArrayList<String> items5 = new ArrayList<>();
    ArrayList<String> items6 = new ArrayList<>();
    SpinnerDialog spinnerDialog7;
    ArrayList<String> items7 = new ArrayList<>();
    SpinnerDialog spinnerDialog8;
    ArrayList<String> items8 = new ArrayList<>();
    SpinnerDialog spinnerDialog9;
    ArrayList<String> items9 = new ArrayList<>();
    SpinnerDialog spinnerDialog10;
    ArrayList<String> items10 = new ArrayList<>();
    SpinnerDialog spinnerDialog11;
    ArrayList<String> items11 = new ArrayList<>();
    SpinnerDialog spinnerDialog12;
    ArrayList<String> items12 = new ArrayList<>();
    SpinnerDialog spinnerDialog13;
    ArrayList<String> items13 = new ArrayList<>();
    SpinnerDialog spinnerDialog14;
    ArrayList<String> items14 = new ArrayList<>();
    SpinnerDialog spinnerDialog15;
    ArrayList<String> items15 = new ArrayList<>();
    SpinnerDialog spinnerDialog16;
    ArrayList<String> items16 = new ArrayList<>();
    SpinnerDialog spinnerDialog17;
    SpinnerDialog spinnerDialog18;
    SpinnerDialog spinnerDialog20;
    /**
     * items23 collects city names for the chosen state and backs spinnerDialog23.
     */
    ArrayList<String> items23 = new ArrayList<>();
    SpinnerDialog spinnerDialog23;
    /**
     * items21 collects state names from updatestae and backs spinnerDialog20.
     */
    ArrayList<String> items21 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.simplesearch1, container, false);

        TextView select_car_make = view.findViewById(R.id.select_car_make);
        TextView search_pmid = view.findViewById(R.id.search_pmid);
        TextView select_car_model = view.findViewById(R.id.select_car_model);
        TextView select_car_fuel = view.findViewById(R.id.select_car_fuel);
        TextView select_pricemin = view.findViewById(R.id.select_pricemin);
        TextView select_pricemax = view.findViewById(R.id.select_pricemax);
        TextView select_km_min = view.findViewById(R.id.select_km_min);
        TextView select_km_max = view.findViewById(R.id.select_km_max);
        ImageView search_ppcid = view.findViewById(R.id.Search_ppcid);
        Button btn_advance = view.findViewById(R.id.btn_advance);
        Button btn_submit = view.findViewById(R.id.btn_submit);

        search_ppcid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so the current field content is used; an empty
                // string stops with a toast and no activity starts.
                get_pmid = search_pmid.getText().toString();
                if (get_pmid.isEmpty()) {
                    Toast.makeText(getActivity(), getString(R.string.ppc_id), Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Search_id.class);
                    // Trasfering_Fragment_Search_id receives the id exactly as typed, under the
                    // key pucid.
                    i.putExtra("pucid", get_pmid);
                    startActivity(i);
                }
            }
        });

        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), Trasfering_Fragment_adv_search.class);
                // The trans extra carries adv_search to the advanced search activity.
                i.putExtra("trans", "adv_search");
                startActivity(i);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p_make = select_car_make.getText().toString();
                String p_model = select_car_model.getText().toString();
                String p_pmin = select_pricemin.getText().toString();
                String p_pmax = select_pricemax.getText().toString();
                String p_kmmin = select_km_min.getText().toString();
                String p_kmmax = select_km_max.getText().toString();
                // Each pick becomes a key=value pair with a leading ampersand, so the joined
                // string can be appended to a query that already has parameters. Empty views still
                // add their key with no value: with only make X chosen, pass_val is
                // &car_make=X&car_model=&price_min=&price_max=&km_min=&km_max=.
                String car_make = "&car_make=" + p_make;
                String car_model = "&car_model=" + p_model;
                String pricemin = "&price_min=" + p_pmin;
                String pricemax = "&price_max=" + p_pmax;
                // km_min and km_max take the text of select_km_min and select_km_max, which the
                // state and city pickers below write to.
                String kmmin = "&km_min=" + p_kmmin;
                String kmmax = "&km_max=" + p_kmmax;
                String pass_val = car_make + car_model + pricemin + pricemax + kmmin + kmmax;

                Intent i = new Intent(getContext(), Trasfering_Fragment_Search_data.class);
                // The whole string is handed to Trasfering_Fragment_Search_data under search_data.
                i.putExtra("search_data", pass_val);
                startActivity(i);
            }
        });

        select_car_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spinnerDialog is assigned further down in onCreateView, which finishes before
                // any tap can reach this listener.
                spinnerDialog.showSpinerDialog();
            }
        });

        // Enqueues the make request; its callback appends each make into items, the same list
        // object spinnerDialog is built on below.
        getcarmake();
        items.addAll(items);

        Collections.sort(items);

        //[initialize searchable spinner] ----------------
        spinnerDialog = new SpinnerDialog(getActivity(), items, "Select or Search Property Mode");// With No Animation
        spinnerDialog.setCancellable(true);// for cancellable
        spinnerDialog.setShowKeyboard(false);// don't open keyboard by default
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Choosing a make resets the model text, because a model picked under the previous
                // make would no longer belong to it.
                select_car_make.setText(item);
                select_car_model.setText("");
                // A picked value switches the view to black bold text, the same styling the other
                // pickers below apply.
                select_car_make.setTextColor(getResources().getColor(R.color.black));
                Typeface tp = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_make.setTypeface(tp);
                // removeAll on itself empties items1 before getcar_mode appends the new make's
                // models, so models from different makes are not mixed.
                items1.removeAll(items1);
                getcar_mode(item);
            }
        });
        //[initialize searchable spinner end] --------------

        //[select model] ----------------
        select_car_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog1.showSpinerDialog();
            }
        });
        // spinnerDialog1 is built on items1, the list that getcar_mode refills after each make
        // choice.
        spinnerDialog1 = new SpinnerDialog(getActivity(), items1, "Select or Search Property Model");
        spinnerDialog1.setCancellable(true);// for cancellable
        spinnerDialog1.setShowKeyboard(false);// don't open keyboard by default
        spinnerDialog1.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_car_model.setText(item);
                select_car_model.setTextColor(getResources().getColor(R.color.black));
                Typeface tp = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_car_model.setTypeface(tp);

                // Clear All is matched case-insensitively and leaves the model view empty instead
                // of showing that label; color and font are still changed first.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_car_model.setText("");
                }
            }
        });
        //[select model end] ----------------


        //[select min price] ----------------
        select_pricemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog3.showSpinerDialog();
            }
        });
        // min keeps the resource order, and the position of a chosen entry in it decides which max
        // array is offered later.
        String[] array1 = getResources().getStringArray(R.array.min);
        List<String> min = Arrays.asList(array1);
        items3.addAll(min);
        spinnerDialog3 = new SpinnerDialog(getActivity(), items3, "Select or Search Min Price");
        spinnerDialog3.setCancellable(true);// for cancellable
        spinnerDialog3.setShowKeyboard(false);
        spinnerDialog3.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // items4 is emptied first so max choices from an earlier min never remain; if no
                // case below matches, it stays empty.
                items4.clear();
                select_pricemin.setText(item);
                // A new min discards the earlier max, since the list of allowed max values depends
                // on the min.
                select_pricemax.setText("");
                select_pricemin.setTextColor(getResources().getColor(R.color.black));
                Typeface tp = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemin.setTypeface(tp);
                // Clear All empties the min view, and with items4 already cleared the max picker
                // then has no entries.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemin.setText("");
                } else {

                    // the max price choices depend on the chosen min price
                    int minIndex = min.indexOf(select_pricemin.getText().toString());
                    Toast.makeText(getContext(), "" + minIndex, Toast.LENGTH_SHORT).show();
                    // The index is the chosen entry's position in R.array.min, so picking the
                    // third min entry gives 2 and loads R.array.max2. indexOf returns -1 for text
                    // not in that list, and any index without a case, such as -1 or 20, adds
                    // nothing.
                    switch (minIndex) {
                        case 0: {
                            // Every case has the same shape: read the array, wrap it with
                            // Arrays.asList and append it to items4; only the resource id differs.
                            String[] array1 = getResources().getStringArray(R.array.max0);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 1: {
                            String[] array1 = getResources().getStringArray(R.array.max1);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 2: {
                            String[] array1 = getResources().getStringArray(R.array.max2);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 3: {
                            String[] array1 = getResources().getStringArray(R.array.max3);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 4: {
                            String[] array1 = getResources().getStringArray(R.array.max4);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 5: {
                            String[] array1 = getResources().getStringArray(R.array.max5);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 6: {
                            String[] array1 = getResources().getStringArray(R.array.max6);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 7: {
                            String[] array1 = getResources().getStringArray(R.array.max7);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 8: {
                            String[] array1 = getResources().getStringArray(R.array.max8);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 9: {
                            String[] array1 = getResources().getStringArray(R.array.max9);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 10: {
                            String[] array1 = getResources().getStringArray(R.array.max10);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 11: {
                            String[] array1 = getResources().getStringArray(R.array.max11);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 12: {
                            String[] array1 = getResources().getStringArray(R.array.max12);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 13: {
                            String[] array1 = getResources().getStringArray(R.array.max13);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 14: {
                            String[] array1 = getResources().getStringArray(R.array.max14);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 15: {
                            String[] array1 = getResources().getStringArray(R.array.max15);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 16: {
                            String[] array1 = getResources().getStringArray(R.array.max16);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 17: {
                            String[] array1 = getResources().getStringArray(R.array.max17);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 18: {
                            String[] array1 = getResources().getStringArray(R.array.max18);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                        case 19: {
                            String[] array1 = getResources().getStringArray(R.array.max19);
                            List<String> max0 = Arrays.asList(array1);
                            items4.addAll(max0);
                            break;
                        }
                    }
                }
            }
        });

        //[select min price end] ----------------

        //[select max price] ----------------
        select_pricemax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog4.showSpinerDialog();
            }
        });
        // spinnerDialog4 is built on items4, which the min picker clears and refills, so its
        // choices follow the last min picked.
        spinnerDialog4 = new SpinnerDialog(getActivity(), items4, "Select or Search Max Price");
        spinnerDialog4.setCancellable(true);// for cancellable
        spinnerDialog4.setShowKeyboard(false);// don't open keyboard by default
        spinnerDialog4.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                select_pricemax.setText(item);
                select_pricemax.setTextColor(getResources().getColor(R.color.black));
                Typeface tp = ResourcesCompat.getFont(getContext(), R.font.robotobold);
                select_pricemax.setTypeface(tp);
                // Clear All empties the max view, which then sends price_max with no value on
                // submit.
                if (item.equalsIgnoreCase("Clear All")) {
                    select_pricemax.setText("");
                }
            }
        });
        //[select max price end] ----------------


        //[select state] ----------------
        updatestae();
        items21.addAll(items21);
        Collections.sort(items21);
        // spinnerDialog20 lists the states that updatestae collects into items21, from the request
        // enqueued just above.
        spinnerDialog20 = new SpinnerDialog(getActivity(), items21, "Select or Search State");
        spinnerDialog20.setCancellable(true);// for cancellable
        spinnerDialog20.setShowKeyboard(false);
        spinnerDialog20.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The chosen state is shown in select_km_min, and any error set on that view is
                // cleared.
                select_km_min.setText(item);
                select_km_min.setError(null);
                // Old cities are removed from items23 before updatecity appends those of the new
                // state.
                items23.removeAll(items23);
                updatecity(item);
            }
        });
        select_km_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog20.showSpinerDialog();
            }
        });
        Collections.sort(items23);
        //[select state end] ----------------

        //[select city] ----------------
        spinnerDialog23 = new SpinnerDialog(getActivity(), items23, "Select or Search city");
        spinnerDialog23.setCancellable(true);// for cancellable
        spinnerDialog23.setShowKeyboard(false);
        spinnerDialog23.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // A chosen city is only written to select_km_max; unlike the other pickers this
                // one changes no style and has no Clear All handling.
                select_km_max.setText(item);
            }
        });
        select_km_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerDialog23.showSpinerDialog();
            }
        });

        return view;
    }

    /**
     * Fetches the cities of one state and appends their names to items23 while a progress dialog
     * blocks the screen.
     */
    private void updatecity(String st_name) {
        progressBar = new ProgressDialog(getActivity());
        // setCancelable(false) keeps the user from dismissing the dialog, so it closes only from
        // the callback below, on either outcome.
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();

        // A new Retrofit instance is built for each request, pointing at Constant.SERVER_URL and
        // parsing JSON with Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        // carcity takes the state name exactly as picked in the dialog.
        Call<List<Details_Pojo>> call = service.carcity(st_name);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> list = response.body();
                // A null body, which Retrofit gives for non-success responses, is routed into
                // onFailure with an HttpException, so a single path shows the error and dismisses
                // the dialog.
                if (list == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The dialog is dismissed before the names are appended; an empty list still
                // dismisses it but adds nothing.
                progressBar.dismiss();
                for (int i = 0; i < list.size(); i++) {
                    items23.add(list.get(i).getCity_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // The toast takes its context from FacebookSdk rather than the fragment and shows
                // the throwable's string form.
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
                progressBar.dismiss();
            }
        });
    }


    /**
     * Same request pattern as updatecity without a progress dialog: the states returned for getid
     * are appended to items21.
     */
    private void updatestae() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.updateselectstate(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> list = response.body();
                if (list == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Names are appended, not replaced; items21 is not cleared in this method, so each
                // call adds to what the list already holds.
                for (int i = 0; i < list.size(); i++) {
                    items21.add(list.get(i).getState_name());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Requests the models of the given make and appends each entry's getType value to items1; the
     * make picker empties items1 before calling.
     */
    private void getcar_mode(String item) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.carmodel(item);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> list = response.body();
                if (list == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    items1.add(list.get(i).getType());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Requests the makes for getid and appends each entry's getMode value to items; a failure only
     * shows a toast and leaves the list as it was.
     */
    private void getcarmake() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api service = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = service.carmake(getid);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> list = response.body();
                if (list == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    items.add(list.get(i).getMode());
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable in touch mode and given focus because key events go to
        // the focused view; without this the listener below would not see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled, so one press acts once; it opens
                // MainActivity with trans=home and returns true to consume the event, while other
                // keys return false and go on to normal handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("trans", "home");
                    startActivity(i);
                    return true;
                }
                return false;
            }
        });
    }
}
