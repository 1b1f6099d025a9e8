// Stand-in for Compose foundation-layout: RowScope under its short name; a is weight(modifier, weight, fill).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public interface s2_2 {
    j_2 a(Modifier modifier, float weight, boolean fill);
}
