// Stand-in for Compose animation-core: the R8 names the decompiled Java calls (specs, easings,
// Animatable, animate*AsState, infinite transitions). Nothing runs over time: every animated value is
// its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.t3_2

/** `g2_2`: TwoWayConverter; [a] is convertToVector. */
interface g2_2<T, V : p_2> {
    fun a(): (T) -> V
}

/**
 * `h_2`: AnimationSpec under the R8 name that the first commit's spec copies implement (l0_2, gestures/f0_2) and take
 * (gestures/b_2); the stand-in's AnimationSpec extends it. [a_8] is vectorize: the stand-in's specs settle at once.
 */
interface h_2<T> {
    fun <V : p_2> a_8(converter: g2_2<T, V>): s2_2<V> = SettledSpec()
}

/** The stand-in's vectorized spec: no duration, the target value, no velocity left. */
private class SettledSpec<V : p_2> : s2_2<V> {
    override fun a(): Boolean = false
    override fun c(initialValue: V, targetValue: V, initialVelocity: V): Long = 0L
    override fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = targetValue
    @Suppress("UNCHECKED_CAST")
    override fun g(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        initialVelocity.c() as V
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

/** `f2_2`: the R8 name of TweenSpec. */
class f2_2<T>(durationMillis: Int = 300, delay: Int = 0, easing: Easing = FastOutSlowInEasing) :
    TweenSpec<T>(durationMillis, delay, easing), DurationBasedAnimationSpec<T> {
    /** The Java callers' defaults form (SwipeSheetContent): bits of [mask] keep the defaults as i_2.c reads them. */
    constructor(durationMillis: Int, easing: Easing?, mask: Int) : this(
        if (mask and 1 != 0) 300 else durationMillis, 0,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

/** `d1_2`: the R8 name of SpringSpec. */
class d1_2<T>(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null) :
    SpringSpec<T>(dampingRatio, stiffness, visibilityThreshold)

/** `a0_2`: DurationBasedAnimationSpec under its R8 name; [a] is vectorize, a spec with a fixed duration and delay. */
interface a0_2<T> {
    fun <V : p_2> a(converter: g2_2<T, V>): v2_2<V>
}

/**
 * `g0_2`: FloatDecayAnimationSpec. [c] is absVelocityThreshold, [e] getTargetValue(initialValue, initialVelocity) and
 * [a] getVelocityFromNanos(initialVelocity, playTimeNanos).
 */
interface g0_2 {
    fun c(): Float
    fun e(initialValue: Float, initialVelocity: Float): Float
    fun a(initialVelocity: Float, playTimeNanos: Long): Float
}

/** A spec whose animation has a fixed duration (a tween); the stand-in's vectorizes to no duration and no delay. */
@JvmDefaultWithoutCompatibility
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>, a0_2<T> {
    override fun <V : p_2> a(converter: g2_2<T, V>): v2_2<V> = SettledDurationSpec()
}

/** The stand-in's vectorized duration-based spec: no delay, no duration, the target value, no velocity left. */
open class SettledDurationSpec<V : p_2> : v2_2<V> {
    override fun b(): Int = 0
    override fun d(): Int = 0
    override fun a(): Boolean = false
    override fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = targetValue
    @Suppress("UNCHECKED_CAST")
    override fun g(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        initialVelocity.c() as V
}

/** Repeats [animation] for ever, restarting or reversing each time. */
class InfiniteRepeatableSpec<T>(
    val animation: DurationBasedAnimationSpec<T>,
    val repeatMode: RepeatMode = RepeatMode.Restart,
    val initialStartOffset: Long = 0L,
) : AnimationSpec<T>

/** `i_2`: the R8 name of AnimationSpecKt; `$default` masks pick the parameters left at their defaults. */
object i_2 {
    /** tween(durationMillis, delayMillis = 0, easing): bit 0 of [mask] keeps the duration at 300, bit 2 the easing. */
    @JvmStatic
    fun c(durationMillis: Int, mask: Int, easing: Easing?): f2_2<Any?> =
        f2_2(if (mask and 1 != 0) 300 else durationMillis, 0,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold): bits 0, 1, 2 of [mask] keep each default. */
    @JvmStatic
    fun b(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): d1_2<Any?> =
        d1_2(if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold)

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset): bits 1, 2 of [mask] keep the defaults. */
    @JvmStatic
    fun a(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode?, initialStartOffset: Long, mask: Int):
        InfiniteRepeatableSpec<Any?> =
        InfiniteRepeatableSpec(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode,
            if (mask and 4 != 0) 0L else initialStartOffset)
}

/** `d0_2`: the R8 name of EasingKt: a is FastOutSlowInEasing, b LinearEasing. */
object d0_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing

    @JvmField
    val b: Easing = LinearEasing
}

/** `c0_2`: the R8 name of CubicBezierEasing; `c0_2.a` is the standard (fast-out, slow-in) curve, d is transform. */
class c0_2(a: Float, b: Float, c: Float, d: Float) : CubicBezierEasing(a, b, c, d) {
    fun d(fraction: Float): Float = transform(fraction)

    companion object {
        @JvmField
        val a: c0_2 = c0_2(0.4f, 0.0f, 0.2f, 1.0f)
    }
}

/** `b_2`: the R8 name of AnimatableKt. */
object b_2 {
    /** Animatable(initialValue). */
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

/** A state that holds [value] (what an animate*AsState settles on). */
private class SettledState<T>(override val value: T) : t3_2<T>

/** `d_2`: the R8 name of AnimateAsStateKt. */
object d_2 {
    /** animateDpAsState(targetValue, animationSpec): the target at once, boxed as the Java caller reads a Dp (`j1.g_2`). */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<*>?, composer: Composer, changed: Int, defaults: Int): t3_2<j1.g_2> =
        SettledState(j1.g_2(targetValue))

    /** animateFloatAsState(targetValue, animationSpec, label): the target at once. */
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, composer: Composer, changed: Int,
          defaults: Int): t3_2<Float> = SettledState(targetValue)
}

/** Runs child animations for ever; the stand-in holds each at its target value. */
class InfiniteTransition(val label: String) {
    /** `a`: the child animations (a MutableVector; `d` adds one). */
    @JvmField val a = androidx.compose.runtime.collection.c<a_2<*, *>>()

    /** `b`: set when an animation was added, so the running animations are refreshed. */
    @JvmField val b = mutableStateOf(false)

    /** `a(composer, changed)`: run, which advances the animations each frame; the stand-in holds each at its target, so there is nothing to advance. */
    fun a(composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** `a_2`: the R8 name of TransitionAnimationState, a state that reads the animation's value. */
    open class a_2<T, V : AnimationVector>(initialValue: T, var targetValue: T, val animationSpec: AnimationSpec<T>?) :
        t3_2<T> {
        private val state = mutableStateOf(targetValue)
        override val value: T get() = state.value

        fun updateValues(initialValue: T, targetValue: T, animationSpec: AnimationSpec<T>?) {
            this.targetValue = targetValue
            state.value = targetValue
        }
    }

    class TransitionAnimationState<T, V : AnimationVector>(initialValue: T, targetValue: T, animationSpec: AnimationSpec<T>?) :
        a_2<T, V>(initialValue, targetValue, animationSpec)
}

@androidx.compose.runtime.Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    androidx.compose.runtime.remember { InfiniteTransition(label) }

@androidx.compose.runtime.Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                                    label: String = "FloatAnimation"): androidx.compose.runtime.State<Float> {
    val state = InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>(initialValue, targetValue, animationSpec)
    a.d(state)
    return state
}

/**
 * `TransitionKt$c`: what updateTransition's DisposableEffect hands back for [a]; disposing it would end
 * the transition's running animations, and the stand-in's transitions never run, so there is nothing to end.
 */
class `TransitionKt$c`(@JvmField val a: Transition<*>) : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}

/**
 * `TransitionKt$b`: what rememberTransition's DisposableEffect hands back for [a]; as with `TransitionKt$c`, the
 * stand-in's transitions never run, so disposing has nothing to end.
 */
class `TransitionKt$b`(@JvmField val a: Transition<*>) : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}

