package com.apps.owners;

import android.os.Bundle;

/** Offers buyers made on this seller's listings (Trasfering_Fragment_buyer_offer). */
public class Buyer__offer extends Buyer_leads {

    @Override
    Bundle config() {
        return offers(false);
    }
}
