/*
 * Collects a download filter (listing id, from and to dates, ticked lead kinds and an unread, read
 * or all choice) and sends it with the stored phone value through Api.download when submit is
 * tapped. The five kind checkboxes and the three-way choice are flattened into fifteen positional
 * fields. The answer is written into the nodatafound text view as a count followed by one
 * title-and-phone line per lead.
 */
package Download_leads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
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

/**
 * The download of leads: a listing, a date range, the kinds of lead and unread, read or all;
 * web_download_excel.php answers the leads, shown below the form.
 */
public class Recycle_MainActivity_Download extends Fragment {

    /**
     * Order matters: position i here decides which three download fields belong to that kind, so
     * reordering the array moves ticks onto other server parameters.
     */
    static final int[] KINDS = {R.id.rec, R.id.matbuy, R.id.buycontact, R.id.buyshortlist, R.id.buyviewed};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.download, container, false);
        final TextView nodatafound = view.findViewById(R.id.nodatafound);
        // The value stored under "Password" in the LoginDetails preferences is what Api.download
        // receives as its first argument; when none is stored it is an empty string.
        final String phone = getActivity().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Password", "");
        final Api api = new Retrofit.Builder().baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For each kind: its unread, read and all field; "1" marks the chosen ones.
                String[] fields = new String[KINDS.length * 3];
                // getCheckedRadioButtonId returns -1 when nothing is checked, and that falls
                // through to column 2, the "all" field.
                int mode = ((RadioGroup) view.findViewById(R.id.myRadioGroup)).getCheckedRadioButtonId();
                // Example: with "read" chosen and only the second checkbox, matbuy, ticked, i = 1
                // gives index 1 * 3 + 1 = 4, so fields[4] is "1" and the other fourteen stay null.
                int column = mode == R.id.unread ? 0 : mode == R.id.read ? 1 : 2;
                for (int i = 0; i < KINDS.length; i++) {
                    if (((CheckBox) view.findViewById(KINDS[i])).isChecked()) {
                        fields[i * 3 + column] = "1";
                    }
                }
                // The fifteen fields go positionally in kind order, each kind's unread, read and
                // all field in turn; unticked ones are passed as null.
                api.download(phone, text(view, R.id.puc_id), text(view, R.id.puc_fromdate), text(view, R.id.puc_todate),
                        fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
                        fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14])
                        .enqueue(new Callback<List<Details_Pojo>>() {
                            @Override
                            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                                // The header reads like "3 Leads", and each lead follows on its
                                // own line as "title : phone".
                                StringBuilder leads = new StringBuilder(response.body().size() + " Leads");
                                for (Details_Pojo lead : response.body()) {
                                    leads.append("\n").append(lead.getTitle()).append(" : ").append(lead.getPhone());
                                }
                                nodatafound.setText(leads);
                            }

                            @Override
                            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                                // A network failure replaces whatever the result area showed
                                // before with a retry prompt.
                                nodatafound.setText("Try again");
                            }
                        });
            }
        });
        return view;
    }

    /**
     * Reads an EditText's current text; the id must name an EditText in the download layout or the
     * cast throws.
     */
    static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString();
    }
}
