/*
 * Pairs a LinearLayout root with a ViewPager2 child; with no bind method, callers supply both
 * views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class LinearPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager2 pager;

    public LinearPagerBinding(
            @NonNull LinearLayout root,
            @NonNull ViewPager2 pager
    ) {
        this.root = root;

        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
