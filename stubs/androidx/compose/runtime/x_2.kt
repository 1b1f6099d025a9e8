// Stand-in for Compose (androidx.compose.runtime): `x_2` is the R8 name of CompositionLocalAccessorScope, the
// scope a computed composition-local default reads other locals through (LocalBringIntoViewSpec's default,
// androidx.compose.animation.core.j2_2 kind 2). Nothing in the stand-in computes such defaults.
package androidx.compose.runtime

interface x_2 {
    /** `q`: currentValue, the value [local] has where the default is computed. */
    fun <T> q(local: CompositionLocal<T>): T
}
