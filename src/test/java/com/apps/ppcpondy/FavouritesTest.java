/*
 * Checks the favourites list against favourites marked on the detail screen. One phone marks two
 * listings, then the list is opened, an entry is tapped and unmarked from its detail screen, and
 * the list is checked again. DetailedCarTest.open stores the login before launching, so the later
 * favourites() calls run as that same phone. favourites() takes the hidden progress bar as the
 * sign that the list has loaded.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car;

import com.apps.fragment.Trasfering_Fragment_Fav;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * One phone for every step, so all the favourites belong to the same user.
     */
    static final String PHONE = "9500000701";

    @Before
    public void startServer() {
        Backend.server();
    }

    /** The favourites as the More menu's entry opens them, once loaded. */
    static Trasfering_Fragment_Fav favourites() {
        // The trans value "fav" picks the favourites section, the same extra the More menu sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Trasfering_Fragment_Fav.class).putExtra("trans", "fav");
        Trasfering_Fragment_Fav activity = Robolectric.buildActivity(Trasfering_Fragment_Fav.class, intent).setup().get();
        // The bar is hidden after loading even when nothing is found, so the empty case waits the
        // same way.
        Backend.waitFor(() -> activity.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        return activity;
    }

    static RecyclerView list(Trasfering_Fragment_Fav activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Taps the listing's favourite star on its detail screen. */
    static void toggle(Detailed_car car, String expected) {
        // expected is the label the star must show after the confirmed tap.
        car.findViewById(R.id.details_fav).performClick();
        DetailedCarTest.press(AlertDialog.BUTTON_POSITIVE);
        Backend.waitFor(() -> DetailedCarTest.text(car, R.id.textfav).equals(expected));
    }

    @Test
    public void markedListingsShowUntilRemovedAndOpenTheirDetail() {
        Trasfering_Fragment_Fav none = favourites();
        assertEquals(View.VISIBLE, none.findViewById(R.id.nodatafound).getVisibility());

        for (String id : new String[] {"1009", "1010"}) {
            // A new DetailedCarTest is made only to call open. Its side effect of storing the
            // login matters here, and its server field is never set.
            Detailed_car car = new DetailedCarTest().open(id, PHONE);
            Backend.waitFor(() -> DetailedCarTest.text(car, R.id.textfav).equals("Add to Favorite"));
            toggle(car, "Remove Favorite");
        }
        Trasfering_Fragment_Fav two = favourites();
        // Laid-out children are needed, otherwise findViewHolderForAdapterPosition returns null.
        Backend.waitFor(() -> list(two).getAdapter().getItemCount() == 2 && list(two).getChildCount() > 0);
        View first = list(two).findViewHolderForAdapterPosition(0).itemView;
        // The first entry is listing 1009, the first one marked, as the tap below confirms.
        assertEquals("Kia Seltos HTX", ((TextView) first.findViewById(R.id.home_title)).getText().toString());
        assertEquals(View.GONE, two.findViewById(R.id.nodatafound).getVisibility());

        first.performClick();
        Intent opened = shadowOf(two).getNextStartedActivity();
        assertEquals("1009", opened.getStringExtra("Id"));
        Detailed_car car = Robolectric.buildActivity(Detailed_car.class, opened).setup().get();
        // The detail screen opened from the list is still logged in as PHONE and shows the listing
        // as a favourite.
        Backend.waitFor(() -> DetailedCarTest.text(car, R.id.textfav).equals("Remove Favorite"));
        toggle(car, "Add to Favorite");

        Trasfering_Fragment_Fav one = favourites();
        Backend.waitFor(() -> list(one).getAdapter().getItemCount() == 1 && list(one).getChildCount() > 0);
        View left = list(one).findViewHolderForAdapterPosition(0).itemView;
        // After 1009 is unmarked, only 1010 is left.
        assertEquals("Skoda Rapid Ambition", ((TextView) left.findViewById(R.id.home_title)).getText().toString());
    }
}
