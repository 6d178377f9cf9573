/*
 * Shows the buyers' photo requests when started with "photo_seller"; the removed tab opens
 * Trasfering_Fragment_seller_photo_undo with "photo_undo".
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the buyers' photo requests on this seller's listings ("photo_seller"). */
public class Trasfering_Fragment_seller_photo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Photo Requests").equalsIgnoreCase("photo_seller")) {
            // photos(false) selects the active side; a restored fragment is kept as it is.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.photos(false)));
        }
    }
}
