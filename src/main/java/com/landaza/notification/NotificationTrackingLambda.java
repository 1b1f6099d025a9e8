package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

/**
 * kind 0 fills the price-alert toggle event. kind 1 is a predicate over key/value pairs. Other
 * kinds rebuild a ResponseWrapper that carries enabled.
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
                return Boolean.valueOf(!this.enabled || !kotlin.text.StringsKt.startsWith((String) ((Pair) obj).getFirst(), "$", false));
            default:
                // Keeps the status code of the incoming answer and pairs it with enabled.
                return new ResponseWrapper<>(this.enabled, ((ResponseWrapper) obj).httpCode);
        }
    }
}
