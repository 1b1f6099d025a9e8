/*
 * Holds typed references for a refresh layout, a tab row, a header and a ViewPager2 under a
 * LinearLayout root. The constructor only stores what it is given, nothing here inflates or checks
 * a layout, and getRoot returns the root for the ViewBinding contract.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.OrderStatusBinding;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

public final class RefreshTabsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final KitTabLayout tabLayout;

    /**
     * This is a nested binding rather than a view, so the header's own views are reached through
     * its fields.
     */
    @NonNull
    public final OrderStatusBinding headerView;

    @NonNull
    public final ViewPager2 viewPager;

    public RefreshTabsBinding(@NonNull LinearLayout root,
                              @NonNull BNCRefreshLayout refreshLayout,
                              @NonNull KitTabLayout tabLayout,
                              @NonNull OrderStatusBinding headerView,
                              @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.headerView = headerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
