/*
 * Drives the listing detail screen under Robolectric against the replacement server that
 * Backend.server() hands out before each test, and checks both the fields it shows and the records
 * each tap leaves on that server. Most tests go through open, which can store a login in the
 * LoginDetails preferences, launches the activity with an Id extra and returns once the price text
 * is filled. Alert buttons go through press, which idles the main looper so the click reaches the
 * activity before the next assertion. Server state is read with find(kind, id, phone), and the
 * tests treat a null result as no record of that kind. The static helpers text and press are also
 * used by FavouritesTest.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import Cars.Detailed_car;
import Detail_image.Image_Main_Activity;

import backend.ReplacementServer;

import com.apps.Homepage.Detailed_image;
import com.apps.Homepage.Details_Map;
import com.google.android.gms.maps.SupportMapFragment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The listing screen as a home-list card opens it, logged in as the given phone or logged out (null). */
@RunWith(RobolectricTestRunner.class)
public class DetailedCarTest {
    /**
     * Set afresh before each test. Tests read it and seed its records directly, and they seed
     * before open so that the screen's first load already sees the data.
     */
    ReplacementServer server;

    @Before
    public void startServer() {
        // Other test classes call Backend.server() without keeping the result; this class holds on
        // to it so it can check and seed records.
        server = Backend.server();
    }

    /**
     * Login is read from the LoginDetails preferences, so writing Phone, a Password equal to the
     * phone, and country code 91 logs in as that number. A null phone writes nothing and leaves
     * any earlier login in place, which is why the logged-out test clears the file first. setup()
     * takes the activity through create, start and resume before the wait.
     */
    Detailed_car open(String id, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        if (phone != null) {
            // commit() writes synchronously, so the login is stored before the activity is built
            // and reads it.
            context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                    .putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
        }
        Intent intent = new Intent(context, Detailed_car.class).putExtra("Id", id);
        Detailed_car activity = Robolectric.buildActivity(Detailed_car.class, intent).setup().get();
        // The price text serves as the loaded signal. For an id the server lacks, such as 999, it
        // never fills, so that test builds the activity without open.
        Backend.waitFor(() -> text(activity, R.id.details_price).length() > 0);
        return activity;
    }

    /**
     * The cast means the id must belong to a TextView; otherwise a ClassCastException fails the
     * test.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses a button of the latest alert; alerts hand the press on through the main looper. */
    static void press(int button) {
        // The latest alert is the one raised by the tap just before, so press must follow that tap
        // directly. Otherwise it could press a button of an older dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheListing() {
        Detailed_car activity = open("1001", "9500000001");
        // Opening while logged in also leaves a visit record under the viewer's phone, so the test
        // waits for that record as well as for the image count.
        Backend.waitFor(() -> text(activity, R.id.get_imagecount).equals("3 Images")
                && server.find("visit", "1001", "9500000001") != null);
        // The title joins make and model with a pipe, for example Maruti|Swift.
        assertEquals("Maruti|Swift", text(activity, R.id.details_title));
        // The detail screen shows the price with a rupee sign and comma grouping, for example
        // ₹450,000.
        assertEquals("₹450,000", text(activity, R.id.details_price));
        assertEquals("Negotiable", text(activity, R.id.details_km));
        assertEquals("Red", text(activity, R.id.details_color));
        assertEquals("Arun", text(activity, R.id.dialog_name));
        assertEquals("9000000001", text(activity, R.id.dialog_phone));
        // The photo pager holds one page per image, three here to match "3 Images". The advert
        // pager holds five pages.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.view_pager_Adver)).getAdapter().getCount());

        // Listing 1004 has no images and no location (see the gallery and map tests). Its missing
        // colour shows N/A and the km view is hidden.
        Detailed_car noImages = open("1004", "9500000001");
        assertEquals("N/A", text(noImages, R.id.details_color));
        assertEquals(View.GONE, noImages.findViewById(R.id.details_km).getVisibility());
    }

    @Test
    public void aPriceBeyondWholeRupeesAndAListingWithNoDescriptionOrDoorShow() {
        // listing returns the server's own map for 1008, and it is changed in place before opening
        // so the screen loads the altered values.
        Map<String, String> listing = server.listing("1008");
        // 2,500,000,000.40 is above Java's int maximum of 2,147,483,647. The expected
        // ₹2,500,000,000 shows the whole part with grouping and with the fraction dropped.
        listing.put("price", "2500000000.40");
        listing.remove("description");
        listing.remove("door_no");
        Detailed_car activity = open("1008", "9500000015");
        assertEquals("₹2,500,000,000", text(activity, R.id.details_price));
        // With no description the description card is hidden. With no door number the screen still
        // loads, since open only returns once the price is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.cardesc_detail).getVisibility());
    }

