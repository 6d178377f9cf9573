/*
 * Shows the property-with-image list by adding a Recycle_MainActivity_With_Image fragment into the
 * shared transfering layout. The fragment is added when the "trans" extra matches and the activity
 * is starting fresh. Back arrow and system back both finish the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.Recycle_MainActivity_With_Image;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Image extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Property With Image ");


        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });


        // The expected extra is "Trasfering_Fragment_Low_high", the same value the Low_high,
        // Low_Asc, Low_Desc and Not_Viewed screens check. Callers pass that string to open this
        // screen too. The savedInstanceState test avoids re-adding a fragment the FragmentManager
        // already restored.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Recycle_MainActivity_With_Image selectedFragment = new Recycle_MainActivity_With_Image();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // The transaction skips the back stack, so back closes the activity rather than
            // popping the fragment.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
