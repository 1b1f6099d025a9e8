// Stand-in for Compose animation-core: the animation-spec interfaces under the R8 names that the first commit's
// copies of the spec implementations (l0_2, v0_2, v2_2, y2_2, y_2, z2_2) implement and call. Only the members those
// copies declare or call are given; the stand-in's own animations settle at once (a duration-based spec vectorizes to one that settles at once).
// `h_2` (AnimationSpec), `g2_2`, `s2_2`, `w2_2`, `a0_2` and `g0_2` stand in AnimationShortNames.kt, which is built.
package androidx.compose.animation.core

/** `w_2`: DecayAnimationSpec; [a] is its spec over animation vectors. */
interface w_2<T> {
    fun <V : p_2> a(): y2_2<V>
}

/**
 * `h0_2`: FloatExponentialDecaySpec (its one caller, gestures/b_2, passes nothing). The stand-in's decay settles at
 * once: the initial value is the target, no velocity is left, so no threshold is needed.
 */
class h0_2 : g0_2 {
    override fun c(): Float = 0f

    override fun e(initialValue: Float, initialVelocity: Float): Float = initialValue

    override fun a(initialVelocity: Float, playTimeNanos: Long): Float = 0f
}

/** `x_2`: DecayAnimationSpecImpl, a decay over any type through its float decay [floatDecaySpec]. */
class x_2<T>(private val floatDecaySpec: g0_2) : w_2<T> {
    override fun <V : p_2> a(): y2_2<V> = y2_2(floatDecaySpec)
}

/** `h2_2`: TwoWayConverterImpl, a converter from its two functions: [a] to the vector, [b] back from it. */
class h2_2<T, V : p_2>(@JvmField val a: (T) -> V, @JvmField val b: (V) -> T) : g2_2<T, V> {
    override fun a(): (T) -> V = a
}

/**
 * `j_2`: AnimationState; [f] is isRunning, which an animation's cancel callback clears (k1_2 kind 0). The stand-in
 * runs no animation, so it makes none.
 */
class j_2 {
    @JvmField var f: Boolean = false
}
