package com.apps.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.apps.ppcpondy.SignInActivity_ppc;

/**
 * The More menu: a column of buttons, each opening one section's host with the "trans" value that
 * host checks.
 */
public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = column(getContext());
        entry(column, "Seller", Trasfering_Fragment_More.class, "settingfragment_owner");
        entry(column, "Buyer", Trasfering_Fragment_More.class, "settingfragment_buyer");
        entry(column, "My Cars", Trasfering_Fragment_Mycar.class, "my_car");
        entry(column, "My Car", Trasfering_Fragment_Mycar_Expired.class, "my_car");
        entry(column, "Expired Cars", Trasfering_Fragment_Mycar_setting.class, "my_car_setting");
        entry(column, "Upgrade Plan", Transfering_Fragment_upgradeplan.class, "upgrade");
        if (getContext().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).getString("Phone", "").isEmpty()) {
            entry(column, "Sign In", SignInActivity_ppc.class, null);
        }
        return (View) column.getParent();
    }

    /** A vertical column inside a ScrollView; the menus return the ScrollView. */
    static LinearLayout column(Context context) {
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        return column;
    }

    /** Adds a button labelled {@code label} that starts {@code host} with the extra "trans". */
    static Button entry(final LinearLayout column, String label, final Class<?> host, final String trans) {
        Button button = new Button(column.getContext());
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                column.getContext().startActivity(new Intent(column.getContext(), host).putExtra("trans", trans));
            }
        });
        column.addView(button);
        return button;
    }
}
