/*
 * Holds reusable objects for drawing a border; g creates the path through p_2.a on its first call,
 * stores it in borderPath, and returns that stored path on later calls.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.Path

data class BorderCache(
    var imageBitmap: androidx.compose.ui.graphics.g_2? = null,
    var canvas: androidx.compose.ui.graphics.b_2? = null,
    var canvasDrawScope: androidx.compose.ui.graphics.drawscope.a_2? = null,
    var borderPath: androidx.compose.ui.graphics.l_2? = null
) {
    fun g(): Path {
        val path = borderPath ?: androidx.compose.ui.graphics.p_2.a().also { borderPath = it }
        return path
    }
}
