/*
 * Builds a vertical scrolling gallery in code, asks the server through Api.detail_image for the
 * photo records of the "Id" extra, and adds one full-width image per record when the answer
 * arrives. Tapping an image hands the whole list and that image's file name to showImage, which
 * packs them as extras for Detailed_image. A failed call adds nothing, so the gallery stays empty.
 */
package Detail_image;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Detailed_image;
import com.apps.Homepage.Details_Pojo;
import com.apps.ppcpondy.R;
import com.apps.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every photo of the listing named by the "Id" extra, one under another. A photo opens
 * Detailed_image with that photo and the gallery's names.
 */
public class Image_Main_Activity extends AppCompatActivity {

    /**
     * Filled only from the network callback, which Retrofit delivers on the main thread on
     * Android, so views can be added there.
     */
    LinearLayout gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        gallery = new LinearLayout(this);
        gallery.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(gallery);
        setContentView(scrollView);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<Details_Pojo>> call = api.detail_image(getIntent().getStringExtra("Id"));
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                List<Details_Pojo> images = response.body();
                // Converts 220 dp to pixels: at density 2.0 each image is 440 px tall, and at 1.5
                // it is 330; the cast drops any fraction.
                int height = (int) (220 * getResources().getDisplayMetrics().density);
                for (Details_Pojo image : images) {
                    ImageView imageView = new ImageView(Image_Main_Activity.this);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each record holds only a file name, so the gallery folder path is put in
                    // front of it to get the full image address.
                    Picasso.get().load("https://listings.example/car_gallery/car_gallery/" + image.getImage())
                            .placeholder(R.mipmap.ppc).into(imageView);
                    // The listener captures the whole list, so every image opens the viewer with
                    // the same gallery names and its own file name as "f_image".
                    imageView.setOnClickListener(v -> showImage(images, image.getImage()));
                    gallery.addView(imageView);
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
            }
        });
    }

    private void showImage(List<Details_Pojo> images, String f_image) {
        Intent intent = new Intent(this, Detailed_image.class);
        intent.putExtra("f_image", f_image);
        // Only the first ten names are sent, as "gal1" to "gal10": a list of 12 drops the last
        // two, and a list of 3 sets only "gal1" to "gal3".
        for (int i = 0; i < images.size() && i < 10; i++) {
            intent.putExtra("gal" + (i + 1), images.get(i).getImage());
        }
        startActivity(intent);
    }
}
