/*
 * Function1 adapter for FuturesAdvanceTPSLFragment chosen by kind. Kind 0 passes a Boolean to
 * onSwitchChanged and returns Unit. Any other kind runs a String through formatLimitPrice and then
 * through FormatUtils.formatFixedDigits with 2 and false.
 */
package app.tpsl;

import app.format.FormatUtils;

import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TpslSwitchCallback implements Function1 {
    public final int kind;
    public final FuturesAdvanceTPSLFragment fragment;

    public TpslSwitchCallback(FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment, int kind) {
        this.kind = kind;
        this.fragment = futuresAdvanceTPSLFragment;
    }

    @Override
    public final Object invoke(Object str) {
        FuturesAdvanceTPSLFragment futuresAdvanceTPSLFragment = this.fragment;
        switch (this.kind) {
            // An argument of the wrong type for the kind fails its cast with ClassCastException.
            case 0:
                futuresAdvanceTPSLFragment.onSwitchChanged((Boolean) str);
                return Unit.INSTANCE;
            default:
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                return FormatUtils.formatFixedDigits(futuresAdvanceTPSLFragment.formatLimitPrice((String) str), 2, Boolean.FALSE);
        }
    }
}
