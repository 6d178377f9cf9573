/*
 * Requests plans for the stored phone through Api.car_plan1 and turns each returned record into a
 * button in the my_list layout, under a header saying whether any came back. A button carries its
 * record's name, email, id, amount, salt and merchant key, plus the phone, into Subscription_2 as
 * string extras, which that activity reads back under the same keys.
 */
package Subscription.Detail_image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The plans (car_plan1.php) for the user's latest car; choosing one opens its payment. */
public class Recycle_upgradeplan extends Fragment {

    LinearLayout layout;
    TextView nodatafound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_list, container, false);
        layout = view.findViewById(R.id.layout);
        nodatafound = view.findViewById(R.id.nodatafound);
        // The LoginDetails "Password" value serves as the phone, both for the request and for the
        // "phone" extra passed on.
        String phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        Api api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        // The first argument is null here, so the request carries only the phone.
        api.car_plan1(null, phone).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // The answer can arrive after the fragment has left its activity; then there is no
                // context for new buttons, so the answer is dropped.
                if (getActivity() == null) {
                    return;
                }
                // An empty list shows "No Plans" and the loop adds no buttons.
                nodatafound.setText(response.body().isEmpty() ? "No Plans" : "Choose Your Plan");
                for (final Details_Pojo plan : response.body()) {
                    Button button = new Button(getActivity());
                    // Each label joins the plan type, rupee price, car count and featured value,
                    // e.g. a type Gold at 699 for 3 cars reads "Gold : ₹699, 3 car(s), featured
                    // …".
                    button.setText(plan.getPlan_type() + " : ₹" + plan.getPrice_Amount() + ", " + plan.getCar_count()
                            + " car(s), featured " + plan.getFeatured_plan());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These extra keys must match the ones Subscription_2 reads in
                            // onCreate; because plan is final per loop pass, each button keeps its
                            // own record.
                            Intent intent = new Intent(getActivity(), Subscription_2.class);
                            intent.putExtra("name", plan.getName());
                            intent.putExtra("phone", phone);
                            intent.putExtra("email", plan.getEmail());
                            intent.putExtra("getid", plan.getId());
                            intent.putExtra("amount", plan.getPrice_Amount());
                            intent.putExtra("salt", plan.getSalt());
                            intent.putExtra("merchant", plan.getMerchant_key());
                            startActivity(intent);
                        }
                    });
                    layout.addView(button);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
        return view;
    }
}
