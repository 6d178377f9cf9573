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
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

public class ReplacementServer {

    /** Listings a user may unlock the contact of in one day. */
    public static final int DAILY_CONTACT_LIMIT = 10;
    static final int PAGE_SIZE = 10;
    static final String GALLERY = "https://listings.example/car_gallery/car_gallery/";

    public final List<Map<String, String>> listings;
    /** Users by phone: "countrycode" and the last sign-in code sent, "otp". */
    public final Map<String, Map<String, String>> users = new HashMap<>();
    /** Listing plans on sale: "plan_type" (name), "Rent_Amount", "plan_days", "car_count", "featured_plan". */
    public List<Map<String, String>> plans = List.of();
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
            ReplacementServer server = new ReplacementServer(port, data.get("listings"));
            server.plans = data.get("plans");
            return server;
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
        handlers.put("remove_sent_interest.php", p -> unset("interest", p));
        handlers.put("soldout_report.php", p -> status(add("soldout", p) ? "1" : "2"));
        handlers.put("get_incorrect_report.php", p -> p.containsKey("title") ? unset("soldout", p) : has("soldout", p));
        handlers.put("getsoldout_report1.php", p -> status(add("incorrect", p) ? "1" : "2"));
        handlers.put("get_incorrect_report1.php", p -> has("incorrect", p));
        handlers.put("getproperty_report.php", p -> unset("incorrect", p));
        handlers.put("contacted_list.php", p -> has("contact", p));
        handlers.put("dailylimit.php", this::dailyLimit);
        // Search and sort: the pickers answer from the listings held (search_data.php filters and sorts).
        handlers.put("getcar_make.php", p -> values("property_mode", "prop_mode", null, null));
        handlers.put("getcar_model.php", p -> values("property_type", "prop_type", "property_mode", p.get("items")));
        handlers.put("update_car_state.php", p -> values("state", "state_name", null, null));
        handlers.put("update_city.php", p -> values("city", "city_name", "state", p.get("items23")));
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
        handlers.put("update_area.php", p -> values("area", "area", "state", p.get("items23")));
        handlers.put("detail_property_assitant.php", p -> requirement(p.get("id")) == null ? List.of() : List.of(requirementDetail(requirement(p.get("id")))));
        handlers.put("buyer_list.php", p -> page(p, requirementRows(ownRequirements(phone(p)), phone(p))));
        handlers.put("removeba.php", this::removeRequirement);
        handlers.put("succes_buyer.php", this::payRequirement);
        handlers.put("activesubmit_ca.php", this::activateRequirement);
        handlers.put("assitance_list_matched.php", p -> page(p, rows(listingsMatching(requirement(p.get("list_id"))))));
        handlers.put("assist_search.php", p -> page(p, requirementRows(searchRequirements(p), phone(p))));
        handlers.put("getsendseller.php", p -> requirement(p.get("id")) == null ? status("0") : set("sellerstar", p));
        handlers.put("removestarseller.php", p -> hide(find("sellerstar", p.get("id"), phone(p)), true));
        handlers.put("seller_sortlist.php", p -> page(p, requirementRows(shortlisted(phone(p)), phone(p))));
        // Favourites and notifications
        handlers.put("getmobile_favorite.php", this::favourites);
        handlers.put("getmobile_notification.php", p -> notifications(phone(p)));
        handlers.put("notification_count.php", this::unread);
        handlers.put("notification_update.php", p -> set("read", p));
        handlers.put("noti_viewed.php", this::viewed);
        // Seller leads: what buyers did on a seller's listings, each kind with its removed list
        leadKind("interest", "receive_interest.php", "getmobile_receive_interest1.php", "reieveview.php", "remove_interest_item_seller.php", "view_receivedinterest.php");
        leadKind("offer", "buyer_offer.php", "buyer_offer_undo.php", "buyerview.php", "removebuyer.php", "buyer_undo.php");
        leadKind("photo", "seller_photo.php", "seller_photo_undo.php", "photoview.php", "removephoto.php", "photo_undo.php");
        leadKind("contact", "contacted_buyerlist.php", "contacted_buyerlist_remove.php", "contactview.php", "remove_contacted_buyer.php", "sellercontact_undo.php");
        leadKind("fav", "buyer_shortlist.php", "shortlist_seller_list.php", "shortlistview.php", "remove_shotlist_buyer.php", "shortlist_seller_undo.php");
        leadKind("visit", "visited_seller.php", "visitedseller_remove.php", "viewseller.php", "remove_view_seller.php", "visited_undo.php");
        handlers.put("other_visited.php", p -> page(p, leads("visit", "0", phone(p))));
        handlers.put("remove_buyer.php", p -> move(lead("visit", p.get("id"), null), "1"));
        handlers.put("showmatched_buyerlist.php", p -> page(p, leads("matched", "0", phone(p))));
        handlers.put("remove_matched.php", p -> page(p, leads("matched", "1", phone(p))));
        handlers.put("view.php", this::revealMatched);
        handlers.put("remove_interest_item.php", p -> move(lead("matched", p.get("id"), phone(p)), "1"));
        handlers.put("undo.php", p -> move(lead("matched", p.get("id"), phone(p)), "0"));
        handlers.put("matched_buyerlist.php", p -> page(p, matchedCounts(phone(p))));
        // My listings: plans and their payment
        handlers.put("success.php", this::addPay);
        handlers.put("update_pay.php", this::updatePay);
        handlers.put("activesubmit.php", this::activeSubmit);
        handlers.put("car_plan1.php", this::carPlan);
        handlers.put("my_property.php", p -> mine(p, false));
        handlers.put("my_expired.php", p -> mine(p, true));
        handlers.put("removeid_id.php", p -> expire(p.get("id"), "1"));
        handlers.put("expired_undo.php", p -> owned(p) ? expire(p.get("id"), "0") : status("0"));
        handlers.put("remove_expired.php", p -> owned(p) && expired(listing(p.get("id"))) && listings.remove(listing(p.get("id"))) ? status("1") : status("0"));
        handlers.put("edit_prop.php", p -> listing(p.get("id")) == null ? List.of() : List.of(listing(p.get("id"))));
        handlers.put("update_prop.php", this::updateProp);
        handlers.put("get_image.php", p -> photos(p.get("getid")));
        handlers.put("frontimage.php", p -> photo(p.get("val"), true));
        handlers.put("remove.php", p -> photo(p.get("val"), false));
        handlers.put("web_download_excel.php", this::downloadLeads);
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

