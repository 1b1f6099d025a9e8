package com.landaza.futures.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.futures.common.R;

/**
 * View binding of um_header_funds_future_fragment_new: the funds header with its margin-balance
 * value (or the hidden-balance mask).
 */
public final class UmHeaderFundsFutureFragmentNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView valueText;

    private UmHeaderFundsFutureFragmentNewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's root; a missing child is reported by its resource name. */
    @NonNull
    public static UmHeaderFundsFutureFragmentNewBinding bind(@NonNull View rootView) {
        int id = R.id.tv_margin_balance_value;
        TextView valueText = rootView.findViewById(id);
        if (valueText != null) {
            return new UmHeaderFundsFutureFragmentNewBinding((RelativeLayout) rootView, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
