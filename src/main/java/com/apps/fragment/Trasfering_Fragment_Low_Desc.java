/*
 * Shows the new-to-old property list by placing a Recycle_MainActivity_Low_Desc fragment in the
 * shared transfering layout. The fragment is added on a fresh start when the "trans" extra
 * matches. The back arrow and system back key both finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_Low_Desc;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Low_Desc extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("New to Old Property");


        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });

        // The expected key is "Trasfering_Fragment_Low_high", ignoring case, shared with the other
        // sort screens. The savedInstanceState guard avoids adding a second fragment on top of the
        // one the FragmentManager restores after recreation.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_Low_Desc selectedFragment = new Recycle_MainActivity_Low_Desc();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The transaction is not added to the back stack, so back closes the whole activity.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
