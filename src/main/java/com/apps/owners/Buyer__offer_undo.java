package com.apps.owners;

import android.os.Bundle;

/** Offers this seller removed (Trasfering_Fragment_buyer_undo_offer). */
public class Buyer__offer_undo extends Buyer_leads {

    @Override
    Bundle config() {
        return offers(true);
    }
}
