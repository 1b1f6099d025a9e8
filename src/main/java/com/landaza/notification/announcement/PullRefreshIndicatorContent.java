/*
 * Renders the pull-to-refresh indicator from a refresh state, a trigger distance and an offset. It
 * logs both distances when debug is on, then forwards only the state and trigger distance to
 * AsterPullToRefreshIndicator.
 */
package com.landaza.notification.announcement;

import functions.CurrencyPriceFunction;

import android.util.Log;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;
import com.landaza.util.AppConfig;

import compose.density.Dp;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PullRefreshIndicatorContent implements CurrencyPriceFunction {

    public static final PullRefreshIndicatorContent INSTANCE = new PullRefreshIndicatorContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PullRefreshState state = (PullRefreshState) obj;
        float triggerDistance = ((Dp) obj2).value;
        float offset = ((Dp) obj3).value;
        Composer composer = (Composer) obj4;
        int intValue = ((Number) obj5).intValue();
        // merge per-argument change flags used to decide whether recomposition can be skipped
        if ((intValue & 6) == 0) {
            intValue |= composer.K(state) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.c(triggerDistance) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.c(offset) ? 256 : 128;
        }
        // 1170 is 2 + 16 + 128 and 1171 adds bit value 1, so the skip path needs every slot to
        // hold only its low flag and bit value 1 to be clear.
        if ((intValue & 1171) == 1170 && composer.i()) {
            composer.D();
        } else {
            String message = androidx.appcompat.widget.a_2.q("pull refresh refreshTriggerDistance: ", Dp.format(triggerDistance), " offset: ", Dp.format(offset));
            if (AppConfig.debugEnabled) {
                Log.d("AsterLog", message);
            }
            // Masking with 126 keeps only the state and trigger slots, matching the two forwarded
            // arguments; for example, 146 (128 + 16 + 2) becomes 18.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(state, triggerDistance, null, null, composer, intValue & 126, 12);
        }
        return Unit.INSTANCE;
    }
}
