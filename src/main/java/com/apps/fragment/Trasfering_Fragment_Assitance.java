/*
 * Shows the property-assistance screen by putting a Car_Assitance fragment into the shared
 * transfering layout. This happens when the activity is launched with the "trans" extra
 * "Trasfering_Fragment_Assitance". Tapping the back arrow, tapping the title text or pressing the
 * system back key each closes the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.ppcpondy.R;
import com.apps.search.Car_Assitance;

public class Trasfering_Fragment_Assitance extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Property Assistance");


        back_arrow = findViewById(R.id.back_arrow);

        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // The title text works as a second close control, doing the same as the back arrow.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // The key is compared ignoring case. The savedInstanceState check adds the fragment only
        // on a fresh start, because after recreation the FragmentManager restores the earlier one
        // itself.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Assitance")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Car_Assitance selectedFragment = new Car_Assitance();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The transaction is not put on the back stack, so back leaves the activity instead of
            // removing just the fragment.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
