/*
 * Shows the price low-to-high list by adding a Recycle_MainActivity_Low fragment into the shared
 * transfering layout. The fragment is added when the "trans" extra is
 * "Trasfering_Fragment_Low_high" and the activity is starting fresh. Back arrow and system back
 * both finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_Low;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Low_high extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Price Low to High");


        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });


        // The comparison ignores case; any other extra leaves the container empty. Skipping the
        // add on recreation matters because the FragmentManager restores the earlier fragment, and
        // a second add would stack a duplicate.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_Low selectedFragment = new Recycle_MainActivity_Low();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The fragment is kept off the back stack, so back exits rather than popping it.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
