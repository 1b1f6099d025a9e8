// Stand-in for Compose foundation-layout: ColumnScope under its short name; a is weight(modifier, weight).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public interface a0_2 {
    static j_2 a(Modifier modifier, float weight) {
        return modifier.T0(new q1_2(weight, true));
    }
}
