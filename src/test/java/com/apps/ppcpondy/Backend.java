package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.ReplacementServer;

import com.apps.util.Constant;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The replacement server, started afresh for each test class (so that what one class changes does
 * not reach another), and a wait that runs the main looper.
 */
public final class Backend {
    private static ReplacementServer server;
    private static String testClass;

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

    /** Points the app at a server that answers every request with HTTP 500 once the latch is let go. */
    public static CountDownLatch failingServer() {
        CountDownLatch held = new CountDownLatch(1);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", exchange -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        http.start();
        Constant.SERVER_URL = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return held;
    }

    /** Waits until the dialog shown last is closed. */
    public static void waitForLatestDialogToClose() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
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

    /** Points the app at a server that answers every request with HTTP 500 at once. */
    public static void failing() {
        failingServer().countDown();
    }

    /** Runs the main looper for a second, long enough for a reply from a server on this machine. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Scrolls a list that shows its first page of ten a little, which loads nothing, then to its
     * end, which adds the next page's one card.
     */
    public static void loadsNextPageAtEnd(RecyclerView list) {
        list.scrollBy(0, 10);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }
}
