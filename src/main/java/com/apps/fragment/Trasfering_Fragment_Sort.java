/*
 * Hosts the Sort_Car fragment under the title "Sort By Property" in the shared transfering layout.
 * The fragment is added only on a first start whose "trans" extra equals "sort", ignoring case.
 * The back arrow starts Cars.MainActivity and then finishes this screen, while the system back
 * button only finishes it.
 */
package com.apps.fragment;

import Cars.MainActivity;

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
import com.apps.search.Sort_Car;

public class Trasfering_Fragment_Sort extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Sort By Property");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent = getIntent();
        // Compared directly below with no null check, so launchers must supply "trans".
        String id = intent.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(
                        getApplicationContext(),
                        MainActivity.class);

                startActivity(intent);



                // Called after startActivity so this screen is closed rather than left under
                // MainActivity.
                finish();
            }
        });



        if (savedInstanceState == null && id.equalsIgnoreCase("sort")) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment = new Sort_Car();
            Bundle bundle = new Bundle();
            // Sort_Car gets only the fixed marker "buyer_list", nothing from the intent.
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
