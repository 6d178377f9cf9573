/*
 * Reuses the paging loop of Rental_Assitance_list for the listings that match one requirement,
 * replacing its adapter, URL and row parsing.
 */
package com.apps.tenants;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.Homepage.SuperHero;
import com.apps.util.Constant;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * The listings that match one requirement (argument "list_id"), as CardAdapter_buyer_list_matched
 * cards; a tap opens the listing.
 */
public class Rental_Assitance_list_matched extends Rental_Assitance_list {

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // Always uses the matched-card adapter and ignores the "seller" argument.
        return new CardAdapter_buyer_list_matched(listSuperHeroes, getActivity());
    }

    @Override
    protected String url(int page) {
        // Reads neither the "list" argument nor the phone. String.valueOf turns a missing list_id
        // into the text "null". For example, list_id "42" at page 3 gives SERVER_URL +
        // "assitance_list_matched.php?page=3&list_id=42".
        return Constant.SERVER_URL + "assitance_list_matched.php?page=" + page + "&list_id=" + URLEncoder.encode(String.valueOf(getArguments().getString("list_id")));
    }

    /** One listing, under the keys the listing lists answer. */
    @Override
    protected SuperHero parse(JSONObject json) {
        SuperHero superHero = new SuperHero();
        // The listing id goes into both id and ppc_id. The fuel key here is "Fuel" with a capital
        // F, unlike the base parse.
        superHero.setId(json.optString("id"));
        superHero.setPpc_id(json.optString("id"));
        superHero.setP_title(json.optString("title"));
        superHero.setPpc_price(json.optString("price"));
        superHero.setYears(json.optString("years"));
        superHero.setPostedby(json.optString("postedby"));
        superHero.setVariant(json.optString("variant"));
        superHero.setFuel(json.optString("Fuel"));
        superHero.setGet_select_car_body(json.optString("get_select_car_body"));
        superHero.setReg_state(json.optString("regstate"));
        superHero.setPpc_image(json.optString("car_image"));
        return superHero;
    }
}
