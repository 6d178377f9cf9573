/*
 * Shows the buyers who viewed this seller's listings when started with "vistedseller"; the removed
 * tab opens Transfering_Fragment_seller_undo.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the buyers who viewed this seller's listings ("vistedseller"). */
public class Trasfering_Fragment_visited_seller extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Buyers Viewed").equalsIgnoreCase("vistedseller")) {
            // viewers(false) selects the active side; add leaves a restored fragment in place.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.viewers(false)));
        }
    }
}
