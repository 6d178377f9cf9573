package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listings on sale that have a photo, newest first.
 */
public class Recycle_MainActivity_With_Image extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&sort=image";
    }
}
