// Stand-in for Compose animation-core: the animation-spec interfaces under the R8 names that the first commit's
// copies of the spec implementations (l0_2, v0_2, v2_2, y2_2, y_2, z2_2) implement and call. Only the members those
// copies declare or call are given; the stand-in's own animations settle at once and never vectorize a spec.
package androidx.compose.animation.core

/** `g2_2`: TwoWayConverter; [a] is convertToVector. */
interface g2_2<T, V : p_2> {
    fun a(): (T) -> V
}

/** `h_2`: AnimationSpec; [a_8] is vectorize, the spec over animation vectors for [converter]. */
interface h_2<T> {
    fun <V : p_2> a_8(converter: g2_2<T, V>): s2_2<V>
}

/** `a0_2`: DurationBasedAnimationSpec; [a] is vectorize, a spec with a fixed duration and delay. */
interface a0_2<T> {
    fun <V : p_2> a(converter: g2_2<T, V>): v2_2<V>
}

/**
 * `s2_2`: VectorizedAnimationSpec. [a] is isInfinite, [c] getDurationNanos, [f] getValueFromNanos and [g]
 * getVelocityFromNanos (play time in nanoseconds, then the initial value, target value and initial velocity).
 */
interface s2_2<V : p_2> {
    fun a(): Boolean
    fun c(initialValue: V, targetValue: V, initialVelocity: V): Long
    fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun g(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}

/** `w2_2`: VectorizedFiniteAnimationSpec, a spec that ends. */
interface w2_2<V : p_2> : s2_2<V>

/**
 * `g0_2`: FloatDecayAnimationSpec. [c] is absVelocityThreshold, [e] getTargetValue(initialValue, initialVelocity) and
 * [a] getVelocityFromNanos(initialVelocity, playTimeNanos).
 */
interface g0_2 {
    fun c(): Float
    fun e(initialValue: Float, initialVelocity: Float): Float
    fun a(initialVelocity: Float, playTimeNanos: Long): Float
}

/** `w_2`: DecayAnimationSpec; [a] is its spec over animation vectors. */
interface w_2<T> {
    fun <V : p_2> a(): y2_2<V>
}

/**
 * `h0_2`: FloatExponentialDecaySpec, a fling that slows down exponentially (friction -4.2 per second times
 * [frictionMultiplier]) and stops once its speed falls under [absVelocityThreshold].
 */
class h0_2(frictionMultiplier: Float = 1f, absVelocityThreshold: Float = 0.1f) : g0_2 {
    private val threshold: Float = kotlin.math.max(0.0000001f, kotlin.math.abs(absVelocityThreshold))
    private val friction: Float = -4.2f * kotlin.math.max(0.0001f, frictionMultiplier)

    override fun c(): Float = threshold

    override fun e(initialValue: Float, initialVelocity: Float): Float {
        if (kotlin.math.abs(initialVelocity) <= threshold) return initialValue
        val durationMillis = kotlin.math.ln(kotlin.math.abs(threshold / initialVelocity)) / friction * 1000.0
        return initialValue - initialVelocity / friction +
            initialVelocity / friction * kotlin.math.exp(friction * durationMillis / 1000.0).toFloat()
    }

    override fun a(initialVelocity: Float, playTimeNanos: Long): Float =
        initialVelocity * kotlin.math.exp(playTimeNanos / 1_000_000f / 1000f * friction)
}

/** `x_2`: DecayAnimationSpecImpl, a decay over any type through its float decay [floatDecaySpec]. */
class x_2<T>(private val floatDecaySpec: g0_2) : w_2<T> {
    override fun <V : p_2> a(): y2_2<V> = y2_2(floatDecaySpec)
}

/** `h2_2`: TwoWayConverterImpl, a converter from its two functions: [a] to the vector, [b] back from it. */
class h2_2<T, V : p_2>(@JvmField val a: (T) -> V, @JvmField val b: (V) -> T) : g2_2<T, V> {
    override fun a(): (T) -> V = a
}
