/*
 * Draws the pull-to-refresh indicator from a refresh state and two distances, and logs both
 * distances when debugging is on. The five-argument entry unwraps the distances from j1.g_2 boxes.
 * The typed invoke then fills in its change flags and passes the state and trigger distance to
 * AsterPullToRefreshIndicator.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.util.Log;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;
import com.landaza.util.AppConfig;
import functions.CurrencyPriceFunction;

import kotlin.Unit;

public final class PullRefreshIndicatorComposable implements CurrencyPriceFunction {
    public static final PullRefreshIndicatorComposable INSTANCE = new PullRefreshIndicatorComposable();

    @Override // functions.CurrencyPriceFunction
    public final Object invoke(Object state, Object triggerDistance, Object offset, Object composer, Object changed) {
        invoke((PullRefreshState) state, ((j1.g_2) triggerDistance).a, ((j1.g_2) offset).a, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PullRefreshState state, float triggerDistance, float offset, Composer composer, int changed) {
        // Each empty two-bit slot is filled from the composer: values 2 or 4 for the state, 16 or
        // 32 for the trigger distance, and 128 or 256 for the offset.
        if ((changed & 6) == 0) {
            changed |= composer.K(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.c(triggerDistance) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed |= composer.c(offset) ? 256 : 128;
        }
        // 1170 is 2 + 16 + 128 + 1024. Example: slots filled as 2, 16 and 128 with no 1024 bit
        // give 146, not 1170, so drawing goes on.
        if ((changed & 1171) == 1170 && composer.i()) {
            composer.D();
            return;
        }
        // The message string is built on every non-skipped call, but it is written only when
        // AppConfig.debugEnabled is set.
        String message = "pull refresh refreshTriggerDistance: " + j1.g_2.f(triggerDistance) + " offset: " + j1.g_2.f(offset);
        if (AppConfig.debugEnabled) {
            Log.d("AsterLog", message);
        }
        // changed & 126 keeps flag values 2 through 64 and drops value 1 and the offset slot; the
        // offset itself is only logged.
        AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(state, triggerDistance, null, null, composer, changed & 126, 12);
    }
}
