package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnenor.android.uikit.tabs.KitTabLayout;

/**
 * View binding for a ConstraintLayout holding a KitTabLayout and a ViewPager. This class does not
 * link the tabs to the pager.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KitTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull KitTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
