/*
 * Tests the seller's lead lists on the replacement server: offers, photo requests and matched
 * buyers, each fetched per seller phone, and the reveal, remove and undo actions on them. Every
 * request goes through ReplacementServerTest.list, which sends a form to a path and returns the
 * reply's rows, and ReplacementServerTest starts and stops the server around the class. A lead is
 * addressed by its getid or rowid together with the seller's phone as phone1.
 */
package backend;

import static backend.ReplacementServerTest.list;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the seller's lead lists: whose leads they are, reveal, remove and undo. */
public class SellerLeadsServerTest {

    @BeforeClass
    public static void start() throws Exception {
        ReplacementServerTest.start();
    }

    @AfterClass
    public static void stop() {
        ReplacementServerTest.stop();
    }

    @Test
    public void aLeadIsOnlyItsListingOwners() throws Exception {
        // Buyer 8200000001 offers on listing 1002.
        list("offer.php", "id=1002&phone=8200000001&offer_s=600000");
        // 9000000002 owns listing 1002, so its own offer does not show up as a lead below.
        list("offer.php", "id=1002&phone=9000000002&offer_s=1");
        List<Map<String, String>> offers = list("buyer_offer.php?page=1&phone=9000000002", "");
        assertEquals(1, offers.size());
        assertEquals("8200000001", offers.get(0).get("customer"));
        assertEquals("600000", offers.get(0).get("offer"));
        // Another seller sees none of 1002's offers.
        assertEquals(0, list("buyer_offer.php?page=1&phone=9000000003", "").size());

        // Addresses the lead with a phone that does not own the listing.
        String lead = "id=" + offers.get(0).get("getid") + "&phone1=9000000003";
        assertEquals("1", list("buyerview.php", lead).get(0).get("view"));
        // The non-owner's remove fails ("0") and the owner still has the lead.
        assertEquals("0", list("removebuyer.php", lead).get(0).get("status"));
        assertEquals(1, list("buyer_offer.php?page=1&phone=9000000002", "").size());
    }

    @Test
    public void revealShowsTheContactAndRemoveAndUndoMoveTheLead() throws Exception {
        // The buyer asks for photos of listing 1003, which is seller 9000000003's.
        list("request.php", "id=1003&phone=8200000002");
        Map<String, String> row = list("seller_photo.php?page=1&phone=9000000003", "").get(0);
        // The buyer's contact starts hidden, view "1"; revealing it turns view to "0", and the
        // list keeps it so.
        assertEquals("1", row.get("view"));
        String lead = "id=" + row.get("getid") + "&phone1=9000000003";
        assertEquals("0", list("photoview.php", lead).get(0).get("view"));
        assertEquals("0", list("seller_photo.php?page=1&phone=9000000003", "").get(0).get("view"));

        // Once removed, the lead leaves the list and shows up in the undo list under its getid,
        // given there as rowid.
        assertEquals("1", list("removephoto.php", lead).get(0).get("status"));
        assertEquals(0, list("seller_photo.php?page=1&phone=9000000003", "").size());
        assertEquals(row.get("getid"), list("seller_photo_undo.php?page=1&phone=9000000003", "").get(0).get("rowid"));
        // The buyer's own request stands while the seller has it removed.
        assertEquals("1", list("getrequest.php", "id=1003&phone=8200000002").get(0).get("status"));

        // The undo moves the lead back, leaving the undo list empty.
        list("photo_undo.php", lead);
        assertEquals(1, list("seller_photo.php?page=1&phone=9000000003", "").size());
        assertEquals(0, list("seller_photo_undo.php?page=1&phone=9000000003", "").size());
    }

    @Test
    public void matchedBuyersAreTheRequirementsThatFitAndCountPerListing() throws Exception {
        // A City wanted up to 800000 fits listing 1003.
        list("buyer2.php", "mobile=8200000003&get_select_car_make=Honda&get_select_car_model=City&get_select_pricemax=800000");
        // Up to 500000 does not fit listing 1003, so only the first buyer is matched.
        list("buyer2.php", "mobile=8200000004&get_select_car_make=Honda&get_select_car_model=City&get_select_pricemax=500000");
        List<Map<String, String>> matched = list("showmatched_buyerlist.php?page=1&phone=9000000003", "");
        assertEquals(1, matched.size());
        assertEquals("8200000003", matched.get(0).get("customer"));
        assertEquals("1003", matched.get(0).get("id"));
        // On a matched buyer, view.php answers view "0".
        assertEquals("0", list("view.php", "id=1003&phone1=9000000003").get(0).get("view"));

        Map<String, String> counts = list("matched_buyerlist.php?page=1&phone=9000000003", "").get(0);
        // One matched requirement for listing 1003.
        assertEquals(List.of("1003", "1"), List.of(counts.get("id"), counts.get("getcount")));
        // Removing the interest by its rowid drops the count to 0 and moves it to the removed
        // list.
        list("remove_interest_item.php", "id=" + matched.get(0).get("rowid") + "&phone1=9000000003");
        assertEquals("0", list("matched_buyerlist.php?page=1&phone=9000000003", "").get(0).get("getcount"));
        assertEquals(1, list("remove_matched.php?page=1&phone=9000000003", "").size());
    }
}
