/*
 * Turns a stored no-argument action into a two-argument composable call: invoke takes a Composer
 * and an int, then renders one of two composables with the action and a flags value. The mode set
 * at construction picks the target: 0 calls PushPermissionBanners.showTurnOnButton, and any other
 * value calls f20.b_2.a.
 */
package com.landaza.notification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposableWrapper implements Function2 {
    /**
     * Only 0 is tested, so every other value takes the default branch.
     */
    public final int mode;
    public final Function0 action;

    public ActionComposableWrapper(int changed, int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from the constant 1 run through b_2.p, not from the
                // incoming int.
                int flags = 1;
                int updatedFlags = com.google.firebase.b_2.p(flags);
                Function0 function0 = this.action;
                PushPermissionBanners.showTurnOnButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = 1;
                int updatedFlags = com.google.firebase.b_2.p(flags);
                Function0 function0 = this.action;
                f20.b_2.a(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
