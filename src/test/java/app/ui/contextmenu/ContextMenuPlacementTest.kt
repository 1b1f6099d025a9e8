package app.ui.contextmenu

import androidx.compose.ui.unit.LayoutDirection
import j1.k_2
import j1.l_2
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the text selection's context menu opens, beside its anchor, inside a 400 x 800 window. */
class ContextMenuPlacementTest {
    private val window = pack(400, 800)
    private val popup = pack(100, 50)

    private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    private fun place(anchorX: Int, anchorY: Int, direction: LayoutDirection): Pair<Int, Int> {
        val packed = ContextMenuPositionProvider { k_2(pack(anchorX, anchorY)) }
            .a(l_2(0, 0, 400, 800), window, direction, popup)
        return (packed shr 32).toInt() to packed.toInt()
    }

    @Test
    fun menuOpensAtTheAnchorAndFlipsBeforeItNearTheFarEdges() {
        assertEquals(50 to 60, place(50, 60, LayoutDirection.Ltr))
        // No room to the right of x 350 or below y 780: the menu ends at the anchor instead.
        assertEquals(250 to 730, place(350, 780, LayoutDirection.Ltr))
    }

    @Test
    fun rightToLeftMenuEndsAtTheAnchorUnlessThereIsNoRoomBeforeIt() {
        assertEquals(100 to 60, place(200, 60, LayoutDirection.Rtl))
        assertEquals(50 to 60, place(50, 60, LayoutDirection.Rtl))
    }
}
