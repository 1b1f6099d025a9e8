/*
 * Mutable pair of a timestamp and a float sample, with value equality over both fields.
 */
package app.input.velocity;

import app.ui.MultiCallbackHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint timedDataPoint = (TimedDataPoint) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with hashCode.
        return this.time == timedDataPoint.time && Float.compare(this.dataPoint, timedDataPoint.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // The time's hash is multiplied by 31 and the float's hash is added, so the two fields mix
        // into one hash.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return MultiCallbackHelper.appendFloatAndChar(sb, this.dataPoint, ')');
    }
}
