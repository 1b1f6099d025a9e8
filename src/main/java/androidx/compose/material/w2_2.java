package androidx.compose.material;

import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import response.ResponseWrapper;

/**
 * The app's two-argument lambdas that capture nothing but, for a restart block, the flags its
 * composable was called with, merged under one class: {@link #a} picks the body. Kind 4 is the
 * trade history's join with the symbol map (each trade gets its symbol's exchange info, as the
 * other history requests' joins do); kind 8 composes the select-one sheet's drag handle again.
 */
public final class w2_2 implements Function2 {
    public final int a;
    public final int b;

    public w2_2(int kind) {
        this(0, kind);
    }

    public w2_2(int changed, int kind) {
        this.b = changed;
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 4: {
                ResponseWrapper response = (ResponseWrapper) p1;
                Map symbols = (Map) p2;
                List trades = (List) response.result;
                // Null data leaves nothing to update; a symbol missing from the map gives null.
                if (trades != null) {
                    for (FutureHistoryTradeItemBean trade : (Iterable<FutureHistoryTradeItemBean>) trades) {
                        trade.setExchangeInfo((Symbol) symbols.get(trade.getSymbol()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                SelectOneBottomSheetKt.showDragHandle((Composer) p1, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("w2_2: no callback of kind " + this.a);
        }
    }
}
