/*
 * Exercises the favourites and notification endpoints of the replacement server through the shared
 * helpers. The favourites test checks newest-first order per user, and the notification test
 * checks which actions raise the unread count and how reading lowers it.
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

/** The server's favourites and notifications. */
public class MoreServerTest {

    @BeforeClass
    public static void start() throws Exception {
        ReplacementServerTest.start();
    }

    @AfterClass
    public static void stop() {
        ReplacementServerTest.stop();
    }

    /**
     * Returns the "id" of every row. The query string can go in the path or the form.
     */
    static List<String> ids(String path, String form) throws Exception {
        return values(path, form, "id");
    }

    @Test
    public void favouritesFollowAddAndRemoveForThatUserAlone() throws Exception {
        status("addstar.php", "id=1004&phone=8000000011&countrycode=91");
        status("addstar.php", "id=1001&phone=8000000011&countrycode=91");
        status("addstar.php", "id=1002&phone=8000000012&countrycode=91");
        // Newest first, and 1002 is missing because another phone added it.
        assertEquals(List.of("1004", "1001"), ids("getmobile_favorite.php?page=1&phone=8000000011", ""));
        assertEquals(List.of(), ids("getmobile_favorite.php?page=2&phone=8000000011", ""));
        status("removestar.php", "id=1004&phone=8000000011&countrycode=91");
        assertEquals(List.of("1001"), ids("getmobile_favorite.php?page=1&phone=8000000011", ""));
    }

    @Test
    public void othersActionsOnOnesListingsAreCountedUntilRead() throws Exception {
        // The owner's phone comes from seeded listing 1008 in the server, so it is not written out
        // here.
        String owner = "phone=" + ReplacementServerTest.server.listing("1008").get("owner_phone");
        // The count is read first because other tests on the same server may already have added
        // notifications.
        int before = Integer.parseInt(status("notification_count.php?" + owner, ""));
        status("send_interest.php", "id=1008&phone=8000000013&title=x");
        status("request.php", "id=1008&phone=8000000013");
        // The owner's own request is not notified. Three actions raise the count by only two.
        status("request.php", "id=1008&" + owner);
        List<Map<String, String>> notifications = list("getmobile_notification.php?" + owner, "");
        // Newest first: the photo request comes ahead of the earlier interest.
        assertEquals("8000000013 asked for photos", notifications.get(0).get("message"));
        assertEquals("8000000013 sent interest", notifications.get(1).get("message"));
        assertEquals("0", notifications.get(0).get("viewed"));
        assertEquals(String.valueOf(before + 2), status("notification_count.php?" + owner, ""));

        // Only the first notification is marked read. The count below drops by exactly one.
        status("notification_update.php?id=" + notifications.get(0).get("id"), "");
        status("noti_viewed.php?" + owner, "");
        notifications = list("getmobile_notification.php?" + owner, "");
        assertEquals(List.of("1", "1"), List.of(notifications.get(0).get("read"), notifications.get(0).get("viewed")));
        assertEquals("0", notifications.get(1).get("read"));
        assertEquals(String.valueOf(before + 1), status("notification_count.php?" + owner, ""));
    }
}
