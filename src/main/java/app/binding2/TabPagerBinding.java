/*
 * Holds a KitTabLayout and a ViewPager2 under a LinearLayout root. The constructor only stores
 * them, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.velnenor.android.uikit.tabs.KitTabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final KitTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * No view is checked, so the caller must pass views from one layout.
     */
    public TabPagerBinding(@NonNull LinearLayout root,
                           @NonNull KitTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
