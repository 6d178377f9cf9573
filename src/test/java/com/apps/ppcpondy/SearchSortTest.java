/*
 * Drives the car search and sort screens under Robolectric as a logged-in user and checks the
 * listings they show against the replacement server's data. Before each test, the login is stored
 * in the "LoginDetails" preferences, so every activity built later reads the same phone. A test
 * presses a menu entry, pick-list or button, and next or classOf turns the intent that activity
 * last started into a built, set-up activity, so each screen change is followed as Android would
 * follow it. results reads up to three titles from a result screen. The tests cover simple, ID and
 * advanced search, failing server calls, every sort order and rotation.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car;
import Cars.MainActivity;

import backend.ReplacementServer;

import com.apps.fragment.Trasfering_Fragment_Image;
import com.apps.fragment.Trasfering_Fragment_Low_Asc;
import com.apps.fragment.Trasfering_Fragment_Low_Desc;
import com.apps.fragment.Trasfering_Fragment_Low_high;
import com.apps.fragment.Trasfering_Fragment_Not_Viewed;
import com.apps.fragment.Trasfering_Fragment_Search_data;
import com.apps.fragment.Trasfering_Fragment_Search_id;
import com.apps.fragment.Trasfering_Fragment_Sort;
import com.apps.fragment.Trasfering_Fragment_adv_search;
import com.apps.fragment.Trasfering_Fragment_advSearch_data;
import com.apps.fragment.Trasfering_Fragment_high_Low;
import com.apps.fragment.Trasfering_Fragment_search;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search, search by PP ID, advanced search and sort, each from the home screen, logged in. */
@RunWith(RobolectricTestRunner.class)
public class SearchSortTest {
    /**
     * Serves as both phone and password at login, and as the user whose visit to listing 1012 the
     * sort test waits for.
     */
    static final String PHONE = "8000000606";
    ReplacementServer server;

    @Before
    public void logIn() {
        // Kept in a field so tests can query the server's stored rows, as the sort test does with
        // server.find.
        server = Backend.server();
        // commit writes synchronously, so the login is in place before any activity in the test is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", PHONE).putString("Password", PHONE).putString("countrycode", "91").commit();
    }

