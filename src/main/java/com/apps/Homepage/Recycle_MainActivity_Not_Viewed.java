package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale that this user has not opened yet, newest first.
 */
public class Recycle_MainActivity_Not_Viewed extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=not_viewed";
    }
}
