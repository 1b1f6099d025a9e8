package com.landaza.futures.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

/**
 * View binding of um_fragment_funds_future: its root, the pull-to-refresh layout that holds the
 * USDT-margined funds page.
 */
public final class UmFragmentFundsFutureBinding implements ViewBinding {
    @NonNull
    private final BNCRefreshLayout rootView;

    @NonNull
    public final BNCRefreshLayout refreshRoot;

    private UmFragmentFundsFutureBinding(@NonNull BNCRefreshLayout rootView,
            @NonNull BNCRefreshLayout refreshRoot) {
        this.rootView = rootView;
        this.refreshRoot = refreshRoot;
    }

    @Override
    @NonNull
    public BNCRefreshLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's root, which is itself the refresh layout. */
    @NonNull
    public static UmFragmentFundsFutureBinding bind(@NonNull View rootView) {
        BNCRefreshLayout refreshRoot = (BNCRefreshLayout) rootView;
        return new UmFragmentFundsFutureBinding(refreshRoot, refreshRoot);
    }
}
