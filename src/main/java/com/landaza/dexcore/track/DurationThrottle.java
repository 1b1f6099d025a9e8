/*
 * Counts repeated sightings of string keys inside a fixed window and, on settling, reports how
 * long a key's window has run and how many repeats it saw. shouldThrottle opens a window on a
 * key's first sighting or after the window lapses, and counts later sightings inside it as
 * retries. settle closes the key and removes both of its entries. Both methods are synchronized on
 * the instance and share the two maps, so settling a key never passed to shouldThrottle yields
 * null.
 */
package com.landaza.dexcore.track;

import androidx.compose.material.f1_2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DurationThrottle {
    public final f1_2 clock = new f1_2(6);
    /**
     * 600000 ms, i.e. ten minutes, measured against clock.
     */
    public final long windowMs = 600000L;
    /**
     * Holds the time each key's current window opened. Entries are written only when a window
     * opens, not on retries.
     */
    public final HashMap<String, Long> lastSeen = new HashMap<>();
    public final HashMap<String, Integer> retryCounts = new HashMap<>();

    public DurationThrottle(int mask) {
    }

    public static final class Settled {
        public final long durationMs;
        public final int retryCount;

        public Settled(long durationMs, int retryCount) {
            this.durationMs = durationMs;
            this.retryCount = retryCount;
        }

        /**
         * Keeps the retry count of the given record and replaces only its duration.
         */
        public static Settled copy(Settled settled, long durationMs) {
            int retryCount = settled.retryCount;
            return new Settled(durationMs, retryCount);
        }

        public final long getDurationMs() {
            return this.durationMs;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Settled)) {
                return false;
            }
            Settled settled = (Settled) obj;
            return this.durationMs == settled.durationMs && this.retryCount == settled.retryCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.retryCount) + (Long.hashCode(this.durationMs) * 31);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Settled(durationMs=" + this.durationMs + ", retryCount=" + this.retryCount + ")";
        }
    }

    public final synchronized Settled settle(String key) {
        Long remove = this.lastSeen.remove(key);
        if (remove == null) {
            return null;
        }
        long longValue = remove.longValue();
        Integer remove2 = this.retryCounts.remove(key);
        // The duration runs from the window's opening, not from the last retry. Example:
        // shouldThrottle at 0 returns false and at 1000 returns true with one retry, so settle at
        // 5000 gives Settled(5000, 1). A missing retry entry counts as zero.
        return new Settled(((Number) this.clock.invoke()).longValue() - longValue, remove2 != null ? remove2.intValue() : 0);
    }

    // Counts a retry when the key was seen within the window, otherwise restarts its window
    public final synchronized boolean shouldThrottle(String key) {
        Long lastSeen = this.lastSeen.get(key);
        boolean z = false;
        // The comparison is strict, so a call exactly windowMs after the opening starts a new
        // window instead of counting a retry.
        if (lastSeen != null && ((Number) this.clock.invoke()).longValue() - lastSeen.longValue() < this.windowMs) {
            HashMap<String, Integer> hashMap = this.retryCounts;
            Integer num = hashMap.get(key);
            hashMap.put(key, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            z = true;
        } else {
            ((HashMap) this.lastSeen).put(key, this.clock.invoke());
            this.retryCounts.remove(key);
        }
        return z;
    }
}
