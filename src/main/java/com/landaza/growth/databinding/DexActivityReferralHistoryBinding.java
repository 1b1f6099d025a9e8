/*
 * Gives typed access to the views of the dex_activity_referral_history layout. Both inflate forms
 * inflate the layout and pass its root to bind. bind looks up each required view by id, in a fixed
 * order, and builds the binding only when every one is found. The fields are final and set once in
 * the private constructor, so a binding always refers to the views of a single inflated layout.
 */
package com.landaza.growth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.growth.R;

/**
 * The views of dex_activity_referral_history that ReferralHistoryActivity binds: the history list in
 * its refresh layout, the address search field with its clear button, and the empty text.
 */
public final class DexActivityReferralHistoryBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot and not exposed as a field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    private DexActivityReferralHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
            @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull BNCRefreshLayout refreshLayout,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DexActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DexActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, because inflate with attachToRoot true would return the parent
        // instead of the layout's root; attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.dex_activity_referral_history, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; the first one missing fails with its resource name. */
    @NonNull
    public static DexActivityReferralHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after the first failed lookup it
        // still names that view for the exception message.
        int id = R.id.clear_button;
        Button clearButton = rootView.findViewById(id);
        if (clearButton != null) {
            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    BNCRefreshLayout refreshLayout = rootView.findViewById(id);
                    if (refreshLayout != null) {
                        id = R.id.tvEmpty;
                        TextView tvEmpty = rootView.findViewById(id);
                        if (tvEmpty != null) {
                            // The cast assumes the layout's root is a LinearLayout; any other root
                            // type throws ClassCastException here.
                            return new DexActivityReferralHistoryBinding((LinearLayout) rootView, clearButton, etSearch,
                                    recyclerView, refreshLayout, tvEmpty);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing etSearch reports that
        // view's resource name, because id was last set to R.id.etSearch.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
