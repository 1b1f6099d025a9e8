/*
 * Inflates or wraps the base_dialog_tips_content layout and holds typed references to its
 * LinearLayout root, its OK button and its message text. Both inflate overloads end in bind. bind
 * looks up each child by ID and throws if either one is absent, so a binding is never built with a
 * missing view.
 */
package com.landaza.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landaza.widget.R;

/** The views of base_dialog_tips_content: the message and the button that closes the tip. */
public final class BaseDialogTipsContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvMessage;

    private BaseDialogTipsContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogTipsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false so that the call returns the layout's
        // own root rather than the parent, and the root is then added by hand. A null parent skips
        // attaching even when attachToParent is true.
        View root = inflater.inflate(R.layout.base_dialog_tips_content, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogTipsContentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception names the first view not
        // found; for example, it names tvMessage when btnOk was found.
        int id = R.id.btnOk;
        Button btnOk = rootView.findViewById(id);
        if (btnOk != null) {
            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage != null) {
                // The cast requires the view passed in to be a LinearLayout; any other view type
                // throws ClassCastException here.
                return new BaseDialogTipsContentBinding((LinearLayout) rootView, btnOk, tvMessage);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