    @Test
    public void aListingNoLongerOnTheServerKeepsTheScreenAndItsTaps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detailed_car.class).putExtra("Id", "999");
        Detailed_car activity = Robolectric.buildActivity(Detailed_car.class, intent).setup().get();
        // Before any data arrives, an image tap toasts "No images Found" and a map tap toasts
        // "Location Not Found", instead of doing nothing.
        activity.findViewById(R.id.image).performClick();
        assertEquals("No images Found", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.imageMap).performClick();
        assertEquals("Location Not Found", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Once pending work has settled, the price stays empty for the unknown id while the screen
        // stays up.
        assertEquals("", text(activity, R.id.details_price));
    }

    @Test
    public void leavingTheListingStopsItsSliders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detailed_car.class).putExtra("Id", "1001");
        ActivityController<Detailed_car> controller = Robolectric.buildActivity(Detailed_car.class, intent).setup();
        // Waiting for the image count makes sure the sliders have started before the timers are
        // counted.
        Backend.waitFor(() -> text(controller.get(), R.id.get_imagecount).equals("3 Images"));
        long running = Backend.timers();
        controller.pause().stop().destroy();
        // Tearing the screen down must stop exactly two of the running timers, those started by
        // its sliders.
        Backend.waitFor(() -> Backend.timers() == running - 2);
    }

    @Test
    public void favouriteOnAndOff() {
        Detailed_car activity = open("1002", "9500000002");
        // The favourite state is fetched after load, so the label is awaited before the star is
        // tapped.
        Backend.waitFor(() -> text(activity, R.id.textfav).equals("Add to Favorite"));
        // The star asks for confirmation first; pressing the positive button stores the fav
        // record.
        activity.findViewById(R.id.details_fav).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> text(activity, R.id.textfav).equals("Remove Favorite"));
        assertNotNull(server.find("fav", "1002", "9500000002"));

        // A fresh screen for the same phone reads the stored favourite, and tapping again with
        // confirmation removes the record.
        Detailed_car again = open("1002", "9500000002");
        Backend.waitFor(() -> text(again, R.id.textfav).equals("Remove Favorite"));
        again.findViewById(R.id.details_fav).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> text(again, R.id.textfav).equals("Add to Favorite"));
        assertNull(server.find("fav", "1002", "9500000002"));
    }

    @Test
    public void photoRequestSentAndWithdrawn() {
        Detailed_car activity = open("1004", "9500000003");
        // Send and withdraw are two separate views, and the screen shows one of them at a time;
        // each confirmed tap shows the other one.
        View sent = activity.findViewById(R.id.sentrequest);
        View withdraw = activity.findViewById(R.id.requestsent);
        sent.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> withdraw.getVisibility() == View.VISIBLE);
        assertNotNull(server.find("photo", "1004", "9500000003"));

        withdraw.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> sent.getVisibility() == View.VISIBLE);
        assertNull(server.find("photo", "1004", "9500000003"));
    }

    @Test
    public void interestIsSentAndWithdrawnButNotOnOnesOwnListing() {
        // The favourite is seeded with a date, so the screen opens as favourited. The last
        // assertion then checks that sending and withdrawing interest leaves the favourite label
        // alone.
        server.records.add(new HashMap<>(Map.of("kind", "fav", "id", "1003", "phone", "9500000004", "date", "2024-05-01")));
        Detailed_car activity = open("1003", "9500000004");
        Backend.waitFor(() -> text(activity, R.id.textfav).equals("Remove Favorite"));
        activity.findViewById(R.id.send_interest).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> text(activity, R.id.textsendinterest).equals("Already Sent Interest"));
        assertNotNull(server.find("interest", "1003", "9500000004"));
        // Withdrawing interest asks for no confirmation, so nothing is pressed here.
        activity.findViewById(R.id.send_interest).performClick();
        Backend.waitFor(() -> text(activity, R.id.textsendinterest).equals("Send Your Interest"));
        assertNull(server.find("interest", "1003", "9500000004"));
        assertEquals("Remove Favorite", text(activity, R.id.textfav));

        // 9000000003 is the phone of the listing's owner, so the screen refuses with a toast and
        // records no interest.
        Detailed_car own = open("1003", "9000000003");
        own.findViewById(R.id.send_interest).performClick();
        assertEquals("You Cant sent interest to your Car", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("interest", "1003", "9000000003"));
    }

    @Test
    public void anOfferReachesTheServer() {
        Detailed_car activity = open("1005", "9500000005");
        ((EditText) activity.findViewById(R.id.offer)).setText("1250000");
        // The offer is sent without a dialog. offer_s holds the typed text exactly as entered.
        activity.findViewById(R.id.offersub).performClick();
        Backend.waitFor(() -> server.find("offer", "1005", "9500000005") != null);
        assertEquals("1250000", server.find("offer", "1005", "9500000005").get("offer_s"));
    }

    @Test
    public void soldOutReportedOnceThenWithdrawn() {
        Detailed_car activity = open("1006", "9500000006");
        activity.findViewById(R.id.sold_out).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> text(activity, R.id.textsoldout).equals("Already Reported"));
        assertNotNull(server.find("soldout", "1006", "9500000006"));

        // A second tap on an already reported listing asks to "Remove reported", and confirming it
        // deletes the soldout record.
        activity.findViewById(R.id.sold_out).performClick();
        assertEquals("Remove reported", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> server.find("soldout", "1006", "9500000006") == null);
    }

    @Test
    public void incorrectReportNeedsAReasonAndStaysReported() {
        Detailed_car activity = open("1007", "9500000007");
        activity.findViewById(R.id.report_property).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting before a reason is picked is refused with a toast and sends nothing.
        dialog.findViewById(R.id.reportx).performClick();
        assertEquals("please Select Any Reason", ShadowToast.getTextOfLatestToast());

        ((Spinner) dialog.findViewById(R.id.fulldetails)).setSelection(2);
        ((EditText) dialog.findViewById(R.id.comments)).setText("price is wrong");
        // Spinner position 2 is stored as "Wrong Information" under comments, and the typed text
        // is stored under msg.
        dialog.findViewById(R.id.reportx).performClick();
        Backend.waitFor(() -> text(activity, R.id.textproperty).equals("Already Reported"));
        Map<String, String> report = server.find("incorrect", "1007", "9500000007");
        assertEquals("Wrong Information", report.get("comments"));
        assertEquals("price is wrong", report.get("msg"));

        Detailed_car again = open("1007", "9500000007");
        // Reopening shows the report state from the server, not from the earlier screen.
        Backend.waitFor(() -> text(again, R.id.textproperty).equals("Already Reported"));
    }

    @Test
    public void needHelpSendsTheReasonAndComment() {
        Detailed_car activity = open("1008", "9500000008");
        activity.findViewById(R.id.needhelp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.fulldetails)).setSelection(3);
        ((EditText) dialog.findViewById(R.id.comments)).setText("need a loan");
        // The help dialog submits through submitreport, while the incorrect-report dialog uses
        // reportx. Spinner position 3 is stored as "Loan Help".
        dialog.findViewById(R.id.submitreport).performClick();
        Backend.waitFor(() -> server.find("help", "1008", "9500000008") != null);
        assertEquals("Loan Help", server.find("help", "1008", "9500000008").get("comments"));
        assertEquals("need a loan", server.find("help", "1008", "9500000008").get("msg"));
    }

    @Test
    public void contactIsShownWithinTheDailyLimitAndCalled() {
        Detailed_car activity = open("1009", "9500000009");
        View contact = activity.findViewById(R.id.home_view2);
        // The seller's contact block stays hidden until view_contact is tapped and the server
        // allows it.
        assertEquals(View.GONE, contact.getVisibility());
        activity.findViewById(R.id.view_contact).performClick();
        Backend.waitFor(() -> contact.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.details_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The call button opens the dialer with the seller's number as a tel: URI and does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000001", dial.getDataString());

        Detailed_car again = open("1009", "9500000009");
        // Once a contact has been viewed, reopening shows the contact block without another tap.
        Backend.waitFor(() -> again.findViewById(R.id.home_view2).getVisibility() == View.VISIBLE);

        // Seeds DAILY_CONTACT_LIMIT contact records for phone 9500000010 under distinct ids x0, x1
        // and so on. The next view is then over the limit.
        for (int i = 0; i < ReplacementServer.DAILY_CONTACT_LIMIT; i++) {
            Map<String, String> record = new HashMap<>(Map.of("kind", "contact", "id", "x" + i, "phone", "9500000010"));
            // Dated today because the limit counts the current day's views, as the "Today Limit"
            // toast shows.
            record.put("date", LocalDate.now().toString());
            server.records.add(record);
        }
        Detailed_car overLimit = open("1010", "9500000010");
        overLimit.findViewById(R.id.view_contact).performClick();
        // The toast may carry extra text after the limit message, so the test checks only its
        // start.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Your Today Limit has been Over"));
        assertEquals(View.GONE, overLimit.findViewById(R.id.home_view2).getVisibility());
    }

    @Test
    public void nextAndPreviousOpenTheNeighbours() {
        Detailed_car activity = open("1002", "9500000011");
        activity.findViewById(R.id.swipe_next1).performClick();
        // The neighbour is looked up before the activity starts, so the test waits. peek leaves
        // the intent in place and get consumes it, so the later check sees the second start.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // For 1002 the next listing is 1003 and the previous one is 1001.
        assertEquals("1003", shadowOf(activity).getNextStartedActivity().getStringExtra("Id"));
        activity.findViewById(R.id.swipe_previews1).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("Id"));
    }

    @Test
    public void shareAndMap() {
        Detailed_car activity = open("1001", "9500000012");
        activity.findViewById(R.id.details_share).performClick();
        // The share alert's neutral button starts a chooser. The actual share intent is carried in
        // its EXTRA_INTENT.
        press(AlertDialog.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Property Name : Maruti|Swift"));

        activity.findViewById(R.id.imageMap).performClick();
        Intent mapIntent = shadowOf(activity).getNextStartedActivity();
        Details_Map map = Robolectric.buildActivity(Details_Map.class, mapIntent).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
        // The map screen places one marker titled with the listing title, at latitude 11.93.
        Backend.waitFor(() -> fragment.map.markers.size() == 1);
        assertEquals("Maruti|Swift", fragment.map.markers.get(0).getTitle());
        assertEquals(11.93, fragment.map.markers.get(0).getPosition().latitude, 1e-9);

        Detailed_car noLocation = open("1004", "9500000012");
        noLocation.findViewById(R.id.imageMap).performClick();
        assertEquals("Location Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryShowsThePhotosAndOpensOne() {
        Detailed_car activity = open("1001", "9500000013");
        activity.findViewById(R.id.more_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("1001", intent.getStringExtra("Id"));
        Image_Main_Activity gallery = Robolectric.buildActivity(Image_Main_Activity.class, intent).setup().get();
        // Goes content view, then its first child, then that child's first child, which holds one
        // view per photo.
        ViewGroup photos = (ViewGroup) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        Backend.waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(1).performClick();
        // Tapping the second photo opens Detailed_image with that photo as f_image and the third
        // as gal3.
        Intent image = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Detailed_image.class.getName(), image.getComponent().getClassName());
        assertEquals("car1_2.jpg", image.getStringExtra("f_image"));
        assertEquals("car1_3.jpg", image.getStringExtra("gal3"));
        Detailed_image photo = Robolectric.buildActivity(Detailed_image.class, image).setup().get();
        for (int press = 0; press < 3; press++) {
            photo.findViewById(R.id.button1).performClick();
        }
        // The value of i after three taps on button1 must be 2.
        assertEquals(2, photo.i);

        Detailed_car noImages = open("1004", "9500000013");
        noImages.findViewById(R.id.more_image).performClick();
        assertEquals("No images Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutTheLoginDialogOpensSignIn() {
        // Clears any stored login so that open with null runs logged out.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit().clear().commit();
        Detailed_car activity = open("1001", null);
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Login and View Contact Details", shadowOf(login).getMessage().toString());
        // The login alert's negative button starts SignInActivity_ppc and finishes the detail
        // screen.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(SignInActivity_ppc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A logged-out view leaves no visit record under an empty phone.
        assertNull(server.find("visit", "1001", ""));
    }

    @Test
    public void allCarsInOneColumn() {
        MainActivity_Allcar activity = Robolectric.buildActivity(MainActivity_Allcar.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The all-cars list first shows ten listings in a staggered grid with a single column.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(1, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Scrolling to the last loaded item, index 9, loads the next page, so the count rises from
        // 10 to 13.
        list.scrollToPosition(9);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 13);
    }
}
