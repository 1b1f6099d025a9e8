// Stand-in for Compose animation-core: the keyframes spec's parts under the R8 names that the first commit's
// KeyframesSpec copy (animation/core/v0_2.kt) builds on. Like the rest of the stand-in, its vectorized spec
// settles at once.
package androidx.compose.animation.core

import androidx.collection.w_2
import androidx.collection.x_2

/** `b0_2`: Easing under its R8 name. */
typealias b0_2 = Easing

/** `t0_2`: KeyframeBaseEntity: [a] is the value, [b] the easing into the next keyframe. */
open class t0_2<T>(@JvmField val a: Any?, @JvmField val b: b0_2?)

/**
 * `w0_2`: KeyframesSpecBaseConfig: [a] is durationMillis (the library's default, 300), [b] the keyframes by
 * timestamp in milliseconds.
 */
open class w0_2<T, E : t0_2<T>> {
    @JvmField
    var a: Int = 300

    @JvmField
    val b: x_2<E> = x_2()
}

/** `a3_2`: VectorizedKeyframeSpecElementInfo: [a] the keyframe's vector, [b] its easing. */
class a3_2<V>(@JvmField val a: V, @JvmField val b: b0_2?)

/**
 * `b3_2`: VectorizedKeyframesSpec over the sorted timestamps, the keyframes by timestamp, durationMillis and the
 * default easing. The stand-in's: no delay, no duration, the target value, no velocity left.
 */
class b3_2<V : p_2>(
    val timestamps: w_2,
    val keyframes: x_2<a3_2<V>>,
    val durationMillis: Int,
    val defaultEasing: b0_2,
) : SettledDurationSpec<V>()
