// Stand-in for Compose (androidx.compose.ui.input.pointer.util): `a_2` is the R8 name of the two-axis velocity
// tracker: `a` and `b` the x and y trackers, `c` the last event's time, `a(time, position)` adds a packed position.
package androidx.compose.ui.input.pointer.util;

public final class a_2 {
    public final VelocityTracker1D a = new VelocityTracker1D();
    public final VelocityTracker1D b = new VelocityTracker1D();
    public long c;

    public void a(long time, long position) {
        a.a(time, Float.intBitsToFloat((int) (position >> 32)));
        b.a(time, Float.intBitsToFloat((int) position));
    }
}
