/*
 * Walks the More menu reached from the home screen's menu item. It checks which section each
 * launch shows, where each entry leads when logged in or out, how the seller and buyer sections go
 * back, and that a screen rebuilt from saved state keeps a single fragment. Entries are found by
 * their visible text through the window's decor view, clicked, and judged by the next intent
 * Robolectric records as started. The host activities pick their section from the trans extra, so
 * each check builds a host with the same extra the menu sent.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import Cars.MainActivity;

import com.apps.fragment.SettingFragment;
import com.apps.fragment.SettingFragment_buyer;
import com.apps.fragment.SettingFragment_seller;
import com.apps.fragment.Trasfering_Fragment_Fav;
import com.apps.fragment.Trasfering_Fragment_More;
import com.apps.fragment.Trasfering_Fragment_Noti;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @Before
    public void startServer() {
        Backend.server();
    }

    /** The views showing exactly this text. */
    static ArrayList<View> withText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case. A label
        // is therefore counted as one entry only while no other text contains it.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /** Clicks the entry and returns what it started. */
    static Intent click(Activity activity, String label) {
        // If no view carries the label, get(0) throws and the test fails.
        withText(activity, label).get(0).performClick();
        // getNextStartedActivity consumes the intent, so each click is judged by the start it
        // caused.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void logIn(String phone) {
        // Writes the same LoginDetails keys as DetailedCarTest.open.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
    }

    /** The More menu as the home screen's "More" option opens it. */
    static Trasfering_Fragment_More openMore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the home screen's more item starts the menu host with trans "more", which is
        // checked before the host is built.
        shadowOf(home).clickMenuItem(R.id.more);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals("more", more.getStringExtra("trans"));
        return Robolectric.buildActivity(Trasfering_Fragment_More.class, more).setup().get();
    }

    static Class<?> shown(AppCompatActivity host) {
        // Throws if the frameLayout container holds no fragment.
        return host.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass();
    }

    /** How many fragments the host holds when made again from its saved state, as after a rotation. */
    static int afterRotation(Class<? extends AppCompatActivity> host, String key, String value) {
        // The first build saves its state into the bundle, and the second build gets that bundle
        // in setup, as the system does when it recreates an activity. A count of 1 means the
        // restored fragment was not joined by a second, newly added one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host).putExtra(key, value);
        Bundle saved = new Bundle();
        Robolectric.buildActivity(host, intent).setup().saveInstanceState(saved);
        return Robolectric.buildActivity(host, intent).setup(saved).get().getSupportFragmentManager().getFragments().size();
    }

    @Test
    public void entriesOpenTheirSectionsAndLoggedOutLeadToSignIn() {
        Trasfering_Fragment_More menu = openMore();
        assertEquals(SettingFragment.class, shown(menu));
        for (String label : new String[] {"Favourites", "Notifications", "Sign In"}) {
            // Logged out, Favourites, Notifications and Sign In all lead to SignInActivity_ppc.
            assertEquals(SignInActivity_ppc.class.getName(), click(menu, label).getComponent().getClassName());
        }
        // Seller works without login and asks for the owner section.
        assertEquals("settingfragment_owner", click(menu, "Seller").getStringExtra("trans"));

        logIn("9500000700");
        Trasfering_Fragment_More again = openMore();
        // Once logged in, the Sign In entry is no longer shown.
        assertTrue(withText(again, "Sign In").isEmpty());
        Intent fav = click(again, "Favourites");
        assertEquals(Trasfering_Fragment_Fav.class.getName(), fav.getComponent().getClassName());
        assertEquals("fav", fav.getStringExtra("trans"));
        Intent noti = click(again, "Notifications");
        assertEquals(Trasfering_Fragment_Noti.class.getName(), noti.getComponent().getClassName());
        assertEquals("more", noti.getStringExtra("trans"));

        MainActivity section = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("trans", "more")).setup().get();
        assertEquals(1, withText(section, "Favourites").size());
    }

    @Test
    public void sellerAndBuyerMenusOpenAndGoBack() {
        Trasfering_Fragment_More menu = openMore();
        Intent sellerIntent = click(menu, "Seller");
        // Seller reopens the same host class, and the trans extra chooses the seller section.
        assertEquals(Trasfering_Fragment_More.class.getName(), sellerIntent.getComponent().getClassName());
        Trasfering_Fragment_More seller = Robolectric.buildActivity(Trasfering_Fragment_More.class, sellerIntent).setup().get();
        assertEquals(SettingFragment_seller.class, shown(seller));
        seller.onBackPressed();
        // Back from the seller section finishes that screen.
        assertTrue(seller.isFinishing());

        Trasfering_Fragment_More buyer = Robolectric.buildActivity(Trasfering_Fragment_More.class, click(menu, "Buyer")).setup().get();
        assertEquals(SettingFragment_buyer.class, shown(buyer));
        assertEquals(1, withText(buyer, "Favourites").size());
        // The buyer section's back arrow starts MainActivity and finishes the buyer screen.
        buyer.findViewById(R.id.back_arrow).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(buyer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(buyer.isFinishing());
    }

    @Test
    public void aRotatedScreenShowsItsSectionOnce() {
        // Each menu section is rebuilt once to check that restoring its state keeps a single
        // fragment.
        for (String trans : new String[] {"more", "settingfragment_owner", "settingfragment_buyer"}) {
            assertEquals(1, afterRotation(Trasfering_Fragment_More.class, "trans", trans));
        }
        assertEquals(1, afterRotation(Trasfering_Fragment_Fav.class, "trans", "fav"));
        assertEquals(1, afterRotation(Trasfering_Fragment_Noti.class, "trans", "more"));
    }
}
