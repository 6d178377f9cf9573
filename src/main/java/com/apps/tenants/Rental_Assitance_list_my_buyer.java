package com.apps.tenants;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.fragment.Trasfering_Fragment_mybuyer;

/** The buyers whose requirements fit the seller's listings, to shortlist or reject; the rejected are under Trasfering_Fragment_mybuyer "undo". */
public class Rental_Assitance_list_my_buyer extends Buyer_history {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments().putAll(args("my_buyer.php", false, new Intent(getContext(), Trasfering_Fragment_mybuyer.class).putExtra("trans", "undo")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
