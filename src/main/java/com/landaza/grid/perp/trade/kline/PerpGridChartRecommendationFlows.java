package com.landaza.grid.perp.trade.kline;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the chart recommendation flow: combines the two input flows, folds the
 * combined values with a running scan starting from an empty state, and maps
 * the folded state to the emitted result.
 */
public final class PerpGridChartRecommendationFlows {
    @NotNull
    public static final Flow chartRecommendationFlow(@NotNull MutableStateFlow mutableStateFlow, @NotNull StateFlow raw) {
        // combine waits until both flows have a value. scan first emits the initial
        // ChartRecommendationState, then one folded state for each combined value.
        return PerpGridChartLaddersKt.chartRecommendationFlow(mutableStateFlow, raw);
    }
}
