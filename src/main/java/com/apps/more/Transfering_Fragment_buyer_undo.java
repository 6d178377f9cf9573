/*
 * Hosts three more of the buyer's removed lists, chosen by the "trans" extra, each linking back to
 * its active host with that host's own key.
 */
package com.apps.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.tenants.Buyer_history;
import com.apps.tenants.Show_Called_list_buyerlist_remove;

/**
 * Hosts the buyer's other removed lists: called listings ("calledlistbuyer"), matched listings
 * ("matchedbuyerundo") and viewed listings ("mylastviewedcarbuyer").
 */
public class Transfering_Fragment_buyer_undo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        if (id.equalsIgnoreCase("calledlistbuyer")) {
            // The called list's removed side is its own fragment,
            // Show_Called_list_buyerlist_remove, rather than a Buyer_history.list.
            Buyer_history.host(this, "Removed Called List", new Show_Called_list_buyerlist_remove());
        } else if (id.equalsIgnoreCase("mylastviewedcarbuyer")) {
            // The link back uses "visted", the spelling that Trasfering_Fragment_visited checks.
            Buyer_history.host(this, "Removed Viewed Cars", Buyer_history.list("my_viewed_removed.php", true,
                    new Intent(this, Trasfering_Fragment_visited.class).putExtra("trans", "visted")));
        } else if (id.equalsIgnoreCase("matchedbuyerundo")) {
            // Returns to the matched listings with "matched_prop_list", the key
            // Trasfering_Fragment_matched_prop_list requires before it builds its list.
            Buyer_history.host(this, "Removed Matched Cars", Buyer_history.list("my_matched_removed.php", true,
                    new Intent(this, Trasfering_Fragment_matched_prop_list.class).putExtra("trans", "matched_prop_list")));
        }
    }
}
