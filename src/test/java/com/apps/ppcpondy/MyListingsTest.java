package com.apps.ppcpondy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import Subscription.Detail_image.Subscription_2;

import backend.ReplacementServer;

import billing.TestPayments;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner's side of listings: my cars, the preview, editing, plans and their payment, leads. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsTest {
    static final String OWNER = "9000000005";
    ReplacementServer server;

    @Before
    public void startServer() {
        server = Backend.server();
    }

    @Test
    public void planStaysUnpaidUntilTheGatewayTakesThePayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Subscription_2.class)
                .putExtra("name", "Kumar").putExtra("phone", OWNER).putExtra("email", "kumar@mail.example")
                .putExtra("getid", "1013").putExtra("amount", "999").putExtra("salt", "ppc-salt").putExtra("merchant", "ppc-merchant");
        Subscription_2 pay = Robolectric.buildActivity(Subscription_2.class, intent).setup().get();
        TextView status = pay.findViewById(R.id.setstatus);
        pay.findViewById(R.id.paynow).performClick();
        Backend.waitFor(() -> status.getText().length() > 0);
        assertEquals("Payment not completed. Your plan is unpaid.", status.getText().toString());
        assertNull(server.find("payment", "1013", OWNER));
        assertEquals("", server.listing("1013").get("plan_type"));

        TestPayments.setPaid(true);
        try {
            pay.findViewById(R.id.paynow).performClick();
            Backend.waitFor(() -> status.getText().toString().startsWith("Payment successful"));
        } finally {
            TestPayments.setPaid(false);
        }
        Map<String, String> listing = server.listing("1013");
        assertEquals("Gold", listing.get("plan_type"));
        assertEquals("Yes", listing.get("featured_plan"));
    }
}
