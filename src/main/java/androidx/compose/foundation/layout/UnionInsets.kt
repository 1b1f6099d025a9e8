/*
 * Combines two j3_2 values into one whose four queries each return the larger of the two answers
 * for the same arguments. The union is therefore never smaller than either operand on any side,
 * and both operands are asked again on every call.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

/**
 * Represents [j3_2] which is a union of two [j3_2]s. It always reports the biggest
 * insets.
 */
class UnionInsets(val first: j3_2, val second: j3_2) : j3_2 {

    override fun a(density: j1.d_2): Int {
        // For example, if first gives 10 and second gives 24, the result is 24.
        return maxOf(first.a(density), second.a(density))
    }

    override fun b(density: j1.d_2, layoutDirection: LayoutDirection): Int {
        return maxOf(first.b(density, layoutDirection), second.b(density, layoutDirection))
    }

    override fun c(density: j1.d_2): Int {
        return maxOf(first.c(density), second.c(density))
    }

    override fun d(density: j1.d_2, layoutDirection: LayoutDirection): Int {
        return maxOf(first.d(density, layoutDirection), second.d(density, layoutDirection))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionInsets) return false
        // Operand order counts here, so the union of x and y does not equal the union of y and x.
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = second.hashCode() * 31 + result
        return result
    }

    override fun toString(): String {
        return "($first \u222a $second)"
    }
}
