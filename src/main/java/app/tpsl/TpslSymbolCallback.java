/*
 * Function1 adapter for FuturesAdvanceTPSLFragment chosen by kind. Kind 0 formats a String limit
 * price through formatLimitPrice and formatFixedDigits with 2 and false. Any other kind passes a
 * PriceType to onPriceTypeChanged and returns Unit.
 */
package app.tpsl;

import app.format.FormatUtils;

import com.landaza.futures.common.PriceType;
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpslSymbolCallback implements Function1 {
    public final int kind;
    public final FuturesAdvanceTPSLFragment fragment;

    public TpslSymbolCallback(FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment, int kind) {
        this.kind = kind;
        this.fragment = futuresAdvanceTPSLFragment;
    }

    @Override
    public final Object invoke(Object str) {
        FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                // This is the same formatting as TpslSwitchCallback's non-zero kind, so both
                // return identical text for the same input.
                return FormatUtils.formatFixedDigits(futuresAdvanceTPSLFragment.formatLimitPrice((String) str), 2, Boolean.FALSE);
            }
            default:
                futuresAdvanceTPSLFragment.onPriceTypeChanged((PriceType) str);
                return Unit.INSTANCE;
        }
    }
}
