/*
 * Builds the seller's menu as a column of entries, each pairing a label with the screen it opens
 * and the "trans" key that screen checks before it loads its list. The layout itself comes from
 * SettingFragment's static column and entry helpers, so the look and the way a tap starts its
 * target are decided there, not here.
 */
package com.apps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import Cars.MainActivity;

import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.more.Trasfering_Fragment_Showmatched_buyerlist;
import com.apps.more.Trasfering_Fragment_buyer_shortlist;
import com.apps.more.Trasfering_Fragment_contacted_buyerlist;
import com.apps.more.Trasfering_Fragment_seller_photo;
import com.apps.more.Trasfering_Fragment_visited_seller;

/**
 * The seller's menu: one button per list of the seller's side, built as SettingFragment's.
 */
public class SettingFragment_seller extends Fragment {

    /**
     * Builds the whole menu on every call and keeps nothing in fields, so a recreated fragment
     * simply builds it again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = SettingFragment.column(getContext());
        SettingFragment.entry(column, "Shortlisted requirements", Trasfering_Fragment_shortlist_seller.class, "seller_sortlist");
        // The last argument must match the key the target compares against, or the target shows
        // only its titled frame; Trasfering_Fragment_Receive_Interest loads its list only for
        // "Receive_Interest".
        SettingFragment.entry(column, "Received Interest", Trasfering_Fragment_Receive_Interest.class, "Receive_Interest");
        SettingFragment.entry(column, "Offers From Buyers", Trasfering_Fragment_buyer_offer.class, "buyer_offer");
        SettingFragment.entry(column, "Photo Requests", Trasfering_Fragment_seller_photo.class, "photo_seller");
        SettingFragment.entry(column, "Buyers Contacted", Trasfering_Fragment_contacted_buyerlist.class, "contacted_buyerlist");
        SettingFragment.entry(column, "Buyers Shortlisted", Trasfering_Fragment_buyer_shortlist.class, "buyer_shortlist");
        // Spelled "vistedseller" because that exact text is what
        // Trasfering_Fragment_visited_seller compares against, ignoring case only.
        SettingFragment.entry(column, "Buyers Viewed", Trasfering_Fragment_visited_seller.class, "vistedseller");
        SettingFragment.entry(column, "Matched Buyers", Trasfering_Fragment_Showmatched_buyerlist.class, "showmatched_buyerlist");
        // Two entries open MainActivity and differ only by key; "Other_Visited" is the key that
        // Buyer_leads.otherVisited pairs with MainActivity.
        SettingFragment.entry(column, "Matched Buyers per Car", MainActivity.class, "matched_buyerlist");
        SettingFragment.entry(column, "Visitors", MainActivity.class, "Other_Visited");
        SettingFragment.entry(column, "Download Leads", Trasfering_Fragment_Downloads_leads.class, "downloads");
        SettingFragment.entry(column, "Interested buyers", Trasfering_Fragment_my_buyer.class, "my_buyer_interest");
        SettingFragment.entry(column, "My interests", Trasfering_Fragment_my_interest.class, "myinterest");
        SettingFragment.entry(column, "Search buyers' requirements", Trasfering_Fragment_Assitance_search.class, "Trasfering_Fragment_Assitance_search");
        // Hands back the column's parent rather than the column, so this relies on
        // SettingFragment.column having already placed the column inside a container.
        return (View) column.getParent();
    }
}
