/*
 * Shows the matched-car list by hosting Rental_Assitance_list_matched in the shared transfering
 * layout and handing it the "list_id" extra under the same key. Besides the back arrow, tapping
 * the title also finishes the activity, as does the system back button.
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
import com.apps.tenants.Rental_Assitance_list_matched;

public class Trasfering_Fragment_assitance_list_matched extends AppCompatActivity {




    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Matched car");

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

        // Gives the title the same close action as the back arrow, so either tap closes this
        // screen.
        top_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




        // "list_id" may be null and is forwarded unchanged.
        String listId = intent.getStringExtra("list_id");

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The fragment and transaction are created on each onCreate but committed only in the
        // fresh-start branch; on recreation the FragmentManager restores the earlier instance with
        // its saved arguments.
        Fragment fragment = new Rental_Assitance_list_matched();
        Bundle bundle = new Bundle();
        bundle.putString("list_id", listId);
        fragment.setArguments(bundle);
        // Added on a fresh start; "trans" is never checked on this screen.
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
