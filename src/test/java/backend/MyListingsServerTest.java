/*
 * Checks the owner's live and expired listings, edits, and plan activation on the replacement
 * server. It uses seeded listings 1013 (live) and 1014 (expired) owned by OWNER, plus 1001 for
 * edits. The first test restores 1013 at its end so the other tests still find it live.
 */
package backend;

import static backend.ReplacementServerTest.list;
import static backend.ReplacementServerTest.status;
import static backend.ReplacementServerTest.values;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The owner's listings: live and expired, edits, and plans that stay off until paid. */
public class MyListingsServerTest {
    /**
     * A form fragment that callers use alone or after "&".
     */
    static final String OWNER = "phone=9000000005";

    @BeforeClass
    public static void start() throws Exception {
        ReplacementServerTest.start();
    }

    @AfterClass
    public static void stop() {
        ReplacementServerTest.stop();
    }

    static List<String> ids(String path, String form) throws Exception {
        return values(path, form, "id");
    }

    @Test
    public void anExpiredListingLeavesTheHomeListUntilItsOwnerBringsItBack() throws Exception {
        assertEquals(List.of("1013"), ids("my_property.php", OWNER));
        assertEquals(List.of("1014"), ids("my_expired.php", OWNER));
        // An expired listing is missing from search_data.php.
        assertEquals(List.of(), ids("search_data.php", "ppc_id=1014"));

        // A phone other than the owner's cannot bring the listing back.
        assertEquals("0", status("expired_undo.php", "id=1014&phone=9000000001"));
        assertEquals("1", status("expired_undo.php", "id=1014&" + OWNER));
        assertEquals(List.of("1014"), ids("search_data.php", "ppc_id=1014"));

        // Marking 1013 as Sold moves it to the expired list and out of search.
        assertEquals("1", status("removeid_id.php", "id=1013&selecteditem=Sold"));
        assertEquals(List.of("1013"), ids("my_expired.php", OWNER));
        assertEquals(List.of(), ids("search_data.php", "ppc_id=1013"));
        // Brings 1013 back so the plan test sees it live.
        status("expired_undo.php", "id=1013&" + OWNER);
    }

    @Test
    public void anEditIsReadBackAndRenamesTheListingOnlyForMakeModelOrVariant() throws Exception {
        // Changing only the price leaves the title as make, model and variant.
        status("update_prop.php", "id=1001&add_carprice_s=455000");
        Map<String, String> listing = list("edit_prop.php", "id=1001").get(0);
        assertEquals("455000", listing.get("price"));
        assertEquals("Maruti Swift VXi", listing.get("car_title"));

        // Changing the variant rebuilds the title from VXi to ZXi.
        status("update_prop.php", "id=1001&add_carvariant_s=ZXi");
        assertEquals("Maruti Swift ZXi", list("edit_prop.php", "id=1001").get(0).get("car_title"));
    }

    @Test
    public void aPlanStaysOffTheListingWithoutAPayment() throws Exception {
        // Each step answers "0" without a payment, and plan_type stays empty.
        assertEquals("0", status("success.php", "getid=1013&getNumber=9000000005&planamount=999"));
        assertEquals("0", status("update_pay.php", "id=1013&getNumber=9000000005"));
        assertEquals("0", status("activesubmit.php", "getid=1014&id=txn1"));
        assertEquals("", ReplacementServerTest.server.listing("1013").get("plan_type"));
    }
}
