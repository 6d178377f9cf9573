package com.apps.Homepage;

import android.os.Bundle;

/**
 * The listing whose PP ID is the "pucid" argument, as a list of one; "nodatafound" when none has it.
 */
public class Search_id_MainActivity extends Search_data_MainActivity {

    @Override
    String query(Bundle arguments) {
        return "&ppc_id=" + arguments.getString("pucid");
    }
}
