/*
 * Binds the main screen's layout to typed view fields. inflate builds dex_activity_main without a
 * parent and hands its root to bind, which looks up each required id under that root and passes
 * the views to the constructor in a fixed order. A missing id stops binding with a
 * NullPointerException naming the resource, so no field is left null.
 */
package com.landaza.launcher.dex.feature.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.landaza.launcher.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of dex_activity_main: the tab content container, the five bottom tabs, the compose
 * layer for the feature guide and the splash overlay above everything.
 */
public final class DexActivityMainBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final FrameLayout realTabContent;

    @NonNull
    public final View bottomNavTabs;

    @NonNull
    public final View home;

    @NonNull
    public final View markets;

    @NonNull
    public final View trade;

    @NonNull
    public final View grid;

    @NonNull
    public final View asset;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ComposeView overlay;

    public DexActivityMainBinding(@NonNull ViewGroup root, @NonNull FrameLayout realTabContent,
            @NonNull View bottomNavTabs, @NonNull View home, @NonNull View markets,
            @NonNull View trade, @NonNull View grid, @NonNull View asset,
            @NonNull ComposeView composeView, @NonNull ComposeView overlay) {
        this.root = root;
        this.realTabContent = realTabContent;
        this.bottomNavTabs = bottomNavTabs;
        this.home = home;
        this.markets = markets;
        this.trade = trade;
        this.grid = grid;
        this.asset = asset;
        this.composeView = composeView;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DexActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the returned root is not added anywhere; the caller
        // must place getRoot in its window.
        return bind(inflater.inflate(R.layout.dex_activity_main, null, false));
    }

    @NonNull
    public static DexActivityMainBinding bind(@NonNull View rootView) {
        // The root must be a ViewGroup, or this cast throws. Argument order must match the
        // constructor: featureGuideOverlay becomes composeView and splashOverlay becomes overlay.
        return new DexActivityMainBinding((ViewGroup) rootView,
                required(rootView, R.id.real_tab_content),
                required(rootView, R.id.bottomNavTabs),
                required(rootView, R.id.home),
                required(rootView, R.id.markets),
                required(rootView, R.id.trade),
                required(rootView, R.id.grid),
                required(rootView, R.id.asset),
                required(rootView, R.id.featureGuideOverlay),
                required(rootView, R.id.splashOverlay));
    }

    /**
     * T is inferred from the constructor parameter each call feeds, so a view of the wrong class
     * fails with a ClassCastException in bind, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // shows which view is absent.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
