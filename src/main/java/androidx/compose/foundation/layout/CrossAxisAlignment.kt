/*
 * Computes a child's cross-axis offset from its size and the available space by handing both to a
 * wrapped alignment. The horizontal variant also forwards the layout direction, while the vertical
 * variant drops it. Both variants compare, hash and print by their single wrapped value.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

abstract class CrossAxisAlignment {
    abstract fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int

    class HorizontalCrossAxisAlignment(horizontal: androidx.compose.ui.f_2.a_2) : CrossAxisAlignment() {

        @JvmField
        val horizontal: androidx.compose.ui.f_2.a_2 = horizontal

        /**
         * Passes space before size to the wrapped align call, so the argument order there is the
         * reverse of this method's parameter order.
         */
        override fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            return this.horizontal.align(space, size, layoutDirection)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is HorizontalCrossAxisAlignment) {
                return false
            }
            return this.horizontal == other.horizontal
        }

        override fun hashCode(): Int {
            return this.horizontal.hashCode()
        }

        override fun toString(): String {
            return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")"
        }
    }

    class VerticalCrossAxisAlignment(vertical: androidx.compose.ui.f_2.b_2) : CrossAxisAlignment() {

        @JvmField
        val vertical: androidx.compose.ui.f_2.b_2 = vertical

        /**
         * The layoutDirection argument is dropped here, and only space and size are forwarded, in
         * that order.
         */
        override fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
            return this.vertical.align(space, size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is VerticalCrossAxisAlignment) {
                return false
            }
            return this.vertical == other.vertical
        }

        override fun hashCode(): Int {
            return this.vertical.hashCode()
        }

        override fun toString(): String {
            return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")"
        }
    }
}
