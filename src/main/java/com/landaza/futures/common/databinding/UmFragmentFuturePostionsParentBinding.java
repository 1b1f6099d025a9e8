/*
 * Gives typed access to the positions parent page: two text views over a ViewPager2, all under a
 * LinearLayout root. bind resolves the children in a fixed order and wraps them. getRoot,
 * getContentLayout and getContentView all return that same root object, so a caller that asks for
 * any of them gets one and the same view.
 */
package com.landaza.futures.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.futures.common.R;

/**
 * View binding of um_fragment_future_postions_parent: the two position-page tabs (options,
 * USDT-margined) over the page pager.
 */
public final class UmFragmentFuturePostionsParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvDependence;

    @NonNull
    public final AppCompatTextView tvDependence2;

    @NonNull
    public final ViewPager2 vpFuturePositions;

    private UmFragmentFuturePostionsParentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvDependence, @NonNull AppCompatTextView tvDependence2,
            @NonNull ViewPager2 vpFuturePositions) {
        this.rootView = rootView;
        this.tvDependence = tvDependence;
        this.tvDependence2 = tvDependence2;
        this.vpFuturePositions = vpFuturePositions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The page's content: the root layout (the tabs over the pager), as contentLayout and contentView. */
    @NonNull
    public LinearLayout getContentLayout() {
        return rootView;
    }

    /**
     * Same object as getRoot and getContentLayout, so adding or removing views through it changes
     * the bound root itself.
     */
    @NonNull
    public LinearLayout getContentView() {
        return rootView;
    }

    /** Binds the layout's root; a missing child is reported by its resource name. */
    @NonNull
    public static UmFragmentFuturePostionsParentBinding bind(@NonNull View rootView) {
        // Each failed lookup falls through with id still set to that view's id, so the thrown
        // message names the first absent one; e.g. with tv_dependence2 absent, the pager is never
        // looked up.
        int id = R.id.tv_dependence;
        AppCompatTextView tvDependence = rootView.findViewById(id);
        if (tvDependence != null) {
            id = R.id.tv_dependence2;
            AppCompatTextView tvDependence2 = rootView.findViewById(id);
            if (tvDependence2 != null) {
                id = R.id.vp_future_positions;
                ViewPager2 vpFuturePositions = rootView.findViewById(id);
                if (vpFuturePositions != null) {
                    return new UmFragmentFuturePostionsParentBinding((LinearLayout) rootView,
                            tvDependence, tvDependence2, vpFuturePositions);
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message; the
        // method throws rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
