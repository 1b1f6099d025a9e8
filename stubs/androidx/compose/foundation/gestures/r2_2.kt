// Stand-in for a Compose foundation scroll holder under the R8 name the app's copy of a scroll step reads (`r2_2`):
// [e] is the scroll delta gathered and not yet handed to performScroll (px).
package androidx.compose.foundation.gestures

class r2_2 {
    @JvmField var e: Float = 0f
}
