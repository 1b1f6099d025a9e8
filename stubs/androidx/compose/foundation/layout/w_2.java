// Stand-in for Compose foundation-layout: `w_2` is the R8 name of BoxWithConstraintsScopeImpl, the v_2 scope that
// BoxWithConstraints hands its content: the density it was measured in and the incoming constraints (j1.b_2's
// packed form).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.unit.Density;

public final class w_2 implements v_2 {
    private final Density density;
    private final long constraints;

    public w_2(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public long e() {
        return constraints;
    }

    /** maxWidth in dp; infinite when the width is unbounded. */
    @Override
    public float f() {
        return j1.b_2.d(constraints) ? j1.b_2.h(constraints) / density.getDensity() : Float.POSITIVE_INFINITY;
    }

    /** maxHeight in dp; infinite when the height is unbounded. */
    @Override
    public float g() {
        int maxHeight = j1.b_2.g(constraints);
        return maxHeight != j1.b_2.INFINITY ? maxHeight / density.getDensity() : Float.POSITIVE_INFINITY;
    }

    @Override
    public j_2 h(Modifier modifier, Object alignment) {
        return BoxScopeInstance.a.h(modifier, alignment);
    }
}
