/*
 * Robolectric tests that drive the owner's listing screens against a replacement server, which is
 * obtained before each test. Before each test, the LoginDetails preferences are set to the owner's
 * phone so that every screen acts as that owner. Navigation helpers work as a chain: menu builds a
 * host activity with a "trans" extra and clicks an entry by its text, then started builds whatever
 * intent that click recorded. The shown helper waits for the nodatafound text before it reads the
 * cards. Each test checks both what a screen shows and the fields of the server's listing maps
 * (expired, plan_type, gallery, property_image).
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Cars.Detailed_car_preview;
import Cars.MainActivity;

import Subscription.Detail_image.Subscription_2;

import backend.ReplacementServer;

import billing.TestPayments;

import com.apps.addprop.Edit_car2;
import com.apps.fragment.Transfering_Fragment_upgradeplan;
import com.apps.fragment.Trasfering_Fragment_Downloads_leads;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_Mycar_Expired;
import com.apps.fragment.Trasfering_Fragment_Mycar_setting;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.util.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner's side of listings: my cars, the preview, editing, plans and their payment, leads. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsTest {
    /**
     * The owner's phone, also written as the password. My Cars and Expired Cars for this owner
     * list listings 1013 and 1014.
     */
    static final String OWNER = "9000000005";
    /**
     * Reassigned in startServer before each test; the tests read listing maps through it to check
     * what the screens sent.
     */
    ReplacementServer server;

    @Before
    public void startServer() {
        // Stored with commit rather than apply, so the login values are written before any
        // activity built later in the test reads them.
        server = Backend.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", OWNER).putString("Password", OWNER).putString("countrycode", "91").commit();
    }

    /** Opens the menu host and clicks its entry {@code label}; returns the activity that entry starts. */
    static Activity menu(Class<? extends Activity> host, String trans, String label) {
        // setup takes the activity through create, start and resume, so its menu views exist
        // before click searches them.
        Activity menu = Robolectric.buildActivity(host, new Intent(RuntimeEnvironment.getApplication(), host)
                .putExtra("trans", trans)).setup().get();
        click(menu.getWindow().getDecorView(), label);
        return started(menu);
    }

    /**
     * Takes the intent the shadow of from recorded as started and builds the activity class named
     * by its component. If nothing was started, getNextStartedActivity gives null and the call
     * chain fails.
     */
    static Activity started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so that callers need no throws clause, and an unknown
            // class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks the first view whose text is exactly {@code text}. */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // the loop below keeps only exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // Reached only when no match is exact; the test fails and names the missing text.
        throw new AssertionError("no " + text);
    }

    /**
     * Returns the i-th child of the form's layout container. The tests use index 1 for the model
     * name and index 6 for the price.
     */
    static EditText field(Activity edit, int i) {
        return (EditText) ((android.widget.LinearLayout) edit.findViewById(R.id.layout)).getChildAt(i);
    }

    /**
     * Uses a non-empty nodatafound text as the sign that the list has loaded. Then it joins every
     * text containing "PPC ID" in view-tree order, each followed by ";". Two cards give "PPC ID :
     * 1014;PPC ID : 1013;", and an empty list gives "".
     */
    static String shown(Activity activity) {
        TextView list = activity.findViewById(R.id.nodatafound);
        Backend.waitFor(() -> list.getText().length() > 0);
        StringBuilder all = new StringBuilder();
        ArrayList<View> titles = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(titles, "PPC ID", View.FIND_VIEWS_WITH_TEXT);
        for (View view : titles) {
            all.append(((TextView) view).getText()).append(";");
        }
        return all.toString();
    }

    @Test
    public void myCarsRemoveWithAReasonAndBringBack() {
        // At the start, Expired Cars holds only 1014, and Bring Back should set its expired field
        // to "0".
        Activity expired = menu(MainActivity.class, "more", "Expired Cars");
        assertEquals("PPC ID : 1014;", shown(expired));
        click(expired.getWindow().getDecorView(), "Bring Back");
        Backend.waitFor(() -> ((TextView) expired.findViewById(R.id.nodatafound)).getText().toString().equals("No Data Found"));
        assertEquals("0", server.listing("1014").get("expired"));

        Activity mine = menu(MainActivity.class, "more", "My Cars");
        // Once brought back, 1014 is listed ahead of 1013 in My Cars.
        assertEquals("PPC ID : 1014;PPC ID : 1013;", shown(mine));
        click(mine.getWindow().getDecorView(), "Remove");
        // Remove opens a dialog of reasons. Picking item 0 removes the first card, 1014, and the
        // server then marks it expired "1".
        AlertDialog reasons = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(reasons).clickOnItem(0);
        Backend.waitFor(() -> "1".equals(server.listing("1014").get("expired")));
        // The list reloads after the removal, and only 1013 remains.
        Backend.waitFor(() -> shown(mine).equals("PPC ID : 1013;"));
    }

    @Test
    public void previewEditsTheListingAndItsPhotos() {
        Activity mine = menu(MainActivity.class, "more", "My Cars");
        // Called only to wait for the list to load; its text is ignored.
        shown(mine);
        click(mine.getWindow().getDecorView(), "View");
        Detailed_car_preview preview = (Detailed_car_preview) started(mine);
        TextView count = preview.findViewById(R.id.get_imagecount);
        // An image count beginning with "3" shows that the preview has loaded the listing's three
        // photos.
        Backend.waitFor(() -> count.getText().toString().startsWith("3"));

        preview.findViewById(R.id.view).performClick();
        Edit_car2 edit = (Edit_car2) started(preview);
        // Waiting for the stored price to appear keeps the form's own loading from overwriting the
        // edits made next.
        Backend.waitFor(() -> "390000".equals(field(edit, 6).getText().toString()));
        field(edit, 1).setText("Etios Liva");
        field(edit, 6).setText("375000");
        edit.findViewById(R.id.btn_submit).performClick();
        Backend.waitFor(edit::isFinishing);
        // Rebuilt from the same intent so that the preview fetches the edited listing again.
        Detailed_car_preview again = Robolectric.buildActivity(Detailed_car_preview.class, preview.getIntent()).setup().get();
        TextView title = again.findViewById(R.id.details_title);
        Backend.waitFor(() -> title.getText().toString().equals("Toyota Etios Liva"));
        // The price is shown with a rupee sign and comma grouping: 375000 gives ₹375,000.
        assertEquals("₹375,000", ((TextView) again.findViewById(R.id.details_price)).getText().toString());
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), Trasfering_Fragment_Search_id.class).putExtra("pucid", "1013");
        // The search by id shows the edited title, so the edit reached the stored listing and not
        // just the preview.
        assertEquals(List.of("Toyota Etios Liva G"), SearchSortTest.results(Robolectric.buildActivity(Trasfering_Fragment_Search_id.class, byId).setup().get()));

        // A new Edit_car2 from the same intent shows the three photos in its recycler view.
        Edit_car2 photos = Robolectric.buildActivity(Edit_car2.class, edit.getIntent()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = photos.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        // Tapping txtView on the second photo makes car13_2.jpg the listing's property_image.
        list.getChildAt(1).findViewById(R.id.txtView).performClick();
        Backend.waitFor(() -> "car13_2.jpg".equals(server.listing("1013").get("property_image")));
        View remove = list.getChildAt(2).findViewById(R.id.remove);
        // Two clicks on the same remove button still take off only the third photo: the gallery
        // keeps two names and the adapter holds two items.
        remove.performClick();
        remove.performClick();
        Backend.waitFor(() -> "car13_1.jpg,car13_2.jpg".equals(server.listing("1013").get("gallery")));
        assertEquals(2, list.getAdapter().getItemCount());
        Backend.settle();

        // With the server failing, setting the main photo and removing a photo must not show a
        // toast of any kind.
        Backend.failing();
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.txtView).performClick();
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        Backend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsALargePriceSurvivesAFailingServerAndStopsItsSlider() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detailed_car_preview.class).putExtra("getid", "1014");
        // The price has a fraction and is above the int range (2,500,000,000 > 2,147,483,647). The
        // assertion below expects it whole and grouped, with the fraction dropped.
        server.listing("1014").put("price", "2500000000.40");
        // Without a description, the description card must be hidden.
        server.listing("1014").remove("description");
        ActivityController<Detailed_car_preview> preview = Robolectric.buildActivity(Detailed_car_preview.class, intent).setup();
        TextView price = preview.get().findViewById(R.id.details_price);
        Backend.waitFor(() -> price.getText().length() > 0
                && ((TextView) preview.get().findViewById(R.id.get_imagecount)).getText().toString().startsWith("3"));
        assertEquals("₹2,500,000,000", price.getText().toString());
        assertEquals(View.GONE, preview.get().findViewById(R.id.cardesc_detail).getVisibility());
        // Timer count taken while the preview runs. Destroying the preview must bring it down by
        // exactly one, the image slider's.
        long running = Backend.timers();
        preview.pause().stop().destroy();
        Backend.waitFor(() -> Backend.timers() == running - 1);

        // With the server failing, the preview has no photos, so tapping the image shows "No
        // images Found".
        Backend.failing();
        Activity failed = Robolectric.buildActivity(Detailed_car_preview.class, intent).setup().get();
        Backend.settle();
        failed.findViewById(R.id.image).performClick();
        assertEquals("No images Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planStaysUnpaidUntilTheGatewayTakesThePayment() {
        Activity mine = menu(MainActivity.class, "more", "My Cars");
        shown(mine);
        click(mine.getWindow().getDecorView(), "View");
        Activity preview = started(mine);
        Backend.waitFor(() -> ((TextView) preview.findViewById(R.id.details_title)).getText().length() > 0);
        preview.findViewById(R.id.paynow).performClick();
        // The payment screen receives the listing id and the owner's phone as extras, and the plan
        // amount of ₹499 is shown in its details text.
        Subscription_2 pay = (Subscription_2) started(preview);
        String id = pay.getIntent().getStringExtra("getid");
        assertEquals(OWNER, pay.getIntent().getStringExtra("phone"));
        assertTrue(((TextView) pay.findViewById(R.id.details)).getText().toString().endsWith("Amount : ₹499"));
        TextView status = pay.findViewById(R.id.setstatus);
        // The first attempt runs without TestPayments marked paid. The screen reports the plan as
        // unpaid, no payment record is stored, and plan_type stays "".
        pay.findViewById(R.id.paynow).performClick();
        Backend.waitFor(() -> status.getText().length() > 0);
        assertEquals("Payment not completed. Your plan is unpaid.", status.getText().toString());
        assertNull(server.find("payment", id, OWNER));
        assertEquals("", server.listing(id).get("plan_type"));

        // A fresh payment screen from the same intent, so the second attempt starts clean.
        pay = Robolectric.buildActivity(Subscription_2.class, pay.getIntent()).setup().get();
        TextView paid = pay.findViewById(R.id.setstatus);
        // Paid is reset in finally so that a failed wait cannot leave payments marked paid for
        // later tests.
        TestPayments.setPaid(true);
        try {
            pay.findViewById(R.id.paynow).performClick();
            Backend.waitFor(() -> paid.getText().toString().startsWith("Payment successful"));
        } finally {
            TestPayments.setPaid(false);
        }
        Map<String, String> listing = server.listing(id);
        // The successful payment stores the Silver plan, which is not featured.
        assertEquals("Silver", listing.get("plan_type"));
        assertEquals("No", listing.get("featured_plan"));
    }

    @Test
    public void upgradePlanOpensThePaymentOfTheChosenPlan() {
        Activity plans = menu(MainActivity.class, "more", "Upgrade Plan");
        Backend.waitFor(() -> ((TextView) plans.findViewById(R.id.nodatafound)).getText().length() > 0);
        // Each plan is listed as one text line. Clicking Gold records an intent to Subscription_2
        // carrying amount 999.
        click(plans.getWindow().getDecorView(), "Gold : ₹999, 3 car(s), featured Yes");
        Intent pay = shadowOf(plans).getNextStartedActivity();
        assertEquals(Subscription_2.class.getName(), pay.getComponent().getClassName());
        assertEquals("999", pay.getStringExtra("amount"));
        assertEquals(OWNER, pay.getStringExtra("phone"));
        // Either of the owner's listings may be passed as getid; the test does not fix which one.
        assertTrue(pay.getStringExtra("getid").equals("1013") || pay.getStringExtra("getid").equals("1014"));
    }

    @Test
    public void downloadLeadsGivesThatListingsLeadsOfTheKindsChosen() throws Exception {
        // Direct HTTP calls seed an interest and a visit on 1013. They also post a buyer
        // requirement whose model is 1013's property_type, URL-encoded, so that it matches the
        // listing.
        new java.net.URL(server.url() + "send_interest.php?id=1013&phone=8000000009&title=x").openStream().readAllBytes();
        new java.net.URL(server.url() + "visitedpage.php?id=1013&phone=8000000009&title=x").openStream().readAllBytes();
        new java.net.URL(server.url() + "buyer2.php?mobile=8000000010&get_select_car_make=Toyota&get_select_car_model="
                + java.net.URLEncoder.encode(server.listing("1013").get("property_type"), "UTF-8")).openStream().readAllBytes();
        Activity seller = menu(Trasfering_Fragment_More.class, "settingfragment_owner", "Download Leads");
        TextView result = seller.findViewById(R.id.nodatafound);
        ((EditText) seller.findViewById(R.id.puc_id)).setText("1013");
        // Only received interest and matched buyer are selected. The visit seeded above is absent
        // from the result, which lists two leads.
        seller.findViewById(R.id.rec).performClick();
        seller.findViewById(R.id.matbuy).performClick();
        seller.findViewById(R.id.btn_submit).performClick();
        Backend.waitFor(() -> result.getText().length() > 0);
        assertEquals("2 Leads\nReceived Interest : 8000000009\nMatched Buyer : 8000000010", result.getText().toString());

        ((EditText) seller.findViewById(R.id.puc_id)).setText("1014");
        seller.findViewById(R.id.btn_submit).performClick();
        // Listing 1014 has no leads of these kinds, so the result begins with "0".
        Backend.waitFor(() -> result.getText().toString().startsWith("0"));
    }

    @Test
    public void aRotatedScreenShowsItsListOnce() {
        // Each screen is given the extra it needs. After a rotation, each screen's list must
        // appear once.
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Mycar.class, "trans", "my_car"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Mycar_Expired.class, "trans", "my_car"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Mycar_setting.class, "trans", "my_car_setting"));
        assertEquals(1, MoreMenuTest.afterRotation(Transfering_Fragment_upgradeplan.class, "trans", "upgrade"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Downloads_leads.class, "trans", "downloads"));
    }
}
