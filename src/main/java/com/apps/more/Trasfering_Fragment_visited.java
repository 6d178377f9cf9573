package com.apps.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.tenants.Buyer_history;
import com.apps.tenants.Visited;

/** Hosts Visited, the listings the user viewed ("visted", as its senders spell it). */
public class Trasfering_Fragment_visited extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        Buyer_history.host(this, "Viewed Cars", id.equalsIgnoreCase("visted") ? new Visited() : null);
    }
}
