/*
 * Depth calculator that rounds prices to a non-negative decimal scale with the requested rounding
 * mode. It parses values after passing them through NumberFormatter.stripThousands. Its
 * constructor flag is stored and returned by a(), which decides how amounts are formatted in the
 * base class.
 */
package app.orderbook.depth;

import java.math.RoundingMode;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.format.FormatUtils;
import format.NumberFormatter;
import app.market3.InstancePair;

public final class DefaultDepthCalculator extends DepthCalculator {

    public final boolean enabled;
    public DefaultDepthCalculator(boolean onlyUseFormat) {
        super(onlyUseFormat);
        this.enabled = onlyUseFormat;
    }

    @Override
    public final boolean a() {
        return enabled;
    }
    @Override
    public final void beginBatch() {
        InstancePair instancePair = InstancePair.first;
        instancePair.getClass();
    }
    @Override
    public final void endBatch() {
        InstancePair instancePair = InstancePair.first;
        instancePair.getClass();
    }
    @Override
    @Nullable
    public final Double parseValue(@NotNull String value) {
        String str = NumberFormatter.stripThousands(value);
        // Returns null instead of throwing when the stripped text is not a number.
        return StringsKt.toDoubleOrNull(str);
    }
    @Override
    @NotNull
    public final String roundValue(@NotNull String value, int scale, @NotNull RoundingMode roundingMode) {
        String str;
        // A negative scale means DepthSnapshotTask grouped prices into integer buckets of step
        // -scale, so those keys are returned as they are.
        if (scale >= 0) {
            str = FormatUtils.formatWithModeDefault(value, scale, roundingMode, 8);
        } else {
            str = value;
        }
        return str;
    }


}
