/*
 * Draws AsterPullToRefreshIndicator for a PullRefreshState with its trigger distance, with code
 * that matches PullRefreshDistanceLambda line for line. Both Dp values are logged under "AsterLog"
 * only when AppConfig.debugEnabled is set. PullRefreshLambdas.pullRefreshIndicator wraps the
 * shared INSTANCE.
 */
package com.landaza.compose.components.market;

import android.util.Log;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;
import com.landaza.util.AppConfig;

import functions.CurrencyPriceFunction;

import kotlin.Unit;

import compose.density.Dp;

public final class PullRefreshIndicatorLambda implements CurrencyPriceFunction {

    public static final PullRefreshIndicatorLambda INSTANCE = new PullRefreshIndicatorLambda();

    @Override // functions.CurrencyPriceFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Composer $composer;
        PullRefreshState p1 = (PullRefreshState) obj;
        float triggerDistance = ((Dp) obj2).value;
        float offset = ((Dp) obj3).value;
        $composer = ((Composer) obj4);
        int $dirty = ((Number) obj5).intValue();
        // A slot is checked only while its two bits are zero: 6 for p1, 48 for triggerDistance,
        // 384 for offset.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.K(p1) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.c(triggerDistance) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer.c(offset) ? 256 : 128;
        }
        // 1171 covers bits 0, 1, 4 and 7, so the skip needs bit 0 clear, the lower bit of all
        // three slots set, and $composer.i() true.
        if (($dirty & 1171) == 1170 && $composer.i()) {
            $composer.D();
        } else {
            // The message is built on every non-skipped call, even when logging is off.
            String str = androidx.appcompat.widget.a_2.q("pull refresh refreshTriggerDistance: ", Dp.format(triggerDistance),
                    " offset: ", Dp.format(offset));
            if (AppConfig.debugEnabled) {
                Log.d("AsterLog", str);
            }
            // $dirty & 126 keeps bits 1 to 6, the slots of p1 and triggerDistance, and drops
            // offset's.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(p1, triggerDistance, null, null, $composer, $dirty & 126, 12);
        }
        return Unit.INSTANCE;
    }
}
