/*
 * Modifier element that carries an optional preview handler and an optional key handler into a
 * KeyInputNode, building a node once and then refreshing its handlers in place.
 */
package input.keys

import androidx.compose.ui.node.ModifierNodeElement

internal class KeyInputElement(
    val onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : ModifierNodeElement<KeyInputNode>() {

    override fun create(): KeyInputNode {
        // Each new node gets both handlers copied straight from this element.
        val node = KeyInputNode(0)
        node.onPreviewKeyEvent = onPreviewKeyEvent
        node.onKeyEvent = onKeyEvent
        return node
    }

    // Handlers are compared by identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyInputElement) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false
        return onKeyEvent === other.onKeyEvent
    }

    override fun hashCode(): Int {
        // Null handlers count as 0, and identical handlers give identical hashes, so this agrees
        // with equals.
        val result = (onPreviewKeyEvent?.hashCode() ?: 0) * 31
        return result + (onKeyEvent?.hashCode() ?: 0)
    }

    /**
     * Compose calls this instead of create when the element is not equal to the previous one, so
     * passing fresh lambdas leads here.
     */
    override fun update(node: KeyInputNode) {
        node.onPreviewKeyEvent = onPreviewKeyEvent
        node.onKeyEvent = onKeyEvent
    }
}
