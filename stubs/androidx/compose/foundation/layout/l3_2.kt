// Stand-in for Compose foundation: `l3_2`, an animation's per-frame block under its R8 name, handed the
// animated value and its velocity on each frame (dispatch/LambdaDispatcher kind 2).
package androidx.compose.foundation.layout

fun interface l3_2 {
    fun invoke(value: Any?, velocity: Float)
}
