package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale, price high to low.
 */
public class Recycle_MainActivity_High extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=price_high";
    }
}
