// Stand-in for Compose (androidx.compose.ui.node): the content draw scope a draw node receives. The stand-in
// lays out and draws nothing, so there is no further content for drawContent to draw.
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.a_2
import androidx.compose.ui.graphics.drawscope.c

/** The content draw scope over [a], the canvas draw scope it draws into; `X1()` is drawContent. */
class LayoutNodeDrawScope(@JvmField val a: a_2) : c, DrawScope by a {
    override fun drawContent() {}
}
