package com.apps.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.tenants.Buyer_history;

/**
 * Hosts the listings whose contact the user unlocked ("called_list"); their removed tab is
 * Transfering_Fragment_buyer_undo "calledlistbuyer".
 */
public class Trasfering_Fragment_called_list extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("trans");
        Buyer_history.host(this, "Called List", id.equalsIgnoreCase("called_list") ? Buyer_history.list("my_called_list.php", false,
                new Intent(this, Transfering_Fragment_buyer_undo.class).putExtra("trans", "calledlistbuyer")) : null);
    }
}
