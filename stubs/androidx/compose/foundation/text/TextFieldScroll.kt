// Stand-in for Compose foundation: TextFieldScrollerPosition under its short name `u3_2`, how far a
// one-line or multi-line text field is scrolled along [orientation]. The stand-in lays no text out, so
// nothing scrolls it: the offset and its maximum stay where they are set.
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.k1_2
import androidx.compose.runtime.mutableFloatStateOf

class u3_2(@JvmField val orientation: Orientation, initial: Float = 0f) {
    /** The scroll offset in pixels. */
    @JvmField val a: k1_2 = mutableFloatStateOf(initial)

    /** The largest offset the content allows. */
    @JvmField val b: k1_2 = mutableFloatStateOf(0f)
}
