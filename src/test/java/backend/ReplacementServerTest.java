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
    static ReplacementServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static HttpResponse<String> post(String path, String form) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, String>> list(String path, String form) throws Exception {
        return new Gson().fromJson(post(path, form).body(), List.class);
    }

    @Test
    public void searchPagesRunNewestFirstAndEndEmpty() throws Exception {
        List<Map<String, String>> first = list("search_data.php?page=1", "");
        List<Map<String, String>> second = list("search_data.php?page=2", "");
        assertEquals(10, first.size());
        assertEquals("1012", first.get(0).get("id"));
        assertEquals(List.of("1002", "1001"), List.of(second.get(0).get("id"), second.get(1).get("id")));
        assertEquals(0, list("search_data.php?page=3", "").size());
    }

    @Test
    public void anUnknownPathIsNotFound() throws Exception {
        assertEquals(404, post("nothing.php", "id=1").statusCode());
    }
}
