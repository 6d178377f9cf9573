/*
 * Shows Buyer_leads' received-interest list when started with "Receive_Interest"; its removed tab
 * leads to Transfering_Fragment_seller_undo.
 */
package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the interests buyers sent on this seller's listings ("Receive_Interest"). */
public class Trasfering_Fragment_Receive_Interest extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other key leaves only the titled, empty frame.
        if (Buyer_leads.host(this, "Received Interest").equalsIgnoreCase("Receive_Interest")) {
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.interests()));
        }
    }
}
