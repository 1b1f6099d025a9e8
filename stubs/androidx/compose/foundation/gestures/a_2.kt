// Stand-in for Compose foundation's AnchoredDragScope under the R8 name the app's copy of an anchored drag's
// animation step calls (`a_2.a`): dragTo(newOffset, lastKnownVelocity).
package androidx.compose.foundation.gestures

interface a_2 {
    fun a(newOffset: Float, lastKnownVelocity: Float)
}
