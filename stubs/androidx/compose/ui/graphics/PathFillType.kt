// Stand-in for Compose (androidx.compose.ui.graphics): how a path's inside is decided, as the Ints the vector
// builders take.
package androidx.compose.ui.graphics

object PathFillType {
    const val NonZero = 0
    const val EvenOdd = 1
}
