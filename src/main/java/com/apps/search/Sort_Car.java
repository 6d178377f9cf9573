/*
 * Shows a radio list of sort orders. When the selection changes, it records a number in save_sort,
 * shows a toast naming the order and starts the activity for that order. Back returns to
 * MainActivity the same way as the search form.
 */
package com.apps.search;

import Cars.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.apps.fragment.Trasfering_Fragment_Image;
import com.apps.fragment.Trasfering_Fragment_Low_Asc;
import com.apps.fragment.Trasfering_Fragment_Low_Desc;
import com.apps.fragment.Trasfering_Fragment_Low_high;
import com.apps.fragment.Trasfering_Fragment_Not_Viewed;
import com.apps.fragment.Trasfering_Fragment_high_Low;
import com.apps.ppcpondy.R;

public class Sort_Car extends Fragment {

    /**
     * save_sort starts at 1, and each branch below stores its own code: 1 for sort_high, 2 for
     * sort_law, 3 for sort_new, 4 for sort_old and sort_image, and 5 for not_viewed.
     */
    int save_sort = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.search_dialog_sort, container, false);

        RadioGroup radio_group = v.findViewById(R.id.myRadioGroup);
        RadioButton sort_high = v.findViewById(R.id.sort_high);
        RadioButton sort_law = v.findViewById(R.id.sort_law);
        RadioButton sort_new = v.findViewById(R.id.sort_new);
        RadioButton sort_old = v.findViewById(R.id.sort_old);
        RadioButton sort_image = v.findViewById(R.id.sort_image);
        ImageView  image_fil_close = v.findViewById(R.id.image_fil_close);
        RelativeLayout rel_other =v.findViewById(R.id.rel_other);

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Fires only when the checked button changes, so tapping the button that is already
            // checked starts nothing.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == sort_high.getId()) {
                    save_sort = 1;
                    Toast.makeText(getActivity(), "Price Low to High", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Low_high.class);
                    // Every branch passes the same trans value, Trasfering_Fragment_Low_high; only
                    // the target activity class tells the orders apart.
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                } else if (checkedId == sort_law.getId()) {
                    save_sort = 2;
                    Toast.makeText(getActivity(), "Price high to Low", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_high_Low.class);
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                } else if (checkedId == sort_new.getId()) {
                    save_sort = 3;
                    Toast.makeText(getActivity(), "Old to New Property", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Low_Asc.class);
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                }else if (checkedId == sort_old.getId()) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "New to Old Property", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Low_Desc.class);
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                }

                else if (checkedId == sort_image.getId()) {
                    save_sort = 4;
                    Toast.makeText(getActivity(), "With Image Property", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Image.class);
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                } else if (checkedId == R.id.not_viewed) {
                    save_sort = 5;
                    Toast.makeText(getActivity(), "Not Viewed Property", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), Trasfering_Fragment_Not_Viewed.class);
                    i.putExtra("trans", "Trasfering_Fragment_Low_high");
                    startActivity(i);
                }
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed so that the key listener receives key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back key-up opens MainActivity with trans=home and is consumed; other keys
                // return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent i = new Intent(getContext(), MainActivity.class);
                    i.putExtra("trans", "home");
                    startActivity(i);
                    return true;
                }
                return false;
            }
        });
    }
}
