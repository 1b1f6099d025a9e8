/*
 * Wraps one of two no-argument actions over a stored target. Kind 0 returns the target int state's
 * current value boxed as an Integer, and any other kind finishes the target
 * NotificationCenterActivity and returns Unit.
 */
package com.landaza.notification;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((MutableIntState) this.target).getIntValue());
            default:
                ((NotificationCenterActivity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}
