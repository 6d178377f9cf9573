/*
 * Shows Rental_Assitance_list for seller_sortlist.php under "Shortlisted Requirements", with a
 * back arrow that finishes the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.ppcpondy.R;
import com.apps.tenants.Rental_Assitance_list;
import com.apps.util.Constant;

/**
 * Host activity ("seller_sortlist") that shows the requirements this seller shortlisted or sent
 * interest to.
 */
public class Trasfering_Fragment_shortlist_seller extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        ((TextView) findViewById(R.id.top_title)).setText("Shortlisted Requirements");
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is added only on first creation and only for the "seller_sortlist" key that
        // SettingFragment_seller sends; the base URL is handed over ending at "?page=".
        if (savedInstanceState == null && getIntent().getStringExtra("trans").equalsIgnoreCase("seller_sortlist")) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, Rental_Assitance_list.of(Constant.SERVER_URL + "seller_sortlist.php?page=", true)).commit();
        }
    }
}
