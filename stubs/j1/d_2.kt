// Stand-in for Compose: `j1.d_2` is the R8 name of Density (androidx.compose.ui.unit.Density) that the
// decompiled Java casts the LocalDensity value to, with the conversions it calls under short names.
package j1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

interface d_2 : compose.density.Density {
    /** px to dp. */
    fun s1(px: Int): Float = px / density

    /** px to dp. */
    fun s1(px: Float): Float = px / density

    /** A text size (packed TextUnit) to px. */
    fun Z(textUnit: Long): Float = TextUnit(textUnit).toPx()
}
