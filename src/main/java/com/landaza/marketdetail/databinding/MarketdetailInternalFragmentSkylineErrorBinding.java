/*
 * Binds the skyline error layout: inflate creates the tree and passes it to bind, which looks up
 * the message text and pairs it with the root LinearLayout. The message TextView is the only child
 * view the binding exposes.
 */
package com.landaza.marketdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.R;

/** The views of marketdetail_internal_fragment_skyline_error: the root and its message text. */
public final class MarketdetailInternalFragmentSkylineErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appCompatTextViewContent;

    private MarketdetailInternalFragmentSkylineErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appCompatTextViewContent) {
        this.rootView = rootView;
        this.appCompatTextViewContent = appCompatTextViewContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketdetailInternalFragmentSkylineErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params. The root is
        // added only when that is asked for and a parent exists, and it is bound either way.
        View root = inflater.inflate(R.layout.marketdetail_internal_fragment_skyline_error, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketdetailInternalFragmentSkylineErrorBinding bind(@NonNull View rootView) {
        TextView content = rootView.findViewById(R.id.appCompatTextViewContent);
        // This fails at bind time with the missing id's resource name, so appCompatTextViewContent
        // is never null afterwards.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.appCompatTextViewContent));
        }
        // The cast expects the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new MarketdetailInternalFragmentSkylineErrorBinding((LinearLayout) rootView, content);
    }
}
