/*
 * Shows the plan and payer details from its extras, then on Pay now hands the merchant key, salt,
 * amount and listing id to PaymentGateway.pay. A paid result starts a chain of three server calls,
 * addpay, update_pay and activesubmit, in which send starts each next call only after the previous
 * one answered status "1". Any other answer or a network failure ends the chain with an unpaid
 * message through show, which sets the status text and also toasts.
 */
package Subscription.Detail_image;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import billing.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Payment for a listing's plan: asks the payment gateway for the amount and, once it is paid,
 * records the payment (success.php), the plan on the listing (update_pay.php) and activates the
 * listing (activesubmit.php). An unpaid answer leaves the plan unpaid.
 */
public class Subscription_2 extends AppCompatActivity {

    TextView details, setstatus;
    Button paynow;
    /**
     * All of these come from string extras set by the plan list; a missing key leaves the field
     * null, and it then prints as "null" in the details text.
     */
    String name, phone, email, getid, amount, salt, merchant;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription);
        details = findViewById(R.id.details);
        setstatus = findViewById(R.id.setstatus);
        paynow = findViewById(R.id.paynow);

        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        getid = getIntent().getStringExtra("getid");
        amount = getIntent().getStringExtra("amount");
        salt = getIntent().getStringExtra("salt");
        merchant = getIntent().getStringExtra("merchant");
        details.setText("Name : " + name + "\nPhone : " + phone + "\nEmail : " + email
                + "\nPPC ID : " + getid + "\nAmount : ₹" + amount);

        // Built once and shared by every call in the payment chain.
        api = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);

        paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentGateway.pay(merchant, salt, amount, getid, new PaymentGateway.Callback() {
                    @Override
                    public void onResult(boolean paid, final String txnid) {
                        // An unpaid result makes no server call at all.
                        if (!paid) {
                            show("Payment not completed. Your plan is unpaid.");
                            return;
                        }
                        // The plan is the one the server holds for this amount.
                        send(api.addpay(getid, txnid, phone, null, amount, null, null, null, null), new Runnable() {
                            public void run() {
                                // Runs only after addpay answered "1", and activesubmit in turn
                                // waits for update_pay; a stop partway means the earlier calls
                                // have already gone through and the later ones are never sent.
                                send(api.update_pay(getid, phone), new Runnable() {
                                    public void run() {
                                        send(api.activesubmit(getid, txnid), new Runnable() {
                                            public void run() {
                                                show("Payment successful. Your plan is active.");
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /** Sends the call and runs {@code next} when it answers "1". */
    void send(Call<List<Details_Pojo>> call, final Runnable next) {
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Only the first record's status is read; exactly "1" runs the next step, and any
                // other status shows the unpaid message.
                if ("1".equals(response.body().get(0).getstatus())) {
                    next.run();
                } else {
                    show("Payment not recorded. Your plan is unpaid.");
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                // A network failure shows the same message as a refused step, so the user cannot
                // tell which step stopped.
                show("Payment not recorded. Your plan is unpaid.");
            }
        });
    }

    /**
     * Every outcome of the payment ends here: the status line keeps the message on screen, while
     * the long toast shows it briefly.
     */
    void show(String message) {
        setstatus.setText(message);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
