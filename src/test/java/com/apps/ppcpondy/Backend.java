package com.apps.ppcpondy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.ReplacementServer;

import com.apps.util.Constant;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The replacement server, started afresh for each test class (so that what one class changes does
 * not reach another), and a wait that runs the main looper.
 */
public final class Backend {
    private static ReplacementServer server;
    private static String testClass;
    private static String failing;

    private Backend() {
    }

    public static synchronized ReplacementServer server() {
        String caller = StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
                .filter(name -> name.endsWith("Test")).findFirst().orElse(""));
        if (server == null || !caller.equals(testClass)) {
            int port = 0;
            if (server != null) {
                // The same port again: the app keeps URLs made from the first one (Config).
                port = java.net.URI.create(server.url()).getPort();
                server.stop();
            }
            testClass = caller;
            try {
                server = ReplacementServer.start(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("server.url", server.url());
        }
        Constant.SERVER_URL = server.url();
        // Android creates the manifest's providers as the app starts; Robolectric leaves that here.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /** The URL of a server that answers every call with HTTP 500 and no body. */
    public static synchronized String failing() throws IOException {
        if (failing == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", exchange -> {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            });
            http.start();
            failing = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        }
        return failing;
    }

    /** Runs the main looper for the given milliseconds, so that replies on their way arrive. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The timers running (sliders and the like), each on its own thread. */
    public static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
