package com.apps.ppcpondy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.apps.Homepage.Search_data_MainActivity;

/**
 * All the cars on sale in one column: the home list in its single view.
 */
public class MainActivity_Allcar extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = new Search_data_MainActivity();
            Bundle bundle = new Bundle();
            bundle.putBoolean("singleview", true);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
