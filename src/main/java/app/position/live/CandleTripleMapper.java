package app.position.live;

import app.functions.TriFunction;

import response.Response2;

public final class CandleTripleMapper implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments must be Response2, or the cast throws ClassCastException.
        return ShieldMarketDataBlock.createMarketData((Response2) obj, (Response2) obj2, (Response2) obj3);
    }
}
