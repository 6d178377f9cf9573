/*
 * Inflates the fragment_two layout for this screen. Each time its view is created, it sets the
 * host activity's action bar title to the featured string, in bold grey HTML. The host must be an
 * AppCompatActivity with a support action bar, or the cast or the title call fails.
 */
package com.apps.tab;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.apps.ppcpondy.R;

public class Fragment2 extends Fragment {
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState)
    {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Html.fromHtml("<b><font size=\"12\" font color=\"#666\"  >" +  getString(R.string.featured)+ "</font></b> "));

        return inflater.inflate(R.layout.fragment_two, container, false);
    }
}
