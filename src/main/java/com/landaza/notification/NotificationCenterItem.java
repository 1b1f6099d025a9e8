/*
 * Shows a date section header for one NotificationGroup by passing its dateLabel to
 * NotificationSectionHeader. It skips when (obj3 & 0x11) == 16 and composer.i() is true.
 */
package com.landaza.notification;

import functions.TriFunction;

import kotlin.Unit;

public final class NotificationCenterItem implements TriFunction {
    public final NotificationGroup group;

    public NotificationCenterItem(NotificationGroup notificationGroup) {
        this.group = notificationGroup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        if ((((Number) obj3).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            NotificationCenterScreenKt.NotificationSectionHeader(group.dateLabel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
