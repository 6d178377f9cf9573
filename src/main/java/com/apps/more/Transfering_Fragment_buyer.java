/*
 * One host for three of the buyer's removed lists, chosen by the "trans" extra. Each branch gives
 * Buyer_history.list a php page, the flag true, and an intent that leads back to the matching
 * active list's host with the exact key that host expects.
 */
package com.apps.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.fragment.Trasfering_Fragment_photo;
import com.apps.tenants.Buyer_history;

/**
 * Hosts the buyer's removed lists: offers ("offer_undo_buyer"), photo requests ("photo_req_undo")
 * and interests ("interestundo1").
 */
public class Transfering_Fragment_buyer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        // Keys compare ignoring case; a key that matches no branch never calls host, so the
        // activity gets no layout at all.
        if (id.equalsIgnoreCase("offer_undo_buyer")) {
            // The links are symmetric: Trasfering_Fragment_offer links here with
            // "offer_undo_buyer", and this link returns there with "offers". The active hosts pass
            // false where these removed lists pass true.
            Buyer_history.host(this, "Removed Offers", Buyer_history.list("my_offers_removed.php", true,
                    new Intent(this, Trasfering_Fragment_offer.class).putExtra("trans", "offers")));
        } else if (id.equalsIgnoreCase("photo_req_undo")) {
            Buyer_history.host(this, "Removed Photo Requests", Buyer_history.list("my_photo_requests_removed.php", true,
                    new Intent(this, Trasfering_Fragment_photo.class).putExtra("trans", "photo_request")));
        } else if (id.equalsIgnoreCase("interestundo1")) {
            Buyer_history.host(this, "Removed Interest", Buyer_history.list("my_interest_removed.php", true,
                    new Intent(this, Trasfering_Fragment_my_interest.class).putExtra("trans", "myinterest")));
        }
    }
}
