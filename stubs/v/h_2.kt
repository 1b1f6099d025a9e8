// Stand-in for Compose foundation: RoundedCornerShape under its short name `v.h_2` (Kotlin callers
// reach it as androidx.compose.foundation.shape.RoundedCornerShape). It keeps its four corners; nothing
// clips or draws.
package v

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

class h_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) =
        h_2(topStart, topEnd, bottomEnd, bottomStart)
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}
