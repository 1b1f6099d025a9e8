// Stand-in for Compose animation-core: animation specs, Animatable, transitions and animate*AsState.
// Nothing runs over time: every animation lands on its target at once, so the state the code reads
// is the end state.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** The cubic Bézier from (0, 0) to (1, 1) with control points (a, b) and (c, d), solved for x = fraction. */
open class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
val LinearOutSlowInEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
val LinearEasing: Easing = Easing { it }

// Kotlin 2.2 crashes building DefaultImpls bridges for h_2's generic default; these need none (Java sees the default).
@JvmDefaultWithoutCompatibility
interface AnimationSpec<T> : h_2<T>
@JvmDefaultWithoutCompatibility
interface FiniteAnimationSpec<T> : AnimationSpec<T>

open class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T>

open class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** Holds a value; animateTo and snapTo set it at once. */
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: Any? = null) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null,
                          block: (Animatable<T, V>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}

    /** Java: `value`. */
    fun e(): T = value
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable<Float, AnimationVector1D>(initialValue, null)

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> {
    val state = remember { mutableStateOf(targetValue) }
    state.value = targetValue
    return state
}

/** What a transition reads its current state from; `a()` is currentState under its R8 name. */
abstract class TransitionState<S> {
    abstract val currentState: S
    fun a(): S = currentState
}

/** A transition between states of S; the stand-in is always settled on the target state. */
class Transition<S>(initialState: S, val label: String?) {
    var currentState: S = initialState
        internal set

    /** `a`: the transition's state holder; a() is the current state. */
    @JvmField val a: TransitionState<S> = object : TransitionState<S>() {
        override val currentState: S get() = this@Transition.currentState
    }

    /** `d`: the target state's state. */
    @JvmField val d = mutableStateOf(initialState)
    var targetState: S
        get() = d.value
        internal set(value) { d.value = value }

    /** `g`: the start time in nanoseconds; Long.MIN_VALUE (unspecified), as the stand-in's transitions never run. */
    @JvmField val g: androidx.compose.runtime.LongState = object : androidx.compose.runtime.LongState {
        override val longValue: Long get() = Long.MIN_VALUE
        override val value: Long get() = longValue
    }

    /** `h`: whether the child animations must be updated; the stand-in has none running. */
    @JvmField val h = mutableStateOf(false)

    /** `i`: the animations this transition runs; `j`: its child transitions. */
    @JvmField val i = ArrayList<Any?>()
    @JvmField val j = ArrayList<Transition<*>>()

    /** The pair of states a transition spec is chosen for. */
    interface Segment<S> {
        val initialState: S
        val targetState: S
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }

    /** `Transition.b_2`: the R8 name of Segment; e() is the initial state, b() the target state. */
    interface b_2<S> : Segment<S> {
        fun e(): S = initialState
        fun b(): S = targetState
    }

    /** `l`: the total duration in nanoseconds; 0, as the stand-in settles at once. */
    @JvmField val l: State<Long> = mutableStateOf(0L)

    /** `o`: called when a child animation changed; the stand-in has none to follow. */
    fun o() {}

    /** `a_2`: the R8 name of DeferredAnimation, an animation set up only once it is read; the stand-in makes none. */
    class a_2<T>

    /** `d_2`: the R8 name of TransitionAnimationState, one child animation that [i] holds; the stand-in makes none. */
    inner class d_2<T, V : AnimationVector>

    internal val segment: Segment<S>
        get() = object : b_2<S> {
            override val initialState: S = currentState
            override val targetState: S = this@Transition.targetState
        }
}

@Composable
fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> {
    val transition = remember { Transition(targetState, label) }
    transition.currentState = targetState
    transition.targetState = targetState
    return transition
}

@Composable
fun <S> Transition<S>.animateDp(transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Dp> = { spring() },
                                label: String = "DpAnimation", targetValueByState: @Composable (state: S) -> Dp): State<Dp> {
    segment.transitionSpec()
    val target = targetValueByState(targetState)
    val state = remember { mutableStateOf(target) }
    state.value = target
    return state
}

@Composable
fun <S> Transition<S>.animateFloat(transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { spring() },
                                   label: String = "FloatAnimation", targetValueByState: @Composable (state: S) -> Float): State<Float> {
    segment.transitionSpec()
    val target = targetValueByState(targetState)
    val state = remember { mutableStateOf(target) }
    state.value = target
    return state
}
