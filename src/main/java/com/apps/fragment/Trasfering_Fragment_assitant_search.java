/*
 * Shows search results by hosting Search_data_MainActivity_search and feeding it the launcher's
 * "search_data12" extra under the shorter key "search_data". The back arrow starts
 * Trasfering_Fragment_Assitance_search with "trans" set to that class's name as a string and does
 * not finish this screen. The system back button only finishes it.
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

import com.apps.Homepage.Search_data_MainActivity_search;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_assitant_search  extends AppCompatActivity {


    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Search Result");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent = getIntent();
        // The intent key ends in 12 while the fragment argument key does not, so a rename of
        // either must be matched in the callers or in the fragment.
        String id = intent.getStringExtra("search_data12");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(
                        getApplicationContext(),
                        Trasfering_Fragment_Assitance_search.class);
                intent.putExtra("trans", "Trasfering_Fragment_Assitance_search");
                startActivity(intent);


            }
        });




        FragmentManager manager1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager1
                .beginTransaction();


        Fragment fragment1 = new Search_data_MainActivity_search();
        Bundle bundle1 = new Bundle();
        bundle1.putString("search_data", id);
        fragment1.setArguments(bundle1);
        // Added only on a fresh start, since the FragmentManager restores the fragment after
        // recreation.
        if (savedInstanceState == null) {
            transaction1.add(R.id.frameLayout,
                    fragment1).commit();
        }





    }

    @Override
    public void onBackPressed() {


        finish();
    }



}
