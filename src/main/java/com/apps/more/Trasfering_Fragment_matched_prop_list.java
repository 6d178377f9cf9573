package com.apps.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.tenants.Buyer_history;

/**
 * Hosts the listings that fit the user's requirements ("matched_prop_list"); their removed tab is
 * Transfering_Fragment_buyer_undo "matchedbuyerundo".
 */
public class Trasfering_Fragment_matched_prop_list extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        Buyer_history.host(this, "Matched Cars", id.equalsIgnoreCase("matched_prop_list") ? Buyer_history.matched(this) : null);
    }
}
