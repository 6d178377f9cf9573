/*
 * Builds a plan picker in code with one button per row of PLANS; a tap passes that row to pay,
 * which runs PaymentGateway.pay with the row's amount. After a paid result it calls addpay_buyer
 * and then activesubmit_ca, each started only once the previous one has answered or failed. Every
 * path out of pay ends in done, which opens the requirements screen and closes this activity.
 */
package Subscription.buyer_assiatant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.more.Trasfering_Fragment_buyer_assit;
import com.apps.util.Constant;

import java.util.List;

import billing.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The plan choice and payment for one requirement (extras "getid", "name", "email"). A paid plan
 * is recorded (succes_buyer.php) and turns the requirement active (activesubmit_ca.php); unpaid,
 * it stays as it was. Either way the user's requirements open next.
 */
public class Subscription_ca_plan extends AppCompatActivity {
    /** Plan name, amount, number of requirements, validity in days. */
    static final String[][] PLANS = {{"Silver", "299", "1", "30"}, {"Gold", "699", "3", "90"}};

    /**
     * Read once in onCreate and used both in the title and in every payment call.
     */
    String getid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getid = getIntent().getStringExtra("getid");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Choose a plan for requirement " + getid + "\n" + getIntent().getStringExtra("name") + ", " + getIntent().getStringExtra("email"));
        column.addView(title);
        // plan is final per loop pass, so each button's listener pays for its own row; adding a
        // row to PLANS adds a button with no other change.
        for (final String[] plan : PLANS) {
            Button button = new Button(this);
            // Example: the Silver row reads "Silver: Rs 299, 30 days"; the requirement count at
            // index 2 is not shown.
            button.setText(plan[0] + ": Rs " + plan[1] + ", " + plan[3] + " days");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay(plan);
                }
            });
            column.addView(button);
        }
        // The whole screen is built in code, with no layout resource.
        setContentView(column);
    }

    private void pay(final String[] plan) {
        PaymentGateway.pay("", "", plan[1], getid, new PaymentGateway.Callback() {
            @Override
            public void onResult(boolean paid, String transactionId) {
                // An unpaid result still calls done, so the user lands on the requirements list
                // without any server call.
                if (!paid) {
                    Toast.makeText(Subscription_ca_plan.this, "Payment not completed", Toast.LENGTH_SHORT).show();
                    done();
                    return;
                }
                // The login phone is stored under "Password"; it is read again when the activation
                // call is built.
                SharedPreferences prefs = getSharedPreferences("LoginDetails", MODE_PRIVATE);
                final Api api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
                // All four plan fields go in PLANS order: name, amount, requirement count and
                // validity in days.
                api.addpay_buyer(getid, transactionId, prefs.getString("Password", ""), plan[0], plan[1], plan[2], plan[3])
                        .enqueue(new Callback<List<Details_Pojo>>() {
                            @Override
                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                // Starts for any answer from addpay_buyer, whatever its content;
                                // only a network failure skips activation.
                                api.activesubmit_ca(prefs.getString("Password", ""), getid).enqueue(new Callback<List<Details_Pojo>>() {
                                    @Override
                                    public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                        // Activation's answer and its failure both lead to done,
                                        // so after a paid result the screen leaves in every case.
                                        done();
                                    }

                                    @Override
                                    public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                        done();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                done();
                            }
                        });
            }
        });
    }

    /**
     * Opens the buyer-assistant host with "trans" set to "buyerassit" and finishes this activity,
     * so back does not return to the plan picker.
     */
    private void done() {
        startActivity(new Intent(this, Trasfering_Fragment_buyer_assit.class).putExtra("trans", "buyerassit"));
        finish();
    }
}
