package com.apps.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.owners.Buyer_leads;

/** Hosts the matched buyers this seller removed; started with no extras. */
public class Trasfering_Fragment_remove_matched extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Buyer_leads.host(this, "Removed Matched Buyers");
        if (savedInstanceState == null) {
            Buyer_leads.add(this, Buyer_leads.of(Buyer_leads.matched(true)));
        }
    }
}
