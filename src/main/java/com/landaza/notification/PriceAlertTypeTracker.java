/*
 * Fills an EventParams for a toggle event. Kind 0 writes the custom price alert tab's track name
 * as notification_type, any other kind writes the news tab's, and both write enabled as a Boolean.
 */
package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceAlertTypeTracker implements Function1 {
    public final int kind;
    public final boolean enabled;

    public PriceAlertTypeTracker(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        // Only 0 is checked, so kinds 1, 2 and above all log the news type.
        switch (this.kind) {
            case 0:
                params.putString("notification_type", NotificationTab.CUSTOM_PRICE_ALERT.getTrackName());
                params.putBoolean("enabled", this.enabled);
                return Unit.INSTANCE;
            default:
                params.putString("notification_type", NotificationTab.NEWS.getTrackName());
                params.putBoolean("enabled", this.enabled);
                return Unit.INSTANCE;
        }
    }
}
