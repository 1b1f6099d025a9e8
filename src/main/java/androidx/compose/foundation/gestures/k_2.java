package androidx.compose.foundation.gestures;

import app.settings2.StorageManager;

import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.futures.common.PriceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body. Only kinds 12 and 18 are filled; the callers of the others (6, 7, 9, 13, 14, 15, 17,
 * 19 to 23) do not tell what they compute.
 */
public final class k_2 implements Function1 {
    public final int a;

    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 12:
                // The take-profit price type chosen in the advanced TP/SL panel, read back by the
                // place-order component under the same key (its type code, not the enum name).
                StorageManager.getInstance().kvStore.putString("um_place_order_advance_tpsl_take_profit_price_type_key",
                        ((PriceType) obj).getType());
                return Unit.INSTANCE;
            case 18:
                // The grid PnL series of a portfolio chart point.
                return ((PortFolioLineChartBean) obj).getGridPnl();
            default:
                throw new IllegalArgumentException("k_2: no callback of kind " + this.a);
        }
    }
}
