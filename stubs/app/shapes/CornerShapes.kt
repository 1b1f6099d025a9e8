// Stand-in for Compose's rounded-corner shape helpers under the names these callers use:
// DEFAULT is the circle (50% corners) and rounded(dp) rounds every corner by dp.
package app.shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    @JvmField
    val DEFAULT: RoundedCornerShape = rounded(CornerSize(50f, true))

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = rounded(CornerSize(size, false))

    private fun rounded(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner, corner, corner, corner)
}
