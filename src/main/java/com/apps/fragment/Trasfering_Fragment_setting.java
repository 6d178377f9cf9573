/*
 * Hosts SettingFragment, the More menu, in the shared transfering layout under a "More" title,
 * with a back arrow that finishes the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.ppcpondy.R;

/**
 * Host activity that shows the More menu (SettingFragment) for the "settingfragment" key.
 */
public class Trasfering_Fragment_setting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        ((TextView) findViewById(R.id.top_title)).setText("More");
        ImageView back_arrow = findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // With the constant on the left, a missing "trans" extra gives false and the frame stays
        // empty; the menu is added only on first creation, since a rotation restores it.
        if (savedInstanceState == null && "settingfragment".equalsIgnoreCase(getIntent().getStringExtra("trans"))) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new SettingFragment()).commit();
        }
    }
}
