/*
 * Drives the phone sign-in screen under Robolectric against the replacement server's in-memory
 * users. Before each test, the setup clears the test number, types it in and taps send, then
 * blocks in Backend.waitFor until the activity's sentPhone is set.
 */
package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import Cars.MainActivity;

import backend.ReplacementServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    ReplacementServer server;
    SignInActivity_ppc activity;

    @Before
    public void sendCode() {
        server = Backend.server();
        // The number is dropped first, so the "otp" entry that the tests read can only come from
        // this setup's send and not from one left by an earlier test.
        server.users.remove("9876543210");
        activity = Robolectric.buildActivity(SignInActivity_ppc.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        activity.findViewById(R.id.send_otp).performClick();
        Backend.waitFor(() -> activity.sentPhone != null);
    }

    private SharedPreferences login() {
        return activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
    }

    @Test
    public void theTextedCodeSignsInAndOpensHome() {
        String code = server.users.get("9876543210").get("otp");
        ((EditText) activity.findViewById(R.id.otp)).setText(code);
        activity.findViewById(R.id.verify).performClick();

        assertEquals("9876543210", login().getString("Phone", ""));
        assertEquals("9876543210", login().getString("Password", ""));
        // No country code is typed, so "91" is what the screen supplies on its own.
        assertEquals("91", login().getString("countrycode", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = server.users.get("9876543210").get("otp");
        ((EditText) activity.findViewById(R.id.otp)).setText(code.equals("1234") ? "4321" : "1234");
        activity.findViewById(R.id.verify).performClick();

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // getString falls back to "", so this holds only if the refused attempt stored no phone.
        assertEquals("", login().getString("Phone", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noCodeIsSentWithoutANumber() {
        ((EditText) activity.findViewById(R.id.phone)).setText("");
        activity.findViewById(R.id.send_otp).performClick();

        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());
    }
}
