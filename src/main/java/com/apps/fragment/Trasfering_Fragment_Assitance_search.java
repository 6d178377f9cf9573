/*
 * Shows the property-assistance search screen by adding a Car_Assitance_search fragment into the
 * shared transfering layout. This happens when the "trans" extra equals
 * "Trasfering_Fragment_Assitance_search", ignoring case. The back arrow, the title text and the
 * system back key each finish the activity.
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
import com.apps.search.Car_Assitance_search;

public class Trasfering_Fragment_Assitance_search extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Property Assistance Search");
        back_arrow = findViewById(R.id.back_arrow);

        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Tapping the title closes the screen just as the back arrow does.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // The fragment is added only on a fresh start. After a configuration change the
        // FragmentManager brings back the existing fragment, and adding again would layer a
        // duplicate.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Assitance_search")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Car_Assitance_search selectedFragment = new Car_Assitance_search();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The fragment is kept off the back stack, so one back press closes the whole
            // activity.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
