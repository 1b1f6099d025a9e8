// Stand-in for Compose foundation-layout: the scope FlowRow hands its content; weight records the request
// as RowScope's does.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public final class FlowRowScopeInstance implements x0_2 {
    public static final FlowRowScopeInstance INSTANCE = new FlowRowScopeInstance();

    private FlowRowScopeInstance() {
    }

    @Override
    public j_2 a(Modifier modifier, float weight, boolean fill) {
        return t2_2.a.a(modifier, weight, fill);
    }
}
