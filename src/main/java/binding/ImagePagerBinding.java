/*
 * Holds direct references to five views: a FrameLayout root, an icon, title and subtitle texts,
 * and a ViewPager2. Callers use these fields instead of looking views up.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ImagePagerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the given references without inflating them. titleText and subtitleText are both
     * TextView, so swapping those two arguments compiles but crosses the fields.
     */
    public ImagePagerBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
