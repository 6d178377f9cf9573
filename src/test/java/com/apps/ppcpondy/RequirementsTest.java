/*
 * Robolectric tests of a buyer's requirements: the posting form, its plan screen, the
 * my-requirements list, the detail and the matched listings. The logIn helper writes the login
 * preferences that the screens read, and post sends a requirement straight to buyer2.php, as the
 * form does. The next helper runs pending main-looper work and takes the next started activity's
 * intent. The list helper waits for a recycler view's adapter size and lays the view out so its
 * cards exist. The tests then compare the screens with the server's requirement maps.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Cars.Detailed_car;
import Subscription.buyer_assiatant.Subscription_ca_plan;
import backend.ReplacementServer;
import com.apps.fragment.Trasfering_Fragment_Assitance;
import com.apps.fragment.Trasfering_Fragment_Mycar;
import com.apps.fragment.Trasfering_Fragment_assitance_list_matched;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.search.Detailed_property_assitant;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A buyer's requirements: posting one, its plan, my requirements, its detail and matched listings. */
@RunWith(RobolectricTestRunner.class)
public class RequirementsTest {
    ReplacementServer server;

    @Before
    public void login() {
        server = Backend.server();
    }

    /**
     * Uses the phone as the password as well; commit writes the values before the next activity
     * reads them.
     */
    static void logIn(String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
    }

    /** Posts a requirement as the form does; answers its id. */
    String post(String phone, String make, String model, String min, String max) throws Exception {
        // The body is a url-encoded form with the state fixed to Tamil Nadu ("+" decodes to a
        // space), no city or area, and registration type TN.
        String form = "mobile=" + phone + "&get_select_car_make=" + make + "&get_select_car_model=" + model
                + "&get_select_pricemin=" + min + "&get_select_pricemax=" + max + "&get_state=Tamil+Nadu&get_city=&get_area=&get_select_car_regtype=TN";
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "buyer2.php"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
        // Keeps only the digits of the "status" field as the new id: a body of {"status":"42"}
        // gives "42". With no such field, replaceAll returns the body unchanged.
        return body.replaceAll(".*\"status\":\"(\\d+)\".*", "$1");
    }

    static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static Intent next() {
        // Idling first runs work the app posted to the main looper, such as a startActivity after
        // a response. Each call takes one intent and returns null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the next activity started, if one has, is {@code activity}. */
    static boolean opened(Class<?> activity) {
        Intent intent = next();
        return intent != null && activity.getName().equals(intent.getComponent().getClassName());
    }

    static RecyclerView list(Activity activity, int size) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly size items. Measuring and laying out at 1000 by
        // 4000 then creates the card views, which getChildAt would otherwise not return.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == size);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    Activity myRequirements() {
        return Robolectric.buildActivity(Trasfering_Fragment_buyer_assit.class,
                new Intent().putExtra("trans", "buyerassit")).setup().get();
    }

