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
        // Favourites and notifications
        handlers.put("getmobile_favorite.php", this::favourites);
        handlers.put("getmobile_notification.php", p -> notifications(phone(p)));
        handlers.put("notification_count.php", this::unread);
        handlers.put("notification_update.php", p -> set("read", p));
        handlers.put("noti_viewed.php", this::viewed);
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

    /** One page of the listings the user marked as favourite, in the order marked. */
    private Object favourites(Map<String, String> p) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> record : records) {
            if (record.get("kind").equals("fav") && record.get("phone").equals(phone(p))) {
                rows.add(row(listing(record.get("id"))));
            }
        }
        int from = Math.min(rows.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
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
        records.add(record);
        return true;
    }

    boolean remove(String kind, Map<String, String> p) {
        return records.remove(find(kind, p.get("id"), phone(p)));
    }

    static String phone(Map<String, String> p) {
        return p.containsKey("phone") ? p.get("phone") : p.getOrDefault("phone1", "");
    }
}
