/*
 * Builds a semantics block that publishes range information for a value within a range. invoke
 * writes a j_2 carrying the clamped value and the range under the key SemanticsProperties.c.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsProperties;

import bounds.ValueRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class a2_2 implements Function1 {
    public final ValueRange b;
    public final float a;

    public a2_2(float value, ValueRange range) {
        this.a = value;
        this.b = range;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.a0_2 semanticsReceiver = (androidx.compose.ui.semantics.a0_2) obj;
        // The published value is kotlin.ranges.RangesKt.coerceIn applied to a and b. It is paired with the
        // same range b.
        androidx.compose.ui.semantics.j_2 rangeInfo = new androidx.compose.ui.semantics.j_2(((Number) kotlin.ranges.RangesKt.coerceIn(this.a, this.b)).floatValue(), this.b);
        KProperty<Object>[] properties = androidx.compose.ui.semantics.y_2.a;
        androidx.compose.ui.semantics.z_2 key = SemanticsProperties.c;
        KProperty<Object> property = androidx.compose.ui.semantics.y_2.a[1];
        // Stores the info on the receiver; with a = 1.5 and a range of 0 to 1 the stored value is
        // 1.0, and with a = -2 it is 0.
        semanticsReceiver.c(key, rangeInfo);
        return Unit.INSTANCE;
    }
}
