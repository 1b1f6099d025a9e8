/*
 * Wraps a symbol string in a Function1 whose action depends on kind. Kind 0 returns a
 * CancelOutcome with a null error. Kind 1 puts the symbol into content params. Kind 2 logs a
 * language refresh message using the symbol. Any other kind binds the symbol as parameter 0 of a
 * prepared SQL statement. The input is cast differently for each kind, so callers must pass the
 * matching type.
 */
package com.landaza.futures.features.tpsl;

import com.cloud.ws.messages.protobuf.com.WsMsg;
import com.landaza.base.track.ContentParams;

import app.cash.sqldelight.db.SqlPreparedStatement;
import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpslActionHandler implements Function1 {

    /**
     * Chooses the branch in invoke; every value above 2 takes the SQL binding branch.
     */
    public final int kind;

    public final String symbol;

    public TpslActionHandler(String symbol, int kind) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String value = (String) obj;
                    return new TpslViewModel.CancelOutcome(this.symbol, null);
                }
            case 1:
                ((ContentParams) obj).putString("symbol", this.symbol);
                return Unit.INSTANCE;
            case 2:
                {
                    WsMsg msg = (WsMsg) obj;
                    Logger.Companion.log("[refreshLanguage] refresh lang success lang:" + this.symbol);
                    return Unit.INSTANCE;
                }
            default:
                ((SqlPreparedStatement) obj).bindString(0, this.symbol);
                return Unit.INSTANCE;
        }
    }
}
