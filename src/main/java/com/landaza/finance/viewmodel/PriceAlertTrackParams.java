package com.landaza.finance.viewmodel;

import com.landaza.base.track.TrackParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Params of a price-alert tracking event: the symbol it was opened for (kind 1, the entry click,
 * is the only one callers use).
 */
public final class PriceAlertTrackParams implements Function1<TrackParams, Unit> {
    public final String symbol;
    public final int kind;

    public PriceAlertTrackParams(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TrackParams params) {
        params.putString("symbol", this.symbol);
        return Unit.INSTANCE;
    }
}
