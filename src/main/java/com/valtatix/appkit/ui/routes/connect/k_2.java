package com.valtatix.appkit.ui.routes.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

import trade.TradeBehaviorConfig;
import trade.TradeBehaviorResponse;

/**
 * One Function1 shared by unrelated callbacks; kind picks the branch. Kind 7 is the JSON builder
 * action of AuthServiceFactory's kind 14, kind 16 maps the futures get-trade-behavior answer
 * (FutureTradeApiImpl.isAgreementSigned), kind 18 is HolderFragment's connectHandler.
 */
public final class k_2 implements Function1 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 7:
                // The builder is left at its defaults: the only caller builds the Json and discards it.
                return Unit.INSTANCE;
            case 16: {
                // The stored trade behaviour's enabled flag, the one that setAutoTransfer writes
                // through TradeBehaviorConfig.withEnabled. Without a stored
                // setting the result is null; the status code is kept.
                ResponseWrapper wrapper = (ResponseWrapper) p1;
                TradeBehaviorResponse response = (TradeBehaviorResponse) wrapper.result;
                TradeBehaviorConfig config = response != null ? response.getConfig() : null;
                return new ResponseWrapper(config != null ? Boolean.valueOf(config.getEnabled()) : null, wrapper.httpCode);
            }
            case 18:
                // Like the holder's other handlers, it takes no action (HolderFragment.onActivityResult).
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("k_2: no callback of kind " + this.kind);
        }
    }
}
