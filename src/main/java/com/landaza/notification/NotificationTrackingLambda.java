package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 fills the price-alert toggle event. kind 1 is a predicate over key/value pairs. Other
 * kinds rebuild a d_2 that carries enabled.
 */
public final class NotificationTrackingLambda implements Function1 {
    public final int kind;
    public final boolean enabled;

    public NotificationTrackingLambda(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EventParams params = (EventParams) obj;
                params.putString("notification_type", NotificationTab.PRICE_ALERT.getTrackName());
                params.putBoolean("enabled", this.enabled);
                return Unit.INSTANCE;
            }
            case 1:
                // When enabled, keys starting with "$" are filtered out
                return Boolean.valueOf(!this.enabled || !kotlin.text.r_2.u((String) ((Pair) obj).getFirst(), "$", false));
            default:
                // Keeps field b of the incoming d_2 and pairs it with enabled.
                return new x4.d_2<>(this.enabled, ((x4.d_2) obj).b);
        }
    }
}
