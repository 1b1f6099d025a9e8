/*
 * Kotlin Function1 adapter for FuturesAdvanceTPSLFragment in which kind picks the behaviour. Kind
 * 0 casts the argument to String and returns formatStopPrice's result. Any other kind casts it to
 * PriceType, calls onTakeProfitPriceTypeChanged and returns Unit.
 */
package app.tpsl;

import com.landaza.futures.common.PriceType;
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpslPriceCallback implements Function1 {
    public final int kind;
    public final FuturesAdvanceTPSLFragment fragment;

    public TpslPriceCallback(FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment, int kind) {
        this.kind = kind;
        this.fragment = futuresAdvanceTPSLFragment;
    }

    @Override
    public final Object invoke(Object str) {
        FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return futuresAdvanceTPSLFragment.formatStopPrice((String) str);
            default:
                futuresAdvanceTPSLFragment.onTakeProfitPriceTypeChanged((PriceType) str);
                return Unit.INSTANCE;
        }
    }
}
