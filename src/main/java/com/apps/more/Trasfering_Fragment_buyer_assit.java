/*
 * Shows Rental_Assitance_list for Config.DATA_buer under "My Requirements", with a back arrow that
 * finishes the activity.
 */
package com.apps.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Config;
import com.apps.ppcpondy.R;
import com.apps.tenants.Rental_Assitance_list;

/**
 * Host activity that shows this user's own requirements ("buyerassit") inside
 * R.layout.transfering.
 */
public class Trasfering_Fragment_buyer_assit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        ((TextView) findViewById(R.id.top_title)).setText("My Requirements");
        ((ImageView) findViewById(R.id.back_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Unlike the sibling hosts, this one reads no "trans" extra: the list is added whatever
        // key started it, and it passes false where Trasfering_Fragment_shortlist_seller passes
        // true.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout, Rental_Assitance_list.of(Config.DATA_buer, false)).commit();
    }
}
