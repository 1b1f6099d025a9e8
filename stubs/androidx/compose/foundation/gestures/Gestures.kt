// Stand-in for Compose foundation gestures (androidx.compose.foundation.gestures): scrollable state,
// anchored dragging. No pointer input reaches a composition here, so drags only happen through the
// state's own calls (snapTo, scrollBy), which land at once.
@file:JvmName("GesturesKt")
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

enum class Orientation { Vertical, Horizontal }

/**
 * `y0_2`: BringIntoViewSpec, how a scrollable brings a child into view; its members all have defaults, so the
 * default spec (`b0_2`) declares none. Nothing asks to bring a child into view in the stand-in.
 */
interface y0_2

/** Something that scrolls by a delta in px and tells how much it consumed. */
interface ScrollableState {
    suspend fun scrollBy(delta: Float): Float
}

/** Scrolls by [value] at once (nothing animates); returns what was consumed. */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>? = null): Float =
    scrollBy(value)

/** `r1_2`: the R8 name of ScrollScope, what a fling scrolls through. */
interface r1_2 {
    fun scrollBy(pixels: Float): Float
}

/**
 * `z0_2`: the R8 name of FlingBehavior. a is performFling in its compiled shape (scope, initial velocity,
 * continuation) and gives the velocity left over.
 */
interface z0_2 {
    fun a(scope: r1_2, initialVelocity: Float, continuation: kotlin.coroutines.Continuation<in Float>): Any?
}

typealias FlingBehavior = z0_2

/** Settles on an anchor: the stand-in has no flings to follow, so the whole velocity is left over. */
class TargetedFlingBehavior(val positionalThreshold: (Float) -> Float, val animationSpec: AnimationSpec<Float>?) : z0_2 {
    override fun a(scope: r1_2, initialVelocity: Float, continuation: kotlin.coroutines.Continuation<in Float>): Any? =
        initialVelocity
}

/** The positions (in px) a draggable settles at, one per value. */
open class DraggableAnchors<T>(private val anchors: Map<T, Float>) {
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)

    /** The value whose anchor is nearest [position]. */
    fun closestAnchor(position: Float): T? = anchors.minByOrNull { kotlin.math.abs(it.value - position) }?.key
    /** `b`: the R8 name of closestAnchor. */
    fun b(position: Float): T? = closestAnchor(position)

    val size: Int get() = anchors.size

    class Config<T> {
        internal val anchors = LinkedHashMap<T, Float>()
        infix fun T.at(position: Float) {
            anchors[this] = position
        }
    }
}

fun <T> DraggableAnchors(builder: DraggableAnchors.Config<T>.() -> Unit): DraggableAnchors<T> =
    DraggableAnchors(DraggableAnchors.Config<T>().apply(builder).anchors.toMap())

/** `a0_2`: the R8 name of the anchors built from a key list and a position array of the same order. */
class a0_2<T>(keys: List<T>, positions: FloatArray) : DraggableAnchors<T>(keys.indices.associate { keys[it] to positions[it] })

/** `v0_2`: the R8 name of the anchors builder: [a] holds the keys, [b] their positions (it may be longer). */
class v0_2<T> {
    @JvmField
    val a: ArrayList<T> = ArrayList()

    @JvmField
    var b: FloatArray = FloatArray(4)

    /** `value at position`. */
    fun a(value: T, position: Float) {
        if (a.size == b.size) b = b.copyOf(b.size * 2)
        b[a.size] = position
        a.add(value)
    }
}

/** The value and offset of an anchored draggable. Settling is immediate: the offset is the current value's anchor. */
open class AnchoredDraggableState<T>(initialValue: T, anchors: DraggableAnchors<T>) {
    /** `c`: the current value's state. */
    @JvmField val c = mutableStateOf(initialValue)
    /** `f`: the offset in px (NaN while the current value has no anchor). */
    @JvmField val f = mutableFloatStateOf(anchors.positionOf(initialValue))
    /** `h`: the value a drag in progress heads for; null, as no pointer input reaches the stand-in. */
    @JvmField val h = mutableStateOf<T?>(null)

