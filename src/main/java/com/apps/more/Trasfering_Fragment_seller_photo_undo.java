/*
 * Shows the photo requests this seller removed when started with "photo_undo"; the other tab
 * returns to Trasfering_Fragment_seller_photo.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the photo requests this seller removed ("photo_undo"). */
public class Trasfering_Fragment_seller_photo_undo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Removed Photo Requests").equalsIgnoreCase("photo_undo")) {
            // photos(true) starts the list on the removed side, so Back there returns to the
            // active host.
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.photos(true)));
        }
    }
}
