package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale, newest to oldest.
 */
public class Recycle_MainActivity_Low_Desc extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=new_old";
    }
}
