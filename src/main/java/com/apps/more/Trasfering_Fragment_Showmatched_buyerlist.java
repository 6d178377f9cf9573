/*
 * Shows the active side of Buyer_leads.matched when started with "showmatched_buyerlist"; its
 * other tab opens Trasfering_Fragment_remove_matched.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the buyers whose requirements match this seller's listings ("showmatched_buyerlist"). */
public class Trasfering_Fragment_Showmatched_buyerlist extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Matched Buyers").equalsIgnoreCase("showmatched_buyerlist")) {
            // add skips itself when the frame already holds a restored fragment.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.matched(false)));
        }
    }
}
