/*
 * Shows search results for a single id by hosting Search_id_MainActivity in the shared transfering
 * layout, with the "pucid" extra copied into its arguments under the same key. The back arrow
 * launches Trasfering_Fragment_search with "trans" set to "search" and leaves this activity
 * unfinished, while the system back button just finishes it.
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

import com.apps.Homepage.Search_id_MainActivity;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Search_id extends AppCompatActivity {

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
        // Passed on as is, so a missing extra reaches the fragment as a null "pucid".
        String id = intent.getStringExtra("pucid");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(
                        getApplicationContext(),
                        Trasfering_Fragment_search.class);
                intent.putExtra("trans", "search");
                startActivity(intent);
            }
        });


        FragmentManager manager1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager1
                .beginTransaction();


        Fragment fragment1 = new Search_id_MainActivity();
        Bundle bundle1 = new Bundle();
        bundle1.putString("pucid", id);
        fragment1.setArguments(bundle1);
        // Committed only on a fresh start, since after recreation the FragmentManager brings back
        // the fragment it already holds and a second add would duplicate it.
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
