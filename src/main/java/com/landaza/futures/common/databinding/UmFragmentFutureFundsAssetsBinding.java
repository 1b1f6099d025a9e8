/*
 * Gives typed access to the funds-assets page's check box, empty-state text and asset list, all
 * under a LinearLayout root. bind looks the three children up one after another and keeps the id
 * of the one it is checking, so the first absent child ends the chain and no binding is returned.
 */
package com.landaza.futures.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landaza.futures.common.R;

/**
 * View binding of um_fragment_future_funds_assets: the hide-zero-balances check box, the "no data"
 * text and the asset list.
 */
public final class UmFragmentFutureFundsAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private UmFragmentFutureFundsAssetsBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's root; a missing child is reported by its resource name. */
    @NonNull
    public static UmFragmentFutureFundsAssetsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed check it still holds the id of
        // the view that was not found; e.g. if checkBox is present but emptyView is not, the
        // message names emptyView and recyclerView is never looked up.
        int id = R.id.checkBox;
        CheckBox checkBox = rootView.findViewById(id);
        if (checkBox != null) {
            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    // The root is cast without a check: a root that is not a LinearLayout throws
                    // ClassCastException here, after all three children were found.
                    return new UmFragmentFutureFundsAssetsBinding((LinearLayout) rootView,
                            checkBox, emptyView, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
