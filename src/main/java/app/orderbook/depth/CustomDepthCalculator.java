/*
 * Depth calculator that hands each amount to a caller-supplied three-argument function and leaves
 * prices as they are. The constructor flag is stored and returned by a(), which makes
 * DepthCalculator.formatAmount use the compact formatter.
 */
package app.orderbook.depth;

import functions.TriFunction;

import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import app.market3.InstancePair;

public final class CustomDepthCalculator extends DepthCalculator {
    public final boolean enabled;
    @NotNull
    public final TriFunction<? super String, ? super String, ? super Integer, String> formatter;

    public CustomDepthCalculator(boolean onlyUseFormat, @NotNull TriFunction<? super String, ? super String, ? super Integer, String> priceValueFormat) {
        super(onlyUseFormat);
        this.enabled = onlyUseFormat;
        this.formatter = priceValueFormat;
    }

    @Override
    @NotNull
    public final String roundValue(@NotNull String str, int i_, @NotNull RoundingMode roundingMode_) {
        // The price comes back unchanged: the scale and rounding mode are ignored.
        return str;
    }
    @Override
    public final boolean a() {
        return enabled;
    }

    @Override
    public final void beginBatch() {
        InstancePair instancePair = InstancePair.second;
        instancePair.getClass();

    }

    @Override
    public final void endBatch() {
        InstancePair instancePair = InstancePair.second;
        instancePair.getClass();

    }

    @Override
    @NotNull
    public final String adjustValue(int i_, @NotNull String str, @NotNull String str2) {
        // The arguments go in the order raw amount, price, then the boxed scale. The function's
        // result replaces the amount that DepthSnapshotTask sums and formats.
        return this.formatter.invoke(str, str2, Integer.valueOf(i_));
    }
}
