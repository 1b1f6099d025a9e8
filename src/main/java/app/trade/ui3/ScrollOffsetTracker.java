/*
 * Turns a stream of scroll positions into an offset clamped between -maxOffset and 0, reporting an
 * OffsetChange only when that offset actually changes. Forward movement pushes the offset down, a
 * return to position 0 restores it with animation, and backward movement leaves it where it is.
 * lock pauses tracking, and reset restores a fresh state without animation.
 */
package app.trade.ui3;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollOffsetTracker {
    public final int maxOffset;
    public boolean suspended;
    public int currentOffset;
    public int lastPosition;

    public ScrollOffsetTracker(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /**
     * While locked, updateOffset returns null without recording the position, so the first update
     * after unlock measures its delta from the position seen before the lock.
     */
    public final void lock() { suspended = true; }

    /** Ends a lock: offsets are tracked again from the last position (unlike reset, nothing is cleared). */
    public final void unlock() { suspended = false; }

    @Nullable
    public final OffsetChange updateOffset(int position) {
        if (suspended) return null;
        int delta = position - lastPosition;
        lastPosition = position;
        if (position == 0) {
            if (currentOffset == 0) return null;
            currentOffset = 0;
            return new OffsetChange(0, true);
        }
        if (delta <= 0) return null;
        // Example with maxOffset 100 from a fresh state: positions 30 then 200 give offsets -30
        // then -100, since -200 is clamped; a later 150 is backward movement and gives no change.
        int newOffset = RangesKt.coerceIn(currentOffset - delta, -maxOffset, 0);
        if (newOffset == currentOffset) return null;
        currentOffset = newOffset;
        return new OffsetChange(currentOffset, false);
    }

    @Nullable
    public final OffsetChange reset() {
        // Unlike position 0 in updateOffset, the restore reported here is not animated.
        suspended = false;
        lastPosition = 0;
        if (currentOffset == 0) return null;
        currentOffset = 0;
        return new OffsetChange(0, false);
    }

    public static final class OffsetChange {
        public final boolean animated;
        public final int offsetPx;
        public OffsetChange(int offsetPx, boolean animated) {
            this.offsetPx = offsetPx;
            this.animated = animated;
        }
        public final boolean isAnimated() { return animated; }
        public final int getOffsetPx() { return offsetPx; }
        @Override public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof OffsetChange) {
                    OffsetChange offsetChange = (OffsetChange) other;
                    return offsetPx == offsetChange.offsetPx && animated == offsetChange.animated;
                }
                return false;
            }
            return true;
        }
        @Override public int hashCode() {
            return Boolean.hashCode(animated) + (Integer.hashCode(offsetPx) * 31);
        }
        @NotNull
        @Override public String toString() {
            return "Change(offsetPx=" + offsetPx + ", animated=" + animated + ")";
        }
    }
}
