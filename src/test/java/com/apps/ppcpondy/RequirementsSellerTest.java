/*
 * Robolectric tests of a seller searching buyers' requirements, sending interest on them and
 * managing the resulting shortlist. Requirements are posted over HTTP through a shared
 * RequirementsTest instance that uses the same server. The results helper builds the results
 * screen and waits for its progress dialog to close. The confirm helper presses a card's button,
 * accepts the alert, and returns the intent of the screen the app starts next. Each test logs in a
 * seller phone first, because the screens read the stored login when they load.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;
import com.apps.fragment.Trasfering_Fragment_Assitance_search;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_assitant_search;
import com.apps.fragment.Trasfering_Fragment_shortlist_seller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A seller's side of buyers' requirements: searching them, sending interest, the shortlist. */
@RunWith(RobolectricTestRunner.class)
public class RequirementsSellerTest {
    ReplacementServer server;
    /**
     * Reused only for its post method and static helpers; post needs its server field, which start
     * sets.
     */
    RequirementsTest buyer = new RequirementsTest();

    @Before
    public void start() {
        server = Backend.server();
        // Set before any test calls post, which sends to this server's url.
        buyer.server = server;
    }

    /** The results screen for the query, once its first page has arrived. */
    static Activity results(Intent intent) {
        Activity results = Robolectric.buildActivity(Trasfering_Fragment_assitant_search.class, intent).setup().get();
        // Taken right after setup, so the latest dialog is the screen's loading progress. The wait
        // ends when it is hidden.
        Dialog progress = ShadowDialog.getLatestDialog();
        Backend.waitFor(() -> !progress.isShowing());
        return results;
    }

    static String id(View card) {
        // The list_id text equals the id that post returns, so cards can be compared with posted
        // requirements.
        return ((TextView) card.findViewById(R.id.list_id)).getText().toString();
    }

    /** Confirms the card's button and returns the screen it restarted. */
    static Intent confirm(View card, int button) {
        card.findViewById(button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = RequirementsTest.next()) != null);
        return next[0];
    }

    @Test
    public void searchFromTheSellerMenuShowsOnlyFittingRequirements() throws Exception {
        // Only this requirement fits Hyundai priced between 500000 and 1500000. Creta's 3000000 to
        // 4000000 lies outside the range, and Datsun is the wrong make.
        String fits = buyer.post("8400000001", "Hyundai", "i20", "800000", "1200000");
        buyer.post("8400000002", "Hyundai", "Creta", "3000000", "4000000");
        buyer.post("8400000002", "Datsun", "Go", "800000", "1200000");
        RequirementsTest.logIn("9000000002");
        Activity menu = Robolectric.buildActivity(Trasfering_Fragment_More.class,
                new Intent().putExtra("trans", "settingfragment_owner")).setup().get();
        Intent searchIntent = MoreMenuTest.click(menu, "Search buyers' requirements");
        assertEquals(Trasfering_Fragment_Assitance_search.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(Trasfering_Fragment_Assitance_search.class, searchIntent).setup().get();
        SearchSortTest.pick(search, R.id.select_car_make, "Hyundai");
        RequirementsTest.set(search, R.id.btn_seek_price_min, "500000");
        RequirementsTest.set(search, R.id.btn_seek_price_max, "1500000");
        search.findViewById(R.id.btn_submit).performClick();
        Intent query = RequirementsTest.next();
        RecyclerView found = RequirementsTest.list(results(query), 1);
        assertEquals(fits, id(found.getChildAt(0)));
        // A requirement posted with no area is shown as "Any Area".
        assertEquals("Any Area", ((TextView) found.getChildAt(0).findViewById(R.id.areapricemin)).getText().toString());

        // A minimum of 5000000 leaves nothing, so the list is empty and the no-buyer text is
        // visible.
        RequirementsTest.set(search, R.id.btn_seek_price_min, "5000000");
        search.findViewById(R.id.btn_submit).performClick();
        Activity none = results(RequirementsTest.next());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.buyer_text).getVisibility());
    }

    @Test
    public void resultsLoadTheirNextPageOnlyAtTheirEnd() throws Exception {
        // Eleven matching requirements, one more than the first page of ten shown below.
        for (int i = 0; i < 11; i++) {
            buyer.post("8400000005", "Mahindra", "Thar", "", "");
        }
        RequirementsTest.logIn("9000000003");
        RecyclerView list = results(new Intent().putExtra("search_data12", "&car_make=Mahindra&price_min=&price_max="))
                .findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        Backend.loadsNextPageAtEnd(list);
    }

    @Test
    public void theSearchFormClosesItsWaitWhenTheServerAnswersWithAnError() throws Exception {
        RequirementsTest.logIn("9000000004");
        Activity search = Robolectric.buildActivity(Trasfering_Fragment_Assitance_search.class,
                new Intent().putExtra("trans", "Trasfering_Fragment_Assitance_search")).setup().get();
        // With the server failing, each pick's wait dialog must still close.
        Backend.failing();
        SearchSortTest.pick(search, R.id.select_car_make, "Hyundai");
        Backend.waitForLatestDialogToClose();
        SearchSortTest.pick(search, R.id.state, "Tamil Nadu");
        Backend.waitForLatestDialogToClose();
    }

    @Test
    public void interestSentToTwoListsThemInTheShortlistAndRemovingOneTakesItOff() throws Exception {
        String first = buyer.post("8400000003", "Isuzu", "D-Max", "", "");
        String second = buyer.post("8400000004", "Isuzu", "MU-X", "", "");
        RequirementsTest.logIn("9000000003");
        Intent query = new Intent().putExtra("search_data12", "&car_make=Isuzu&price_min=&price_max=");
        View card = RequirementsTest.list(results(query), 2).getChildAt(0);
        // Confirming interest on the first card leads to the seller's shortlist.
        assertEquals(Trasfering_Fragment_shortlist_seller.class.getName(), confirm(card, R.id.matched_property).getComponent().getClassName());
        RecyclerView again = RequirementsTest.list(results(query), 2);
        // On reload, the first card no longer offers the interest button.
        assertEquals(View.GONE, again.getChildAt(0).findViewById(R.id.matched_property).getVisibility());
        Intent shortlistIntent = confirm(again.getChildAt(1), R.id.matched_property);

        Activity shortlistScreen = Robolectric.buildActivity(Trasfering_Fragment_shortlist_seller.class, shortlistIntent).setup().get();
        RecyclerView shortlist = RequirementsTest.list(shortlistScreen, 2);
        // The shortlist holds both requirements, first before second.
        assertEquals(first + second, id(shortlist.getChildAt(0)) + id(shortlist.getChildAt(1)));
        BuyerHistoryTest.refused(shortlistScreen, shortlist.getChildAt(0), R.id.matched_property1);
        Intent after = confirm(shortlist.getChildAt(0), R.id.matched_property1);
        // After the removal is confirmed, only the second requirement is left on the rebuilt
        // shortlist.
        RecyclerView left = RequirementsTest.list(Robolectric.buildActivity(Trasfering_Fragment_shortlist_seller.class, after).setup().get(), 1);
        assertEquals(second, id(left.getChildAt(0)));
    }

    @Test
    public void aRotatedScreenShowsItsFormOrListOnce() {
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Assitance_search.class, "trans", "Trasfering_Fragment_Assitance_search"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_assitant_search.class, "search_data12", "&car_make=Isuzu"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_shortlist_seller.class, "trans", "seller_sortlist"));
    }
}
