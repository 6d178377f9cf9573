// Stand-in for the app's PHP backend, which can't be had: a small HTTP server on 127.0.0.1 that
// answers each .php path the app calls from an in-memory store, loaded from stubs/server/seed.json.
// What one call writes, the next one reads. It also stands in for the SMS service: it keeps and
// prints the sign-in code that the app sends to verify_phone.php.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ReplacementServer {

    /** Listings a user may unlock the contact of in one day. */
    public static final int DAILY_CONTACT_LIMIT = 10;
    static final int PAGE_SIZE = 10;
    static final String GALLERY = "https://listings.example/car_gallery/car_gallery/";

    public final List<Map<String, String>> listings;
    /** Users by phone: "countrycode" and the last sign-in code sent, "otp". */
    public final Map<String, Map<String, String>> users = new HashMap<>();
    /** What users did with listings: each has "kind", "id" (listing), "phone", "date" and the call's own fields. */
    public final List<Map<String, String>> records = new ArrayList<>();
    /**
     * Buyers' requirements posted by buyer2.php: "id", owner "phone", "make", "model",
     * "price_min"/"price_max", "state"/"city"/"area", the form's other fields, "status" ("2"
     * unpaid, "1" active once a plan is paid), and "reason" once removed.
     */
    public final List<Map<String, String>> requirements = new ArrayList<>();

    /** The last "rowid" given to a record. */
    private int rows;
    private final Map<String, Function<Map<String, String>, Object>> handlers = new HashMap<>();
    private final HttpServer http;

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + server.url() + " (run the app with -Dserver.url=" + server.url() + ")");
    }

    /** Starts on the given port of 127.0.0.1; 0 takes a free one. */
    public static ReplacementServer start(int port) throws IOException {
        try (Reader seed = Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
            Map<String, List<Map<String, String>>> data = new Gson().fromJson(seed,
                    new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
            return new ReplacementServer(port, data.get("listings"));
        }
    }

    ReplacementServer(int port, List<Map<String, String>> listings) throws IOException {
        this.listings = listings;
        handlers.put("search_data.php", this::searchData);
        handlers.put("verify_phone.php", this::verifyPhone);
        handlers.put("detail.php", p -> listing(p.get("id")) == null ? List.of() : List.of(listing(p.get("id"))));
        handlers.put("detail_image.php", this::detailImage);
        handlers.put("otp_verify.php", p -> step(p.get("id"), 1));
        handlers.put("previous.php", p -> step(p.get("id"), -1));
        handlers.put("visitedpage.php", p -> set("visit", p));
        handlers.put("needhelp.php", p -> set("help", p));
        handlers.put("offer.php", p -> set("offer", p));
        handlers.put("addstar.php", p -> set("fav", p));
        handlers.put("removestar.php", p -> unset("fav", p));
        handlers.put("getfav.php", p -> has("fav", p));
        handlers.put("request.php", p -> set("photo", p));
        handlers.put("requestremove.php", p -> unset("photo", p));
        handlers.put("getrequest.php", p -> has("photo", p));
        handlers.put("send_interest.php", this::sendInterest);
        handlers.put("get_send_interest.php", p -> has("interest", p));
        handlers.put("soldout_report.php", p -> status(add("soldout", p) ? "1" : "2"));
        handlers.put("get_incorrect_report.php", p -> p.containsKey("title") ? unset("soldout", p) : has("soldout", p));
        handlers.put("getsoldout_report1.php", p -> status(add("incorrect", p) ? "1" : "2"));
        handlers.put("get_incorrect_report1.php", p -> has("incorrect", p));
        handlers.put("getproperty_report.php", p -> unset("incorrect", p));
        handlers.put("contacted_list.php", p -> has("contact", p));
        handlers.put("dailylimit.php", this::dailyLimit);
        // Buyer history: the user's own offers, photo requests, unlocked contacts and visits, each
        // on its active or its removed list; a remove call moves an item over, its undo moves it back.
        handlers.put("my_offers.php", p -> history("offer", p, false));
        handlers.put("my_offers_removed.php", p -> history("offer", p, true));
        handlers.put("removeids.php", p -> hide(byRow(p.get("id")), true));
        handlers.put("removeids_undo.php", p -> hide(byRow(p.get("id")), false));
        handlers.put("my_photo_requests.php", p -> history("photo", p, false));
        handlers.put("my_photo_requests_removed.php", p -> history("photo", p, true));
        handlers.put("remove_photo.php", p -> hide(byRow(p.get("id")), true));
        handlers.put("remove_photo_undo.php", p -> hide(byRow(p.get("id")), false));
        handlers.put("my_called_list.php", p -> history("contact", p, false));
        handlers.put("show_called_list_buyerlist_remove.php", p -> history("contact", p, true));
        handlers.put("my_called_remove.php", p -> hide(find("contact", p.get("id"), phone(p)), true));
        handlers.put("called_list_undo.php", p -> hide(byRow(p.get("id")), false));
        handlers.put("getmobile_visisted.php", p -> history("visit", p, false));
        handlers.put("my_viewed_removed.php", p -> history("visit", p, true));
        handlers.put("last_viewed.php", p -> hide(find("visit", p.get("id"), phone(p)), true));
        handlers.put("last_viewed_car_undo.php", p -> hide(byRow(p.get("id")), false));
        handlers.put("my_matched.php", p -> page(p, matched(phone(p))));
        handlers.put("my_matched_removed.php", p -> history("matched", p, false));
        handlers.put("matchedundo.php", this::removeMatched);
        handlers.put("matchedcar_undo.php", p -> status(records.remove(byRow(p.get("removeid"))) ? "1" : "0"));
        handlers.put("my_interest.php", p -> page(p, interests(phone(p), false)));
        handlers.put("my_interest_removed.php", p -> page(p, interests(phone(p), true)));
        handlers.put("removestarseller_undo.php", p -> hide(find("sellerstar", p.get("id"), phone(p)), false));
        handlers.put("my_buyer.php", p -> page(p, interestedBuyers(phone(p), false)));
        handlers.put("my_buyer_rejected.php", p -> page(p, interestedBuyers(phone(p), true)));
        handlers.put("my_buyer_shortlisted.php", p -> set("buyerstar", p));
        handlers.put("my_buyer_reject.php", p -> set("rejected", p));
        handlers.put("reject_undo.php", p -> unset("rejected", p));
        // Buyer requirements: posting, plan payment, my requirements, matched listings, sellers' search and shortlist
        handlers.put("buyer2.php", this::postRequirement);
        handlers.put("update_area.php", p -> placesOf("state", p.get("items23"), "area", "area"));
        handlers.put("detail_property_assitant.php", p -> requirement(p.get("id")) == null ? List.of() : List.of(requirementDetail(requirement(p.get("id")))));
        handlers.put("buyer_list.php", p -> page(p, requirementRows(ownRequirements(phone(p)), phone(p))));
        handlers.put("removeba.php", this::removeRequirement);
        handlers.put("succes_buyer.php", this::payRequirement);
        handlers.put("activesubmit_ca.php", this::activateRequirement);
        handlers.put("assitance_list_matched.php", p -> page(p, rows(listingsMatching(requirement(p.get("list_id"))))));
        handlers.put("assist_search.php", p -> page(p, requirementRows(searchRequirements(p), phone(p))));
        handlers.put("getsendseller.php", p -> requirement(p.get("id")) == null ? status("0") : set("sellerstar", p));
        handlers.put("removestarseller.php", p -> hide(find("sellerstar", p.get("id"), phone(p)), true));
        // Pickers (minimal, for the requirement form's tests; the search work's own versions replace these)
        handlers.put("getcar_make.php", p -> placesOf("property_mode", null, "property_mode", "prop_mode"));
        handlers.put("getcar_model.php", p -> placesOf("property_mode", p.get("items"), "property_type", "prop_type"));
        handlers.put("update_car_state.php", p -> placesOf("state", null, "state", "state_name"));
        handlers.put("update_city.php", p -> placesOf("state", p.get("items23"), "city", "city_name"));
        handlers.put("seller_sortlist.php", p -> page(p, requirementRows(shortlisted(phone(p)), phone(p))));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Function<Map<String, String>, Object> handler = handlers.get(path.substring(path.lastIndexOf('/') + 1));
        byte[] body;
        int code = 200;
        if (handler == null) {
            code = 404;
            body = "[]".getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (this) {
                body = new Gson().toJson(handler.apply(params)).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8).trim(), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static List<Map<String, String>> status(String status) {
        return List.of(Map.of("status", status));
    }

    /** A listing as the list screens read it. */
    static Map<String, String> row(Map<String, String> listing) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", listing.get("ppc_id"));
        row.put("title", listing.get("car_title"));
        row.put("price", listing.get("price"));
        row.put("years", listing.get("property_approved"));
        row.put("postedby", listing.get("posted_by"));
        row.put("variant", listing.get("length"));
        row.put("Fuel", listing.get("fuel_type"));
        row.put("get_select_car_body", listing.get("total_area"));
        row.put("regstate", listing.get("car_park"));
        row.put("car_image", GALLERY + listing.get("property_image"));
        return row;
    }

    /** One page of the listings on sale, newest first. */
    private Object searchData(Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = listings.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
            rows.add(row(listings.get(i)));
        }
        return rows;
    }

    /** Stands in for the SMS: keeps the code the app made for the phone and prints it. */
    private Object verifyPhone(Map<String, String> p) {
        String phone = p.get("phone");
        users.put(phone, new HashMap<>(Map.of("countrycode", p.getOrDefault("code", ""), "otp", p.get("OTP"))));
        System.out.println("SMS to +" + p.get("code") + " " + phone + ": your sign-in code is " + p.get("OTP"));
        return status("1");
    }

    Map<String, String> listing(String id) {
        for (Map<String, String> listing : listings) {
            if (listing.get("ppc_id").equals(id)) {
                return listing;
            }
        }
        return null;
    }

    /** The listing's gallery: its "gallery" names, comma-separated. */
    private Object detailImage(Map<String, String> p) {
        List<Map<String, String>> images = new ArrayList<>();
        Map<String, String> listing = listing(p.get("id"));
        if (listing != null && !listing.get("gallery").isEmpty()) {
            for (String name : listing.get("gallery").split(",")) {
                images.add(Map.of("image_name", name));
            }
        }
        return images;
    }

    /** The id of the listing after (+1) or before (-1) this one; the first and last answer their own. */
    private Object step(String id, int by) {
        int i = listings.indexOf(listing(id));
        return status(listings.get(Math.max(0, Math.min(listings.size() - 1, i + by))).get("ppc_id"));
    }

    /** Interest in a listing: refused ("0") on one's own. */
    private Object sendInterest(Map<String, String> p) {
        Map<String, String> listing = listing(p.get("id"));
        return listing == null || listing.get("owner_phone").equals(phone(p)) ? status("0") : set("interest", p);
    }

    /**
     * Unlocks a listing's contact: a contact already unlocked is shown again, a new one counts
     * toward the user's limit for the day, past which the answer is "Today Limit Over".
     */
    private Object dailyLimit(Map<String, String> p) {
        if (find("contact", p.get("id"), phone(p)) != null) {
            return status("1");
        }
        String today = LocalDate.now().toString();
        int count = 0;
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("contact") && record.get("phone").equals(phone(p)) && record.get("date").equals(today)) {
                count++;
            }
        }
        if (count >= DAILY_CONTACT_LIMIT) {
            return status("Today Limit Over");
        }
        return set("contact", p);
    }

    /** Records the call (the latest one stands); "1". */
    private Object set(String kind, Map<String, String> p) {
        remove(kind, p);
        add(kind, p);
        return status("1");
    }

    private Object unset(String kind, Map<String, String> p) {
        remove(kind, p);
        return status("0");
    }

    private Object has(String kind, Map<String, String> p) {
        return status(find(kind, p.get("id"), phone(p)) != null ? "1" : "0");
    }

    public Map<String, String> find(String kind, String id, String phone) {
        for (Map<String, String> record : records) {
            if (record.get("kind").equals(kind) && record.get("id").equals(id) && record.get("phone").equals(phone)) {
                return record;
            }
        }
        return null;
    }

    /** Adds a record of the kind from the call's fields, once per user and listing; false if it was there. */
    boolean add(String kind, Map<String, String> p) {
        if (find(kind, p.get("id"), phone(p)) != null) {
            return false;
        }
        Map<String, String> record = new HashMap<>(p);
        record.put("kind", kind);
        record.put("phone", phone(p));
        record.put("date", LocalDate.now().toString());
        record.put("rowid", Integer.toString(++rows));
        records.add(record);
        return true;
    }

    boolean remove(String kind, Map<String, String> p) {
        return records.remove(find(kind, p.get("id"), phone(p)));
    }

    /** A page ("page", from 1) of the rows. */
    static List<Map<String, String>> page(Map<String, String> p, List<Map<String, String>> rows) {
        int from = (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size()));
    }

    static List<Map<String, String>> rows(List<Map<String, String>> listings) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            rows.add(row(listing));
        }
        return rows;
    }

    /** The distinct values of one listing field among the listings whose other field is the value. */
    private Object placesOf(String field, String value, String answer, String key) {
        List<Map<String, String>> places = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            if ((value == null || listing.get(field).equalsIgnoreCase(value)) && !seen.contains(listing.get(answer))) {
                seen.add(listing.get(answer));
                places.add(Map.of(key, listing.get(answer)));
            }
        }
        return places;
    }

    /** Stores a requirement, unpaid; answers its id with the owner's name and email, as their listings hold them. */
    private Object postRequirement(Map<String, String> p) {
        String[][] fields = {{"contact", "get_edt_Purpose_mobile"}, {"countrycode", "countrycode"}, {"facing", "get_select_car_regtype"},
                {"bhk", "get_select_car_body"}, {"make", "get_select_car_make"}, {"model", "get_select_car_model"},
                {"buyingmode", "get_buyingmode"}, {"area_unit", "get_select_fueltype"}, {"price_min", "get_select_pricemin"},
                {"price_max", "get_select_pricemax"}, {"phone", "mobile"}, {"description", "add_car_desc"},
                {"min_area", "get_min_area"}, {"max_area", "get_max_area"}, {"min_acre", "get_min_acre"}, {"max_acre", "get_max_acre"},
                {"approved", "get_approved"}, {"bank_loan", "get_bank_loan"}, {"state", "get_state"}, {"city", "get_city"}, {"area", "get_area"}};
        Map<String, String> requirement = new HashMap<>();
        for (String[] field : fields) {
            requirement.put(field[0], p.getOrDefault(field[1], ""));
        }
        requirement.put("id", String.valueOf(2001 + requirements.size()));
        requirement.put("status", "2");
        requirement.put("plan_name", "");
        requirement.put("expired_date", "");
        requirement.put("created_date", LocalDate.now().toString());
        requirements.add(requirement);
        Map<String, String> reply = new HashMap<>(Map.of("status", requirement.get("id"), "name", "", "email", ""));
        for (Map<String, String> listing : listings) {
            if (listing.get("owner_phone").equals(requirement.get("phone"))) {
                reply.put("name", listing.get("name"));
                reply.put("email", listing.get("email"));
            }
        }
        return List.of(reply);
    }

    /** A requirement not removed, by id. */
    public Map<String, String> requirement(String id) {
        for (Map<String, String> requirement : requirements) {
            if (requirement.get("id").equals(id) && !requirement.containsKey("reason")) {
                return requirement;
            }
        }
        return null;
    }

    /** Whether the listing fits the requirement: same make and model, price within its range, in each place it names. */
    public static boolean matches(Map<String, String> requirement, Map<String, String> listing) {
        List<String> places = List.of(listing.get("state").toLowerCase(), listing.get("city").toLowerCase(), listing.get("area").toLowerCase());
        for (String place : new String[] {"state", "city", "area"}) {
            if (!requirement.get(place).isEmpty() && !places.contains(requirement.get(place).toLowerCase())) {
                return false;
            }
        }
        double price = Double.parseDouble(listing.get("price"));
        return requirement.get("make").equalsIgnoreCase(listing.get("property_mode"))
                && requirement.get("model").equalsIgnoreCase(listing.get("property_type"))
                && (requirement.get("price_min").isEmpty() || price >= Double.parseDouble(requirement.get("price_min")))
                && (requirement.get("price_max").isEmpty() || price <= Double.parseDouble(requirement.get("price_max")));
    }

    /** The listings that fit the requirement (none for a missing one). */
    public List<Map<String, String>> listingsMatching(Map<String, String> requirement) {
        List<Map<String, String>> matched = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            if (requirement != null && matches(requirement, listing)) {
                matched.add(listing);
            }
        }
        return matched;
    }

    /** The requirements, not removed, that the listing fits. */
    public List<Map<String, String>> requirementsMatching(Map<String, String> listing) {
        List<Map<String, String>> matched = new ArrayList<>();
        for (Map<String, String> requirement : requirements) {
            if (!requirement.containsKey("reason") && matches(requirement, listing)) {
                matched.add(requirement);
            }
        }
        return matched;
    }

    List<Map<String, String>> ownRequirements(String phone) {
        List<Map<String, String>> own = new ArrayList<>();
        for (Map<String, String> requirement : requirements) {
            if (requirement.get("phone").equals(phone) && !requirement.containsKey("reason")) {
                own.add(requirement);
            }
        }
        return own;
    }

    /** Requirements as the lists read them; "status" and "interest" are for the seller asking: shortlisted ("1") or not ("0"), and how many listings they have. */
    List<Map<String, String>> requirementRows(List<Map<String, String>> requirements, String phone) {
        int own = 0;
        for (Map<String, String> listing : listings) {
            own += listing.get("owner_phone").equals(phone) ? 1 : 0;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> requirement : requirements) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", requirement.get("id"));
            row.put("make", requirement.get("make"));
            row.put("model", requirement.get("model"));
            row.put("min", requirement.get("price_min"));
            row.put("max", requirement.get("price_max"));
            row.put("minarea", requirement.get("min_area"));
            row.put("maxarea", requirement.get("max_area"));
            row.put("name", "");
            row.put("email", "");
            for (Map<String, String> listing : listings) {
                if (listing.get("owner_phone").equals(requirement.get("phone"))) {
                    row.put("name", listing.get("name"));
                    row.put("email", listing.get("email"));
                }
            }
            row.put("h_number", requirement.get("contact"));
            row.put("owner_number", requirement.get("phone"));
            row.put("bhk", requirement.get("bhk"));
            row.put("pro_approve", requirement.get("approved"));
            row.put("bank_loan", requirement.get("bank_loan"));
            row.put("state", requirement.get("state"));
            row.put("city", requirement.get("city"));
            row.put("area", requirement.get("area"));
            row.put("date", requirement.get("created_date"));
            row.put("fuel", requirement.get("area_unit"));
            row.put("regstate", requirement.get("facing"));
            row.put("get_select_car_body", requirement.get("bhk"));
            row.put("plan_name", requirement.get("plan_name"));
            row.put("expired_date", requirement.get("expired_date"));
            row.put("paid", requirement.get("status"));
            row.put("status", requirement.get("phone").equals(phone) ? requirement.get("status")
                    : starred(requirement.get("id"), phone) ? "1" : "0");
            row.put("interest", String.valueOf(own));
            rows.add(row);
        }
        return rows;
    }

    /** A requirement under the keys the detail screen reads. */
    static Map<String, String> requirementDetail(Map<String, String> requirement) {
        Map<String, String> detail = new HashMap<>();
        String[][] keys = {{"id", "id"}, {"price_min", "price_min"}, {"price_max", "price_max"}, {"property_mode", "make"},
                {"property_type", "model"}, {"bhk", "bhk"}, {"facing", "facing"}, {"property_approved", "approved"},
                {"bank_loan", "bank_loan"}, {"total_area_min", "min_area"}, {"req_area", "area_unit"}, {"plan_name", "plan_name"},
                {"expired_date", "expired_date"}, {"created_date", "created_date"}, {"area", "area"}, {"city", "city"},
                {"state", "state"}, {"description", "description"}};
        for (String[] key : keys) {
            detail.put(key[0], requirement.get(key[1]));
        }
        return detail;
    }

    /** Removes the requirement, keeping the reason given. */
    private Object removeRequirement(Map<String, String> p) {
        Map<String, String> requirement = requirement(p.get("id"));
        if (requirement == null) {
            return status("0");
        }
        requirement.put("reason", p.getOrDefault("selecteditem", ""));
        return status("1");
    }

    /** Records a paid plan for the requirement (a payment reference is required); it runs "Validity" days from today. */
    private Object payRequirement(Map<String, String> p) {
        Map<String, String> requirement = requirement(p.get("getid"));
        if (requirement == null || p.getOrDefault("txnid", "").isEmpty()) {
            return status("0");
        }
        requirement.put("plan_name", p.getOrDefault("planname", ""));
        requirement.put("txnid", p.get("txnid"));
        requirement.put("expired_date", LocalDate.now().plusDays(Long.parseLong(p.getOrDefault("Validity", "0"))).toString());
        return status("1");
    }

    /** Turns a requirement active, only once its plan is paid. */
    private Object activateRequirement(Map<String, String> p) {
        Map<String, String> requirement = requirement(p.get("getid"));
        if (requirement == null || !requirement.containsKey("txnid")) {
            return status("0");
        }
        requirement.put("status", "1");
        return status("1");
    }

    /**
     * Requirements the seller's search fits: each field given equals the requirement's ("Any ..."
     * and empty match all), and the price range overlaps the requirement's.
     */
    List<Map<String, String>> searchRequirements(Map<String, String> p) {
        String[][] fields = {{"car_make", "make"}, {"car_model", "model"}, {"area_unit", "area_unit"}, {"min_area", "min_area"},
                {"max_area", "max_area"}, {"min_acre", "min_acre"}, {"max_acre", "max_acre"}, {"bhk", "bhk"}, {"facing", "facing"},
                {"approved", "approved"}, {"bank", "bank_loan"}, {"state", "state"}, {"city", "city"}, {"area", "area"},
                {"bmode", "buyingmode"}, {"mobile", "contact"}};
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> requirement : requirements) {
            boolean fits = !requirement.containsKey("reason")
                    && below(p.get("price_min"), requirement.get("price_max")) && below(requirement.get("price_min"), p.get("price_max"));
            for (String[] field : fields) {
                String wanted = p.getOrDefault(field[0], "");
                fits &= wanted.isEmpty() || wanted.startsWith("Any ") || wanted.equalsIgnoreCase(requirement.get(field[1]));
            }
            if (fits) {
                found.add(requirement);
            }
        }
        return found;
    }

    /** low <= high, where an empty bound is open. */
    static boolean below(String low, String high) {
        return low == null || high == null || low.isEmpty() || high.isEmpty() || Double.parseDouble(low) <= Double.parseDouble(high);
    }

    List<Map<String, String>> shortlisted(String phone) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("sellerstar") && record.get("phone").equals(phone) && requirement(record.get("id")) != null
                    && !removed(record, phone)) {
                list.add(requirement(record.get("id")));
            }
        }
        return list;
    }

    static String phone(Map<String, String> p) {
        return p.containsKey("phone") ? p.get("phone") : p.getOrDefault("phone1", "");
    }

    // Buyer history

    /** One page of the user's records of the kind, on the removed list or the active one, newest first. */
    private Object history(String kind, Map<String, String> p, boolean removed) {
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (record.get("kind").equals(kind) && record.get("phone").equals(phone(p))
                    && removed(record, phone(p)) == removed && listing(record.get("id")) != null) {
                mine.add(0, history(record));
            }
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        return mine.subList(Math.min(mine.size(), (page - 1) * PAGE_SIZE), Math.min(mine.size(), page * PAGE_SIZE));
    }

    /** A record with its listing, as the history cards read it. */
    Map<String, String> history(Map<String, String> record) {
        Map<String, String> listing = listing(record.get("id"));
        Map<String, String> row = row(listing);
        row.put("getid", listing.get("ppc_id"));
        row.put("rowid", record.get("rowid"));
        row.put("id1", record.get("rowid"));
        row.put("date", record.get("date"));
        row.put("offer", record.getOrDefault("offer_s", ""));
        row.put("removeid", record.getOrDefault("removeid", ""));
        row.put("km_Range", listing.get("property_age"));
        row.put("Owner", listing.get("bedroom"));
        row.put("activation_date", listing.get("submit_date"));
        row.put("nego", listing.get("negotiation"));
        row.put("viewed", find("visit", listing.get("ppc_id"), record.get("phone")) != null ? "1" : "0");
        row.put("count", listing.get("gallery").isEmpty() ? "0" : Integer.toString(listing.get("gallery").split(",").length));
        row.put("gallery", listing.get("gallery"));
        row.put("bed", "");
        row.put("model", listing.get("property_type"));
        row.put("make", listing.get("property_mode"));
        row.put("delete", find("soldout", listing.get("ppc_id"), record.get("phone")) != null ? "1" : "0");
        row.put("property_image", GALLERY + listing.get("property_image"));
        row.put("image", listing.get("property_image"));
        row.put("homecall", listing.get("best_time_to_call"));
        row.put("fav", find("fav", listing.get("ppc_id"), record.get("phone")) != null ? "1" : "0");
        return row;
    }

    /** The record with the "rowid". */
    Map<String, String> byRow(String rowid) {
        for (Map<String, String> record : records) {
            if (rowid != null && rowid.equals(record.get("rowid"))) {
                return record;
            }
        }
        return null;
    }

    /** Whether the user (the record's own or the other side) moved the record to their removed list. */
    static boolean removed(Map<String, String> record, String phone) {
        return record.containsKey("removed " + phone);
    }

    /** Moves the record to the removed list of its user, or back; "1", or "0" for no record. */
    Object hide(Map<String, String> record, boolean removed) {
        return hide(record, record == null ? "" : record.get("phone"), removed);
    }

    Object hide(Map<String, String> record, String phone, boolean removed) {
        if (record == null) {
            return status("0");
        }
        if (removed) {
            record.put("removed " + phone, "1");
        } else {
            record.remove("removed " + phone);
        }
        return status("1");
    }

    /** The listings that fit the user's requirements, less those the user removed; "removeid" names the pair. */
    List<Map<String, String>> matched(String phone) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> requirement : ownRequirements(phone)) {
            for (Map<String, String> listing : listingsMatching(requirement)) {
                if (find("matched", listing.get("ppc_id"), phone) == null) {
                    Map<String, String> row = history(Map.of("id", listing.get("ppc_id"), "phone", phone,
                            "rowid", listing.get("ppc_id"), "date", requirement.get("created_date")));
                    row.put("removeid", requirement.get("id") + "_" + listing.get("ppc_id"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** Removes a matched pair ("requirement_listing") from its requirement owner's list, keeping the requirement's id; "0" for no such pair. */
    private Object removeMatched(Map<String, String> p) {
        String[] pair = p.getOrDefault("id", "").split("_");
        Map<String, String> requirement = pair.length == 2 ? requirement(pair[0]) : null;
        if (requirement == null || listing(pair[1]) == null || !matches(requirement, listing(pair[1]))) {
            return status("0");
        }
        add("matched", Map.of("id", pair[1], "phone", requirement.get("phone"), "removeid", requirement.get("id")));
        return status("1");
    }

    /** Whether the seller's interest in the requirement stands (sent and not removed). */
    boolean starred(String id, String phone) {
        Map<String, String> record = find("sellerstar", id, phone);
        return record != null && !removed(record, phone);
    }

    /** The requirements the seller sent interest to, those removed or the others; each with the owner's number. */
    List<Map<String, String>> interests(String phone, boolean removed) {
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("sellerstar") && record.get("phone").equals(phone)
                    && removed(record, phone) == removed && requirement(record.get("id")) != null) {
                mine.add(requirement(record.get("id")));
            }
        }
        List<Map<String, String>> rows = requirementRows(mine, phone);
        for (Map<String, String> row : rows) {
            row.put("status", "1");
            row.put("owner_no", row.get("owner_number"));
        }
        return rows;
    }

    /**
     * The buyers whose requirements fit the seller's listings, those the seller rejected or the
     * others; "status" is "1" once the seller shortlisted the buyer.
     */
    List<Map<String, String>> interestedBuyers(String phone, boolean rejected) {
        List<Map<String, String>> buyers = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            for (Map<String, String> requirement : listing.get("owner_phone").equals(phone) ? requirementsMatching(listing) : List.<Map<String, String>>of()) {
                if (!buyers.contains(requirement) && !requirement.get("phone").equals(phone)
                        && (find("rejected", requirement.get("id"), phone) != null) == rejected) {
                    buyers.add(requirement);
                }
            }
        }
        List<Map<String, String>> rows = requirementRows(buyers, phone);
        for (Map<String, String> row : rows) {
            row.put("status", find("buyerstar", row.get("id"), phone) != null ? "1" : "0");
            row.put("owner_no", row.get("owner_number"));
        }
        return rows;
    }
}
