/*
 * A map screen that marks a single place. onCreate reads the latitude, longitude and title from
 * the launching Intent, then asks the map fragment for its map. onMapReady runs later with the
 * map, drops a titled marker at that point and zooms the camera in close.
 */
package com.apps.Homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.apps.ppcpondy.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class Details_Map extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    String  lat,lon, get_title1;

    ImageView back_arrow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_map);

        back_arrow = findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // The coordinates stay as strings until onMapReady parses them. A missing extra is null
        // there, and Double.parseDouble then throws.
        lat = intent.getStringExtra("getlatitude");
        lon = intent.getStringExtra("getlongitude");
        get_title1 = intent.getStringExtra("get_title1");




        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back with the map only after this request, so the marker cannot be
        // added here in onCreate.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng Home = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));


        mMap.addMarker(new MarkerOptions().position(Home).title(get_title1));
        // Jumping first centres the map on the marker, and the animation then zooms to level 20
        // around that same point.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(Home));

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Home, 20));

    }
}
