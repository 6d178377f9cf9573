/*
 * Shows a My_Property fragment inside the shared transfering layout, titled "My Car". The fragment
 * is added on a fresh start when the "trans" extra is "my_car". The key and fragment match
 * Trasfering_Fragment_Mycar, so only the title text differs. Back arrow and system back both
 * finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.My_Property;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Mycar_Expired extends AppCompatActivity {
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        back_arrow = findViewById(R.id.back_arrow);
        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("My Car");

        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });

        // The key is compared ignoring case. Skipping the add after recreation avoids a duplicate,
        // since the FragmentManager restores the earlier fragment.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("my_car")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            My_Property selectedFragment = new My_Property();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // Off the back stack, so one back press exits the screen.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
