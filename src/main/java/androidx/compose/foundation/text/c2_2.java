/*
 * Measure policy that ignores the measurables list and reports a size taken from the constraints
 * through j1.b_2.h and j1.b_2.g, with the shared b as the final block.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class c2_2 implements MeasurePolicy {
    public static final c2_2 a = new c2_2();
    /**
     * Created once and passed to every measure call, so all layouts using this policy share the
     * same instance.
     */
    public static final androidx.compose.animation.core.j2_2 b = new androidx.compose.animation.core.j2_2(5);

    @Override
    public final MeasureResult measure(MeasureScope scope,
            List<? extends Measurable> list, long constraints) {
        return MeasureScope.z1(scope, j1.b_2.h(constraints), j1.b_2.g(constraints), (kotlin.jvm.functions.Function1) b);
    }
}
