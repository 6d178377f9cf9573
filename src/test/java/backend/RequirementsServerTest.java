/*
 * Exercises the replacement server's buyer requirements over HTTP: posting one through buyer2.php,
 * matching it against listings, searching for it, paying for and activating a plan, removing it,
 * and a seller's shortlist of it. One server runs for the whole class and is handed to
 * ReplacementServerTest, whose request helpers every test goes through. The tests run against the
 * same server one after another, so each posts with its own phone number and checks only what it
 * posted. A requirement's id is the status text that buyer2.php replies with.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RequirementsServerTest {
    /**
     * Shared by all tests of the class; what one test posts stays on the server for the next.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port.
        server = ReplacementServer.start(0);
        // The status and list helpers of ReplacementServerTest are used throughout, so they must
        // see this same server.
        ReplacementServerTest.server = server;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Builds the requirement form and returns the reply's status, used as the new requirement's
     * id. Only the state has its spaces turned into '+', so the other values must hold no spaces
     * or form-special characters. City and area are always empty, and the buying mode and fuel
     * type fields are fixed.
     */
    static String post(String phone, String make, String model, String min, String max, String state) throws Exception {
        return ReplacementServerTest.status("buyer2.php", "mobile=" + phone + "&get_select_car_make=" + make + "&get_select_car_model=" + model
                + "&get_select_pricemin=" + min + "&get_select_pricemax=" + max + "&get_state=" + state.replace(" ", "+")
                + "&get_city=&get_area=&get_buyingmode=Loan&get_select_fueltype=Sq.ft");
    }

    /**
     * Keeps row order; a row without an "id" key adds null.
     */
    static List<String> ids(List<Map<String, String>> rows) {
        List<String> ids = new ArrayList<>();
        for (Map<String, String> row : rows) {
            ids.add(row.get("id"));
        }
        return ids;
    }

    @Test
    public void aRequirementMatchesListingsOfItsMakeModelPriceAndPlace() throws Exception {
        // An i20 wanted at 500000 to 700000 in Tamil Nadu matches listing 1002 alone.
        String id = post("8100000001", "Hyundai", "i20", "500000", "700000", "Tamil Nadu");
        assertEquals(List.of("1002"), ids(ReplacementServerTest.list("assitance_list_matched.php?list_id=" + id, "")));
        // Listing 1002 is priced between 620000 and 640000, as SearchSortServerTest shows, so a
        // maximum of 600000 leaves it out.
        assertEquals(List.of(), ReplacementServerTest.list("assitance_list_matched.php?list_id="
                + post("8100000001", "Hyundai", "i20", "500000", "600000", "Tamil Nadu"), ""));
        // Same make, model and price but another state: the place must match too.
        assertEquals(List.of(), ReplacementServerTest.list("assitance_list_matched.php?list_id="
                + post("8100000001", "Hyundai", "i20", "500000", "700000", "Puducherry"), ""));
        // Checks the same match from the listing's side by calling the server's methods directly,
        // without HTTP.
        assertTrue(server.requirementsMatching(server.listing("1002")).contains(server.requirement(id)));
        assertFalse(server.requirementsMatching(server.listing("1011")).contains(server.requirement(id)));
    }

    @Test
    public void searchFiltersByEachFieldGivenAndOverlappingPrice() throws Exception {
        // An empty state leaves the place unset.
        String swift = post("8100000002", "Maruti", "Swift", "300000", "500000", "");
        String city = post("8100000002", "Honda", "City", "600000", "800000", "");
        // "Any Type" as the model and empty prices narrow by make alone, so the Swift is found and
        // the City is not.
        List<String> maruti = ids(ReplacementServerTest.list("assist_search.php?page=1&car_make=Maruti&car_model=Any+Type&price_min=&price_max=&state=&phone=9000000001", ""));
        assertTrue(maruti.contains(swift));
        assertFalse(maruti.contains(city));
        // 100000 to 250000 does not overlap the Swift's 300000 to 500000, so the Swift is left
        // out.
        List<String> cheap = ids(ReplacementServerTest.list("assist_search.php?page=1&car_make=&price_min=100000&price_max=250000&phone=9000000001", ""));
        assertFalse(cheap.contains(swift));
        // A minimum of 700000 with no maximum overlaps the City's 600000 to 800000 but not the
        // Swift's range, which ends at 500000.
        List<String> dear = ids(ReplacementServerTest.list("assist_search.php?page=1&car_make=&price_min=700000&price_max=&phone=9000000001", ""));
        assertTrue(dear.contains(city));
        assertFalse(dear.contains(swift));
    }

    @Test
    public void aPlanIsRecordedOnlyWithAPaymentAndRemovalKeepsTheReason() throws Exception {
        // No price and no place: only make and model are set.
        String id = post("8100000003", "Kia", "Seltos", "", "", "");
        // Activation is refused ("0") while no plan is recorded.
        assertEquals("0", ReplacementServerTest.status("activesubmit_ca.php", "id=8100000003&getid=" + id));
        // An empty transaction id records no plan, so the activation after it still fails.
        assertEquals("0", ReplacementServerTest.status("succes_buyer.php", "getid=" + id + "&txnid=&planname=Gold&Validity=30"));
        assertEquals("0", ReplacementServerTest.status("activesubmit_ca.php", "id=8100000003&getid=" + id));
        // The buyer's list reports status "2" for this requirement while it has no plan.
        assertEquals("2", ReplacementServerTest.list("buyer_list.php?page=1&phone=8100000003", "").get(0).get("status"));
        // With a transaction id the plan is recorded, activation then succeeds, and the list
        // reports status "1".
        assertEquals("1", ReplacementServerTest.status("succes_buyer.php", "getid=" + id + "&txnid=T1&planname=Gold&Validity=30"));
        assertEquals("1", ReplacementServerTest.status("activesubmit_ca.php", "id=8100000003&getid=" + id));
        assertEquals("1", ReplacementServerTest.list("buyer_list.php?page=1&phone=8100000003", "").get(0).get("status"));
        // Removal takes the reason as selecteditem; afterwards the buyer's list is empty.
        assertEquals("1", ReplacementServerTest.status("removeba.php", "id=" + id + "&selecteditem=Changed+Mind"));
        assertEquals(List.of(), ReplacementServerTest.list("buyer_list.php?page=1&phone=8100000003", ""));
        // This requirement was posted last, so it is the last entry in server.requirements; the
        // '+' of the form has come back as a space.
        assertEquals("Changed Mind", server.requirements.get(server.requirements.size() - 1).get("reason"));
    }

    @Test
    public void aSellerShortlistsOnlyLiveRequirementsAndARemovedOneLeavesTheShortlist() throws Exception {
        // The only Fiat requirement, so it is row 0 of the Fiat search below.
        String id = post("8100000004", "Fiat", "Punto", "", "", "");
        String search = "assist_search.php?page=1&car_make=Fiat&phone=";
        // Not yet shortlisted by seller 9000000001.
        assertEquals("0", ReplacementServerTest.list(search + "9000000001", "").get(0).get("status"));
        // A phone with no interest on record reads "0".
        assertEquals("0", ReplacementServerTest.list(search + "8100000099", "").get(0).get("interest"));
        ReplacementServerTest.status("getsendseller.php", "id=" + id + "&phone=9000000001");
        assertEquals("1", ReplacementServerTest.list(search + "9000000001", "").get(0).get("status"));
        // The shortlist belongs to the seller phone that made it; another seller's shortlist stays
        // empty.
        assertEquals(List.of(id), ids(ReplacementServerTest.list("seller_sortlist.php?page=1&phone=9000000001", "")));
        assertEquals(List.of(), ReplacementServerTest.list("seller_sortlist.php?page=1&phone=9000000002", ""));
        // Removed as bought; it leaves every shortlist it was on.
        ReplacementServerTest.status("removeba.php", "id=" + id + "&selecteditem=Bought");
        assertEquals(List.of(), ReplacementServerTest.list("seller_sortlist.php?page=1&phone=9000000001", ""));
        // A removed requirement can no longer be shortlisted: the reply is "0".
        assertEquals("0", ReplacementServerTest.status("getsendseller.php", "id=" + id + "&phone=9000000002"));
    }
}
