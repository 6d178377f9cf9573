/*
 * Hosts the upgrade-plan screen inside the shared transfering layout, titled "Upgrade Your Plan".
 * On a fresh start whose "trans" extra reads "upgrade", it places a Recycle_upgradeplan fragment
 * in the frameLayout container. The back arrow and the system back key both just finish the
 * activity.
 */
package com.apps.fragment;

import Subscription.Detail_image.Recycle_upgradeplan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.ppcpondy.R;

public class Transfering_Fragment_upgradeplan extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Upgrade Your Plan");


        back_arrow = findViewById(R.id.back_arrow);

        // The "trans" extra decides whether any content appears. Only "upgrade", matched ignoring
        // case, loads the fragment; any other value leaves the container empty.
        String get_fragment = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


        // After recreation, savedInstanceState is non-null and the FragmentManager restores the
        // fragment it already holds. Adding here only on a fresh start keeps a second copy from
        // stacking in the container.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("upgrade")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_upgradeplan selectedFragment = new Recycle_upgradeplan();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
