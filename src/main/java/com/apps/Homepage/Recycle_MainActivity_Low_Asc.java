package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale, oldest to newest.
 */
public class Recycle_MainActivity_Low_Asc extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=old_new";
    }
}
