/*
 * Shows advanced-search results by hosting Search_data_MainActivity with the "search_data" extra
 * in its arguments, the same fragment Trasfering_Fragment_Search_data uses. The two screens differ
 * in the back arrow, which here starts Trasfering_Fragment_adv_search with "trans" set to "search"
 * without finishing this screen. The system back button just finishes it.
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

public class Trasfering_Fragment_advSearch_data extends AppCompatActivity {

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
        // Forwarded unchecked, so a missing extra reaches the fragment as a null "search_data".
        String id = intent.getStringExtra("search_data");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(
                        getApplicationContext(),
                        Trasfering_Fragment_adv_search.class);
                intent.putExtra("trans", "search");

                startActivity(intent);
            }
        });




        FragmentManager manager1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager1
                .beginTransaction();


        Fragment fragment1 = new Search_data_MainActivity();
        Bundle bundle1 = new Bundle();
        bundle1.putString("search_data", id);
        fragment1.setArguments(bundle1);
        // Only a fresh start commits the add; after recreation the FragmentManager restores the
        // fragment, and adding again would put two in frameLayout.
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
