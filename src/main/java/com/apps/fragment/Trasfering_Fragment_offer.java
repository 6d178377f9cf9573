/*
 * Shows the user's own offers from my_offers.php through Buyer_history, with a link to the removed
 * offers in Transfering_Fragment_buyer.
 */
package com.apps.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.more.Transfering_Fragment_buyer;
import com.apps.tenants.Buyer_history;

/**
 * Hosts the offers the user made ("offers"); their removed tab is Transfering_Fragment_buyer
 * "offer_undo_buyer".
 */
public class Trasfering_Fragment_offer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        // The list is built only on a first start with "offers"; on recreation, or with another
        // key, host gets null instead of a fresh list.
        Buyer_history.host(this, "My Offers", savedInstanceState == null && id.equalsIgnoreCase("offers") ? Buyer_history.list("my_offers.php", false,
                new Intent(this, Transfering_Fragment_buyer.class).putExtra("trans", "offer_undo_buyer")) : null);
    }
}
