/*
 * Hosts the Recycle_MainActivity_High fragment under "Price high to Low" in the shared transfering
 * layout. It is added only on a first start whose "trans" extra equals
 * "Trasfering_Fragment_Low_high", ignoring case, so launchers must send that exact string and not
 * this class's own name. The back arrow and the system back button both finish the activity.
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

import com.apps.Homepage.Recycle_MainActivity_High;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_high_Low extends AppCompatActivity {

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Price high to Low");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        Intent intent = getIntent();
        // Compared below without a null check, so launchers must set it.
        String id = intent.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });




        // The null savedInstanceState test avoids a duplicate fragment, because the
        // FragmentManager restores the existing one after recreation.
        if (savedInstanceState == null && id.equalsIgnoreCase("Trasfering_Fragment_Low_high")) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            Fragment fragment = new Recycle_MainActivity_High();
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
