/*
 * Turns the inflated screenshot layout into typed view references: inflate creates the view tree
 * and hands its root to bind, which looks up the container and both share bars by id and passes
 * each share bar's root to that bar's own binding. A lookup that fails throws before the
 * constructor runs, so every instance holds all its references. getContentLayout returns the same
 * container as shareContainer.
 */
package com.landaza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.launcher.R;

/**
 * View binding of launcher_activity_screen_shot: the screenshot container and the two share bars
 * (the default one and the channel's own).
 */
public final class LauncherActivityScreenShotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout shareContainer;

    @NonNull
    public final LauncherLayoutShareBinding shareLayout;

    @NonNull
    public final LauncherLayoutShareNezhaBinding nezhaShareLayout;

    /**
     * Private, so only bind creates instances, and only after all lookups have succeeded.
     */
    private LauncherActivityScreenShotBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout shareContainer,
            @NonNull LauncherLayoutShareBinding shareLayout, @NonNull LauncherLayoutShareNezhaBinding nezhaShareLayout) {
        this.rootView = rootView;
        this.shareContainer = shareContainer;
        this.shareLayout = shareLayout;
        this.nezhaShareLayout = nezhaShareLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The screenshot's content: the container the shared image is shown in. */
    @NonNull
    public FrameLayout getContentLayout() {
        return shareContainer;
    }

    @NonNull
    public static LauncherActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for the root's layout parameters,
        // and it keeps the returned view the layout root, which bind needs.
        View root = inflater.inflate(R.layout.launcher_activity_screen_shot, parent, false);
        // With a null parent the root stays detached, whatever attachToParent says.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first required view the layout lacks. */
    @NonNull
    public static LauncherActivityScreenShotBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so share_container is checked before either share
        // bar, and each share bar's bind then checks its own child views.
        return new LauncherActivityScreenShotBinding((ConstraintLayout) rootView,
                (FrameLayout) find(rootView, R.id.share_container),
                LauncherLayoutShareBinding.bind(find(rootView, R.id.share_layout)),
                LauncherLayoutShareNezhaBinding.bind(find(rootView, R.id.nezha_share_layout)));
    }

    @NonNull
    private static View find(@NonNull View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
