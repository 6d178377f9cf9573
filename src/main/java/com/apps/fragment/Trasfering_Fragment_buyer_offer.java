/*
 * Shows buyer offers by adding the Buyer__offer fragment to the shared transfering layout, but
 * only on a first start whose "trans" extra equals "buyer_offer", ignoring case. Any other value
 * leaves frameLayout empty under the title. The back arrow and the system back button both finish
 * the activity.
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

import com.apps.owners.Buyer__offer;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_buyer_offer extends AppCompatActivity {


    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Offers From Buyers");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent1 = getIntent();
        // Dereferenced below without a null check, so the launching intent must carry "trans".
        String id = intent1.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




        // Requiring a null savedInstanceState stops a second copy being added when the
        // FragmentManager restores the first after recreation.
        if (savedInstanceState == null && id.equalsIgnoreCase("buyer_offer")) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment = new Buyer__offer();
            Bundle bundle = new Bundle();
            bundle.putString("buyer_list", "buyer_list");
            fragment.setArguments(bundle);
            transaction.add(R.id.frameLayout,
                    fragment).commit();




        }


    }

    @Override
    public void onBackPressed() {


        finish();
    }


}
