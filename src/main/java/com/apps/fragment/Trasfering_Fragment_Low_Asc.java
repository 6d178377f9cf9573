/*
 * Shows the old-to-new property list by adding a Recycle_MainActivity_Low_Asc fragment into the
 * shared transfering layout. The fragment is added on a fresh start when the "trans" extra
 * matches. Back arrow and system back both just finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_Low_Asc;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Low_Asc extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Old to New Property");

        back_arrow = findViewById(R.id.back_arrow);

        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });

        // The extra checked is "Trasfering_Fragment_Low_high", ignoring case, the same key several
        // sibling screens expect. After recreation the FragmentManager restores the fragment, so
        // adding only when savedInstanceState is null prevents a duplicate.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_Low_Asc selectedFragment = new Recycle_MainActivity_Low_Asc();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // Kept off the back stack, so a single back press leaves the screen.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
