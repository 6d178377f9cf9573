package com.apps.Homepage;

import com.apps.more.Trasfering_Fragment_buyer_assit;

/**
 * Host opened with the "buyer_list" extra: this user's own requirements.
 */
public class Trasfering_Fragment extends Trasfering_Fragment_buyer_assit {
}