    /** The activity the given one started last, started as Android would. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a press that opens the wrong screen fails here before anything
        // is built from it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands its extras to the new activity, and setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The search form, reached from the home screen's menu. */
    static Activity searchForm() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.search);
        // The search menu entry starts another MainActivity that shows the form, not a separate
        // form class.
        return next(home, MainActivity.class);
    }

    /** Opens the field's pick-list, once it holds the item, and picks the item. */
    static void pick(Activity activity, int field, String item) {
        // Each attempt opens the field's dialog, looks for the first ListView in it and clicks the
        // entry whose adapter item equals the label, using the index as both position and id. If
        // the entry is not there yet, for example because its list is still loading from the
        // server, the dialog is dismissed so the next attempt opens a fresh one instead of
        // stacking dialogs.
        Backend.waitFor(() -> {
            activity.findViewById(field).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The match uses equals on the adapter item, so only an item equal to the given
                // String is picked.
                if (list.getAdapter().getItem(i).equals(item)) {
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            dialog.dismiss();
            return false;
        });
        // Runs the main-thread work the pick posted, so its effects are done before the next pick
        // or submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the given type, or null when the tree has none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The titles of the first three listings a result screen shows, once its list has loaded. */
    static List<String> results(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View nodata = activity.findViewById(R.id.nodatafound);
        // Waiting for either a filled list or the visible no-data view lets an empty result return
        // an empty list instead of waiting on items that never come.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0 || nodata.getVisibility() == View.VISIBLE);
        List<String> titles = new ArrayList<>();
        // Reads at most three titles; for example, a result with two listings gives a list of two
        // titles.
        for (int i = 0; i < Math.min(3, list.getAdapter().getItemCount()); i++) {
            // RecyclerView binds only positions that are on screen, so scrolling and idling first
            // keeps findViewHolderForAdapterPosition from returning null.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.home_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void simpleSearchShowsOnlyTheMatchingListings() {
        Activity form = searchForm();
        pick(form, R.id.select_car_make, "Hyundai");
        pick(form, R.id.select_car_model, "i20");
        // The select_km_min and select_km_max fields are given a state and a city here.
        pick(form, R.id.select_km_min, "Tamil Nadu");
        pick(form, R.id.select_km_max, "Chennai");
        pick(form, R.id.select_pricemin, "600000");
        pick(form, R.id.select_pricemax, "700000");
        form.findViewById(R.id.btn_submit).performClick();
        // With 600000 to 700000 as the price range, one Hyundai i20 in Chennai matches.
        assertEquals(List.of("Hyundai i20 Asta"), results(next(form, Trasfering_Fragment_Search_data.class)));

        // The same form is submitted again, with make, model and place kept and only the price
        // range changed to one that no listing meets.
        pick(form, R.id.select_pricemin, "100000");
        pick(form, R.id.select_pricemax, "500000");
        form.findViewById(R.id.btn_submit).performClick();
        Activity none = next(form, Trasfering_Fragment_Search_data.class);
        assertEquals(List.of(), results(none));
        // An empty result must also show the nodatafound view, not just leave the list empty.
        assertEquals(View.VISIBLE, none.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void searchByIdFromEitherFormShowsThatListingOrNoData() {
        Activity form = searchForm();
        ((EditText) form.findViewById(R.id.search_pmid)).setText("1005");
        form.findViewById(R.id.Search_ppcid).performClick();
        Activity found = next(form, Trasfering_Fragment_Search_id.class);
        assertEquals(List.of("Mahindra Scorpio S11"), results(found));
        RecyclerView list = found.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pressing the card starts the detail screen with the searched ID in its "Id" extra.
        assertEquals("1005", shadowOf(found).getNextStartedActivity().getStringExtra("Id"));

        // The advance button on the simple form opens the advanced form, which has its own ID
        // field with the same view id.
        form.findViewById(R.id.btn_advance).performClick();
        Activity advanced = next(form, Trasfering_Fragment_adv_search.class);
        ((EditText) advanced.findViewById(R.id.search_pmid)).setText("9999");
        advanced.findViewById(R.id.Search_ppcid).performClick();
        // An ID search from the advanced form leads to the same result screen as one from the
        // simple form, and an unknown ID shows no data.
        Activity none = next(advanced, Trasfering_Fragment_Search_id.class);
        assertEquals(List.of(), results(none));
        assertEquals(View.VISIBLE, none.findViewById(R.id.nodatafound).getVisibility());
    }

    @Test
    public void advancedSearchFiltersByItsFieldsWithAndWithoutADateAndLeadsBack() {
        Activity form = searchForm();
        form.findViewById(R.id.btn_advance).performClick();
        Activity advanced = next(form, Trasfering_Fragment_adv_search.class);
        pick(advanced, R.id.select_car_fuel, "Diesel");
        pick(advanced, R.id.select_postedby, "Owner");
        advanced.findViewById(R.id.btn_submit1).performClick();
        // Fuel and posted-by are combined, so only diesel cars posted by an owner are listed.
        assertEquals(List.of("Skoda Rapid Ambition", "Toyota Innova GX"),
                results(next(advanced, Trasfering_Fragment_advSearch_data.class)));

        advanced.findViewById(R.id.property_type_posteddate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 3 sets April; the positive button then
        // delivers the date, and idling runs its listener.
        date.updateDate(2024, 3, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fuel and posted-by picks stay set, so adding the date narrows the earlier two
        // results to one.
        advanced.findViewById(R.id.btn_submit1).performClick();
        assertEquals(List.of("Toyota Innova GX"),
                results(next(advanced, Trasfering_Fragment_advSearch_data.class)));

        // On the advanced form, the same button id leads back to the simple form, which is
        // recognised by its submit button.
        advanced.findViewById(R.id.btn_advance).performClick();
        assertNotNull(next(advanced, Trasfering_Fragment_search.class).findViewById(R.id.btn_submit));
    }

    @Test
    public void advancedSearchByInsuranceOrVehicleTypeFindsTheCarsHeldSo() {
        Activity form = searchForm();
        form.findViewById(R.id.btn_advance).performClick();
        Activity advanced = next(form, Trasfering_Fragment_adv_search.class);
        pick(advanced, R.id.select_insurance, "Zero Dep");
        advanced.findViewById(R.id.btn_submit1).performClick();
        assertEquals(List.of("Kia Seltos HTX", "Honda City V"),
                results(next(advanced, Trasfering_Fragment_advSearch_data.class)));

        // Choosing "Clear All" drops the insurance filter, so the second search filters by vehicle
        // type alone.
        pick(advanced, R.id.select_insurance, "Clear All");
        pick(advanced, R.id.select_vehicle, "Commercial");
        advanced.findViewById(R.id.btn_submit1).performClick();
        assertEquals(List.of("Mahindra Scorpio S11", "Toyota Innova GX"),
                results(next(advanced, Trasfering_Fragment_advSearch_data.class)));
    }

    @Test
    public void searchFormsShowAServerErrorOnTheirListsAndStayUsable() throws Exception {
        Activity form = searchForm();
        form.findViewById(R.id.btn_advance).performClick();
        Activity advanced = next(form, Trasfering_Fragment_adv_search.class);
        // From here on, server calls fail with status 500, as the expected toast text shows.
        Backend.failing();
        // There are two picks on each of the two forms, which matches the four toasts awaited
        // below.
        for (Activity each : List.of(form, advanced)) {
            pick(each, R.id.select_car_make, "Hyundai");
            pick(each, R.id.select_km_min, "Tamil Nadu");
            Backend.waitForLatestDialogToClose();
        }
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("retrofit2.HttpException: HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFormsLeftBeforeTheServerAnswersWithAnErrorDoNotCrash() throws Exception {
        // held is counted down only after both screens are destroyed, so their failing answers
        // arrive once the activities are gone.
        CountDownLatch held = Backend.failingServer();
        // Given the "trans" extra "search", MainActivity shows the search form directly.
        ActivityController<MainActivity> form = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("trans", "search")).setup();
        ActivityController<Trasfering_Fragment_adv_search> advanced = Robolectric.buildActivity(Trasfering_Fragment_adv_search.class).setup();
        form.pause().stop().destroy();
        advanced.pause().stop().destroy();
        held.countDown();
        // The test passes if the four failure toasts are shown without a crash.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 4);
    }

    @Test
    public void eachSortListsTheListingsInItsOrder() {
        Context context = RuntimeEnvironment.getApplication();
        // Opening listing 1012's detail screen records a visit by PHONE, which the not-viewed sort
        // leaves out; the test waits for the server to store it.
        Robolectric.buildActivity(Detailed_car.class, new Intent(context, Detailed_car.class).putExtra("Id", "1012")).setup();
        Backend.waitFor(() -> server.find("visit", "1012", PHONE) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.sort);
        Activity sort = next(home, Trasfering_Fragment_Sort.class);

        // Each button is paired by index with the first three titles its order should list.
        int[] buttons = {R.id.sort_high, R.id.sort_law, R.id.sort_new, R.id.sort_old, R.id.sort_image, R.id.not_viewed};
        List<List<String>> orders = List.of(
                List.of("Renault Kwid RXT", "Toyota Etios G", "Maruti Swift VXi"),
                List.of("Kia Seltos HTX", "Mahindra Scorpio S11", "Toyota Innova GX"),
                List.of("Toyota Etios G", "Maruti Swift VXi", "Skoda Rapid Ambition"),
                List.of("Kia Seltos HTX", "Renault Kwid RXT", "Ford EcoSport Titanium"),
                List.of("Nissan Magnite XV", "Volkswagen Polo Highline", "Skoda Rapid Ambition"),
                List.of("Volkswagen Polo Highline", "Skoda Rapid Ambition", "Kia Seltos HTX"));
        for (int i = 0; i < buttons.length; i++) {
            sort.findViewById(buttons[i]).performClick();
            // Each sort button starts its own activity class, which classOf resolves from the
            // intent.
            Intent intent = shadowOf(sort).getNextStartedActivity();
            assertEquals(orders.get(i), results(Robolectric.buildActivity(classOf(intent), intent).setup().get()));
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRotatedScreenShowsItsFormOrResultsOnce() {
        // Each screen is built with the given extra and value; a count of 1 after rotation means
        // its form or results appear once, not twice.
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_search.class, "trans", "search"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_adv_search.class, "trans", "search"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Search_data.class, "search_data", "&car_make=Hyundai"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_advSearch_data.class, "search_data", "&car_make=Hyundai"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Search_id.class, "pucid", "1013"));
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Sort.class, "trans", "sort"));
        for (Class<? extends AppCompatActivity> order : List.of(Trasfering_Fragment_Low_high.class, Trasfering_Fragment_high_Low.class,
                Trasfering_Fragment_Low_Asc.class, Trasfering_Fragment_Low_Desc.class, Trasfering_Fragment_Image.class,
                Trasfering_Fragment_Not_Viewed.class)) {
            // All six order screens are given the same "trans" value.
            assertEquals(1, MoreMenuTest.afterRotation(order, "trans", "Trasfering_Fragment_Low_high"));
        }
    }
}
