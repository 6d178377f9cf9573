/*
 * Builds a form of 30 EditTexts from FIELDS, fills it from the first row edit_prop.php returns,
 * and on submit sends update_prop.php only the fields whose text differs from what was loaded. The
 * edits array, the loaded array and the click handler's values array all follow the index order of
 * FIELDS, and that order must also match the order of update_prop's parameters after id. The
 * Answer callbacks unwrap each Retrofit body. photos lists the rows from get_image.php through
 * CustomAdapter.
 */
package com.apps.addprop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import image.Arraylist;
import image.CustomAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Edits one listing (extra "id"): loads it (edit_prop.php), saves the fields the user changed
 * (update_prop.php) and lists its photos (get_image.php) to make one the front image or remove it.
 */
public class Edit_car2 extends AppCompatActivity {

    /** The form: each update_prop.php field, its label and the key edit_prop.php answers it under. */
    static final String[][] FIELDS = {
            {"add_car_make_s", "Make", "property_mode"}, {"add_car_model_s", "Model", "property_type"},
            {"add_fueltype_s", "Fuel", "sale_mode"}, {"add_regtype_s", "Reg State", "car_park"},
            {"add_year_s", "Year", "property_approved"}, {"add_carvariant_s", "Variant", "length"},
            {"add_carprice_s", "Price", "price"}, {"car_km_s", "Km", "property_age"},
            {"add_car_desc_s", "Description", "description"}, {"add_tranmission_s", "Transmission", "attached"},
            {"add_color_s", "Colour", "breadth"}, {"add_owner_s", "Owners", "bedroom"},
            {"add_insurance_s", "Insurance", "bank_loan"}, {"add_body_s", "Body", "total_area"},
            {"add_vehicle_s", "Vehicle", "ownership"}, {"names_s", "Name", "name"},
            {"mobile_s", "Mobile", "alt_mobile_number"}, {"edt_Purpose_email_s", "Email", "email"},
            {"edt_Purpose_postedby_s", "Posted By", "posted_by"}, {"amount", "Amount", "Rent_Amount"},
            {"fea", "Featured", "featured_plan"}, {"plan", "Plan", "plan_type"},
            {"edt_Purpose_city_s", "City", "city"}, {"edt_Purpose_pincode_s", "Pincode", "pincode"},
            {"edt_Purpose_area_s", "Area", "area"}, {"edt_Purpose_lat_s", "Latitude", "place_map_latitude"},
            {"edt_Purpose_lon_s", "Longitude", "place_map_longitude"}, {"edt_Purpose_address_s", "Address", "street"},
            {"edt_Purpose_landmark_s", "Landmark", "nagar"}, {"edt_car_insurance", "Insurance Expiry", "insurance_exp_date"}};

    /**
     * edits[i] is the box for FIELDS[i], added to the layout in that order.
     */
    EditText[] edits = new EditText[FIELDS.length];
    /**
     * loaded[i] holds the text edit_prop.php gave for FIELDS[i], or "" when the key was absent; it
     * stays null until that answer arrives.
     */
    String[] loaded = new String[FIELDS.length];
    RecyclerView recyclerView;
    String id;
    /**
     * Built once in onCreate and shared by the load, save and photo calls.
     */
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_car);
        setTitle("Edit Car");
        // The listing id for all three server calls; a missing extra leaves it null.
        id = getIntent().getStringExtra("id");
        LinearLayout layout = findViewById(R.id.layout);
        for (int i = 0; i < FIELDS.length; i++) {
            edits[i] = new EditText(this);
            edits[i].setHint(FIELDS[i][1]);
            layout.addView(edits[i]);
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Retrofit requires Constant.SERVER_URL to end with "/" to serve as a base URL.
        api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);

        api.editid(id).enqueue(new Answer() {
            @Override
            void on(List<Details_Pojo> rows) {
                // edit_prop.php is expected to return at least one row, and only the first is
                // read; Gson's toJsonTree leaves out null fields by default, so such a field reads
                // as null below.
                JsonObject car = new Gson().toJsonTree(rows.get(0)).getAsJsonObject();
                for (int i = 0; i < FIELDS.length; i++) {
                    JsonElement value = car.get(FIELDS[i][2]);
                    // Example: a stored price of 250000 comes back from getAsString as "250000";
                    // an absent key gives "".
                    loaded[i] = value == null ? "" : value.getAsString();
                    edits[i].setText(loaded[i]);
                }
            }
        });
        photos();

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchanged fields go as null, which Retrofit leaves out, so the server keeps them.
                String[] values = new String[FIELDS.length];
                for (int i = 0; i < FIELDS.length; i++) {
                    String text = edits[i].getText().toString();
                    // Example: loaded "Petrol" with text "Petrol" gives null and the field is left
                    // out, while "Diesel" is sent; if submit runs before edit_prop.php answers,
                    // loaded[i] is null and every field, blank ones too, is sent.
                    values[i] = text.equals(loaded[i]) ? null : text;
                }
                // Values go by position: values[0] is add_car_make_s and values[29] is
                // edt_car_insurance, so reordering FIELDS means reordering this call and
                // Api.update_prop too.
                api.update_prop(id, values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                        values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14],
                        values[15], values[16], values[17], values[18], values[19], values[20], values[21],
                        values[22], values[23], values[24], values[25], values[26], values[27], values[28],
                        values[29]).enqueue(new Answer() {
                    @Override
                    void on(List<Details_Pojo> rows) {
                        // Success is a status of "1" in the first row; any other value, or null,
                        // shows "Not updated" and keeps the screen open.
                        boolean ok = "1".equals(rows.get(0).getstatus());
                        Toast.makeText(getApplicationContext(), ok ? "Updated" : "Not updated", Toast.LENGTH_SHORT).show();
                        if (ok) {
                            finish();
                        }
                    }
                });
            }
        });
    }

    /** The listing's photos, each with its front-image and remove buttons. */
    void photos() {
        api.get_image(id).enqueue(new Answer() {
            @Override
            void on(List<Details_Pojo> rows) {
                ArrayList<Arraylist> images = new ArrayList<>();
                for (Details_Pojo row : rows) {
                    images.add(new Arraylist(row.getImage(), null, R.mipmap.ppc));
                }
                // A new adapter replaces the old one, so each call to photos redraws the whole
                // list.
                recyclerView.setAdapter(new CustomAdapter(Edit_car2.this, images));
            }
        });
    }

    /**
     * Turns Retrofit's two-method Callback into one method: on receives the body, which Retrofit
     * gives as null when the reply is not a success.
     */
    abstract static class Answer implements Callback<List<Details_Pojo>> {
        abstract void on(List<Details_Pojo> rows);

        @Override
        public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
            on(response.body());
        }

        /**
         * Network and conversion failures are dropped: the form keeps what it shows and no message
         * appears.
         */
        @Override
        public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
        }
    }
}
