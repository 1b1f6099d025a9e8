/*
 * Handles a Boolean switch change for the deposit and withdrawal category. It logs a
 * push_settings_screen event whose parameters NotificationToggleTracker kind 0 fills, then passes
 * the new value to the view model's setCategoryEnabled for NotificationTab.DEPOSIT_WITHDRAWAL.
 */
package com.landaza.notification;

import com.landaza.base.track.AppEventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepositWithdrawalToggleHandler implements Function1 {
    public final PushSettingsViewModel handler;

    public DepositWithdrawalToggleHandler(PushSettingsViewModel pushSettingsViewModel) {
        this.handler = pushSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The event is logged before the state change, so it is recorded even if
        // setCategoryEnabled throws.
        AppEventTracker.logEvent("push_settings_screen", "account_push_type_switched", new NotificationToggleTracker(booleanValue, 0));
        NotificationTab notificationTab = NotificationTab.DEPOSIT_WITHDRAWAL;
        this.handler.setCategoryEnabled(notificationTab, booleanValue);
        return Unit.INSTANCE;
    }
}
