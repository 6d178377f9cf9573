/*
 * An image viewer screen that reads a set of gallery file names from the Intent that launched it
 * and shows one of them at a time in myImage. The two buttons move a shared index i, and
 * changeImage turns that index into a gallery URL loaded through Picasso. changeImage is called
 * only from onClick, so the first image is requested only after a button is pressed.
 */
package com.apps.Homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.ppcpondy.R;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.squareup.picasso.Picasso;

public class Detailed_image extends AppCompatActivity implements View.OnClickListener {

    Button btprevious, btnext;

    PhotoViewAttacher photoViewAttacher;

    /**
     * Index of the photo on screen. It is read only by changeImage and changed only in onClick,
     * which keeps it within 0 to 2.
     */
    public int i = 0;

    String gallery, f_image;

    ImageView myImage;

    /**
     * These defaults last only until onCreate runs, because each one is then replaced with the
     * matching Intent extra.
     */
    String
            gal1 = "0",
            gal2 = "0",
            gal3 = "0",
            gal4= "0",
            gal5 = "0",
            gal6 = "0",
            gal7= "0",
            gal8 = "0",
            gal9= "0",
            gal10 = "0";

    String Id;



    @Override
    public void onCreate(Bundle icicle) {


        super.onCreate(icicle);
        setContentView(R.layout.detail_image);


        btprevious = findViewById(R.id.button1);
        btnext = findViewById(R.id.button2);
        myImage = findViewById(R.id.myImage);


        Intent intent = getIntent();
        f_image = intent.getStringExtra("f_image");

        // getStringExtra returns null for a missing key, so an absent gal1 becomes null rather
        // than "0". The concatenated URL then ends in the text "null".
        gal1 = intent.getStringExtra("gal1");
        gal2 = intent.getStringExtra("gal2");
        gal3 = intent.getStringExtra("gal3");
        gal4= intent.getStringExtra("gal4");
        gal5 = intent.getStringExtra("gal5");
        gal6 = intent.getStringExtra("gal6");
        gal7 = intent.getStringExtra("gal7");
        gal8 = intent.getStringExtra("gal8");
        gal9 = intent.getStringExtra("gal9");
        gal10 = intent.getStringExtra("gal10");




        // Both buttons share this activity's onClick, which tells them apart by view id.
        btprevious.setOnClickListener(this);
        btnext.setOnClickListener(this);


    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {

            case R.id.button1:
                // Button1 steps i up and button2 steps it down, each clamped so i stays within 0
                // to 2, the three photos changeImage shows. Pressing button1 three times leaves i at 2.
                i++;
                if (i == 3)
                    i = 2;
                changeImage();
                break;
            case R.id.button2:
                i--;
                if (i == -1)
                    i = 0;
                changeImage();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the file name for the current index and appends it to the gallery upload path. For
     * example, i = 1 loads gal2. The placeholder icon shows until the download finishes. Any index
     * other than 0, 1 or 2 loads nothing, and gal4 to gal10 are never shown.
     */
    public void changeImage() {

        myImage = findViewById(R.id.myImage);
        switch (i) {
            case 1:
                Picasso.get().load("https://listings.example/uploads/gallery/"+gal2)
                        .placeholder(R.mipmap.app_icon).into(myImage);
                break;
            case 2:
                Picasso.get().load("https://listings.example/uploads/gallery/"+gal3)
                        .placeholder(R.mipmap.app_icon).into(myImage);
                break;
            case 0:
                Picasso.get().load("https://listings.example/uploads/gallery/"+gal1)
                        .placeholder(R.mipmap.app_icon).into(myImage);
                break;
        }
    }
}
