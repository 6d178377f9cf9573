/*
 * Shows the favourites screen by putting a My_Favorite fragment into the shared transfering
 * layout, titled "Favourite". The fragment is added when the "trans" extra reads "fav" on a fresh
 * start. The back arrow and the system back key both close the activity.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.Homepage.My_Favorite;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Fav extends AppCompatActivity {
    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);
        top_title = findViewById(R.id.top_title);
        top_title.setText("Favourite");


        back_arrow = findViewById(R.id.back_arrow);
        String get_fragment = getIntent().getStringExtra("trans");
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();


            }
        });

        // The "fav" check ignores case; any other value leaves the frame empty. The
        // savedInstanceState test stops a duplicate fragment after recreation, because the
        // FragmentManager restores the earlier one.
        if (savedInstanceState == null && get_fragment.equalsIgnoreCase("fav")) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            My_Favorite selectedFragment = new My_Favorite();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            selectedFragment.setArguments(bundle);
            // Not added to the back stack, so back exits the whole screen.
            ft.add(R.id.frameLayout, selectedFragment).commit();

        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
