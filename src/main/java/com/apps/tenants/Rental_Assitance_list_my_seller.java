/*
 * Prepares Buyer_history to show the requirements the seller sent interest to, loading
 * my_interest.php with a link to the removed list.
 */
package com.apps.tenants;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.more.Transfering_Fragment_buyer;

/** The requirements the seller sent interest to; the removed ones are under Transfering_Fragment_buyer "interestundo1". */
public class Rental_Assitance_list_my_seller extends Buyer_history {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The values are merged into the existing arguments before the base builds its view, so
        // getArguments must not be null. The intent leads to Transfering_Fragment_buyer with trans
        // "interestundo1".
        getArguments().putAll(args("my_interest.php", false, new Intent(getContext(), Transfering_Fragment_buyer.class).putExtra("trans", "interestundo1")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
