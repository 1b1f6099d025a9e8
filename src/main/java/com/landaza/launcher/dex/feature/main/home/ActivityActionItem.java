/*
 * Supplies one lazy-list item body that gets a click callback tied to the stored activity and
 * passes it to HomeScreenKt2.viewMoreButton. The callback is kept between runs and built again
 * only when the activity changes.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.TriFunction;

public final class ActivityActionItem implements TriFunction {
    public final Activity activity;

    public ActivityActionItem(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) scopeArg;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // changedArg is masked with 0x11 (17), so the result is 16 only when bit 4 is set and bit
        // 0 is clear. For example, 16 gives 16 but 17 gives 17. Only in that case, and only if
        // composer.i() is true, composer.D() runs instead of the else branch.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            composer.L(437356749);
            Activity activity = this.activity;
            boolean changed = composer.y(activity);
            Object remembered = composer.w();
            // The p_2 callback is built again only when composer.y(activity) returns true or the
            // stored value equals k_2.a_2.a. Otherwise the stored instance is reused.
            if (changed || remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = new androidx.compose.foundation.text.p_2(activity, 21);
                composer.p(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.F();
            HomeScreenKt2.viewMoreButton(onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
