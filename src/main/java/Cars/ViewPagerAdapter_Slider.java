/*
 * Feeds a ViewPager from an array of image URLs: the page count is the array length, and each page
 * is a new ImageView that Picasso fills in the background. The ImageView itself is the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes the object directly.
 */
package Cars;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.apps.ppcpondy.R;
import com.squareup.picasso.Picasso;

/**
 * One page per image URL. The pages take no clicks, so a tap reaches the ViewPager's own listener.
 */
public class ViewPagerAdapter_Slider extends PagerAdapter {
    private final Context context;
    private final String[] imageUrls;

    public ViewPagerAdapter_Slider(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made on every call; the pager asks again after a page is destroyed, so
        // views are not reused.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The ppc mipmap shows until the download completes.
        Picasso.get().load(imageUrls[position]).placeholder(R.mipmap.ppc).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
