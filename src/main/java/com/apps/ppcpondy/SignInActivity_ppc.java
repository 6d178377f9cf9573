/*
 * Sends a four-digit code made on the device to verify_phone.php with the phone number and country
 * code, then checks what the user types against it. The phone and code are remembered only once a
 * send gets a response. Verify needs them, and it writes them into the "LoginDetails" preferences
 * before it opens MainActivity and closes this screen.
 */
package com.apps.ppcpondy;

import Cars.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.util.Constant;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Signs in by phone. A one-time code is made here and sent with verify_phone.php, which texts it
 * to the phone; when the user types it back, the "LoginDetails" that every screen reads are
 * written and the home list opens.
 */
public class SignInActivity_ppc extends AppCompatActivity {

    EditText countrycode, phone, otp;
    Button send_otp, verify;
    /**
     * The latest code sent; each tap on send replaces it, so only the newest code is accepted.
     */
    int OTP;
    /**
     * These stay null until a send gets a reply, and verify checks for that first.
     */
    String sentPhone, sentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        countrycode = findViewById(R.id.countrycode);
        phone = findViewById(R.id.phone);
        otp = findViewById(R.id.otp);
        send_otp = findViewById(R.id.send_otp);
        verify = findViewById(R.id.verify);
        send_otp.setOnClickListener(v -> sendotp());
        verify.setOnClickListener(v -> verifyotp());
    }

    private void sendotp() {
        final String number = phone.getText().toString().trim();
        final String code = countrycode.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
            return;
        }
        // nextInt(9000) yields 0 to 8999, so the code runs from 1000 to 9999 and always has four
        // digits; a draw of 3321 gives 4321.
        OTP = 1000 + new Random().nextInt(9000);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        // The empty second argument is passed as is; the generated code travels as the last
        // argument.
        Call<List<Details_Pojo>> call = api.verify_phone(number, "", code, OTP);
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Set whatever the HTTP status is, since onResponse runs for any reply the server
                // returns.
                sentPhone = number;
                sentCode = code;
                Toast.makeText(getApplicationContext(), "OTP sent to +" + code + " " + number, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void verifyotp() {
        // The typed text is trimmed and compared as a string, so " 4321 " matches 4321 while
        // "04321" does not.
        if (sentPhone == null || !otp.getText().toString().trim().equals(String.valueOf(OTP))) {
            Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        // Password is stored as the phone number as well; Buyer_history reads "Password" as the
        // phone it sends to the server.
        getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", sentPhone)
                .putString("Password", sentPhone)
                .putString("countrycode", sentCode)
                .apply();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
