/*
 * Starts the replacement server on a free port and tests its search, contact-limit, report,
 * interest, favourite and next/previous endpoints. It also provides the helpers the other backend
 * test classes import. post sends a form, list parses the JSON array, and status and values both
 * build on list.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReplacementServerTest {
    /**
     * Static, so that start and stop from the other test classes set the same field the helpers
     * read.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 asks the system for any free port. url() then gives the matching base address.
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * The path is appended to url() and may carry its own query string. The form is sent as given,
     * so it must already be URL-encoded.
     */
    static HttpResponse<String> post(String path, String form) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, String>> list(String path, String form) throws Exception {
        // Gson's untyped parse turns JSON numbers into Double, so the String values hold only
        // where the server sends text.
        return new Gson().fromJson(post(path, form).body(), List.class);
    }

    @Test
    public void searchPagesRunNewestFirstAndEndEmpty() throws Exception {
        List<Map<String, String>> first = list("search_data.php?page=1", "");
        List<Map<String, String>> second = list("search_data.php?page=2", "");
        // Ten rows per page, newest first. Page 2 ends with 1002 and 1001, and page 3 comes back
        // empty.
        assertEquals(10, first.size());
        assertEquals("1012", first.get(0).get("id"));
        assertEquals(List.of("1002", "1001"), List.of(second.get(0).get("id"), second.get(1).get("id")));
        assertEquals(0, list("search_data.php?page=3", "").size());
    }

    static String status(String path, String form) throws Exception {
        // The first row's status. An empty reply throws IndexOutOfBoundsException.
        return list(path, form).get(0).get("status");
    }

    /** The {@code key} of each row that {@code path} answers. */
    static List<String> values(String path, String form, String key) throws Exception {
        // A row without the key contributes null.
        return list(path, form).stream().map(row -> row.get(key)).toList();
    }

    @Test
    public void contactsAreLimitedPerDayButAnUnlockedOneShowsAgain() throws Exception {
        // Up to DAILY_CONTACT_LIMIT distinct listings are accepted for one phone. The next one
        // answers "Today Limit Over" and is not recorded as contacted.
        for (int id = 1001; id < 1001 + ReplacementServer.DAILY_CONTACT_LIMIT; id++) {
            assertEquals("1", status("dailylimit.php", "id=" + id + "&phone=8000000001&owner=9000000001"));
        }
        assertEquals("Today Limit Over", status("dailylimit.php", "id=1012&phone=8000000001&owner=9000000004"));
        assertEquals("0", status("contacted_list.php", "id=1012&phone=8000000001"));
        // Contacting a listing already unlocked still answers "1", and another phone has its own
        // limit.
        assertEquals("1", status("dailylimit.php", "id=1001&phone=8000000001&owner=9000000001"));
        assertEquals("1", status("dailylimit.php", "id=1012&phone=8000000002&owner=9000000004"));
    }

    @Test
    public void aReportIsTakenOnceUntilWithdrawn() throws Exception {
        assertEquals("1", status("soldout_report.php", "id=1003&phone=8000000003&title=x"));
        // A repeat report answers "2". After the calls below, the check answers "0" and a new
        // report is accepted with "1" again.
        assertEquals("2", status("soldout_report.php", "id=1003&phone=8000000003&title=x"));
        assertEquals("1", status("get_incorrect_report.php", "id=1003&phone=8000000003"));
        assertEquals("0", status("get_incorrect_report1.php", "id=1003&phone=8000000003"));
        assertEquals("0", status("get_incorrect_report.php", "id=1003&phone=8000000003&title=x"));
        assertEquals("0", status("get_incorrect_report.php", "id=1003&phone=8000000003"));
        assertEquals("1", status("soldout_report.php", "id=1003&phone=8000000003&title=x"));
    }

    @Test
    public void interestInOnesOwnListingIsRefused() throws Exception {
        // 9000000001 owns listing 1001, so its interest is refused and not recorded.
        assertEquals("0", status("send_interest.php", "id=1001&phone=9000000001&title=x"));
        assertEquals("0", status("get_send_interest.php", "id=1001&phone=9000000001"));
        assertEquals("1", status("send_interest.php", "id=1001&phone=8000000004&title=x"));
        assertEquals("1", status("get_send_interest.php", "id=1001&phone=8000000004"));
    }

    @Test
    public void statusFollowsAddAndRemoveForThatUserAlone() throws Exception {
        assertEquals("1", status("addstar.php", "id=1002&phone=8000000005&countrycode=91"));
        assertEquals("1", status("getfav.php", "id=1002&phone=8000000005"));
        assertEquals("0", status("getfav.php", "id=1002&phone=8000000006"));
        // removestar answers "0" here, while addstar answers "1".
        assertEquals("0", status("removestar.php", "id=1002&phone=8000000005&countrycode=91"));
        assertEquals("0", status("getfav.php", "id=1002&phone=8000000005"));
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() throws Exception {
        // otp_verify steps to the next id and stays at 1012 at the end. previous stays at 1013.
        assertEquals("1012", status("otp_verify.php", "id=1012"));
        assertEquals("1013", status("previous.php", "id=1013"));
        assertEquals("1006", status("otp_verify.php", "id=1005"));
    }
}
