package swipe

import androidx.compose.ui.unit.IntOffset
import com.landaza.compose.components.common.SheetDragState
import kotlin.math.roundToInt

/**
 * The sheet swipe state's merged lambdas, one kind for each lambda of the file constructing it:
 * 12 (com/landaza/compose/components/common/SwipeSheetContent, the sheet's `offset { }`): the sheet sits
 * at its drag state's offset, in px (the receiver is the Density).
 */
class SwipeStateLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> IntOffset(0, (captured as SheetDragState).state.requireOffset().roundToInt())
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
