/*
 * Base for depth calculators. mergeDepth passes the bid and ask maps to a DepthSnapshotTask. While
 * building rows, that task calls back beginBatch, adjustValue, roundValue and formatAmount, and
 * endBatch last. Subclasses supply the price rounding and the batch hooks, and may override amount
 * adjustment and parsing.
 */
package app.orderbook.depth;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;

import app.depth2.OrderBookSnapshot;
import app.format.FormatUtils;
import depthmerge.DepthMerge;
import io.reactivex.ObservableSource;
import bignumber.format.KmbtFormatter;

import java.math.RoundingMode;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DepthCalculator implements DepthMerge {

    /**
     * The flag is not kept here; each subclass keeps its own copy and reports it through a().
     */
    public DepthCalculator(boolean onlyUseFormat) {
    }

    /**
     * The leading true marks the row as empty. DepthSnapshotTask pads short bid and ask lists with
     * these rows and gives them zero progress.
     */
    public static DepthItem emptyLine() { // Empty row placeholder shown when no data
        return new DepthItem(true, ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder), ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder), 0.0d, 0.0d, ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder), 0.0d, 0.0d, 0.0d, false, 0.0f, 0.0f);
    }


    /** Runs a DepthSnapshotTask over the two maps: mergeSize groups the prices, precision the amounts. */
    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public final ObservableSource<OrderBookSnapshot.DepthListDataPack> mergeDepth(int mergeSize,
            @Nullable ConcurrentSkipListMap<String, String> bids, @Nullable ConcurrentSkipListMap<String, String> asks,
            int bidCount, int askCount, int precision) {
        // call() runs the whole snapshot build now, on the calling thread, and wraps the finished
        // pack in Observable.just. mergeSize becomes the task's price precision and precision
        // becomes its amount scale.
        return (ObservableSource<OrderBookSnapshot.DepthListDataPack>) new DepthSnapshotTask(this, mergeSize,
                bids, asks, bidCount, askCount, precision).call();
    }

    /**
     * The task calls this before any row is built, and calls endBatch only after all rows and
     * percentages are done.
     */
    public abstract void beginBatch();
    @NotNull
    public abstract String roundValue(@NotNull String raw, int scale, @NotNull RoundingMode roundingMode);

    /**
     * The scale is the number of decimal places. Outside compact mode the amount goes through
     * FormatUtils with no rounding mode.
     */
    @NotNull
    public final String formatAmount(int scale, @NotNull String value) {
        String str; // Formatted amount string
        if (a()) { // If onlyUseFormat mode, use kmbt formatter
            if (value == null) {
                str = "";
            } else {
                str = new KmbtFormatter().format(scale, value);
            }
        } else {
            // Normal formatting
            str = FormatUtils.formatWithModeDefault(value, scale, null, 12);
        }
        return str;
    }

    /**
     * CustomDepthCalculator overrides this to pass the amount through its formatter function. The
     * result feeds both the running total and the displayed amount.
     */
    @NotNull
    // Default: return raw value without adjustment
    public String adjustValue(int scale, @NotNull String raw, @NotNull String price) {
        return raw;
    }

    public abstract void endBatch();
    /**
     * DefaultDepthCalculator overrides this to strip thousands separators first. Here unparseable
     * text gives null.
     */
    @Nullable


    public Double parseValue(@NotNull String value) {
        // Simple numeric parsing
        return StringsKt.toDoubleOrNull(value);
    }


}
