package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale, price low to high.
 */
public class Recycle_MainActivity_Low extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=price_low";
    }
}
