/*
 * Modifier element holding one zIndex float. create builds a ZIndexNode with that value, and
 * update copies it onto an existing node when the element changes.
 */
package androidx.compose.ui

import androidx.compose.ui.node.ModifierNodeElement

class ZIndexElement(
    val zIndex: Float
) : ModifierNodeElement<ZIndexNode>() {

    override fun create(): ZIndexNode {
        val node = ZIndexNode()
        node.zIndex = zIndex
        return node
    }

    override fun update(node: ZIndexNode) {
        node.zIndex = zIndex
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ZIndexElement ?: return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with the
        // Float.hashCode used below.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun hashCode(): Int {
        var result = zIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
