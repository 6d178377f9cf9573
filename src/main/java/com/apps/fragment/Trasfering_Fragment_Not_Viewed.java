/*
 * Shows the not-viewed property list by placing a Recycle_MainActivity_Not_Viewed fragment into
 * the shared transfering layout. The fragment is added on a fresh start when the "trans" extra
 * matches. The back arrow and system back both finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_Not_Viewed;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Not_Viewed extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Not Viewed Property");

        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });


        // The key checked is "Trasfering_Fragment_Low_high", ignoring case, the same string the
        // other sort and filter screens expect. Adding only when savedInstanceState is null
        // prevents a duplicate after the FragmentManager restores the first fragment.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_Not_Viewed selectedFragment = new Recycle_MainActivity_Not_Viewed();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // Not added to the back stack, so back exits the whole screen instead of removing the
            // fragment.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
