// Stand-in for Compose foundation-layout: j3_2 is the R8 name of the WindowInsets interface, the four
// inset sides in px for a density (and, left and right, a layout direction): a top, b left, c bottom,
// d right.
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface j3_2 {
    int a(j1.d_2 density);

    int b(j1.d_2 density, LayoutDirection layoutDirection);

    int c(j1.d_2 density);

    int d(j1.d_2 density, LayoutDirection layoutDirection);
}
