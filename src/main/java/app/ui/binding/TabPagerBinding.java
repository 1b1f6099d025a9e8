/*
 * Holds a LinearLayout root with a header view, an XTabLayout and a ViewPager2, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.widget.tablayout.XTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View headerView;

    @NonNull
    public final XTabLayout tabLayout;

    /**
     * The tab layout and the pager are stored side by side without being linked, so attaching tabs
     * to pages is left to the code that uses this binding.
     */
    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding(@NonNull LinearLayout root,
            @NonNull ComposeView composeView,
            @NonNull View headerView, @NonNull XTabLayout tabLayout, @NonNull ViewPager2 pager) {
        this.root = root;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
