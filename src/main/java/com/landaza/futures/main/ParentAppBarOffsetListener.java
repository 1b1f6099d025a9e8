/*
 * Fades the fragment's status bar placeholder and app bar background from bgColor to themeColor,
 * and fades the tab layout from opaque to transparent, as the app bar collapses. halfScrollRange
 * is computed from the app bar's total scroll range and cached on the fragment. appBarOffset holds
 * the last applied progress, so offsets that yield the same progress skip the view updates.
 */
package com.landaza.futures.main;

import com.google.android.material.appbar.AppBarLayout;
import com.landaza.util.AppConfig;

import app.binding2.KlineMainBinding;

import io.sentry.android.core.b1_2;

public final class ParentAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FutureParentFragment fragment;

    public ParentAppBarOffsetListener(FutureParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        try {
            // Zero means not yet computed. While the binding is null or the range is 0, it stays 0
            // and the method returns below, so the calculation is retried on the next offset.
            if (this.fragment.halfScrollRange == 0) {
                KlineMainBinding klineMainBinding = this.fragment.binding;
                this.fragment.halfScrollRange =
                    ((klineMainBinding != null)
                        ? klineMainBinding.appBarLayout.getTotalScrollRange()
                        : 0) / 2;
            }

            int scrollOffset = Math.abs(verticalOffset);
            int range = this.fragment.halfScrollRange;
            if (range <= 0)  {
                return;
            }

            Integer startColor = this.fragment.bgColor;
            if (startColor == null)  {
                return;
            }

            Integer endColor = this.fragment.themeColor;
            if (endColor != null)  {
                // fade starts once the bar has scrolled past half its range
                float progress = (float)(scrollOffset - range) / range;
                // For example, a total scroll range of 400 gives a range of 200. An offset of -300
                // gives (300 - 200) / 200 = 0.5; an offset of -100 gives -0.5, clamped to 0; an
                // offset of -400 gives exactly 1.
                if (progress < 0.0f)  {
                    progress = 0.0f;
                } else if (progress > 1.0f)  {
                    progress = 1.0f;
                }

                if (this.fragment.appBarOffset != progress)  {
                    Object evaluatedColor = this.fragment.argbEvaluator.evaluate(progress,
                        startColor,
                        endColor);
                    int color = ((Integer)evaluatedColor).intValue();
                    KlineMainBinding klineMainBinding = this.fragment.binding;
                    if (klineMainBinding != null)  {
                        klineMainBinding.statusBarPlaceholder.setBackgroundColor(
                            color);
                    }

                    KlineMainBinding appBarBinding = this.fragment.binding;
                    if (appBarBinding != null)  {
                        appBarBinding.appBarLayout.setBackgroundColor(
                            color);
                    }

                    KlineMainBinding tabBinding = this.fragment.binding;
                    if (tabBinding != null)  {
                        tabBinding.tabLayout.setAlpha(
                            1.0f -
                                progress);
                    }

                    this.fragment.appBarOffset = progress;
                    return;
                }
            }
        } catch (Throwable e) {
            // Any exception while updating is swallowed. The message, or an empty string if it is
            // null, goes to b1_2.c with the fragment's tag only when AppConfig.debugEnabled.
            String tag = this.fragment.getLogTag();
            String msg = e.getMessage();
            if (msg == null) {
                msg = "";
            }

            if (AppConfig.debugEnabled) {
                b1_2.c(
                    tag,
                    msg);
            }
        }
    }
}
