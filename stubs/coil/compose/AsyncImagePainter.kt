// Stand-in for coil-compose (it needs the real Compose UI; Compose here is a stand-in that draws
// nothing): the painter of an image to load. It keeps the request and its placeholder, error and
// fallback painters; nothing is loaded or drawn, so it stays in its first state.
package coil.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

class AsyncImagePainter(
    val model: Any?,
    val placeholder: Painter?,
    val error: Painter?,
    val fallback: Painter?,
) : Painter() {
    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        class Loading(override val painter: Painter?) : State()
    }

    /** Loading with the placeholder while there is data, else Empty with nothing to show. */
    val state: State = if (model != null) State.Loading(placeholder) else State.Empty

    override val intrinsicSize: Size
        get() = (if (model == null) fallback else placeholder)?.intrinsicSize ?: Size.Unspecified
}
