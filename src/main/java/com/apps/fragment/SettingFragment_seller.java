package com.apps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * The seller's menu: one button per list of the seller's side, built as SettingFragment's.
 */
public class SettingFragment_seller extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = SettingFragment.column(getContext());
        SettingFragment.entry(column, "Shortlisted requirements", Trasfering_Fragment_shortlist_seller.class, "seller_sortlist");
        SettingFragment.entry(column, "Search buyers' requirements", Trasfering_Fragment_Assitance_search.class, "Trasfering_Fragment_Assitance_search");
        return (View) column.getParent();
    }
}
