package targets;

import com.landaza.data.beans.DepthResponseBean;

import app.depth2.OrderBookSnapshot;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda over a symbol. Kind 1, the only one built (OrderBookStreamProvider, the
 * futures order book's HTTP snapshot), turns the depth answer into the order book snapshot of that
 * symbol, as MultiFunction's kind 2 does for spot.
 */
public final class SymbolTarget implements Function1 {
    public final String symbol;
    public final int kind;

    public SymbolTarget(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DepthResponseBean bean = (DepthResponseBean) obj;
        OrderBookSnapshot.ConcurrentMap snapshot = new OrderBookSnapshot.ConcurrentMap(bean.getLastUpdateId(), bean.getAsks(), bean.getBids());
        // The snapshot takes its symbol from this lambda, not from the response.
        snapshot.setSymbol(this.symbol);
        return snapshot;
    }
}
