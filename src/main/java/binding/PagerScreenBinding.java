/*
 * Holds references to six views of one screen: the LinearLayout root, a BNCRefreshLayout, an inner
 * LinearLayout container, title and subtitle TextViews, and a ViewPager2. getRoot returns the
 * outer root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class PagerScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    /**
     * This is a second LinearLayout, separate from root. Only root is returned by getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The two LinearLayout parameters share a type, and so do the two TextView parameters, so a
     * swapped pair compiles without error.
     */
    public PagerScreenBinding(@NonNull LinearLayout root, @NonNull BNCRefreshLayout refreshLayout, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.container = container;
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
