/*
 * Holds two public static sample arrays, one of drawable resource IDs and one of label strings.
 * drawableArray has 56 entries, the same eight-ID pattern repeated seven times, while nameArray
 * has only eight, so an index from 8 to 55 is valid in the first array but out of range in the
 * second.
 */
package com.image;

import com.apps.ppcpondy.R;

public class MyData {

    /**
     * Elements are boxed Integer values; the array is public, static and not final, so any code
     * can replace it or change its entries.
     */
    public static Integer[] drawableArray = {

            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,

    };

    /**
     * Its eight entries match one period of drawableArray's pattern, so each index below 8 exists
     * in both arrays; the trailing comma adds no element.
     */
    public static String[] nameArray = {

            "Gas",
            "Insurance",
            "Electronics",
            "Other Services",
            "otther","welcome","not","well",

    };


}
