/*
 * Fills an EventParams for a toggle event chosen by kind. Kinds 0 and 1 write the
 * deposit/withdrawal or the announcement track name as notification_type, plus enabled as a
 * Boolean; any other kind writes new_state as on or off.
 */
package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationToggleTracker implements Function1 {
    public final int kind;
    public final boolean enabled;

    public NotificationToggleTracker(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        switch (this.kind) {
            case 0:
                params.putString("notification_type", NotificationTab.DEPOSIT_WITHDRAWAL.getTrackName());
                params.putBoolean("enabled", this.enabled);
                return Unit.INSTANCE;
            case 1:
                params.putString("notification_type", NotificationTab.ANNOUNCEMENT.getTrackName());
                params.putBoolean("enabled", this.enabled);
                return Unit.INSTANCE;
            default:
                // For example, enabled true gives new_state "on", and this branch writes no
                // notification_type.
                params.putString("new_state", this.enabled ? "on" : "off");
                return Unit.INSTANCE;
        }
    }
}
