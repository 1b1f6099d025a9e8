/*
 * Wraps one of two no-argument actions. Kind 0 returns the current value of the stored int state,
 * boxed; any other kind logs the system settings click on push_settings_screen with no extra
 * parameters and then runs the stored callback.
 */
package com.landaza.notification;

import com.landaza.base.track.AppEventTracker;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemSettingsClickAction implements Function0 {
    public final int kind;
    public final Object action;

    public SystemSettingsClickAction(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((MutableIntState) this.action).getIntValue());
            default: {
                Function0 callback = (Function0) this.action;
                // The event is logged before the callback runs, so it is recorded even if the
                // callback throws.
                AppEventTracker.logEvent("push_settings_screen", "account_push_system_settings_clicked", null);
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
