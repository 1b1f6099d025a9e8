/*
 * Holds the views of the market detail activity's layout: inflate builds the view tree and hands
 * it to bind, which finds the required pager and pairs it with the root. Use inflate for a new
 * tree or bind for one already inflated; both fail at once when the pager is absent.
 */
package com.landaza.marketdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.marketdetail.R;

/** The views of activity_market_detail: the root and the pager of symbol pages. */
public final class ActivityMarketDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMarketDetailBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the parent can supply its layout params. The root is
        // added by hand only when attachToParent is true and a parent exists; with a null parent
        // it stays detached.
        View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
        int id = com.landaza.market.R.id.viewPager;
        ViewPager2 viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            // A missing pager fails here, with the id's resource name, so viewPager is never null
            // afterwards.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new ActivityMarketDetailBinding((RelativeLayout) rootView, viewPager);
    }
}
