package com.apps.Homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The listings this user marked as favourite on Detailed_car, from getmobile_favorite.php, one to
 * a row; a card opens the listing, and "No Data Found" shows when there are none.
 */
public class My_Favorite extends Search_data_MainActivity {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = "getmobile_favorite.php";
        getArguments().putBoolean("singleview", true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
