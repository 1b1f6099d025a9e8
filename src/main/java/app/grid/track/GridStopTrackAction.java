/*
 * Builds the analytics event for a user stopping a grid. It writes the outcome and error code, a
 * fixed user trigger reason, total and realized profit when present, and how long the strategy
 * ran. The running time comes from the strategy's triggered and ended timestamps, falls back to
 * its creation time, and is reported in whole seconds.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;

import app.grid.data.GridStrategy;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridStopTrackAction implements Function1<TrackParams, Unit> {
    public final boolean $isSuccess;
    public final GridStrategy $position;
    public final String $errorCode;
    public final BigDecimal $realizedProfit;

    public GridStopTrackAction(boolean isSuccess, String errorCode, GridStrategy gridStrategy, BigDecimal realizedProfit) {
        this.$isSuccess = isSuccess;
        this.$errorCode = errorCode;
        this.$position = gridStrategy;
        this.$realizedProfit = realizedProfit;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        GridTrackHelpers.trackResult(receiver, this.$isSuccess, this.$errorCode);
        receiver.putString("trigger_reason", "user");
        GridStrategy gridStrategy = this.$position;
        // A null strategy skips total_profit and the whole duration block; realized profit is
        // written independently of it.
        BigDecimal bigDecimal = gridStrategy != null ? gridStrategy.totalProfit : null;
        if (bigDecimal != null) {
            receiver.putDouble("total_profit", bigDecimal.doubleValue());
        }
        BigDecimal realizedProfit = this.$realizedProfit;
        if (realizedProfit != null) {
            receiver.putDouble("realized_profit", realizedProfit.doubleValue());
        }
        if (gridStrategy != null) {
            Number startTimeMillis = gridStrategy.getTriggeredAt();
            long createdAt = gridStrategy.createdAt;
            Number durationMillis = null;
            // A trigger time of zero or less counts as unknown. A strategy with no end time is
            // measured to now, e.g. triggered 90,500 ms ago gives 90 seconds after the division
            // below.
            if (startTimeMillis != null && startTimeMillis.longValue() > 0) {
                Long endTimeMillis = gridStrategy.getEndedAt();
                long elapsed = (endTimeMillis != null ? endTimeMillis.longValue() : System.currentTimeMillis()) - startTimeMillis.longValue();
                // A non-positive interval, such as an end time before the trigger, is discarded so
                // the creation fallback is tried.
                if (elapsed > 0) {
                    durationMillis = elapsed;
                }
            }
            // Without a usable trigger interval the duration is measured from creation.
            if (durationMillis == null) {
                // The fallback always measures to the current time and ignores any end time.
                long elapsed = System.currentTimeMillis() - createdAt;
                if (createdAt > 0 && elapsed > 0) {
                    durationMillis = elapsed;
                }
            }
            if (durationMillis != null) {
                // Integer division truncates, so a duration under one second reports 0.
                receiver.putLong(durationMillis.longValue() / 1000, "duration_seconds");
            }
        }
        return Unit.INSTANCE;
    }
}
