/*
 * Describes an anchored-drag modifier by five compared values and turns them into an
 * AnchoredDraggableNode. create builds the node and copies state, orientation and e into its I, K
 * and L fields, while update pushes the current values into an existing node and ends with a
 * single I2 call. equals and hashCode cover all five fields, so two elements with equal values
 * compare as the same element.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.y0_2
import androidx.compose.foundation.interaction.j_2
import androidx.compose.ui.node.ModifierNodeElement

internal class AnchoredDraggableElement<T>(
    val state: p_2<T>,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: j_2?,
    val e: z0_2?
) : ModifierNodeElement<AnchoredDraggableNode<T>>() {
    public override fun create(): AnchoredDraggableNode<T> {
        // Unlike update, create itself sets I, K and L directly and calls neither K2 nor I2.
        return AnchoredDraggableNode<T>(h_2.a, enabled, interactionSource, orientation).apply {
            I = this@AnchoredDraggableElement.state
            K = this@AnchoredDraggableElement.orientation
            L = this@AnchoredDraggableElement.e
        }
    }

    /**
     * L is replaced on every update, but K2 runs only when the state instance differs.
     * stateChanged is true if the state or the orientation changed, so a new enabled flag or
     * interaction source on its own reaches I2 with false.
     */
    public override fun update(node: AnchoredDraggableNode<T>) {
        val newValue = e
        node.L = newValue
        var stateChanged = false
        if (node.I != state) {
            node.I = state
            node.K2(newValue)
            stateChanged = true
        }
        if (node.K != orientation) {
            node.K = orientation
            stateChanged = true
        }
        node.I2(node.r, enabled, interactionSource, orientation, stateChanged)
    }

    public override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = y0_2.a((orientation.hashCode() + result) * 31, 961, enabled)
        result = (result + (interactionSource?.hashCode() ?: 0)) * 29791
        return result + (e?.hashCode() ?: 0)
    }

    /**
     * Equality checks the same five fields that hashCode mixes in, which keeps equal elements at
     * equal hashes.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDraggableElement<*>) return false

        @Suppress("UNCHECKED_CAST")
        val element = other as AnchoredDraggableElement<T>
        return state == element.state &&
            orientation == element.orientation &&
            enabled == element.enabled &&
            interactionSource == element.interactionSource &&
            e == element.e
    }
}
