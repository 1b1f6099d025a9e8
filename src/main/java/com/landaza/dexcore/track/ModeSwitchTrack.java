/*
 * Fills event parameters in one of three layouts chosen by mode, from a symbol, market, side and
 * error code captured at construction. Modes 0 and 1 pass the same four values to
 * FundTracker.fillWalletProps, and mode 0 also adds a fixed threshold. Every other mode writes the
 * symbol, a direction text built from market and side, and the error code directly.
 */
package com.landaza.dexcore.track;

import com.landaza.base.track.EventParams;
import com.landaza.futures.common.utils.FutureTextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeSwitchTrack implements Function1 {
    public final int mode;
    public final String symbol;
    public final String market;
    public final String side;
    public final String errorCode;

    /**
     * mode is the second parameter although it is stored first.
     */
    public ModeSwitchTrack(String symbol, int mode, String market, String side, String errorCode) {
        this.mode = mode;
        this.symbol = symbol;
        this.market = market;
        this.side = side;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String errorCode = this.errorCode;
        String direction = this.side;
        String market = this.market;
        String symbol = this.symbol;
        EventParams params = (EventParams) obj;
        switch (mode) {
            case 0: {
                FundTracker fundTracker = FundTracker.INSTANCE;
                // Values are passed by position, so market, side and error code fill the helper's
                // second to fourth parameters, whatever those are.
                FundTracker.fillWalletProps(params, symbol, market, direction, errorCode);
                // Fixed at 30000 ms regardless of the captured values.
                params.putLong(30000L, "threshold_ms");
                return Unit.INSTANCE;
            }
            case 1: {
                FundTracker fundTracker = FundTracker.INSTANCE;
                FundTracker.fillWalletProps(params, symbol, market, direction, errorCode);
                return Unit.INSTANCE;
            }
            default:
                params.putString("symbol", symbol);
                params.putString("direction", FutureTextUtils.INSTANCE.getOrderDirectionText(market, direction));
                params.putString("error_code", errorCode);
                return Unit.INSTANCE;
        }
    }
}
