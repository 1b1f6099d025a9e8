/*
 * Renders GridPreferences.GridPreferenceContent for a captured PerpGridPreferenceActivity, handing
 * it a Function0 that is built from that activity and kept across calls through the composer.
 */
package com.landaza.grid.perp.trade.settings;

import finance.trade.panels.KlineActionFunction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.settings.GridPreferences;

public final class PerpGridPreferenceContent implements Function2 {
    public final PerpGridPreferenceActivity $activity;

    public PerpGridPreferenceContent(PerpGridPreferenceActivity $activity) {
        this.$activity = $activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second argument carries the flags; when they masked with 3 equal exactly 2 and
        // composer.i() is true, only composer.D() runs and nothing is rendered.
        if ((((Number) p1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(1122281859);
            PerpGridPreferenceActivity activity = $activity;
            boolean changed = composer.y(activity);
            Object remembered = composer.w();
            // Recreates the remembered action only when the activity instance changes
            if (changed || remembered == Composer.Companion.a) {
                remembered = new KlineActionFunction(activity, 5);
                composer.p(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.F();
            // The remembered action is cast to Function0, and the flags passed on are always 0.
            GridPreferences.GridPreferenceContent(action, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
