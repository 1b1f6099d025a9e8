/*
 * Draws the pull-to-refresh indicator by delegating to AsterPullToRefreshIndicator. It passes
 * PullExpandChartTipLambdas.contentLambda as content only while refreshing and once the pull
 * position reaches a threshold derived from 130, and passes null otherwise. After each pass it
 * stores a PullRefreshIndicatorLambda holding the same arguments into the X() result.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.k2_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridPullRefreshIndicatorKt {
    public static final float IndicatorSpacing = 4;
    public static final float IndicatorInset = 16;

    public static final void PullRefreshIndicator(@NotNull PullRefreshState pullRefreshState, float indicatorOffset, boolean refreshing,
            @Nullable androidx.compose.runtime.k_2 composer, int i) {
        int dirty;
        androidx.compose.runtime.m_2 h = composer.h(-1279423453);
        if ((i & 6) == 0) {
            dirty = (h.K(pullRefreshState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= h.c(indicatorOffset) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= h.c(130.0F) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= h.a(refreshing) ? 2048 : 1024;
        }
        // Each slot gets its higher or lower bit pair, and 130.0F is checked in the third slot
        // though it is not a parameter. Mask 1171 keeps the lowest bit and the lower value of all
        // four slots, so h.D() is reached only when the result is 1170 (2 + 16 + 128 + 1024) and
        // h.i() is true.
        if ((dirty & 1171) != 1170 || !h.i()) {
            // Pull distance, in pixels, past which the refreshing content is shown
            float threshold = ((j1.d_2) h.M(CompositionLocalsKt.h)).A1(130.0F);
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(pullRefreshState, indicatorOffset, null,
                    refreshing && pullRefreshState.getPosition() >= threshold ? PullExpandChartTipLambdas.contentLambda : null, h,
                    dirty & 126, 4);
        } else {
            h.D();
        }
        k2_2 k2_2VarX = h.X();
        if (k2_2VarX != null) {
            k2_2VarX.d = new PullRefreshIndicatorLambda(pullRefreshState, indicatorOffset, refreshing, i);
        }
    }
}