    @Test
    public void postARequirementAndItsPlanStaysUnpaid() {
        logIn("8300000001");
        Activity form = Robolectric.buildActivity(Trasfering_Fragment_Assitance.class,
                new Intent().putExtra("trans", "Trasfering_Fragment_Assitance")).setup().get();
        // Lets the form finish its start-up work before the fields are filled, so that it does not
        // overwrite them.
        shadowOf(Looper.getMainLooper()).idle();
        set(form, R.id.select_car_make, "Hyundai");
        set(form, R.id.select_car_model, "i20");
        set(form, R.id.btn_seek_price_min, "500000");
        set(form, R.id.btn_seek_price_max, "700000");
        set(form, R.id.select_car_fuel, "Sq.ft");
        set(form, R.id.approved, "Yes");
        set(form, R.id.buyingmode, "Loan");
        set(form, R.id.state, "Tamil Nadu");
        set(form, R.id.city, "Adyar");
        set(form, R.id.area, "Chennai");
        set(form, R.id.add_car_desc, "first car");
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting closes the form and starts the plan screen with the new requirement's id as
        // getid.
        Backend.waitFor(form::isFinishing);
        Intent plan = next();
        assertEquals(Subscription_ca_plan.class.getName(), plan.getComponent().getClassName());
        Map<String, String> requirement = server.requirement(plan.getStringExtra("getid"));
        assertEquals("Hyundai|i20|500000|700000|Adyar|Chennai|first car|8300000001", String.join("|", requirement.get("make"),
                requirement.get("model"), requirement.get("price_min"), requirement.get("price_max"), requirement.get("city"),
                requirement.get("area"), requirement.get("description"), requirement.get("phone")));

        Activity pay = Robolectric.buildActivity(Subscription_ca_plan.class, plan).setup().get();
        // The plan choices are children of the first view in the content. Picking child 1 opens my
        // requirements, and the requirement's status reads "2".
        LinearLayout plans = (LinearLayout) ((android.view.ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        plans.getChildAt(1).performClick();
        assertEquals(Trasfering_Fragment_buyer_assit.class.getName(), next().getComponent().getClassName());
        assertEquals("2", requirement.get("status"));

        RecyclerView list = list(myRequirements(), 1);
        View card = list.getChildAt(0);
        // The unpaid card offers the button the pay test clicks, matched_property1, and hides the
        // matched-listings button.
        assertEquals(View.VISIBLE, card.findViewById(R.id.matched_property1).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.matched_property).getVisibility());
    }

    @Test
    public void myRequirementsListsThemAndRemovesOneWithAReason() throws Exception {
        logIn("8300000002");
        String first = post("8300000002", "Kia", "Seltos", "", "");
        post("8300000002", "Tata", "Nexon", "", "");
        RecyclerView list = list(myRequirements(), 2);
        list.getChildAt(0).findViewById(R.id.remove_list).performClick();
        // The first dialog confirms the removal. After idling, a second dialog takes the reason
        // and is accepted with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> server.requirement(first) == null);
        // The removed entry stays in server.requirements carrying its reason, although
        // requirement() no longer returns it.
        assertEquals("Bought Property in PP", server.requirements.stream().filter(r -> r.get("id").equals(first)).findFirst().get().get("reason"));
        Backend.waitFor(() -> opened(Trasfering_Fragment_buyer_assit.class));
        RecyclerView after = list(myRequirements(), 1);
        assertEquals("Tata", ((TextView) after.getChildAt(0).findViewById(R.id.textmake)).getText().toString());

        // With the server failing, the same steps lead to My Cars and the removal's success toast
        // is not shown.
        Backend.failing();
        ShadowToast.reset();
        after.getChildAt(0).findViewById(R.id.remove_list).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> opened(Trasfering_Fragment_Mycar.class));
        assertNotEquals("Property Assistance Removed Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequirementsPayButtonCarriesItsOwnersNameAndEmail() throws Exception {
        logIn("9000000002");
        post("9000000002", "Kia", "Seltos", "", "");
        list(myRequirements(), 1).getChildAt(0).findViewById(R.id.matched_property1).performClick();
        Intent plan = next();
        // The plan intent carries the name and email stored on listing 1002.
        assertEquals(server.listing("1002").get("name"), plan.getStringExtra("name"));
        assertEquals(server.listing("1002").get("email"), plan.getStringExtra("email"));
    }

    @Test
    public void detailShowsTheRequirementAndItsMatchedListingsOpenTheListing() throws Exception {
        logIn("8300000003");
        String id = post("8300000003", "Hyundai", "i20", "500000", "700000");
        Activity detail = Robolectric.buildActivity(Detailed_property_assitant.class, new Intent().putExtra("getid", id)).setup().get();
        // The detail screen reuses car fields: km shows the make, body the model, colour the
        // maximum price and vehicle type the registration type.
        Backend.waitFor(() -> ((TextView) detail.findViewById(R.id.details_km)).getText().toString().equals("Hyundai"));
        assertEquals("i20", ((TextView) detail.findViewById(R.id.details_carbody)).getText().toString());
        assertEquals("700000", ((TextView) detail.findViewById(R.id.details_color)).getText().toString());
        assertEquals("TN", ((TextView) detail.findViewById(R.id.details_vehicle_type)).getText().toString());
        detail.findViewById(R.id.matched_property).performClick();
        // The matched screen lists one listing, 1002, and tapping it opens Detailed_car with Id
        // 1002.
        Intent matched = next();
        assertEquals(Trasfering_Fragment_assitance_list_matched.class.getName(), matched.getComponent().getClassName());
        RecyclerView list = list(Robolectric.buildActivity(Trasfering_Fragment_assitance_list_matched.class, matched).setup().get(), 1);
        list.getChildAt(0).performClick();
        Intent listing = next();
        assertEquals(Detailed_car.class.getName(), listing.getComponent().getClassName());
        assertEquals("1002", listing.getStringExtra("Id"));
    }

    @Test
    public void theFormAndDetailOfARequirementCloseTheirWaitOnAServerErrorOrNoRequirement() throws Exception {
        logIn("8300000004");
        // An id with no requirement must still close the loading dialog.
        Robolectric.buildActivity(Detailed_property_assitant.class, new Intent().putExtra("getid", "999999")).setup();
        Backend.waitForLatestDialogToClose();
        Activity form = Robolectric.buildActivity(Trasfering_Fragment_Assitance.class,
                new Intent().putExtra("trans", "Trasfering_Fragment_Assitance")).setup().get();
        Backend.failing();
        SearchSortTest.pick(form, R.id.select_car_make, "Hyundai");
        Backend.waitForLatestDialogToClose();
        SearchSortTest.pick(form, R.id.state, "Tamil Nadu");
        Backend.waitForLatestDialogToClose();
        set(form, R.id.select_car_model, "i20");
        set(form, R.id.btn_seek_price_min, "500000");
        set(form, R.id.btn_seek_price_max, "700000");
        set(form, R.id.select_car_fuel, "Sq.ft");
        set(form, R.id.approved, "Yes");
        set(form, R.id.buyingmode, "Loan");
        form.findViewById(R.id.btn_submit).performClick();
        Robolectric.buildActivity(Detailed_property_assitant.class, new Intent().putExtra("getid", "1")).setup();
        Backend.waitForLatestDialogToClose();
        // The test expects six toasts in total from the failing lookups, the failing submit and
        // the detail for id 1, and the form stays open.
        Backend.waitFor(() -> ShadowToast.shownToastCount() == 6);
        assertFalse(form.isFinishing());
    }

    @Test
    public void aRotatedScreenShowsItsFormOrListOnce() {
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_Assitance.class, "trans", "Trasfering_Fragment_Assitance"));
        // After a rotation, the form and the matched list must each show their content once.
        assertEquals(1, MoreMenuTest.afterRotation(Trasfering_Fragment_assitance_list_matched.class, "list_id", "1"));
    }
}
