/*
 * Recolours a collapsing header as the app bar scrolls. The scrolled distance beyond half the
 * total scroll range becomes a fraction between 0 and 1. That fraction blends the fragment's two
 * background colours onto the status bar view and the app bar, and fades the tab layout out. The
 * last fraction is cached on the fragment, so a callback that yields the same fraction does
 * nothing. Errors are swallowed and, in debug builds, logged under the fragment's log name.
 */
package com.landaza.launcher.activities.main.trade;

import android.view.View;

import app.binding4.MainTabBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.sentry.android.core.b1_2;

import com.landaza.util.AppConfig;

public final class TradeOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TradeParentFragment fragment;

    public TradeOffsetListener(TradeParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TradeParentFragment fragment = this.fragment;
        try {
            int screenCenter;
            // An appBarOffset of 0 means not yet computed. It is set to half the total scroll
            // range, so 300 gives 150. With no app bar it stays 0 and the method returns, trying
            // again on the next callback.
            if (fragment.appBarOffset == 0) {
                AppBarLayout appBarLayout2 = fragment.appBarLayout;
                fragment.appBarOffset = (appBarLayout2 !=
                        null ? appBarLayout2.getTotalScrollRange() : 0) / 2;
            }

            // The app bar reports zero or negative offsets while collapsing, so the absolute value
            // is the distance scrolled.
            int normalizedScroll = Math.abs(verticalOffset);
            // Without both colours there is nothing to blend, so no view is changed.
            if ((screenCenter = fragment.appBarOffset) <= 0 || fragment.backgroundColor == null || fragment.secondaryBackgroundColor == null)
                return;
            // With a threshold of 150, scrolling 225 gives (225-150)/150 = 0.5; below 150 the
            // fraction clamps to 0, and at 300 or more it clamps to 1.
            float scrollFraction = (float) (normalizedScroll - screenCenter) / screenCenter;
            if (scrollFraction < 0f) {
                scrollFraction = 0f;
            } else if (scrollFraction > 1f) {
                scrollFraction = 1f;
            }
            // An exact float comparison is enough here, because the clamped ends repeat exactly;
            // steady scrolling at either end skips redrawing.
            if (fragment.scrollOffset == scrollFraction)
                return;
            Object colorObj = fragment.argbEvaluator.evaluate(scrollFraction, fragment.backgroundColor, fragment.secondaryBackgroundColor);
            int color = (Integer) colorObj;
            View statusBarView = fragment.statusBarView;
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(color);
            }
            View appBarLayout3 = fragment.appBarLayout;
            if (appBarLayout3 != null) {
                appBarLayout3.setBackgroundColor(color);
            }
            MainTabBinding binding = fragment.binding;
            if (binding != null) {
                // Tabs are fully opaque at fraction 0 and fully transparent at 1, the inverse of
                // the colour blend.
                binding.tabLayout.setAlpha(1f - scrollFraction);
            }
            fragment.scrollOffset = scrollFraction;
        } catch (Throwable e) {
            String tag = fragment.getLogName();
            String msg = e.getMessage();
            if (msg == null) {
                msg = "";
            }
            if (AppConfig.debugEnabled) {
                b1_2.c(tag, msg);
            }
        }
    }
}
