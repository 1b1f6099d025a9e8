/*
 * Turns the share bar layout into typed view references: inflate creates it and passes its root to
 * bind, which also receives the share_layout view from the screenshot binding. bind checks for the
 * QR image before the private constructor runs, so every instance has one.
 */
package com.landaza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landaza.launcher.R;

/**
 * View binding of launcher_layout_share: the share bar under a screenshot, holding the download
 * QR code.
 */
public final class LauncherLayoutShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView qrcodeImage;

    private LauncherLayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrcodeImage) {
        this.rootView = rootView;
        this.qrcodeImage = qrcodeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root its layout parameters, and adding it
        // afterwards keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.launcher_layout_share, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherLayoutShareBinding bind(@NonNull View rootView) {
        ImageView qrcodeImage = rootView.findViewById(R.id.iv_qrcode);
        // A missing iv_qrcode throws here, which also stops a screenshot binding that is binding
        // this bar.
        if (qrcodeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_qrcode));
        }
        return new LauncherLayoutShareBinding((ConstraintLayout) rootView, qrcodeImage);
    }
}
