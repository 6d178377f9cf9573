/*
 * Checks search_data.php's filters, its price bounds and its not_viewed sort, and the picker
 * endpoints of the search forms, against the listings the replacement server starts with. The
 * server is started and stopped around the class by ReplacementServerTest, whose values helper
 * sends each request and takes one field from every reply row.
 */
package backend;

import static backend.ReplacementServerTest.post;
import static backend.ReplacementServerTest.values;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules search_data.php and the pickers of the search forms rest on. */
public class SearchSortServerTest {
    @BeforeClass
    public static void start() throws Exception {
        ReplacementServerTest.start();
    }

    @AfterClass
    public static void stop() {
        ReplacementServerTest.stop();
    }

    /**
     * Gathers the ids of every page in the server's order, asking for page 1, 2 and so on until a
     * page comes back empty.
     */
    static List<String> ids(String query) throws Exception {
        List<String> ids = new ArrayList<>();
        for (int page = 1; ; page++) {
            List<String> found = values("search_data.php?page=" + page + query, "", "id");
            if (found.isEmpty()) {
                return ids;
            }
            ids.addAll(found);
        }
    }

    @Test
    public void emptyFieldsMatchAllAndEachGivenFieldNarrows() throws Exception {
        String empty = "&car_make=&car_model=&fueltype=&price_min=&price_max=&km_min=&km_max=&transmission=&color="
                + "&insurance=&body=&vehicle=&regtype=&attach=&toilet=&furnished=&park=&lift=&total_area=&area_unit="
                + "&facing=&postedby=&Mobileno=&activation_date=nil";
        // Every field left empty matches all 13 listings; activation_date=nil sets no date either.
        assertEquals(13, ids(empty).size());
        // A place given in km_max keeps four listings, newest id first.
        assertEquals(List.of("1011", "1008", "1005", "1002"), ids(empty.replace("km_max=", "km_max=Chennai")));
        // Parameters may come in any order; the ones not sent do not filter.
        assertEquals(List.of("1009", "1003"), ids("&km_min=Tamil%20Nadu&color=&transmission=Automatic&km_max=Villupuram&postedby=Dealer"));
        // An activation date narrows the listings further, together with the poster field.
        assertEquals(List.of("1009", "1007"), ids(empty.replace("activation_date=nil", "activation_date=2024-7-16").replace("postedby=", "postedby=Dealer")));
    }

    @Test
    public void priceBoundsAreInclusive() throws Exception {
        // Sorted so the check does not depend on the order the server returns.
        assertEquals(List.of("1002", "1010"), ids("&price_min=620000&price_max=640000").stream().sorted().toList());
        assertEquals(List.of("1008"), ids("&price_max=380000"));
        assertEquals(List.of("1009"), ids("&price_min=1450000"));
    }

    @Test
    public void notViewedLeavesOutWhatTheUserOpened() throws Exception {
        // The user 8000000607 opens listing 1012.
        post("visitedpage.php", "id=1012&phone=8000000607&title=x");
        // For that user 1012 drops out of the top of the not_viewed order, while another phone
        // still gets it first.
        assertEquals(List.of("1011", "1010"), ids("&sort=not_viewed&phone=8000000607").subList(0, 2));
        assertEquals("1012", ids("&sort=not_viewed&phone=8000000608").get(0));
    }

    @Test
    public void pickersListWhatTheListingsHold() throws Exception {
        // One make per row, gathered from the listings.
        assertEquals(12, values("getcar_make.php", "", "prop_mode").size());
        assertEquals(List.of("Swift"), values("getcar_model.php", "items=Maruti", "prop_type"));
        assertEquals(List.of("Puducherry", "Tamil Nadu"), values("update_car_state.php", "", "state_name"));
        // items23 names the state whose cities are wanted.
        assertEquals(List.of("Chennai", "Villupuram"), values("update_city.php", "items23=Tamil+Nadu", "city_name"));
    }
}
