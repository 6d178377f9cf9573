/*
 * Hosts Rental_Assitance_list_my_buyer_undo under the title "Removed Interest" in the shared
 * transfering layout. The fragment is added only on a first start whose "trans" extra equals
 * "undo", ignoring case; any other value leaves frameLayout empty. The back arrow and the system
 * back button both just finish the activity.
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
import com.apps.tenants.Rental_Assitance_list_my_buyer_undo;

public class Trasfering_Fragment_mybuyer  extends AppCompatActivity {


    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Removed Interest");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent = getIntent();
        // Compared below without a null check, so the launching intent must supply it.
        String id = intent.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




        // A restored activity skips this branch because the FragmentManager brings back the
        // fragment it held; adding it again would stack a duplicate.
        if (savedInstanceState == null && id.equalsIgnoreCase("undo")) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment = new Rental_Assitance_list_my_buyer_undo();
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
