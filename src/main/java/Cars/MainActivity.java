/*
 * Picks what the activity shows from the "trans" string extra and adds the matching fragment, or
 * for home two fragments, straight into the window's content area. The options menu starts new
 * activities carrying their own "trans" value, so choosing search relaunches this same activity in
 * its search section. Fragments are added only on a fresh start; after recreation the fragment
 * manager puts back the ones added before.
 */
package Cars;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Config;
import com.apps.Homepage.Search_data_MainActivity;
import com.apps.fragment.SettingFragment;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.owners.Buyer_leads;
import com.apps.owners.Matched_Buyer_list;
import com.apps.ppcpondy.R;
import com.apps.search.Search;
import com.apps.tab.Fragment2;
import com.apps.tenants.Buyer_history;
import com.apps.tenants.Rental_Assitance_list;

/**
 * The launcher. The "trans" extra names the section to show; with none, or "home", it is the home
 * list of listings under the featured title; "more" is the More menu; "search" the search form;
 * "buyerassit" this user's requirements; "Other_Visited" the viewers of the user's listings and
 * "matched_buyerlist" their counts of matched buyers; "matched_prop_list" the listings that fit the
 * user's requirements.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager has already restored the earlier fragments, so adding
        // them again would stack a second copy over each.
        if (savedInstanceState != null) {
            return;
        }
        // The comparison ignores case, so "HOME" and "home" both pick the home section; a value
        // that matches no branch adds nothing and leaves the screen empty.
        String trans = getIntent().getStringExtra("trans");
        if (trans == null || trans.equalsIgnoreCase("home")) {
            // Both fragments go into the same container in one commit; the one added later is
            // drawn over the first.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Fragment2())
                    .add(android.R.id.content, new Search_data_MainActivity())
                    .commit();
        } else if (trans.equalsIgnoreCase("more")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
        } else if (trans.equalsIgnoreCase("search")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Search()).commit();
        } else if (trans.equalsIgnoreCase("buyerassit")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, Rental_Assitance_list.of(Config.DATA_buer, false)).commit();
        } else if (trans.equalsIgnoreCase("Other_Visited")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, Buyer_leads.of(Buyer_leads.otherVisited())).commit();
        } else if (trans.equalsIgnoreCase("matched_buyerlist")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Matched_Buyer_list()).commit();
        } else if (trans.equalsIgnoreCase("matched_prop_list")) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, Buyer_history.matched(this)).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // More opens a separate host activity, while search restarts this one; both branches
        // return true to report the item as handled.
        if (item.getItemId() == R.id.more) {
            startActivity(new Intent(this, Trasfering_Fragment_More.class).putExtra("trans", "more"));
            return true;
        }
        if (item.getItemId() == R.id.search) {
            startActivity(new Intent(this, MainActivity.class).putExtra("trans", "search"));
            return true;
        }
        // Items other than more and search get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
