/*
 * Hosts the download-leads list by placing a Recycle_MainActivity_Download fragment into the
 * shared transfering layout, titled "Download_Leads". The fragment is added only when the "trans"
 * extra is "downloads" and the activity is not being recreated. Back arrow and system back both
 * finish the activity.
 */
package com.apps.fragment;

import Download_leads.Recycle_MainActivity_Download;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Downloads_leads extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Download_Leads");

        back_arrow = findViewById(R.id.back_arrow);

        String get_fragment = getIntent().getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });


        // The match ignores case, so "Downloads" also loads the list. Skipping the add when
        // savedInstanceState exists avoids a second copy, since the FragmentManager restores the
        // first.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("downloads")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_Download selectedFragment = new Recycle_MainActivity_Download();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The fragment gets a bundle whose "buyer_list" key holds the same string. The
            // transaction is not added to the back stack.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
