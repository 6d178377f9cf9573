/*
 * Tests the seller's lead lists, each opened from the seller's More menu by its button label. A
 * buyer's action is faked by posting a form straight to the replacement server over HTTP, and
 * server.leads then shows how each lead is stored, including its removed flag. The helpers chain
 * together: fromMenu presses a menu entry and follow builds the screen it started; first waits for
 * a card; revealAndRemove and undo go through the whole reveal, remove and undo cycle and hand
 * back the screens the app started. One test points Constant.SERVER_URL at a local HttpServer
 * whose status and body it sets, so each failing call can be shown to end in a toast.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car;
import Cars.MainActivity;
import Subscription.Detail_image.Subscription_2;

import backend.ReplacementServer;

import com.apps.addprop.Edit_car2;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_buyer_offer;
import com.apps.fragment.Trasfering_Fragment_buyer_undo_offer;
import com.apps.fragment.Trasfering_Fragment_remove_matched;
import com.apps.more.Trasfering_Fragment_Receive_Interest;
import com.apps.util.Constant;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's lead lists, opened from the seller's menu, for leads that a buyer made on the
 * seller's listing 1001 with the calls Detailed_car sends. Each test has its own buyer.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerLeadsTest {
    /**
     * The logged-in seller, owner of listing 1001, whose number the buyers' forms name as owner.
     */
    static final String SELLER = "9000000001";
    ReplacementServer server;

    @Before
    public void logIn() {
        server = Backend.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", SELLER).putString("Password", SELLER).putString("countrycode", "91").commit();
    }

    /** Posts a form to the server as the buyer's screen does. */
    void buyer(String path, String form) throws IOException {
        // Setting doOutput makes HttpURLConnection send a POST, with the form written raw as UTF-8
        // bytes.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the answer, so a lead the server rejects
        // fails the test here rather than later in the UI.
        assertEquals(200, http.getResponseCode());
    }

    /** Opens the seller's menu and presses the entry with that label; answers the screen it starts. */
    Activity fromMenu(String label) {
        // The "settingfragment_owner" extra makes the More screen show the seller's menu.
        Activity menu = Robolectric.buildActivity(Trasfering_Fragment_More.class,
                new Intent().putExtra("trans", "settingfragment_owner")).setup().get();
        find(menu.getWindow().getDecorView(), label).performClick();
        return follow(menu);
    }

    /**
     * Matches only Buttons whose text equals the label exactly, searching depth-first. The loop's
     * ViewGroup check ends at once on a leaf, and the method returns null when no button matches.
     */
    static View find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Builds the activity that {@code from} started last. */
    static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A press that started nothing fails here with a clear assertion.
        assertNotNull(intent);
        try {
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest lead's card once the list has loaded. */
    static View first(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both counts are needed: the adapter may hold items before any child is laid out, and
        // findViewHolderForAdapterPosition(0) needs a laid-out child.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    static Activity click(Activity activity, View card, int id) {
        card.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Reveals the lead, checks it shows one Remove and the pay button of the FREE listing opens the payment, removes it and waits for the list to reopen. */
    Activity revealAndRemove(Activity list) {
        View card = first(list);
        // Before the reveal, the card offers its view button.
        assertEquals(View.VISIBLE, card.findViewById(R.id.view).getVisibility());
        click(list, card, R.id.view);
        // The reveal goes through the server; once it answers, the remove button is shown.
        Backend.waitFor(() -> card.findViewById(R.id.remove_item).getVisibility() == View.VISIBLE);
        java.util.ArrayList<View> removes = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains "Remove", ignoring case, so
        // hidden matches are filtered out before the count is checked to be exactly one.
        card.findViewsWithText(removes, "Remove", View.FIND_VIEWS_WITH_TEXT);
        removes.removeIf(view -> !view.isShown());
        assertEquals(1, removes.size());
        assertEquals(View.GONE, card.findViewById(R.id.callnow).getVisibility());
        click(list, card, R.id.paynow);
        // Reading the Subscription_2 start here takes it off the queue, so the later wait sees
        // only the start that follows the removal.
        assertEquals(Subscription_2.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list, card, R.id.remove_item);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek leaves the intent queued, so follow can still consume and build it.
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return follow(list);
    }

    /** From an active list, opens the removed tab and undoes the newest removed lead. */
    static void undo(Activity active) {
        active.findViewById(R.id.removeitems).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The removed tab may switch the same screen or start a new one; if nothing was started,
        // the current screen is used.
        Activity removed = shadowOf(active).peekNextStartedActivity() == null ? active : follow(active);
        View card = first(removed);
        click(removed, card, R.id.view);
        // The undo may ask for confirmation; Yes is pressed only when a dialog is open.
        if (ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Backend.waitFor(() -> shadowOf(removed).peekNextStartedActivity() != null);
        // Consumes the start that the undo led to, so later waits on this screen see only new
        // starts.
        shadowOf(removed).getNextStartedActivity();
    }

    /** Runs the press, waits for the toast it leads to and drops the screens it started; answers the toast. */
    static String toast(Runnable press) {
        // The count is taken before the press, so only a toast that this press causes ends the
        // wait.
        int shown = ShadowToast.shownToastCount();
        press.run();
        Backend.waitFor(() -> ShadowToast.shownToastCount() > shown);
        // Drops any screens the press started, so a later wait for a start does not see one left
        // over from this press.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses Yes on the dialog the last press opened, if one is open. */
    static void yes() {
        if (ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * Counts the seller's leads of the given kind and removed flag that belong to this buyer; a
     * buyer with no rows gives 0, and duplicate rows are each counted.
     */
    int leads(String kind, String removed, String buyer) {
        int n = 0;
        for (java.util.Map<String, String> row : server.leads(kind, removed, SELLER)) {
            n += row.get("customer").equals(buyer) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void receivedInterestIsRevealedRemovedAndUndone() throws IOException {
        // Each test uses its own buyer number, so leads left by other tests do not change these
        // counts.
        buyer("send_interest.php", "id=1001&phone=8100000001&title=Swift&owner_no=" + SELLER + "&country_code=91");
        Activity list = fromMenu("Received Interest");
        View card = first(list);
        assertEquals("Maruti Swift VXi", text(card, R.id.home_title));
        assertEquals(View.GONE, card.findViewById(R.id.giveninterest).getVisibility());

        Activity reopened = revealAndRemove(list);
        // After removal, the buyer's interest is stored with removed "1"; after the undo, with
        // removed "0".
        assertEquals(1, leads("interest", "1", "8100000001"));
        undo(reopened);
        assertEquals(1, leads("interest", "0", "8100000001"));
    }

    @Test
    public void offerShowsItsAmount() throws IOException {
        buyer("offer.php", "id=1001&phone=8100000002&offer_s=430000");
        Activity list = fromMenu("Offers From Buyers");
        assertEquals("430000", text(first(list), R.id.offer_price));
        undo(revealAndRemove(list));
        assertEquals(1, leads("offer", "0", "8100000002"));
    }

    @Test
    public void photoRequestOpensTheListingEditor() throws IOException {
        buyer("request.php", "id=1001&phone=8100000003");
        Activity list = fromMenu("Photo Requests");
        click(list, first(list), R.id.addphoto);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(Edit_car2.class.getName(), edit.getComponent().getClassName());
        // The listing editor is opened for listing 1001, the one the photo was requested for.
        assertEquals("1001", edit.getStringExtra("id"));
        undo(revealAndRemove(list));
        assertEquals(1, leads("photo", "0", "8100000003"));
    }

    @Test
    public void contactedShortlistedAndViewedBuyersAreRemovedAndUndone() throws IOException {
        buyer("dailylimit.php", "id=1001&phone=8100000004&owner=" + SELLER);
        buyer("addstar.php", "id=1001&phone=8100000004&countrycode=91");
        buyer("visitedpage.php", "id=1001&phone=8100000004&title=Swift");
        // Pairs each menu label with the lead kind the server stores it under.
        String[][] lists = {{"Buyers Contacted", "contact"}, {"Buyers Shortlisted", "fav"}, {"Buyers Viewed", "visit"}};
        for (String[] kind : lists) {
            undo(revealAndRemove(fromMenu(kind[0])));
            // The kind is the assertion message, so a failure names the list it came from.
            assertEquals(kind[1], 1, leads(kind[1], "0", "8100000004"));
        }
    }

    @Test
    public void matchedBuyerShowsAndEachListingCountsThem() throws IOException {
        // This buyer wants a Maruti Swift priced 400000 to 500000, which listing 1001 matches.
        buyer("buyer2.php", "mobile=8100000005&get_select_car_make=Maruti&get_select_car_model=Swift&get_select_pricemin=400000&get_select_pricemax=500000");
        Activity list = fromMenu("Matched Buyers");
        View card = first(list);
        assertEquals("8100000005", text(card, R.id.matchedbuyernumber));
        undo(revealAndRemove(list));
        assertEquals(1, leads("matched", "0", "8100000005"));

        Activity counts = fromMenu("Matched Buyers per Car");
        View listing = first(counts);
        assertEquals("Maruti Swift VXi", text(listing, R.id.home_title));
        // Requires a count of at least one with no leading zero, for example "3 Matched Buyers".
        assertTrue(text(listing, R.id.car_owner1).matches("[1-9][0-9]* Matched Buyers"));
        listing.performClick();
        assertEquals(Detailed_car.class.getName(), shadowOf(counts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitorIsRemovedFromTheVisitors() throws IOException {
        // This visit is to listing 1005, not listing 1001.
        buyer("visitedpage.php", "id=1005&phone=8100000006&title=Car");
        Activity visitors = fromMenu("Visitors");
        View card = first(visitors);
        assertTrue(text(card, R.id.giveninterest).contains("8100000006"));
        click(visitors, card, R.id.remove_list);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> shadowOf(visitors).peekNextStartedActivity() != null);
        // Removing a visitor leads to MainActivity rather than to a reopened list.
        assertEquals(MainActivity.class.getName(), follow(visitors).getClass().getName());
        // The visitor no longer appears among the seller's visits that are not marked removed.
        assertEquals(0, leads("visit", "0", "8100000006"));
    }

    @Test
    public void aRotatedScreenShowsItsListOnce() {
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_buyer_offer.class, "trans", "buyer_offer"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_buyer_undo_offer.class, "trans", "buyer_offer_undo"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_remove_matched.class, "trans", null));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Receive_Interest.class, "trans", "Receive_Interest"));
    }

    @Test
    public void aCallTheServerFailsIsShownAsAFailure() throws IOException {
        String customer = "8100000007";
        // This buyer makes a lead of every kind, so each of the seven lists below has a card to
        // press.
        buyer("send_interest.php", "id=1001&phone=" + customer + "&title=Swift&owner_no=" + SELLER + "&country_code=91");
        buyer("offer.php", "id=1001&phone=" + customer + "&offer_s=410000");
        buyer("request.php", "id=1001&phone=" + customer);
        buyer("dailylimit.php", "id=1001&phone=" + customer + "&owner=" + SELLER);
        buyer("addstar.php", "id=1001&phone=" + customer + "&countrycode=91");
        buyer("visitedpage.php", "id=1001&phone=" + customer + "&title=Swift");
        buyer("buyer2.php", "mobile=" + customer + "&get_select_car_make=Maruti&get_select_car_model=Swift&get_select_pricemin=400000&get_select_pricemax=500000");
        // Answers each call with the status answer[0] and the body answer[1].
        String[] answer = new String[2];
        // Port 0 lets the system choose a free port, and the server listens on loopback only.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // answer is read on every request, so the test can change the status and body between
            // presses.
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        String failingUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        try {
            for (String label : new String[] {"Received Interest", "Offers From Buyers", "Photo Requests", "Buyers Contacted",
                    "Buyers Shortlisted", "Buyers Viewed", "Matched Buyers"}) {
                Activity list = fromMenu(label);
                View card = first(list);
                // The address is switched only after the list has loaded, so just the press that
                // follows reaches the failing server.
                Constant.SERVER_URL = failingUrl;
                answer[0] = "500";
                answer[1] = "[]";
                // A 500 answer to the reveal gives a toast and leaves the remove button hidden.
                toast(() -> click(list, card, R.id.view));
                assertEquals(label, View.GONE, card.findViewById(R.id.remove_item).getVisibility());
                answer[0] = "200";
                // A 200 answer whose status is "0" is pressed once without waiting for a toast;
                // the real server then reveals the lead.
                answer[1] = "[{\"status\":\"0\"}]";
                click(list, card, R.id.view);
                Constant.SERVER_URL = server.url();
                click(list, card, R.id.view);
                Backend.waitFor(() -> card.findViewById(R.id.remove_item).getVisibility() == View.VISIBLE);

                Constant.SERVER_URL = failingUrl;
                // Removal fails with "Please Try Again" both for a 200 answer with status "0" and
                // for a 500, and no dialog is left open afterwards.
                assertEquals(label, "Please Try Again", toast(() -> { click(list, card, R.id.remove_item); yes(); }));
                answer[0] = "500";
                assertEquals(label, "Please Try Again", toast(() -> { click(list, card, R.id.remove_item); yes(); }));
                assertFalse(label, ShadowDialog.getLatestDialog().isShowing());
                Constant.SERVER_URL = server.url();
                // Against the real server, the removal succeeds and starts the reopened list.
                click(list, card, R.id.remove_item);
                yes();
                Backend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

                Activity active = follow(list);
                active.findViewById(R.id.removeitems).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Activity removed = shadowOf(active).peekNextStartedActivity() == null ? active : follow(active);
                View undo = first(removed);
                Constant.SERVER_URL = failingUrl;
                // With the status still 500, the undo from the removed tab also ends in "Please
                // Try Again".
                assertEquals(label, "Please Try Again", toast(() -> { click(removed, undo, R.id.view); yes(); }));
                Constant.SERVER_URL = server.url();
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no delay.
            failing.stop(0);
        }
    }

    @Test
    public void removedInterestsLoadTheNextPageAtTheEndOfTheList() throws IOException {
        // Eleven buyers, 8200000010 to 8200000020, each send an interest in listing 1001.
        for (int i = 10; i <= 20; i++) {
            buyer("send_interest.php", "id=1001&phone=82000000" + i + "&title=Swift&owner_no=" + SELLER + "&country_code=91");
        }
        server.leads("interest", "0", SELLER);
        for (java.util.Map<String, String> lead : server.leadStates.values()) {
            // Marks every lead of a buyer whose number starts with 820 as removed and leaves the
            // other leads' flags as they were.
            lead.put("removed", lead.get("buyer").startsWith("820") ? "1" : lead.get("removed"));
        }
        Activity active = fromMenu("Received Interest");
        active.findViewById(R.id.removeitems).performClick();
        RecyclerView list = follow(active).findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // A small scroll does not reach the end, so after settling the list still holds only the
        // first ten.
        list.scrollBy(0, 10);
        Backend.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the end loads the next page, so more than ten of this test's eleven removed
        // leads show.
        list.scrollBy(0, 100000);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 10);
    }
}
