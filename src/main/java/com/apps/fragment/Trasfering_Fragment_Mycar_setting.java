/*
 * Shows a My_Property_fragment inside the shared transfering layout, titled "My Car". The fragment
 * is added when the "trans" extra is "my_car_setting" and the activity is starting fresh. The back
 * arrow and the system back key both just finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.My_Property_fragment;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Mycar_setting extends AppCompatActivity {
    ImageView  back_arrow;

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

        // The key match ignores case, and any other value leaves the frame empty. The
        // savedInstanceState guard avoids adding a second fragment on top of the one the
        // FragmentManager restores after recreation.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("my_car_setting")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            My_Property_fragment selectedFragment = new My_Property_fragment();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The transaction is kept off the back stack, so back closes the activity.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
