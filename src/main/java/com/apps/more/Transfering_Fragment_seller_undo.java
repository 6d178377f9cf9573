/*
 * Hosts three removed seller lists under one "Removed" title, picking which list to show from the
 * key that Buyer_leads.host returns.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;
import com.apps.owners.Receive_Interest_remove;

/** Hosts the leads this seller removed: interests, shortlists or viewers, by "trans". */
public class Transfering_Fragment_seller_undo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // host turns a missing extra into "", which matches no branch and leaves the frame empty.
        String trans = Buyer_leads.host(this, "Removed");
        if (trans.equalsIgnoreCase("received_interest_undo_seller")) {
            // Removed interests have their own fragment; Buyer_leads.interests names this host and
            // this key as their removed side.
            Buyer_leads.add(this, new Receive_Interest_remove());
        } else if (trans.equalsIgnoreCase("shortlist_seller_list")) {
            // add does nothing after a rotation, when the frame already holds the restored list.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.shortlists(true)));
        } else if (trans.equalsIgnoreCase("visitedseller_remove")) {
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.viewers(true)));
        }
    }
}
