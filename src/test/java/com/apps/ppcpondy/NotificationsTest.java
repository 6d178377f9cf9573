/*
 * Robolectric test of the owner's notifications screen. A buyer sends an interest and an offer on
 * listing 1011 through Detailed_car, and the owner then opens the notifications. The notifications
 * are expected newest first, with a count of the unread ones and unread rows in bold. Tapping a
 * row opens the listing and lowers the count by one, and reloading shows that row read. The
 * helpers read the list's items as JSONObjects and count unread ones from their "read" field.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import Cars.Detailed_car;

import com.apps.fragment.Trasfering_Fragment_Noti;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The buyer who sends the interest and the offer, and the owner who receives the notifications
     * about listing 1011.
     */
    static final String BUYER = "9500000702", OWNER = "9000000003";

    @Before
    public void startServer() {
        // Called for its effect of starting the server; the result is not kept.
        Backend.server();
    }

    /** The owner's notifications as the More menu's entry opens them, once loaded and counted. */
    static Trasfering_Fragment_Noti notifications() {
        // Logs in as the owner before the screen is built, so that it loads the owner's
        // notifications.
        MoreMenuTest.logIn(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Trasfering_Fragment_Noti.class).putExtra("trans", "more");
        Trasfering_Fragment_Noti activity = Robolectric.buildActivity(Trasfering_Fragment_Noti.class, intent).setup().get();
        // Waits for both the rows and the count, since the count text can fill at a different
        // moment from the list.
        Backend.waitFor(() -> list(activity).getCount() > 0 && count(activity).length() > 0);
        return activity;
    }

    static ListView list(Trasfering_Fragment_Noti activity) {
        return activity.findViewById(R.id.listView);
    }

    static String count(Trasfering_Fragment_Noti activity) {
        return ((TextView) activity.findViewById(R.id.count)).getText().toString();
    }

    static JSONObject item(Trasfering_Fragment_Noti activity, int position) {
        return (JSONObject) list(activity).getItemAtPosition(position);
    }

    /**
     * Counts items whose read field is "0". An item without the field gives "" from optString and
     * is not counted.
     */
    static int unread(Trasfering_Fragment_Noti activity) {
        int unread = 0;
        for (int i = 0; i < list(activity).getCount(); i++) {
            unread += item(activity, i).optString("read").equals("0") ? 1 : 0;
        }
        return unread;
    }

    @Test
    public void anotherUsersInterestAndOfferShowCountedUntilOpened() {
        Detailed_car car = new DetailedCarTest().open("1011", BUYER);
        car.findViewById(R.id.send_interest).performClick();
        DetailedCarTest.press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> DetailedCarTest.text(car, R.id.textsendinterest).equals("Already Sent Interest"));
        ((EditText) car.findViewById(R.id.offer)).setText("550000");
        car.findViewById(R.id.offersub).performClick();
        Backend.waitFor(() -> Backend.server().find("offer", "1011", BUYER) != null);

        Trasfering_Fragment_Noti activity = notifications();
        // The offer was sent last and is at position 0, ahead of the interest.
        assertEquals(BUYER + " offered ₹550000", item(activity, 0).optString("message"));
        assertEquals(BUYER + " sent interest", item(activity, 1).optString("message"));
        int unread = unread(activity);
        assertEquals(unread + " unread", count(activity));
        TextView message = list(activity).getAdapter().getView(0, null, list(activity)).findViewById(android.R.id.text1);
        // An unread row shows its message in bold.
        assertEquals(Typeface.BOLD, message.getTypeface().getStyle());

        // Clicking row 0 starts Detailed_car for 1011 and marks the row read, so the count drops
        // by one, for example from "2 unread" to "1 unread".
        list(activity).performItemClick(null, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detailed_car.class.getName(), opened.getComponent().getClassName());
        assertEquals("1011", opened.getStringExtra("Id"));
        Backend.waitFor(() -> count(activity).equals((unread - 1) + " unread"));

        // Reloading shows the row stored as read "1", and its second line begins with the
        // listing's title.
        Trasfering_Fragment_Noti again = notifications();
        assertEquals("1", item(again, 0).optString("read"));
        TextView seen = list(again).getAdapter().getView(0, null, list(again)).findViewById(android.R.id.text2);
        assertTrue(seen.getText().toString().startsWith("Volkswagen Polo Highline, "));
    }
}
