/*
 * Shows the photo requests the user sent, from my_photo_requests.php through Buyer_history, with a
 * link to the removed ones in Transfering_Fragment_buyer.
 */
package com.apps.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.more.Transfering_Fragment_buyer;
import com.apps.tenants.Buyer_history;

/**
 * Hosts the photo requests the user sent ("photo_request"); their removed tab is
 * Transfering_Fragment_buyer "photo_req_undo".
 */
public class Trasfering_Fragment_photo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        // A fresh list is made only on a first start with "photo_request"; otherwise host gets
        // null, and Transfering_Fragment_buyer links back here with that same key.
        Buyer_history.host(this, "Photo Requests", savedInstanceState == null && id.equalsIgnoreCase("photo_request") ? Buyer_history.list("my_photo_requests.php", false,
                new Intent(this, Transfering_Fragment_buyer.class).putExtra("trans", "photo_req_undo")) : null);
    }
}
