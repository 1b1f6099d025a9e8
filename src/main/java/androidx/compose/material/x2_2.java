package androidx.compose.material;

import com.landaza.compose.components.common.ItemGridDialog;
import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean;
import com.landaza.futures.common.bean.OrderStrategyDetailBean;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import response.ResponseWrapper;

/**
 * The app's two-argument lambdas that capture nothing but, for a restart block, the flags its
 * composable was called with, merged under one class: {@link #a} picks the body. Kind 3 is the
 * order history's join with the symbol map (each order gets its symbol's exchange info, as the
 * other history requests' joins do); kind 2 composes the item grid dialog's divider again; kind 9
 * is the strategy details list's linker, which picks one of a sub order's two binders.
 */
public final class x2_2 implements Function2 {
    public final int a;
    public final int b;

    public x2_2(int kind) {
        this(0, kind);
    }

    public x2_2(int changed, int kind) {
        this.b = changed;
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 3: {
                ResponseWrapper response = (ResponseWrapper) p1;
                Map symbols = (Map) p2;
                List orders = (List) response.result;
                // Null data leaves nothing to update; a symbol missing from the map gives null.
                if (orders != null) {
                    for (FutureHistoryOrderHistoryItemBean order : (Iterable<FutureHistoryOrderHistoryItemBean>) orders) {
                        order.setExchangeInfo((Symbol) symbols.get(order.getSymbol()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                // The main order, which no other sub order drives ("0", as the strategy order
                // places it), takes StrategyOrderAdapter's plain row at the head of the timeline;
                // the legs it drives take StrategyDetailAdapter's trigger-price row.
                return "0".equals(((OrderStrategyDetailBean.SubOrder) p2).getFirstDrivenId()) ? 0 : 1;
            case 2:
                ItemGridDialog.Divider((Composer) p1, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("x2_2: no callback of kind " + this.a);
        }
    }
}
