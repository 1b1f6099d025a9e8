/*
 * Maps positions between two layout coordinate spaces around a text layout result and answers hit
 * tests against it. A position is a long with x's float bits in the high 32 bits and y's in the
 * low 32. a clamps a position to the bounds that H reports for start within end, d maps from start
 * space into end space, and e maps the other way. b and c run a and then d before querying the
 * layout. The constructor only sets c, so every conversion leaves positions unchanged until b is
 * assigned and attached.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.t_2;
import androidx.compose.ui.text.n0_2;

import geometry.ComparableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class z3_2 {
    @NotNull
    public final n0_2 a;
    @Nullable
    public t_2 b;
    @Nullable
    public t_2 c;

    public z3_2(t_2 endCoordinates, n0_2 layoutResult) {
        this.a = layoutResult;
        this.b = null;
        this.c = endCoordinates;
    }

    // Clamps the position into the bounds reported for the start coordinates, if they are attached.
    public final long a(long position) {
        t_2 start = this.b;
        // The clamp falls back to ComparableItem.DEFAULT when start is missing or detached, or
        // when H returns null.
        ComparableItem bounds = ComparableItem.DEFAULT;
        if (start != null && start.d()) {
            t_2 end = this.c;
            ComparableItem visible = end != null ? end.H(start, true) : null;
            if (visible != null) {
                bounds = visible;
            }
        }
        // For example, x = 120 with bounds left 0 and right 100 becomes 100, while x = 50 is kept
        // unchanged; y is clamped between top and bottom in the same way.
        float x = Float.intBitsToFloat((int) (position >> 32)) < bounds.left ? bounds.left : Float.intBitsToFloat((int) (position >> 32)) > bounds.right ? bounds.right : Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L)) < bounds.top ? bounds.top : Float.intBitsToFloat((int) (position & 4294967295L)) > bounds.bottom ? bounds.bottom : Float.intBitsToFloat((int) (position & 4294967295L));
        // Masking y's bits to the low half keeps a negative y's sign bits from overwriting x in
        // the high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public final int b(long position, boolean coerce) {
        if (coerce) {
            position = a(position);
        }
        // The position is moved into end space by d before the layout's b.g turns it into an int
        // result.
        return this.a.b.g(d(position));
    }

    public final boolean c(long position) {
        long converted = d(a(position));
        // A line index is chosen from the y component. The point counts as inside only if x lies
        // between i(line) and j(line), with both ends included.
        int line = this.a.b.e(Float.intBitsToFloat((int) (converted & 4294967295L)));
        return Float.intBitsToFloat((int) (converted >> 32)) >= this.a.i(line) && Float.intBitsToFloat((int) (converted >> 32)) <= this.a.j(line);
    }

    public final long d(long position) {
        t_2 start = this.b;
        if (start == null || !start.d()) {
            start = null;
        }
        if (start != null) {
            t_2 end = this.c;
            // Conversion needs both coordinates to be present and attached; otherwise the position
            // is returned as it came in.
            if (!(end != null && end.d()) || end == null) {
                end = null;
            }
            if (end != null) {
                position = start.l(end, position);
            }
        }
        return position;
    }

    public final long e(long position) {
        t_2 start = this.b;
        if (start == null || !start.d()) {
            start = null;
        }
        if (start != null) {
            t_2 end = this.c;
            if (!(end != null && end.d()) || end == null) {
                end = null;
            }
            if (end != null) {
                // Unlike d, the roles here are reversed: end.l is called with start, so the
                // mapping runs from end space back into start space.
                position = end.l(start, position);
            }
        }
        return position;
    }
}
