/*
 * Holds typed references to the views of a pager screen: a ConstraintLayout root, an arrow image,
 * an XTabLayout tab strip and a ViewPager2. The constructor takes views the caller has already
 * found, and getRoot returns the ConstraintLayout as the binding's root view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.widget.tablayout.XTabLayout;

public final class FuturePagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FuturePagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow, @NonNull XTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
