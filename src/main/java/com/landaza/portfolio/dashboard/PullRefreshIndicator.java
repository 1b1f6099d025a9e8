/*
 * Draws the pull-to-refresh indicator as a five-argument composable lambda. It unpacks the refresh
 * state, two floats from j1.g_2 wrappers, the Composer and the changed flags, then calls
 * AsterPullToRefreshIndicator with the state and the first float.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import functions.CurrencyPriceFunction;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.RefreshLayoutState;

import kotlin.Unit;

public final class PullRefreshIndicator implements CurrencyPriceFunction {
    public static final PullRefreshIndicator INSTANCE = new PullRefreshIndicator();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int changedFlags;
        RefreshLayoutState refreshState = (RefreshLayoutState) obj;
        float offset = ((j1.g_2) obj2).a;
        float threshold = ((j1.g_2) obj3).a;
        Composer composer = (Composer) obj4;
        int intValue = ((Number) obj5).intValue();
        if ((intValue & 6) == 0) {
            changedFlags = intValue | (composer.changed(refreshState) ? 4 : 2);
        } else {
            changedFlags = intValue;
        }
        // As with the state in bits 6, the offset's status in bits 48 is filled in by
        // composer.changed when the caller left it unknown: 32 if changed, 16 if not.
        if ((intValue & 48) == 0) {
            changedFlags |= composer.changed(offset) ? 32 : 16;
        }
        // For example, incoming 1024 with both values unchanged gives 1024|2|16 = 1042 and skips
        // if allowed. A changed offset gives 1058, which masks to 1026, so the indicator renders.
        if ((changedFlags & 1043) != 1042 || !composer.getSkipping()) {
            // changedFlags & 126 keeps bits 1 to 6, the state and offset statuses, and forwards
            // them to the indicator.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(refreshState, offset, null, null, composer, changedFlags & 126, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
