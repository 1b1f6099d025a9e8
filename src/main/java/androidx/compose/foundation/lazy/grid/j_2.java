package androidx.compose.foundation.lazy.grid;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's two-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body. Only kinds 3 and 4 are filled; the callers of the others (6, and the sort blocks of
 * SortComparator) do not tell what they compute.
 */
public final class j_2 implements Function2 {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 6: {
                // Transaction history rows get the exchange info of their symbol.
                Object rows = first instanceof response.ResponseWrapper ? ((response.ResponseWrapper) first).getResult() : first;
                java.util.Map symbols = (java.util.Map) second;
                if (rows instanceof Iterable && symbols != null) {
                    for (Object row : (Iterable) rows) {
                        com.landaza.futures.common.bean.FutureHistoryTransactionItemBean item =
                                (com.landaza.futures.common.bean.FutureHistoryTransactionItemBean) row;
                        item.setExchangeInfo((com.landaza.data.beans.Symbol) symbols.get(item.getSymbol()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
            case 4:
                // The market list's default item action and tab selection: nothing to do.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("j_2: no callback of kind " + this.a);
        }
    }
}
