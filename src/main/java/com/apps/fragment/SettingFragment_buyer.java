/*
 * Builds the buyer's menu as a scrolling column of eight buttons with SettingFragment.column and
 * SettingFragment.entry. Each button starts its host activity with the given "trans" extra.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.more.Trasfering_Fragment_matched_prop_list;
import com.apps.more.Trasfering_Fragment_visited;
import com.apps.more.Trasfering_Fragment_buyer_assit;

/**
 * The buyer's menu: one button per list of the buyer's side, built as SettingFragment's.
 */
public class SettingFragment_buyer extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // column returns the inner LinearLayout, so the buttons go into it while the view handed
        // back is its parent.
        LinearLayout column = SettingFragment.column(getContext());
        // Buttons appear in call order; none of these hosts is Trasfering_Fragment_More, so a
        // logged-out tap on any of them opens SignInActivity_ppc.
        SettingFragment.entry(column, "My Offers", Trasfering_Fragment_offer.class, "offers");
        SettingFragment.entry(column, "Photo Requests", Trasfering_Fragment_photo.class, "photo_request");
        SettingFragment.entry(column, "Called List", Trasfering_Fragment_called_list.class, "called_list");
        SettingFragment.entry(column, "Viewed Cars", Trasfering_Fragment_visited.class, "visted");
        SettingFragment.entry(column, "Matched Cars", Trasfering_Fragment_matched_prop_list.class, "matched_prop_list");
        SettingFragment.entry(column, "Post a requirement", Trasfering_Fragment_Assitance.class, "Trasfering_Fragment_Assitance");
        SettingFragment.entry(column, "My requirements", Trasfering_Fragment_buyer_assit.class, "buyerassit");
        SettingFragment.entry(column, "Favourites", Trasfering_Fragment_Fav.class, "fav");
        // The ScrollView that column created around the buttons.
        return (View) column.getParent();
    }
}
