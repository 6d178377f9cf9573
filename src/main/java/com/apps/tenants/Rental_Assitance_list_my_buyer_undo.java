/*
 * Prepares Buyer_history to show the buyers the seller rejected, loading my_buyer_rejected.php and
 * pointing back to the interested-buyer list.
 */
package com.apps.tenants;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.fragment.Trasfering_Fragment_my_buyer;

/** The buyers the seller rejected; undo takes a rejection back. */
public class Rental_Assitance_list_my_buyer_undo extends Buyer_history {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The values are merged into the existing arguments before super.onCreateView runs, so
        // getArguments must not be null. Keys with the same name are overwritten.
        getArguments().putAll(args("my_buyer_rejected.php", true, new Intent(getContext(), Trasfering_Fragment_my_buyer.class).putExtra("trans", "my_buyer_interest")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
