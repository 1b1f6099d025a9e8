/*
 * Function1 with seven behaviors chosen by variant, all of them forwarding to the stored callback.
 * Variants 0 and 1 invoke the callback only when their input resolves to a non-null value and
 * return Unit. The other variants pass the callback and a Throwable to static helpers and return
 * whatever the helper returns.
 */
package com.landaza.market.activities;

import android.net.Uri;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;
import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.pairing.handler.PairingController;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.market.data.MarketFlows;

public final class MarketErrorCallbackLambda implements Function1 {
    public final int variant;
    public final Function1 callback;

    public MarketErrorCallbackLambda(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MarketItemViewData marketItemViewData = (MarketItemViewData) obj;
                // Looks the item's symbol up in the current spot pair map; a symbol with no pair,
                // for example a futures symbol, leads to no callback call.
                MarketPair marketPair = MarketFlows.spotPairMap.getValue().get(marketItemViewData.getSymbol());
                if (marketPair != null) {
                    this.callback.invoke(marketPair);
                }
                return unit;

            case 1:
                Uri uri = (Uri) obj;
                // A null Uri is dropped here, so the callback only ever receives a non-null Uri.
                if (uri != null) {
                    this.callback.invoke(uri);
                }
                return unit;

            case 2:
                // Variants 2 to 6 cast the argument to Throwable, so any other input type throws
                // ClassCastException.
                return RelayJsonRpcInteractor.m(this.callback, (Throwable) obj);

            case 3:
                return PairingProtocol.q(this.callback, (Throwable) obj);

            case 4:
                return PairingProtocol.i(this.callback, (Throwable) obj);

            case 5:
                return BaseRelayClient.p(this.callback, (Throwable) obj);

            default:
                return PairingController.g(this.callback, (Throwable) obj);
        }
    }
}
