/*
 * A one-argument handler chosen by kind. Kind 0 writes the given number into the stored
 * MutableIntState; for example, invoking it with 2 sets the state to 2. Other kinds log an
 * announcement toggle and pass the Boolean to the view model's setCategoryEnabled for
 * NotificationTab.ANNOUNCEMENT.
 */
package com.landaza.notification;

import androidx.compose.runtime.MutableIntState;

import com.landaza.base.track.AppEventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public TabSelectionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Number.intValue narrows the argument, so a Long or a Double is truncated to an int
            // before it is stored.
            case 0:
                ((MutableIntState) this.target).setIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            default: {
                PushSettingsViewModel pushSettingsViewModel = (PushSettingsViewModel) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Kind 1 makes NotificationToggleTracker write the announcement track name
                // together with the new enabled value.
                AppEventTracker.logEvent("push_settings_screen", "account_push_type_switched", new NotificationToggleTracker(booleanValue, 1));
                NotificationTab notificationTab = NotificationTab.ANNOUNCEMENT;
                pushSettingsViewModel.setCategoryEnabled(notificationTab, booleanValue);
                return Unit.INSTANCE;
            }
        }
    }
}
