/*
 * Fills an analytics event's parameters for a notification, recording the tab's tracking name
 * under notification_type and the item's read flag under is_read.
 */
package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationTrackAction implements Function1 {
    public final NotificationItem state;
    public final NotificationTab tab;

    public NotificationTrackAction(NotificationTab tab, NotificationItem notificationItemUiState) {
        this.tab = tab;
        this.state = notificationItemUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EventParams; any other type fails here with a
        // ClassCastException.
        EventParams params = (EventParams) obj;
        params.putString("notification_type", this.tab.getTrackName());
        params.putBoolean("is_read", this.state.isRead());
        return Unit.INSTANCE;
    }
}