/** `TransitionKt$a`: what a deferred animation's DisposableEffect hands back; the stand-in sets none up, so there is nothing to remove. */
class `TransitionKt$a`(@JvmField val a: Transition<*>, @JvmField val b: Transition.a_2<*>) : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}

/** `Transition$e`: what Transition.animateTo's DisposableEffect hands back; its dispose does nothing. */
class `Transition$e` : androidx.compose.runtime.n0_2 {
    override fun dispose() {}
}

/**
 * `Transition$animateTo$1$1$1`: the coroutine Transition.animateTo launches to step [a] frame by frame. The
 * stand-in's transitions are settled on their target as soon as it is set, so there is no frame to step.
 */
class `Transition$animateTo$1$1$1`(@JvmField val a: Transition<*>, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** `d2`: what a child animation's DisposableEffect hands back; disposing it takes [b] out of [a]'s animations. */
class d2(@JvmField val a: Transition<*>, @JvmField val b: Transition<*>.d_2<*, *>) : androidx.compose.runtime.n0_2 {
    override fun dispose() {
        a.i.remove(b)
    }
}

/** `r0_2`: what an infinite transition's child animation's DisposableEffect hands back; disposing it takes [b] out of [a]'s animations. */
class r0_2(@JvmField val a: InfiniteTransition, @JvmField val b: InfiniteTransition.a_2<*, *>) : androidx.compose.runtime.n0_2 {
    override fun dispose() {
        a.a.remove(b)
    }
}

/**
 * `g_2`: the R8 name of AnimationScope, what an animation's per-frame block reads: [e] the value's state, [f] the
 * velocity; [a] is cancelAnimation. The stand-in runs no animation frame by frame, so it hands none out and there is
 * nothing for [a] to stop.
 */
class g_2<T, V : AnimationVector>(@JvmField val e: androidx.compose.runtime.MutableState<T>, @JvmField var f: V) {
    fun a() {}
}

/** `r_2`: the R8 name of AnimationVector1D (an AnimationScope's vector for a Float value, gestures/d1_2.kt kind 0). */
typealias r_2 = AnimationVector1D
