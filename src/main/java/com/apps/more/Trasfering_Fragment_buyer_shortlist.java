/*
 * Shows the buyers who shortlisted this seller's listings when started with "buyer_shortlist"; the
 * removed tab leads to Transfering_Fragment_seller_undo.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the buyers who shortlisted this seller's listings ("buyer_shortlist"). */
public class Trasfering_Fragment_buyer_shortlist extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Buyers Shortlisted").equalsIgnoreCase("buyer_shortlist")) {
            // shortlists(false) selects the active side; add does nothing when a restored fragment
            // is already present.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.shortlists(false)));
        }
    }
}
