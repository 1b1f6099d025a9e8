package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function0;

/**
 * Small helpers merged under a Compose package: the thread proxy's debug-log switch {@link #a}, a
 * clamp {@link #e}, and a packed size {@link #a(float, float)}. An instance is the retry condition
 * the network blocks hand to FlatMapOperator: retry on any error; the websocket clients also take
 * their reconnect delay from it.
 */
public final class z0_2 implements Function0<Boolean> {
    /** When set, the thread proxy logs each executor event; StorageInitializer sets it from the debug flag. */
    public static boolean a;

    /** A width and a height (dp) packed in one long, width in the high 32 bits, as DpSize keeps them. */
    public static long a(float width, float height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xffffffffL);
    }

    /** [value] held within [min]..[max]. */
    public static int e(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    @Override
    public Boolean invoke() {
        return true;
    }

    /**
     * As the websocket clients' reconnect strategy: the delay in milliseconds before retry
     * [retryCount] (1, 2, 4 … seconds, at most 30).
     */
    public long f(long retryCount) {
        long shift = Math.max(0L, Math.min(retryCount - 1L, 5L));
        return Math.min(1000L << shift, 30000L);
    }
}
