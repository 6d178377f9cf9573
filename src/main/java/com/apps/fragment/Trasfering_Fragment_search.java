/*
 * Opens the Search fragment inside the shared transfering layout under a "Search Car" title; both
 * the back arrow and the Back key finish the activity.
 */
package com.apps.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.ppcpondy.R;
import com.apps.search.Search;

/**
 * Hosts the search form under a "Search Car" title; its callers send "search" or "Search".
 */
public class Trasfering_Fragment_search extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);

        top_title = findViewById(R.id.top_title);
        top_title.setText("Search Car");

        back_arrow = findViewById(R.id.back_arrow);

        Intent intent = getIntent();
        String id = intent.getStringExtra("trans");

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The comparison ignores case, so callers may send "search" or "Search". The fragment is
        // added only on first creation, because after a rotation the frame already holds the
        // restored one.
        if (savedInstanceState == null && id.equalsIgnoreCase("search")) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment = new Search();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            fragment.setArguments(bundle);
            transaction.add(R.id.frameLayout, fragment).commit();
        }
    }

    /**
     * Finishes directly, exactly as the arrow does, instead of letting Back pop any fragment back
     * stack first.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
