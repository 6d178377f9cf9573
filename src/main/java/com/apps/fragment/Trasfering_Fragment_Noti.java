/*
 * Shows a notification fragment inside the shared transfering layout. onCreate adds it to
 * frameLayout only on a first start whose "trans" extra equals "more", ignoring case; any other
 * value leaves the container empty under the title. The back arrow and the system back button both
 * just finish the activity.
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

import com.apps.notification.Notification_Mainactivity;
import com.apps.ppcpondy.R;

public class Trasfering_Fragment_Noti extends AppCompatActivity{

    TextView top_title;
    ImageView back_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfering);


        top_title=findViewById(R.id.top_title);
        top_title.setText("Notification");

        //---------back arrow-----
        back_arrow=findViewById(R.id.back_arrow);



        // The extra is read without a null check, so launchers must set "trans".
        Intent intent = getIntent();
        String id = intent.getStringExtra("trans");




        //---------back arrow-----

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });



        // On recreation, such as a rotation, the FragmentManager restores the fragment itself, so
        // adding it again would stack a second copy in frameLayout.
        if (savedInstanceState == null && id.equalsIgnoreCase("more")) {

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();


            Fragment fragment = new Notification_Mainactivity();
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