    /**
     * One page of the listings on sale that match the query's fields, newest first or in the order
     * "sort" names: price_low, price_high, old_new, new_old (by date posted); "image" keeps those
     * with a photo and "not_viewed" those the user has not opened.
     */
    private Object searchData(Map<String, String> p) {
        String sort = p.getOrDefault("sort", "");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            if (!expired(listing) && matchesQuery(listing, p)
                    && !(sort.equals("image") && listing.get("property_image").equals("default.jpg"))
                    && !(sort.equals("not_viewed") && find("visit", listing.get("ppc_id"), phone(p)) != null)) {
                found.add(0, listing);
            }
        }
        if (sort.startsWith("price")) {
            found.sort(Comparator.comparingDouble(listing -> Double.parseDouble(listing.get("price"))));
        } else if (sort.endsWith("_new") || sort.endsWith("_old")) {
            found.sort(Comparator.comparing((Map<String, String> listing) -> listing.get("submit_date"))
                    .thenComparing(listing -> listing.get("ppc_id")));
        }
        if (sort.equals("price_high") || sort.equals("new_old")) {
            Collections.reverse(found);
        }
        return rows(page(p, found));
    }

    /** The search fields and the listing fields they match; km_min and km_max carry state and city. */
    static final Map<String, String> SEARCH_FIELDS = Map.ofEntries(Map.entry("ppc_id", "ppc_id"),
            Map.entry("car_make", "property_mode"), Map.entry("car_model", "property_type"), Map.entry("fueltype", "fuel_type"),
            Map.entry("km_min", "state"), Map.entry("km_max", "city"), Map.entry("transmission", "attached"),
            Map.entry("color", "breadth"), Map.entry("insurance", "bank_loan"), Map.entry("body", "total_area"),
            Map.entry("vehicle", "ownership"), Map.entry("regtype", "car_park"), Map.entry("attach", "attached"),
            Map.entry("toilet", "western"), Map.entry("furnished", "furnished"), Map.entry("park", "car_park"),
            Map.entry("lift", "lift"), Map.entry("total_area", "total_area"), Map.entry("area_unit", "area_unit"),
            Map.entry("facing", "facing"), Map.entry("postedby", "posted_by"), Map.entry("Mobileno", "owner_phone"));

    /**
     * Whether the listing has each search field given (a field left empty matches all), a price
     * from price_min to price_max, and was posted on or after activation_date (y-m-d; "nil" for any).
     */
    static boolean matchesQuery(Map<String, String> listing, Map<String, String> p) {
        for (Map.Entry<String, String> field : SEARCH_FIELDS.entrySet()) {
            String value = p.getOrDefault(field.getKey(), "");
            if (!value.isEmpty() && !value.equalsIgnoreCase(listing.get(field.getValue()))) {
                return false;
            }
        }
        double price = Double.parseDouble(listing.get("price"));
        String min = p.getOrDefault("price_min", "");
        String max = p.getOrDefault("price_max", "");
        String date = p.getOrDefault("activation_date", "nil");
        return (min.isEmpty() || price >= Double.parseDouble(min)) && (max.isEmpty() || price <= Double.parseDouble(max))
                && (date.isEmpty() || date.equals("nil")
                || !LocalDate.parse(listing.get("submit_date")).isBefore(LocalDate.parse(date, DateTimeFormatter.ofPattern("y-M-d"))));
    }

    /** The distinct values of a field of the listings on sale, sorted, under the key the picker reads; only listings whose "of" field is "is", when given. */
    private Object values(String field, String key, String of, String is) {
        TreeSet<String> values = new TreeSet<>();
        for (Map<String, String> listing : listings) {
            if (!expired(listing) && (of == null || listing.get(of).equalsIgnoreCase(is))) {
                values.add(listing.get(field));
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (String value : values) {
            rows.add(Map.of(key, value));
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

    public Map<String, String> listing(String id) {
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

    /** One page of the listings the user marked as favourite, in the order marked. */
    private Object favourites(Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("fav") && record.get("phone").equals(phone(p))) {
                rows.add(row(listing(record.get("id"))));
            }
        }
        return page(p, rows);
    }

    /** What other users did on a listing, as its owner's notification says it: %1$s the user, %2$s the offer. */
    static final Map<String, String> NOTICES = Map.of("interest", "%1$s sent interest", "offer", "%1$s offered ₹%2$s",
            "photo", "%1$s asked for photos", "contact", "%1$s viewed your contact", "visit", "%1$s viewed your car");

    /**
     * The user's notifications, newest first: one for each record of another user on one of this
     * user's listings, with "read" (by notification_update.php) and "viewed" (by noti_viewed.php).
     */
    List<Map<String, String>> notifications(String phone) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> record : records) {
            Map<String, String> listing = listing(record.get("id"));
            String notice = NOTICES.get(record.get("kind"));
            if (notice != null && listing != null && listing.get("owner_phone").equals(phone) && !record.get("phone").equals(phone)) {
                String id = record.get("kind") + "-" + record.get("id") + "-" + record.get("phone");
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("ppc_id", record.get("id"));
                row.put("title", listing.get("car_title"));
                row.put("message", String.format(notice, record.get("phone"), record.get("offer_s")));
                row.put("date", record.get("date"));
                row.put("read", find("read", id, "") != null ? "1" : "0");
                row.put("viewed", find("viewed", id, "") != null ? "1" : "0");
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** The count of the user's notifications not read yet. */
    private Object unread(Map<String, String> p) {
        return status(String.valueOf(notifications(phone(p)).stream().filter(n -> n.get("read").equals("0")).count()));
    }

    /** Marks all the user's notifications seen. */
    private Object viewed(Map<String, String> p) {
        for (Map<String, String> notification : notifications(phone(p))) {
            add("viewed", Map.of("id", notification.get("id")));
        }
        return status("1");
    }

    static boolean expired(Map<String, String> listing) {
        return "1".equals(listing.get("expired"));
    }

    /** A paid plan (success.php): recorded for the listing and payer, with the plan of that name or amount; "0" without one. */
    private Object addPay(Map<String, String> p) {
        p.put("id", p.get("getid"));
        p.put("phone", p.getOrDefault("getNumber", ""));
        for (Map<String, String> plan : plans) {
            if (listing(p.get("id")) != null && p.get("txnid") != null
                    && (plan.get("plan_type").equals(p.get("planname")) || plan.get("Rent_Amount").equals(p.get("planamount")))) {
                p.putAll(plan);
                return set("payment", p);
            }
        }
        return status("0");
    }

    /** Puts the paid plan on the listing (update_pay.php); "0" if that payer paid none for it. */
    private Object updatePay(Map<String, String> p) {
        Map<String, String> payment = find("payment", p.get("id"), p.getOrDefault("getNumber", ""));
        if (payment == null) {
            return status("0");
        }
        Map<String, String> listing = listing(p.get("id"));
        listing.put("plan_type", payment.get("plan_type"));
        listing.put("featured_plan", payment.get("featured_plan"));
        listing.put("plan_expiry", LocalDate.now().plusDays(Long.parseLong(payment.get("plan_days"))).toString());
        return status("1");
    }

    /** Makes a listing live again under its paid plan (activesubmit.php: getid, id = the payment's txnid). */
    private Object activeSubmit(Map<String, String> p) {
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("payment") && record.get("id").equals(p.get("getid")) && record.get("txnid").equals(p.get("id"))) {
                listing(p.get("getid")).put("expired", "0");
                return status("1");
            }
        }
        return status("0");
    }

    /** The plans, each for the listing given or else the payer's latest, with its owner's name and email. */
    private Object carPlan(Map<String, String> p) {
        Map<String, String> listing = listing(p.get("id"));
        for (Map<String, String> each : listings) {
            if (listing == null && each.get("owner_phone").equals(phone(p))) {
                listing = each;
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> plan : plans) {
            Map<String, String> row = new HashMap<>(plan);
            if (listing != null) {
                row.put("ppc_id", listing.get("ppc_id"));
                row.put("name", listing.get("name"));
                row.put("email", listing.get("email"));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The caller's listings, expired or live, newest first, with their plan. */
    private Object mine(Map<String, String> p, boolean expired) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            if (listing.get("owner_phone").equals(phone(p)) && expired(listing) == expired) {
                Map<String, String> row = row(listing);
                row.put("plan_type", listing.getOrDefault("plan_type", ""));
                row.put("merchant_key", plans.isEmpty() ? "" : plans.get(0).get("merchant_key"));
                row.put("amount", plans.isEmpty() ? "" : plans.get(0).get("Rent_Amount"));
                row.put("salt", plans.isEmpty() ? "" : plans.get(0).get("salt"));
                rows.add(0, row);
            }
        }
        return rows;
    }

    private boolean owned(Map<String, String> p) {
        return listing(p.get("id")) != null && listing(p.get("id")).get("owner_phone").equals(phone(p));
    }

    /** Takes a listing off sale ("1", with the reason given as selecteditem) or puts it back ("0"). */
    private Object expire(String id, String expired) {
        Map<String, String> listing = listing(id);
        if (listing == null) {
            return status("0");
        }
        listing.put("expired", expired);
        return status("1");
    }

    /** The update_prop.php fields and the listing keys they write. */
    static final String[][] EDIT = {{"add_car_make_s", "property_mode"}, {"add_car_model_s", "property_type"},
            {"add_fueltype_s", "sale_mode"}, {"add_regtype_s", "car_park"}, {"add_year_s", "property_approved"},
            {"add_carvariant_s", "length"}, {"add_carprice_s", "price"}, {"car_km_s", "property_age"},
            {"add_car_desc_s", "description"}, {"add_tranmission_s", "attached"}, {"add_color_s", "breadth"},
            {"add_owner_s", "bedroom"}, {"add_insurance_s", "bank_loan"}, {"add_body_s", "total_area"},
            {"add_vehicle_s", "ownership"}, {"names_s", "name"}, {"mobile_s", "alt_mobile_number"},
            {"edt_Purpose_email_s", "email"}, {"edt_Purpose_postedby_s", "posted_by"}, {"edt_Purpose_city_s", "city"},
            {"edt_Purpose_pincode_s", "pincode"}, {"edt_Purpose_area_s", "area"}, {"edt_Purpose_lat_s", "place_map_latitude"},
            {"edt_Purpose_lon_s", "place_map_longitude"}, {"edt_Purpose_address_s", "street"},
            {"edt_Purpose_landmark_s", "nagar"}, {"edt_car_insurance", "insurance_exp_date"}};

    /** Writes the fields sent; a new make, model or variant renames the listing. */
    private Object updateProp(Map<String, String> p) {
        Map<String, String> listing = listing(p.get("id"));
        if (listing == null) {
            return status("0");
        }
        for (String[] field : EDIT) {
            if (p.containsKey(field[0])) {
                listing.put(field[1], p.get(field[0]));
            }
        }
        if (p.containsKey("add_car_make_s") || p.containsKey("add_car_model_s") || p.containsKey("add_carvariant_s")) {
            listing.put("car_title", listing.get("property_mode") + " " + listing.get("property_type") + " " + listing.get("length"));
        }
        return status("1");
    }

    /** The listing's photos as full URLs. */
    private Object photos(String id) {
        List<Map<String, String>> images = new ArrayList<>();
        for (Object image : (List<?>) detailImage(Map.of("id", id))) {
            images.add(Map.of("image_name", GALLERY + ((Map<?, ?>) image).get("image_name")));
        }
        return images;
    }

    /** Makes the photo at this URL its listing's front image, or removes it from the gallery. */
    private Object photo(String url, boolean front) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        for (Map<String, String> listing : listings) {
            List<String> gallery = new ArrayList<>(List.of(listing.get("gallery").split(",")));
            if (gallery.contains(name)) {
                if (front) {
                    listing.put("property_image", name);
                } else {
                    gallery.remove(name);
                    listing.put("gallery", String.join(",", gallery));
                }
                return status("1");
            }
        }
        return status("0");
    }

    /** web_download_excel.php's lead kinds and the records each one counts. */
    static final String[][] LEADS = {{"rec", "interest", "Received Interest"}, {"matbuy", "matched", "Matched Buyer"},
            {"buycontact", "contact", "Contacted"}, {"buyshortlist", "fav", "Shortlisted"}, {"buyviewed", "visit", "Viewed"}};

    /** The leads on one of the caller's listings, of the kinds and read state chosen, between the dates. */
    private Object downloadLeads(Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (!owned(Map.of("id", p.getOrDefault("puc_id", ""), "phone", phone(p)))) {
            return rows;
        }
        String from = p.getOrDefault("puc_fromdate", ""), to = p.getOrDefault("puc_todate", "");
        List<Map<String, String>> all = new ArrayList<>(records);
        all.addAll(matchedRecords());
        for (Map<String, String> record : all) {
            for (String[] lead : LEADS) {
                boolean read = "1".equals(record.get("read"));
                boolean chosen = p.containsKey(lead[0] + "_all") || p.containsKey(lead[0] + (read ? "_read" : "_unread"));
                if (chosen && record.get("kind").equals(lead[1]) && record.get("id").equals(p.get("puc_id"))
                        && (from.isEmpty() || record.get("date").compareTo(from) >= 0) && (to.isEmpty() || record.get("date").compareTo(to) <= 0)) {
                    rows.add(Map.of("title", lead[2], "Phone", record.get("phone"), "date", record.get("date")));
                }
            }
        }
        return rows;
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

    /** Registers a lead kind's active and removed lists, its reveal, remove and undo calls. */
    private void leadKind(String kind, String active, String removed, String reveal, String remove, String undo) {
        handlers.put(active, p -> page(p, leads(kind, "0", phone(p))));
        handlers.put(removed, p -> page(p, leads(kind, "1", phone(p))));
        handlers.put(reveal, p -> reveal(lead(kind, p.get("id"), phone(p))));
        handlers.put(remove, p -> move(lead(kind, p.get("id"), phone(p)), "1"));
        handlers.put(undo, p -> move(lead(kind, p.get("id"), phone(p)), "0"));
    }

    /**
     * The seller's side of each lead, by kind, listing and buyer: "rowid" (its number), "view" ("1"
     * until the seller reveals the buyer's contact, then "0") and "removed" ("1" once the seller
     * removed it). The buyer's records stay as they are.
     */
    public final Map<String, Map<String, String>> leadStates = new LinkedHashMap<>();

    /** The seller's leads of a kind, newest first: records on the seller's listings by others, removed or not. */
    public List<Map<String, String>> leads(String kind, String removed, String seller) {
        List<Map<String, String>> sources = kind.equals("matched") ? matchedRecords() : records;
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = sources.size() - 1; i >= 0; i--) {
            Map<String, String> record = sources.get(i);
            Map<String, String> listing = listing(record.get("id"));
            if (record.get("kind").equals(kind) && listing != null && listing.get("owner_phone").equals(seller)
                    && !record.get("phone").equals(seller)) {
                Map<String, String> state = leadStates.computeIfAbsent(kind + "|" + record.get("id") + "|" + record.get("phone") + "|" + record.getOrDefault("requirement", ""),
                        k -> new HashMap<>(Map.of("kind", kind, "id", record.get("id"), "buyer", record.get("phone"),
                                "rowid", String.valueOf(leadStates.size() + 1), "view", "1", "removed", "0")));
                if (state.get("removed").equals(removed)) {
                    rows.add(leadRow(state, listing, record));
                }
            }
        }
        return rows;
    }

    /** A lead as the seller's cards read it: the listing, the buyer's contact (hidden until revealed) and the lead's own fields. */
    Map<String, String> leadRow(Map<String, String> state, Map<String, String> listing, Map<String, String> record) {
        String buyer = state.get("buyer");
        String hidden = buyer.length() > 4 ? buyer.substring(0, 2) + "XXXXXX" + buyer.substring(buyer.length() - 2) : "XXXXXX";
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", listing.get("ppc_id"));
        row.put("listing", listing.get("ppc_id"));
        row.put("getid", state.get("rowid"));
        row.put("rowid", state.get("rowid"));
        row.put("title", listing.get("car_title"));
        row.put("image", GALLERY + listing.get("property_image"));
        row.put("gallery", listing.get("gallery"));
        row.put("price", listing.get("price"));
        row.put("status", "1");
        row.put("ads_type", listing.getOrDefault("plan_type", "").isEmpty() ? "FREE" : listing.get("plan_type"));
        row.put("amount", plans.isEmpty() ? "" : plans.get(0).get("Rent_Amount"));
        row.put("merchant", plans.isEmpty() ? "" : plans.get(0).get("merchant_key"));
        row.put("salt", plans.isEmpty() ? "" : plans.get(0).get("salt"));
        row.put("name", listing.get("name"));
        row.put("email", listing.get("email"));
        row.put("time", record.get("date"));
        row.put("offer", record.getOrDefault("offer_s", ""));
        row.put("customer", buyer);
        row.put("show_prop", buyer);
        row.put("code", users.getOrDefault(buyer, Map.of()).getOrDefault("countrycode", record.getOrDefault("country_code", "")));
        row.put("h_number", hidden);
        row.put("Owner", hidden);
        row.put("view", state.get("view"));
        row.put("viewed", state.get("view"));
        Map<String, String> requirement = requirement(record.getOrDefault("requirement", ""));
        if (requirement != null) {
            String[][] keys = {{"getid", "id"}, {"show_prop", "make"}, {"model", "model"}, {"min", "price_min"}, {"max", "price_max"},
                    {"body", "facing"}, {"bhk", "bhk"}, {"approve", "approved"}, {"bank", "bank_loan"}, {"state", "state"}, {"city", "city"}, {"area", "area"}};
            for (String[] key : keys) {
                row.put(key[0], requirement.get(key[1]));
            }
        }
        return row;
    }

    /** Each requirement that fits a listing, as a record of kind "matched" by the requirement's owner on that listing. */
    List<Map<String, String>> matchedRecords() {
        List<Map<String, String>> matched = new ArrayList<>();
        for (Map<String, String> listing : listings) {
            for (Map<String, String> requirement : requirementsMatching(listing)) {
                matched.add(Map.of("kind", "matched", "id", listing.get("ppc_id"), "phone", requirement.get("phone"),
                        "date", requirement.get("created_date"), "requirement", requirement.get("id")));
            }
        }
        return matched;
    }

    /** Reveals the matched buyers of one of the seller's listings ("id"): "view" "0", or "1" when it has none or is another's. */
    private Object revealMatched(Map<String, String> p) {
        Map<String, String> lead = null;
        for (Map<String, String> row : leads("matched", "0", phone(p))) {
            if (row.get("id").equals(p.get("id"))) {
                lead = lead("matched", row.get("rowid"), phone(p));
                lead.put("view", "0");
            }
        }
        return reveal(lead);
    }

    /** Each of the seller's listings with its count of matched buyers the seller has not removed. */
    List<Map<String, String>> matchedCounts(String seller) {
        List<Map<String, String>> rows = new ArrayList<>();
        List<Map<String, String>> leads = leads("matched", "0", seller);
        for (Map<String, String> listing : listings) {
            if (listing.get("owner_phone").equals(seller)) {
                int count = 0;
                for (Map<String, String> lead : leads) {
                    count += lead.get("id").equals(listing.get("ppc_id")) ? 1 : 0;
                }
                rows.add(Map.of("title", listing.get("car_title"), "id", listing.get("ppc_id"), "getid", listing.get("ppc_id"),
                        "amount", listing.get("price"), "km", listing.get("property_age"), "make", listing.get("property_mode"),
                        "model", listing.get("property_type"), "getcount", String.valueOf(count)));
            }
        }
        return rows;
    }

    /** The seller's lead of a kind with the number {@code rowid}; null if there is none, or another seller owns it. */
    Map<String, String> lead(String kind, String rowid, String seller) {
        for (Map<String, String> state : leadStates.values()) {
            if (state.get("kind").equals(kind) && state.get("rowid").equals(rowid)
                    && (seller == null || listing(state.get("id")).get("owner_phone").equals(seller))) {
                return state;
            }
        }
        return null;
    }

    /** Shows the buyer's contact to the seller: "view" "0", or "1" when the lead is not the seller's. */
    static Object reveal(Map<String, String> lead) {
        if (lead != null) {
            lead.put("view", "0");
        }
        return List.of(Map.of("view", lead == null ? "1" : "0"));
    }

    /** Moves the lead to the removed list ("1") or back ("0"); status "1", or "0" when it is not the seller's. */
    static Object move(Map<String, String> lead, String removed) {
        if (lead != null) {
            lead.put("removed", removed);
        }
        return status(lead == null ? "0" : "1");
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
        return page(p, mine);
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
        // Empty when not sold out: CardAdapter_matched_prop_undo counts any other value as sold out.
        row.put("delete", find("soldout", listing.get("ppc_id"), record.get("phone")) != null ? "1" : "");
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
