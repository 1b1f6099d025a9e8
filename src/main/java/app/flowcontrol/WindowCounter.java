/*
 * Counts, per stream id, how many units have been added in total and how many have been
 * acknowledged, and reads their difference as the unacknowledged amount. Changes go through a
 * static helper that locks the counter. The getter and toString use the same monitor, so a reader
 * never sees one field changed without the other.
 */
package app.flowcontrol;

import org.jetbrains.annotations.NotNull;

public final class WindowCounter {

    public final int streamId;

    public long total;

    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Bit 1 of defaultsMask zeroes totalDelta and bit 2 zeroes acknowledgedDelta, so a caller can
     * supply just one of them. Both deltas must be non-negative. The sums are stored before the
     * final check, which requires acknowledged to stay at or below total. For example, total 10,
     * acknowledged 8 and deltas 0 and 3 give 11 > 10, which throws.
     */
    public static void update$default(WindowCounter windowCounter, long totalDelta, long acknowledgedDelta, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            totalDelta = 0;
        }
        if ((defaultsMask & 2) != 0) {
            acknowledgedDelta = 0;
        }
        synchronized (windowCounter) {
            boolean valid = false;
            if (totalDelta >= 0) {
                if (acknowledgedDelta >= 0) {
                    valid = true;
                }
            }
            if (!valid) {
                throw new IllegalStateException("Check failed.".toString());
            }
            windowCounter.total += totalDelta;
            windowCounter.acknowledged += acknowledgedDelta;
            if (windowCounter.acknowledged <= windowCounter.total) {
                return;
            }
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Example: total 10 and acknowledged 8 return 2.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @NotNull
    public String toString() {
        int id = this.streamId;
        return "WindowCounter(streamId=" + id + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
