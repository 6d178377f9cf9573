/*
 * Reuses My_Property's loading and card drawing for the expired list by overriding list(). bind
 * makes each card's undo button visible and wires it to expired, and remove is replaced so the
 * remove button calls remove_expired at once, without asking a reason. Both actions go through
 * send, which reloads the list.
 */
package com.apps.Homepage;

import android.view.View;

import com.apps.ppcpondy.R;

/**
 * The user's expired listings: each can be brought back (expired_undo.php) or removed for good
 * (remove_expired.php).
 */
public class My_Property_fragment extends My_Property {

    @Override
    String list() {
        return "my_expired.php";
    }

    @Override
    void bind(View card, final String id) {
        View undo = card.findViewById(R.id.undo_list);
        // The undo button is made visible only in this list.
        undo.setVisibility(View.VISIBLE);
        undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(api.expired(id, phone), "Your car is live again");
            }
        });
    }

    @Override
    void remove(String id) {
        send(api.remove_expired(id, phone), "Removed");
    }
}
