package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the buyers who unlocked the contact of this seller's listings, with the removed ones on its other tab ("contacted_buyerlist"). */
public class Trasfering_Fragment_contacted_buyerlist extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Buyer_leads.host(this, "Buyers Contacted").equalsIgnoreCase("contacted_buyerlist")) {
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.contacts(false)));
        }
    }
}
