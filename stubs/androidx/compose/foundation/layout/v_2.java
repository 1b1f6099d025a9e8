// Stand-in for Compose foundation-layout: BoxWithConstraintsScope under its short name. e is the
// constraints (max width px in the high 32 bits, max height px in the low), f the max width in dp,
// g the max height in dp, h align(modifier, alignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

public interface v_2 {
    long e();

    float f();

    float g();

    j_2 h(Modifier modifier, Object alignment);
}
