package app.position.live;

import functions.TriFunction;

import response.Response;

public final class CandleTripleMapper implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments must be Response2, or the cast throws ClassCastException.
        // The block's zip combiner: symbols, quote changes and 24h tickers merged into one market data.
        return ShieldMarketDataBlock.Companion.mergeMarketData((Response) obj, (Response) obj2, (Response) obj3);
    }
}
