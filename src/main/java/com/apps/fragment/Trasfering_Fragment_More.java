/*
 * Hosts the "More" settings area, picking one of three settings fragments by the "trans" extra and
 * putting it in the shared transfering layout. "more" loads SettingFragment,
 * "settingfragment_owner" loads SettingFragment_seller and "settingfragment_buyer" loads
 * SettingFragment_buyer. The back arrow opens MainActivity before finishing, while the system back
 * key only finishes.
 */
package com.apps.fragment;

import Cars.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.ppcpondy.R;

public class Trasfering_Fragment_More extends AppCompatActivity {

    ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        TextView top_title = findViewById(R.id.top_title);
        top_title.setText("More");

        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        // The arrow starts MainActivity from the application context and then finishes this
        // screen. It therefore lands on a new MainActivity rather than on whatever launched this
        // one.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                finish();



            }
        });

        // The three branches form an else-if chain checked in order, so at most one fragment is
        // added. Each repeats the null savedInstanceState test, so nothing is added after
        // recreation, when the FragmentManager restores the existing fragment. A value matching
        // none of the keys leaves the frame empty.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("more")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            SettingFragment selectedFragment = new SettingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }
        else if (savedInstanceState == null && get_fragment.equalsIgnoreCase("settingfragment_owner")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            SettingFragment_seller selectedFragment = new SettingFragment_seller();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

        else if (savedInstanceState == null && get_fragment.equalsIgnoreCase("settingfragment_buyer")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            SettingFragment_buyer selectedFragment = new SettingFragment_buyer();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }




    }

    /**
     * Unlike the back arrow, system back does not start MainActivity; it returns to the previous
     * screen in the task.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
