/*
 * Repeats a v2_2 animation without end, either restarting or reversing each iteration. The
 * constructor converts the iteration length, d() plus b() in milliseconds, and the start offset to
 * nanoseconds; h maps any play time into the current iteration, and f and g forward that time to
 * the spec. c() returns Long.MAX_VALUE, so no finish time is ever reported.
 */
package androidx.compose.animation.core;

public final class z2_2<V extends p_2> implements s2_2<V> {
    public final v2_2<V> a;
    public final long d;
    public final RepeatMode b;
    public final long c;

    public z2_2(v2_2 spec, RepeatMode repeatMode, long startOffset) {
        this.a = spec;
        this.b = repeatMode;
        int durationMillis = spec.d();
        this.c = (spec.b() + durationMillis) * 1000000L;
        this.d = startOffset * 1000000L;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final long c(V initialValue, V targetValue, V initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public final V f(long playTime, V initialValue, V targetValue, V initialVelocity) {
        long playTimeNanos = h(playTime);
        return this.a.f(playTimeNanos, initialValue, targetValue, i(playTime, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final V g(long playTime, V initialValue, V targetValue, V initialVelocity) {
        long playTimeNanos = h(playTime);
        return this.a.g(playTimeNanos, initialValue, targetValue, i(playTime, initialValue, initialVelocity, targetValue));
    }

    // Maps the overall play time onto the current iteration, mirrored on odd iterations in reverse mode.
    public final long h(long playTime) {
        if (playTime + this.d <= 0) {
            return 0;
        }
        // Example with c = 400 ms and d = 0: play time 900 ms is iteration 2, giving 100 ms in
        // either mode; 500 ms is iteration 1, giving 100 ms on restart and 800 - 500 = 300 ms in
        // reverse.
        long iteration = (playTime + this.d) / this.c;
        if (this.b == RepeatMode.Restart || iteration % 2 == 0) {
            return (playTime + this.d) - (iteration * this.c);
        }
        return (this.c * (iteration + 1)) - (playTime + this.d);
    }

    public final V i(long playTime, V initialValue, V initialVelocity, V targetValue) {
        return playTime + this.d > this.c ? this.a.f(this.c - this.d, initialValue, targetValue, initialVelocity) : initialVelocity;
    }
}
