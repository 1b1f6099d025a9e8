/*
 * Writes the description of one alert into tracking parameters: the id as text, the method string
 * exactly as given, and the alert type, symbol key and market type after conversion through
 * AlertFormatter.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.base.track.EventParams;
import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.marketdetail.pricealert.model.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertTrackingEvent implements Function1 {
    public final long alertId;
    public final String method;
    public final AlertType alertType;
    public final String symbol;
    public final AlertMarketKind marketKind;

    public AlertTrackingEvent(long alertId, String method, AlertType alertType, String symbol, AlertMarketKind marketKind) {
        this.alertId = alertId;
        this.method = method;
        this.alertType = alertType;
        this.symbol = symbol;
        this.marketKind = marketKind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams track = (EventParams) obj;
        track.putString("alert_id", String.valueOf(this.alertId));
        track.putString("method", this.method);
        // This throws NoWhenBranchMatchedException for a type outside alertTypeName's cases, so
        // building the event with such a type fails here.
        track.putString("alert_type", AlertFormatter.alertTypeName(this.alertType));
        // When the market kind is null, both symbol and market_type are written as the empty
        // string. The symbol key is also empty when the symbol is null or empty, so each key is
        // still present.
        track.putString("symbol", AlertFormatter.symbolKey(this.symbol, this.marketKind));
        track.putString("market_type", AlertFormatter.marketTypeName(this.marketKind));
        return Unit.INSTANCE;
    }
}
