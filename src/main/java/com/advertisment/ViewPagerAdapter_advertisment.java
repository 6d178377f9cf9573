package com.advertisment;

import android.app.Activity;

import Cars.ViewPagerAdapter_Slider;

/**
 * The advert banners: one page per image URL, as the listing photo slider shows them.
 */
public class ViewPagerAdapter_advertisment extends ViewPagerAdapter_Slider {

    public ViewPagerAdapter_advertisment(Activity activity, String[] imageUrls) {
        super(activity, imageUrls);
    }
}
