// Stand-in for Compose (androidx.compose.ui.input.pointer): `b0_2`, the R8 name of a pointer value that carries its
// pointer type (`d()`: 1 touch, 2 mouse, ...), with the type's static equality `b`. No pointer events reach it here.
package androidx.compose.ui.input.pointer

class b0_2(private val type: Int) {
    /** The pointer type's code. */
    fun d(): Int = type

    companion object {
        /** PointerType equality on codes. */
        @JvmStatic
        fun b(first: Int, second: Int): Boolean = first == second
    }
}
