/*
 * Adapts a three-argument TriFunction call to FutureMarketDataBlock.createMarketData by casting
 * each argument; a wrong type throws ClassCastException.
 */
package app.currency;

import functions.TriFunction;

import com.landaza.data.beans.FutureExchangeInfo;

import java.util.List;

import response.ResponseWrapper;

public final class FutureExchangeFunction implements TriFunction {
    @Override
    public final Object invoke(Object info, Object items, Object wrapper) {
        return FutureMarketDataBlock.createMarketData((FutureExchangeInfo) info, (List) items, (ResponseWrapper) wrapper);
    }
}
