/*
 * Shows the user's property list by adding a My_Property fragment into the shared transfering
 * layout, titled "My Property". The fragment is added on a fresh start when the "trans" extra is
 * "my_car". The back arrow and system back both finish the activity.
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

public class Trasfering_Fragment_Mycar extends AppCompatActivity {
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        back_arrow = findViewById(R.id.back_arrow);
        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("My Property");
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });

        // "my_car" is matched ignoring case. The null savedInstanceState test keeps a duplicate
        // fragment from being added over the one the FragmentManager restores after recreation.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("my_car")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            My_Property selectedFragment = new My_Property();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // Not placed on the back stack, so back closes the activity.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
