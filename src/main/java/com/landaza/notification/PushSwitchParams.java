package com.landaza.notification;

import com.landaza.base.track.TrackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the params of the price-alert push switch event (kind 0, the only one callers use) with
 * the tab's tracking name and the new state.
 */
public final class PushSwitchParams implements Function1<TrackParams, Unit> {
    public final int kind;
    public final boolean enabled;

    public PushSwitchParams(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TrackParams params) {
        params.putString("notification_type", NotificationTab.PRICE_ALERT.getTrackName());
        params.putBoolean("enabled", this.enabled);
        return Unit.INSTANCE;
    }
}
