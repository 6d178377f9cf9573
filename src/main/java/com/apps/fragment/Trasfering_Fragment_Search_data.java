/*
 * Shows search results by hosting Search_data_MainActivity in the shared transfering layout and
 * passing on the "search_data" extra from the launching intent. The back arrow starts
 * Trasfering_Fragment_search with "trans" set to "search" and does not finish this screen, while
 * the system back button just finishes it.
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

import com.apps.Homepage.Search_data_MainActivity;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Search_data extends AppCompatActivity {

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
        // May be null if the launcher omits the extra; it is only forwarded into the fragment's
        // arguments, never compared here.
        String id = intent.getStringExtra("search_data");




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



        // The transaction and fragment are built on every onCreate, but only the fresh-start
        // branch below commits them; on recreation the FragmentManager restores the earlier
        // fragment instead.
        FragmentManager manager1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager1
                .beginTransaction();


        Fragment fragment1 = new Search_data_MainActivity();
        Bundle bundle1 = new Bundle();
        bundle1.putString("search_data", id);
        fragment1.setArguments(bundle1);
        // Added on a fresh start without a look at "trans", unlike the screens that check it first.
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
