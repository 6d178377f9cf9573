/*
 * Opens the home screen and waits until its list holds ten listings with at least one laid out. It
 * then checks the first card's title and price text, and checks that tapping the card starts
 * Detailed_car with that listing's id as the Id extra.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car;
import Cars.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @Before
    public void startServer() {
        Backend.server();
    }

    @Test
    public void homeListShowsTheListingsAndATapOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The laid-out child is needed so that the view holder for position 0 exists.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        // The toolbar title is compared after trimming surrounding spaces.
        assertEquals("Featured", activity.getSupportActionBar().getTitle().toString().trim());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Nissan Magnite XV", ((TextView) first.itemView.findViewById(R.id.home_title)).getText().toString());
        // Home cards show the price as a rupee sign, a space and ungrouped digits, for example ₹
        // 820000, unlike the grouped price on the detail screen.
        assertEquals("₹ 820000", ((TextView) first.itemView.findViewById(R.id.textpricrmin)).getText().toString());

        first.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detailed_car.class.getName(), started.getComponent().getClassName());
        assertEquals("1012", started.getStringExtra("Id"));
    }
}
