package input.keys

import androidx.compose.ui.Modifier

/**
 * The node a [KeyInputElement] creates and updates: it holds the element's preview and key
 * handlers. The constructor's argument is the default-argument mask the element passes (0).
 */
class KeyInputNode(@Suppress("UNUSED_PARAMETER") mask: Int) : Modifier.Node() {
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
}