    var anchors: DraggableAnchors<T> = anchors
        private set

    /** `b`: the R8 name of the anchors' getter. */
    fun b(): DraggableAnchors<T> = anchors

    val currentValue: T get() = c.value
    val targetValue: T get() = c.value
    val settledValue: T get() = c.value
    val offset: Float get() = f.floatValue
    val isAnimationRunning: Boolean get() = false

    fun requireOffset(): Float {
        check(!offset.isNaN()) { "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?" }
        return offset
    }

    fun updateAnchors(newAnchors: DraggableAnchors<T>, newTarget: T = targetValue) {
        anchors = newAnchors
        setValue(newTarget)
    }

    /** Moves by [delta] px and takes the value of the nearest anchor. */
    fun dispatchRawDelta(delta: Float): Float {
        val start = if (offset.isNaN()) 0f else offset
        val target = start + delta
        anchors.closestAnchor(target)?.let { c.value = it }
        f.floatValue = target
        return delta
    }

    internal fun setValue(value: T) {
        c.value = value
        f.floatValue = anchors.positionOf(value)
    }
}

/** `p_2`: the R8 name of AnchoredDraggableState. */
class p_2<T>(initialValue: T, anchors: DraggableAnchors<T>) : AnchoredDraggableState<T>(initialValue, anchors)

/** `h_2`: the R8 name of AnchoredDraggableKt. */
object h_2 {
    /** The drag predicate an anchored-draggable node starts with: any pointer may drag. */
    @JvmField
    val a: (Any?) -> Boolean = { true }

    /** The decay spec anchoredDraggableFlingBehavior (gestures/b_2) hands its snap fling: the stand-in's exponential decay, which settles at once. */
    @JvmField
    val b: androidx.compose.animation.core.w_2<Float> = androidx.compose.animation.core.x_2(androidx.compose.animation.core.h0_2())

    /** modifier.anchoredDraggable(state, orientation, enabled, interactionSource, flingBehavior); bit 2 of [mask] leaves enabled at true. */
    @JvmStatic
    fun <T> c(modifier: Modifier, state: AnchoredDraggableState<T>, orientation: Orientation, enabled: Boolean,
              interactionSource: MutableInteractionSource?, flingBehavior: FlingBehavior?, mask: Int): androidx.compose.ui.j_2 =
        modifier.T0(AnchoredDraggableModifier(state, orientation, if (mask and 4 != 0) true else enabled, interactionSource, flingBehavior))

    /** animateTo(targetValue): lands at once. */
    @JvmStatic
    suspend fun <T> d(state: AnchoredDraggableState<T>, targetValue: T) = state.animateTo(targetValue)
}

/** Jumps to [targetValue] without animation. */
suspend fun <T> AnchoredDraggableState<T>.snapTo(targetValue: T) {
    setValue(targetValue)
}

/** Jumps to [targetValue]; nothing animates in the stand-in. */
suspend fun <T> AnchoredDraggableState<T>.animateTo(targetValue: T) {
    setValue(targetValue)
}

object AnchoredDraggableDefaults {
    @Composable
    fun <T> flingBehavior(state: AnchoredDraggableState<T>, positionalThreshold: (totalDistance: Float) -> Float,
                          animationSpec: AnimationSpec<Float>? = null): TargetedFlingBehavior =
        androidx.compose.runtime.remember { TargetedFlingBehavior(positionalThreshold, animationSpec) }
}

/** Marks the element draggable between [state]'s anchors (no pointer input reaches it here). */
class AnchoredDraggableModifier<T>(
    val state: AnchoredDraggableState<T>,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val flingBehavior: FlingBehavior?,
) : Modifier.Element

fun <T> Modifier.anchoredDraggable(
    state: AnchoredDraggableState<T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    flingBehavior: FlingBehavior? = null,
): Modifier = this.then(AnchoredDraggableModifier(state, orientation, enabled, interactionSource, flingBehavior))
