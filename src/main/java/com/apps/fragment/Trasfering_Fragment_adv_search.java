/*
 * Hosts the Search_Advance fragment under "Advance Search Car" in the shared transfering layout.
 * The fragment is added on every fresh start, and the "trans" extra does not gate it. Both the
 * back arrow and the system back button finish the activity.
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
import com.apps.search.Search_Advance;

public class Trasfering_Fragment_adv_search extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Advance Search Car");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent = getIntent();
        String id = intent.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });



        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        Fragment fragment = new Search_Advance();
        Bundle bundle = new Bundle();
        // Search_Advance receives the fixed marker "buyer_list" rather than any value from the
        // intent.
        bundle.putString("buyer_list", "buyer_list");
        fragment.setArguments(bundle);
        // Skipped on recreation because the FragmentManager already restores the fragment it held,
        // so a second add would duplicate it.
        if (savedInstanceState == null) {
            transaction.add(R.id.frameLayout,
                    fragment).commit();
        }





    }

    @Override
    public void onBackPressed() {


        finish();
    }
}
