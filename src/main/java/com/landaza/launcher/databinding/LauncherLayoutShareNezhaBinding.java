/*
 * Turns the second share bar's layout into typed view references: inflate creates it and passes
 * its root to bind, which the screenshot binding also calls with its nezha_share_layout view. The
 * background view is checked before the private constructor runs, so every instance holds one.
 */
package com.landaza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landaza.launcher.R;

/**
 * View binding of launcher_layout_share_nezha: the channel's own share bar, whose QR card is
 * inflated into the root, over a background view.
 */
public final class LauncherLayoutShareNezhaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundCl;

    private LauncherLayoutShareNezhaBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundCl) {
        this.rootView = rootView;
        this.backgroundCl = backgroundCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherLayoutShareNezhaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for the root's layout parameters, and adding the root after
        // inflation keeps the returned view the layout root even when it is attached.
        View root = inflater.inflate(R.layout.launcher_layout_share_nezha, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherLayoutShareNezhaBinding bind(@NonNull View rootView) {
        View backgroundCl = rootView.findViewById(R.id.background_cl);
        if (backgroundCl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background_cl));
        }
        // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
        // here.
        return new LauncherLayoutShareNezhaBinding((ConstraintLayout) rootView, backgroundCl);
    }
}
