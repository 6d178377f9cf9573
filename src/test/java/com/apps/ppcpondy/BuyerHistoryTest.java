/*
 * Drives the app's history and lead screens under Robolectric against the replacement server that
 * Backend.server gives. Each test logs a phone in through shared preferences and acts on listings,
 * either through the Detailed_car screen or by posting forms straight to the server. It then opens
 * a list from the More menu host and checks the cards. A card's remove, undo, shortlist or reject
 * click answers the confirm dialog, waits for the host to start its successor, and builds that
 * successor, so the list is checked on a new host each time. refused tries the same click against
 * a failing server first and checks that the screen stays. Each test uses its own phones, since
 * the server and its records persist across the class.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import Cars.CardAdapter_photo;
import Cars.CardAdapter_photo_undo;
import Cars.Detailed_car;
import Cars.MainActivity;

import backend.ReplacementServer;

import com.apps.Homepage.SuperHero;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_my_buyer;
import com.apps.fragment.Trasfering_Fragment_my_interest;
import com.apps.fragment.Trasfering_Fragment_mybuyer;
import com.apps.fragment.Trasfering_Fragment_offer;
import com.apps.fragment.Trasfering_Fragment_photo;
import com.apps.more.Trasfering_Fragment_called_list;
import com.apps.util.Constant;

import com.google.gson.Gson;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The buyer's history lists, opened from the buyer's menu after acting on two listings through
 * the listing screen: each shows them, and a card's remove and undo move one between its tabs.
 * A tall screen holds all the cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class BuyerHistoryTest {
    /**
     * Set before each test; Backend.server starts a new server only when the calling test class
     * changes.
     */
    ReplacementServer server;

    @Before
    public void startServer() {
        server = Backend.server();
        // Clears the dialogs seen so far, so that press and refused only find one opened by their
        // own click.
        ShadowAlertDialog.reset();
    }

    /** Posts a form as the app does; the reply's status. */
    String post(String path, String form) throws Exception {
        // Sends the form as the app does and reads the reply as a JSON array. It returns the first
        // element's status, so a reply without one throws.
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
        return ((Map<?, ?>) new Gson().fromJson(body, List.class).get(0)).get("status").toString();
    }

    /** Posts the buyer's requirement for the make and model, as the requirement form does; its id. */
    String require(String phone, String make, String model) throws Exception {
        // Only make and model are sent; price and place stay unset.
        return post("buyer2.php", "mobile=" + phone + "&get_select_car_make=" + make + "&get_select_car_model=" + model);
    }

    /**
     * The password is the phone itself and the country code is 91; commit writes at once, so the
     * next activity built finds the login.
     */
    static void login(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
    }

    static Detailed_car open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detailed_car.class).putExtra("Id", id);
        Detailed_car activity = Robolectric.buildActivity(Detailed_car.class, intent).setup().get();
        // Waits until the price field has text, so the listing's reply has been shown and the
        // server has recorded the visit.
        Backend.waitFor(() -> DetailedCarTest.text(activity, R.id.details_price).length() > 0);
        return activity;
    }

    /** Presses the menu entry of the buyer's (or the given) menu and opens the host it starts. */
    static AppCompatActivity menu(String label) {
        // The buyer's menu is the More host with trans "settingfragment_buyer".
        return menu("settingfragment_buyer", label);
    }

    static AppCompatActivity menu(String side, String label) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Trasfering_Fragment_More.class)
                .putExtra("trans", side);
        Activity more = Robolectric.buildActivity(Trasfering_Fragment_More.class, intent).setup().get();
        // Descends two levels of first children to reach the column of entries. Every child there
        // is cast to Button, so any other view would throw.
        ViewGroup column = (ViewGroup) ((ViewGroup) more.findViewById(R.id.frameLayout)).getChildAt(0);
        column = (ViewGroup) column.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            Button entry = (Button) column.getChildAt(i);
            if (entry.getText().toString().equals(label)) {
                entry.performClick();
                // The entry's click starts an activity, which next builds.
                return next(more);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Builds the activity that the given one started last. */
    static AppCompatActivity next(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call would see the next start or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<AppCompatActivity> type = (Class<AppCompatActivity>) classOf(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Class<?> classOf(Intent intent) {
        try {
            // Needs an explicit intent; one without a component would fail here.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the host's list to show the given number of cards, and returns it. */
    static RecyclerView list(Activity host, int count) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits until the adapter count and the laid-out children both equal count. They only
        // match when every card fits on screen, which is why the class runs on a tall screen.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        // The "no data" view shows only for an empty list.
        assertEquals(count == 0 ? View.VISIBLE : View.GONE, host.findViewById(R.id.nodatafound).getVisibility());
        return list;
    }

    static View card(RecyclerView list, int position) {
        // Only positions laid out have a holder; any other gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Presses the card's button, answers Yes, and opens the host that the reply restarts. */
    static AppCompatActivity press(Activity host, View card, int button) {
        card.findViewById(button).performClick();
        // Some buttons ask for confirmation and some do not, so Yes is pressed only when a dialog
        // is up.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            DetailedCarTest.press(AlertDialog.BUTTON_POSITIVE);
        }
        Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // On success the host finishes and starts its successor, which is what gets returned.
        assertTrue(host.isFinishing());
        ShadowAlertDialog.reset();
        return next(host);
    }

    /** Presses the card's button, answering Yes, while the server answers errors: the screen stays. */
    static void refused(Activity host, View card, int button) {
        // Remembers the real server, because failing points Constant.SERVER_URL at one that
        // answers 500.
        String url = Constant.SERVER_URL;
        Backend.failing();
        card.findViewById(button).performClick();
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            DetailedCarTest.press(AlertDialog.BUTTON_POSITIVE);
        }
        // Runs the main looper for a second, long enough for the error reply to arrive.
        Backend.settle();
        assertFalse(host.isFinishing());
        assertNull(shadowOf(host).peekNextStartedActivity());
        ShadowAlertDialog.reset();
        // Restored so that the next press reaches the real server.
        Constant.SERVER_URL = url;
    }

    /** Opens the other tab of a list. */
    static AppCompatActivity tab(Activity host, int button) {
        // The tab button starts the other tab's host rather than switching in place.
        host.findViewById(button).performClick();
        return next(host);
    }

    @Test
    public void offersShowWithTheirAmountsAndMoveToRemovedAndBack() throws Exception {
        login("9600000001");
        for (String id : new String[] {"1001", "1002"}) {
            Detailed_car car = open(id);
            ((EditText) car.findViewById(R.id.offer)).setText("4" + id);
            car.findViewById(R.id.offersub).performClick();
            // Waits until the server has recorded the offer before moving on.
            Backend.waitFor(() -> server.find("offer", id, "9600000001") != null);
        }
        AppCompatActivity offers = menu("My Offers");
        RecyclerView list = list(offers, 2);
        // The later offer, on 1002, comes first.
        assertEquals("Hyundai i20 Asta", text(card(list, 0), R.id.car_title1));
        assertEquals("₹ 41002", text(card(list, 0), R.id.offer1));
        assertEquals("₹ 41001", text(card(list, 1), R.id.offer1));

        // The failed attempt leaves both cards, so the next press still finds card 0.
        refused(offers, card(list, 0), R.id.remove);
        AppCompatActivity afterRemove = press(offers, card(list, 0), R.id.remove);
        RecyclerView rest = list(afterRemove, 1);
        assertEquals("₹ 41001", text(card(rest, 0), R.id.offer1));

        // removeitems opens the removed tab, and button1 leads back to the live one.
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        RecyclerView removedList = list(removed, 1);
        assertEquals("₹ 41002", text(card(removedList, 0), R.id.offer1));
        refused(removed, card(removedList, 0), R.id.remove);
        AppCompatActivity afterUndo = press(removed, card(removedList, 0), R.id.remove);
        list(afterUndo, 0);
        // After the undo the live tab holds both offers again.
        list(tab(afterUndo, R.id.button1), 2);
    }

    @Test
    public void aTapOnACardOpensTheListing() {
        login("9600000002");
        open("1003");
        // Opening the listing is what records it as viewed.
        AppCompatActivity viewed = menu("Viewed Cars");
        RecyclerView list = list(viewed, 1);
        card(list, 0).performClick();
        Intent detail = shadowOf(viewed).getNextStartedActivity();
        assertEquals(Detailed_car.class, classOf(detail));
        // A card tap opens the listing screen with the listing's id as "Id".
        assertEquals("1003", detail.getStringExtra("Id"));
    }

    @Test
    public void photoRequestsMoveToRemovedAndBack() throws Exception {
        login("9600000003");
        for (String id : new String[] {"1004", "1005"}) {
            Detailed_car car = open(id);
            car.findViewById(R.id.sentrequest).performClick();
            // The photo request asks for confirmation first.
            DetailedCarTest.press(AlertDialog.BUTTON_POSITIVE);
            Backend.waitFor(() -> server.find("photo", id, "9600000003") != null);
        }
        AppCompatActivity requests = menu("Photo Requests");
        RecyclerView list = list(requests, 2);
        // The two cards show different markers; the next test checks that each card shows only its
        // own.
        assertEquals(View.VISIBLE, card(list, 1).findViewById(R.id.request).getVisibility());
        assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.added).getVisibility());
        refused(requests, card(list, 1), R.id.remove);
        AppCompatActivity afterRemove = press(requests, card(list, 1), R.id.remove);
        assertEquals("PP ID:1005", text(card(list(afterRemove, 1), 0), R.id.home_id));
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        refused(removed, card(list(removed, 1), 0), R.id.remove);
        AppCompatActivity afterUndo = press(removed, card(list(removed, 1), 0), R.id.remove);
        list(afterUndo, 0);
        list(tab(afterUndo, R.id.button1), 2);
    }

    /** A photo card bound again to a listing of the other kind shows only that listing's marker. */
    @Test
    public void aReboundPhotoCardShowsOnlyItsOwnMarker() {
        // A listing whose image is not "default.jpg" counts as having photos, so its card shows
        // the added marker.
        SuperHero added = new SuperHero();
        added.setNotiimage("car1_1.jpg");
        SuperHero requested = new SuperHero();
        // "default.jpg" marks a listing without photos, so its card shows the request marker.
        requested.setNotiimage("default.jpg");
        List<SuperHero> cars = List.of(added, requested);
        AppCompatActivity host = menu("Photo Requests");
        for (RecyclerView.Adapter<?> adapter : List.of(new CardAdapter_photo(cars, host), new CardAdapter_photo_undo(cars, host))) {
            // Binds position 0 and then 1, so the card must hide the added marker the first bind
            // showed; the next bind runs the other way.
            View card = bind(adapter, new FrameLayout(host), 0, 1);
            assertEquals(View.GONE, card.findViewById(R.id.added).getVisibility());
            assertEquals(View.VISIBLE, card.findViewById(R.id.request).getVisibility());
            card = bind(adapter, new FrameLayout(host), 1, 0);
            assertEquals(View.VISIBLE, card.findViewById(R.id.added).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.request).getVisibility());
        }
    }

    /** Binds one new card of the adapter to each position in turn; the card. */
    static <H extends RecyclerView.ViewHolder> View bind(RecyclerView.Adapter<H> adapter, ViewGroup parent, int... positions) {
        // One holder is reused for every position, as recycling would do.
        H holder = adapter.createViewHolder(parent, 0);
        for (int position : positions) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    @Test
    public void calledListingsMoveToRemovedAndBack() {
        login("9600000004");
        for (String id : new String[] {"1006", "1007"}) {
            Detailed_car car = open(id);
            car.findViewById(R.id.view_contact).performClick();
            Backend.waitFor(() -> server.find("contact", id, "9600000004") != null);
        }
        // Opened but not called, so it stays out of the called list.
        open("1008");
        AppCompatActivity called = menu("Called List");
        RecyclerView list = list(called, 2);
        // Card 0 is 1007, the later call, so 1006 is left.
        AppCompatActivity afterRemove = press(called, card(list, 0), R.id.remove_list);
        assertEquals("PP ID:1006", text(card(list(afterRemove, 1), 0), R.id.home_id));
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        RecyclerView removedList = list(removed, 1);
        assertEquals("PP ID:1007", text(card(removedList, 0), R.id.home_id));
        refused(removed, card(removedList, 0), R.id.undo_list);
        AppCompatActivity afterUndo = press(removed, card(removedList, 0), R.id.undo_list);
        list(afterUndo, 0);
        list(tab(afterUndo, R.id.button1), 2);
    }

    @Test
    public void viewedListingsMoveToRemovedAndBack() {
        login("9600000005");
        open("1009");
        open("1010");
        AppCompatActivity viewed = menu("Viewed Cars");
        RecyclerView list = list(viewed, 2);
        // The listing viewed last comes first.
        assertEquals("PP ID:1010", text(card(list, 0), R.id.home_id));
        AppCompatActivity afterRemove = press(viewed, card(list, 0), R.id.remove_list);
        list(afterRemove, 1);
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        RecyclerView removedList = list(removed, 1);
        assertEquals("PP ID:1010", text(card(removedList, 0), R.id.home_id));
        AppCompatActivity afterUndo = press(removed, card(removedList, 0), R.id.undo_list);
        list(afterUndo, 0);
        list(tab(afterUndo, R.id.button1), 2);
    }

    /** On a phone's screen, the viewed list asks for its next page only once scrolled to its end. */
    @Test
    @Config(qualifiers = "h640dp")
    public void viewedListLoadsItsNextPageAtItsEnd() throws Exception {
        // Eleven visits: one page of ten and one card more.
        for (int id = 1001; id <= 1011; id++) {
            post("visitedpage.php", "id=" + id + "&phone=9600000008");
        }
        login("9600000008");
        // On a phone-sized screen not every card is laid out, so the wait only asks for the first
        // page of ten and some card shown.
        RecyclerView list = menu("Viewed Cars").findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        Backend.loadsNextPageAtEnd(list);
    }

    @Test
    public void matchedListingsOfTheBuyersRequirementsMoveToRemovedAndBack() throws Exception {
        login("9600000006");
        require("9600000006", "Maruti", "Swift");
        require("9600000006", "Hyundai", "i20");
        // The requirement of another phone does not reach this buyer's list, so two cards show.
        require("9600000007", "Honda", "City");
        AppCompatActivity matched = menu("Matched Cars");
        RecyclerView list = list(matched, 2);
        assertEquals("Maruti Swift VXi", text(card(list, 0), R.id.home_title));
        AppCompatActivity afterRemove = press(matched, card(list, 0), R.id.remove_list);
        assertEquals("Hyundai i20 Asta", text(card(list(afterRemove, 1), 0), R.id.home_title));
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        RecyclerView removedList = list(removed, 1);
        // The removed card is the Swift's listing, shown through home_id1.
        assertEquals("PP ID:1001", text(card(removedList, 0), R.id.home_id1));
        assertEquals(View.VISIBLE, card(removedList, 0).findViewById(R.id.undo_list).getVisibility());
        refused(removed, card(removedList, 0), R.id.undo_list);
        AppCompatActivity afterUndo = press(removed, card(removedList, 0), R.id.undo_list);
        list(afterUndo, 0);

        // The matched list opened from MainActivity shows both listings again after the undo.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("trans", "matched_prop_list");
        list(Robolectric.buildActivity(MainActivity.class, main).setup().get(), 2);
    }

    @Test
    public void aSellersInterestsInRequirementsMoveToRemovedAndBack() throws Exception {
        // Sent with state, city and area so that the card can show them.
        String innova = post("buyer2.php", "mobile=9600000011&get_select_car_make=Toyota&get_select_car_model=Innova"
                + "&get_state=Tamil Nadu&get_city=Chennai&get_area=Velachery");
        String kwid = require("9600000012", "Renault", "Kwid");
        // Seller 9600000013 shortlists both requirements; each reply is "1".
        assertEquals("1", post("getsendseller.php", "id=" + innova + "&phone=9600000013"));
        assertEquals("1", post("getsendseller.php", "id=" + kwid + "&phone=9600000013"));
        login("9600000013");
        AppCompatActivity interests = menu("settingfragment_owner", "My interests");
        RecyclerView list = list(interests, 2);
        assertEquals("BA ID:" + innova, text(card(list, 0), R.id.list_id));
        // The card shows area, city and state joined by commas.
        assertEquals("Velachery,Chennai,Tamil Nadu", text(card(list, 0), R.id.state));
        refused(interests, card(list, 0), R.id.remove_list);
        AppCompatActivity afterRemove = press(interests, card(list, 0), R.id.remove_list);
        assertEquals("BA ID:" + kwid, text(card(list(afterRemove, 1), 0), R.id.list_id));
        AppCompatActivity removed = tab(afterRemove, R.id.removeitems);
        RecyclerView removedList = list(removed, 1);
        // The removed tab shows the id without the "BA ID:" prefix.
        assertEquals(innova, text(card(removedList, 0), R.id.list_id));
        refused(removed, card(removedList, 0), R.id.undo_list);
        AppCompatActivity afterUndo = press(removed, card(removedList, 0), R.id.undo_list);
        list(afterUndo, 0);
        list(tab(afterUndo, R.id.button1), 2);
    }

    @Test
    public void interestedBuyersAreShortlistedOrRejectedAndTheRejectionUndone() throws Exception {
        String innova = require("9600000014", "Toyota", "Innova");
        String kwid = require("9600000015", "Renault", "Kwid");
        String city = require("9600000016", "Honda", "City");
        // The listing owner's interested buyers list includes the Kwid requirement but not the
        // City one.
        login("9000000004");
        AppCompatActivity buyers = menu("settingfragment_owner", "Interested buyers");
        RecyclerView list = buyers.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> find(list, kwid) != null);
        // The count also holds requirements posted by other tests of the class, so the steps below
        // check relative to it.
        int count = list.getAdapter().getItemCount();
        assertNull(find(list, city));
        // details_fav shortlists; the server records it as "buyerstar" for this owner.
        AppCompatActivity afterShortlist = press(buyers, find(list, innova), R.id.details_fav);
        assertNotNull(server.find("buyerstar", innova, "9000000004"));
        // Shortlisting keeps the requirement listed, while a rejection takes it out and leaves
        // count - 1.
        RecyclerView shortlisted = list(afterShortlist, count);
        AppCompatActivity afterReject = press(afterShortlist, find(shortlisted, kwid), R.id.reject);
        assertNull(find(list(afterReject, count - 1), kwid));
        AppCompatActivity rejected = tab(afterReject, R.id.removeitems);
        // The rejected tab holds only the Kwid requirement, and undoing it brings back the full
        // count.
        AppCompatActivity afterUndo = press(rejected, find(list(rejected, 1), kwid), R.id.undo_list);
        list(afterUndo, 0);
        list(tab(afterUndo, R.id.button1), count);
    }

    /** The card of the requirement with the id, if shown. */
    static View find(RecyclerView list, String id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching on the end works both for "BA ID:" texts and for bare ids. It only searches
            // cards laid out, and a longer id ending in the same digits would match too.
            if (text(list.getChildAt(i), R.id.list_id).endsWith(id)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aRotatedScreenShowsItsListOnce() {
        // Each host, rebuilt after a rotation with its trans extra, must report one list through
        // MoreMenuTest.afterRotation.
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_offer.class, "trans", "offers"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_photo.class, "trans", "photo_request"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_my_interest.class, "trans", "myinterest"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_my_buyer.class, "trans", "my_buyer_interest"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_mybuyer.class, "trans", "undo"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_called_list.class, "trans", "called_list"));
    }
}
