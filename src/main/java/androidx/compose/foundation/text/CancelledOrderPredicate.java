package androidx.compose.foundation.text;

import com.landaza.finance.bean.OpenOrder;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * An open-order predicate under its merged-lambda name. Kind 1, the one kind built
 * (CancelOrderCallback): true for an order whose id is among the captured ids, so that removeAll
 * drops the orders a cancel reported as cancelled.
 */
public final class CancelledOrderPredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final Collection<?> ids;

    public CancelledOrderPredicate(int kind, Collection<?> ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Boolean invoke(Object order) {
        return ids.contains(((OpenOrder) order).getOrderId());
    }
}
