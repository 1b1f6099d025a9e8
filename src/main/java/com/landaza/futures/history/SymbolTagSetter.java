/*
 * Applies one stored string to whatever target it is invoked with, so a single instance can serve
 * as a callback for either event tracking or a prepared statement. The target's runtime type must
 * match kind, or the cast throws.
 */
package com.landaza.futures.history;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

/**
 * kind 0 adds value as the "symbol" event parameter. Every other kind writes value at index 0 of a
 * SqlPreparedStatement.
 */
public final class SymbolTagSetter implements Function1 {
    public final int kind;
    public final String value;

    public SymbolTagSetter(String value, int type) {
        this.kind = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object target) {
        switch (kind) {
            case 0:
                ((EventParams) target).putString("symbol", value);
                return Unit.INSTANCE;
            // Kind 1 and every other non-zero kind run the same bind.
            case 1:
                ((SqlPreparedStatement) target).bindString(0, value);
                return Unit.INSTANCE;
            default:
                ((SqlPreparedStatement) target).bindString(0, value);
                return Unit.INSTANCE;
        }
    }
}
