package predicates;

import com.landaza.finance.bean.OpenOrder;

import kotlin.jvm.functions.Function1;

/**
 * An open-order predicate under its merged-lambda name. Kind 2, the one kind built
 * (CancelOrdersCallback after a cancel-all of one pair): true for an order of the captured
 * symbol, the pair whose orders order/delall cancelled.
 */
public final class OrderIdMatcher implements Function1<Object, Boolean> {
    public final String symbol;
    public final int kind;

    public OrderIdMatcher(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object order) {
        return symbol.equals(((OpenOrder) order).getSymbol());
    }
}
