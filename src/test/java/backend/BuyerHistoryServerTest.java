/*
 * Exercises the buyer-history endpoints of the replacement server over HTTP, using the static
 * helpers from ReplacementServerTest. status posts a form and returns the first row's status, and
 * values collects one key from every row. Each test seeds data through action endpoints, then
 * reads the lists back by phone to check ownership, newest-first order and movement between a list
 * and its removed list. All tests in the class share one server, and each uses its own buyer phone
 * numbers so their lists do not overlap.
 */
package backend;

import static backend.ReplacementServerTest.status;
import static backend.ReplacementServerTest.values;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The buyer history lists: each holds the user's own items, and remove and undo move one between its two lists. */
public class BuyerHistoryServerTest {

    @BeforeClass
    public static void start() throws Exception {
        // Starts a server on a free port and stores it in ReplacementServerTest.server, which the
        // helpers read.
        ReplacementServerTest.start();
    }

    @AfterClass
    public static void stop() {
        ReplacementServerTest.stop();
    }

    /**
     * The form is empty, so page and phone travel in the path's query string.
     */
    static List<String> ids(String path, String key) throws Exception {
        return values(path, "", key);
    }

    @Test
    public void aListHoldsTheUsersOwnItemsAndRemoveAndUndoMoveThem() throws Exception {
        // Two offers come from 7000000001 and one from 7000000002. The third offer checks that
        // lists are filtered by phone.
        status("offer.php", "id=1001&phone=7000000001&offer_s=400000");
        status("offer.php", "id=1002&phone=7000000001&offer_s=600000");
        status("offer.php", "id=1003&phone=7000000002&offer_s=700000");
        // Newest first: 1002 was offered after 1001, so it comes back ahead of it.
        assertEquals(List.of("1002", "1001"), ids("my_offers.php?page=1&phone=7000000001", "id"));
        assertEquals(List.of("600000", "400000"), ids("my_offers.php?page=1&phone=7000000001", "offer"));
        // An empty page 2 is what ends the app's paging loop.
        assertEquals(List.of(), ids("my_offers.php?page=2&phone=7000000001", "id"));

        // Removal is keyed by the row's rowid, not the listing id. Row 0 is the newest offer,
        // 1002.
        String row = ids("my_offers.php?page=1&phone=7000000001", "rowid").get(0);
        assertEquals("1", status("removeids.php", "id=" + row));
        assertEquals(List.of("1001"), ids("my_offers.php?page=1&phone=7000000001", "id"));
        assertEquals(List.of("1002"), ids("my_offers_removed.php?page=1&phone=7000000001", "id"));
        // The removed list of the other user stays empty.
        assertEquals(List.of(), ids("my_offers_removed.php?page=1&phone=7000000002", "id"));
        assertEquals("1", status("removeids_undo.php", "id=" + row));
        // Undo restores the original newest-first order rather than appending 1002 at the end.
        assertEquals(List.of("1002", "1001"), ids("my_offers.php?page=1&phone=7000000001", "id"));
        // An unknown row id answers "0".
        assertEquals("0", status("removeids.php", "id=999999"));
    }

    @Test
    public void aRemovedVisitComesBackWhenTheListingIsViewedAgain() throws Exception {
        status("visitedpage.php", "id=1004&phone=7000000003");
        // This endpoint takes the phone under the key phone1, and removing the visit empties the
        // visited list.
        assertEquals("1", status("last_viewed.php", "id=1004&phone1=7000000003"));
        assertEquals(List.of(), ids("getmobile_visisted.php?page=1&phone=7000000003", "id"));
        assertEquals(List.of("1004"), ids("my_viewed_removed.php?page=1&phone=7000000003", "id"));
        // Visiting the same listing again brings it back and clears it from the removed list.
        status("visitedpage.php", "id=1004&phone=7000000003");
        assertEquals(List.of("1004"), ids("getmobile_visisted.php?page=1&phone=7000000003", "id"));
        assertEquals(List.of(), ids("my_viewed_removed.php?page=1&phone=7000000003", "id"));
    }

    @Test
    public void matchedAndInterestedBuyerListsFollowTheRequirements() throws Exception {
        // The status carries the new requirement's id. Maruti Swift matches only listing 1001
        // among the seeded listings.
        String swift = status("buyer2.php", "mobile=7000000004&get_select_car_make=Maruti&get_select_car_model=Swift");
        assertEquals(List.of("1001"), ids("my_matched.php?page=1&phone=7000000004", "id"));
        assertEquals(List.of(), ids("my_matched.php?page=1&phone=7000000005", "id"));
        // The id is the requirement id and the listing id joined by "_". 1002 does not match this
        // requirement, so the answer is "0".
        assertEquals("0", status("matchedundo.php", "id=" + swift + "_1002"));
        assertEquals("1", status("matchedundo.php", "id=" + swift + "_1001"));
        assertEquals(List.of(), ids("my_matched.php?page=1&phone=7000000004", "id"));
        // The removed-match list reports the requirement id under "removeid".
        assertEquals(List.of(swift), ids("my_matched_removed.php?page=1&phone=7000000004", "removeid"));
        String row = ids("my_matched_removed.php?page=1&phone=7000000004", "rowid").get(0);
        // Undo sends the row id under the key removeid, not id.
        assertEquals("1", status("matchedcar_undo.php", "removeid=" + row));
        assertEquals(List.of("1001"), ids("my_matched.php?page=1&phone=7000000004", "id"));

        // 1001 is 9000000001's: the buyer shows among their interested buyers until rejected.
        assertEquals(true, ids("my_buyer.php?page=1&phone=9000000001", "id").contains(swift));
        // Only the owner of the matched listing sees the buyer. Another seller does not.
        assertEquals(false, ids("my_buyer.php?page=1&phone=9000000002", "id").contains(swift));
        status("my_buyer_reject.php", "id=" + swift + "&phone=9000000001");
        assertEquals(false, ids("my_buyer.php?page=1&phone=9000000001", "id").contains(swift));
        // The reject moves the buyer from my_buyer.php to my_buyer_rejected.php. reject_undo then
        // moves it back.
        assertEquals(List.of(swift), ids("my_buyer_rejected.php?page=1&phone=9000000001", "id"));
        status("reject_undo.php", "id=" + swift + "&phone=9000000001");
        assertEquals(true, ids("my_buyer.php?page=1&phone=9000000001", "id").contains(swift));
    }

    @Test
    public void aRemovedInterestIsNoLongerShortlistedUntilUndone() throws Exception {
        String kwid = status("buyer2.php", "mobile=7000000006&get_select_car_make=Renault&get_select_car_model=Kwid");
        // 7000000007 sends interest as a seller in this buyer's Kwid requirement.
        assertEquals("1", status("getsendseller.php", "id=" + kwid + "&phone=7000000007"));
        assertEquals(List.of(kwid), ids("my_interest.php?page=1&phone=7000000007", "id"));
        assertEquals("1", status("removestarseller.php", "id=" + kwid + "&phone=7000000007"));
        assertEquals(List.of(), ids("my_interest.php?page=1&phone=7000000007", "id"));
        // Removing the interest also drops the requirement from the seller's shortlist. The undo
        // below restores it there.
        assertEquals(List.of(), ids("seller_sortlist.php?page=1&phone=7000000007", "id"));
        assertEquals(List.of(kwid), ids("my_interest_removed.php?page=1&phone=7000000007", "id"));
        assertEquals("1", status("removestarseller_undo.php", "id=" + kwid + "&phone=7000000007"));
        assertEquals(List.of(kwid), ids("seller_sortlist.php?page=1&phone=7000000007", "id"));
    }
}
