package com.apps.Homepage;

import com.apps.util.Constant;

/**
 * List URLs on the server; callers append the page number and then "&phone=".
 */
public class Config {

    public static String DATA_buer = Constant.SERVER_URL + "buyer_list.php?page=";

    public static String matched_buyerlist = Constant.SERVER_URL + "matched_buyerlist.php?page=";
}
