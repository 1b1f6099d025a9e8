/*
 * Holds a tab layout and a ViewPager2 under a LinearLayoutCompat root that getRoot returns.
 * Nothing here connects the tabs to the pager.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.velnenor.android.uikit.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final KitTabLayout tabLayout;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Arguments run root, pager, tabs.
     */
    public TabPagerBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ViewPager2 viewPager2, @NonNull KitTabLayout kitTabLayout) {
        this.rootView = linearLayoutCompat;
        this.pager = viewPager2;
        this.tabLayout = kitTabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
