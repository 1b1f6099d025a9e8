// Stand-in for Compose animation (androidx.compose.animation): enter and exit transitions. Each keeps the
// description of what it would animate (fade, slide, size change, scale); nothing runs over time, so
// content is shown or hidden at once.
@file:JvmName("EnterExitTransitions")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment

/** An alpha to fade from or to. */
class Fade(val alpha: Float, val animationSpec: FiniteAnimationSpec<*>?)

/** A slide: [offset] maps the full size to the offset to slide from or to. */
class Slide(val offset: Any?, val animationSpec: FiniteAnimationSpec<*>?)

/** A size change from or to [size] of the full size, aligned at [alignment]. */
class ChangeSize(val alignment: Any?, val size: Any?, val animationSpec: FiniteAnimationSpec<*>?, val clip: Boolean = true)

/** `h0_2`: the R8 name of Scale (a scale to grow from or shrink to, around [transformOrigin]). */
class h0_2(val scale: Float, val transformOrigin: Any?, val animationSpec: FiniteAnimationSpec<*>?)

/** `z0_2`: the R8 name of TransitionData, what an enter or exit transition animates. */
class z0_2(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: h0_2? = null,
    val hold: Boolean = false,
) {
    /** The decompiled call: the last argument is the `$default` mask (absent parts are null anyway). */
    constructor(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: h0_2?, hold: Boolean?, mask: Int) :
        this(fade, slide, changeSize, scale, hold ?: false)

    /** Parts of [this] win; [other] fills the rest. */
    fun mergedWith(other: z0_2) = z0_2(fade ?: other.fade, slide ?: other.slide, changeSize ?: other.changeSize,
        scale ?: other.scale, hold || other.hold)
}

/** `r_2`: the R8 name of EnterTransition; b is plus, `r_2.a` is EnterTransition.None. */
abstract class r_2 {
    abstract val data: z0_2

    operator fun plus(enter: r_2): r_2 = s_2(data.mergedWith(enter.data))

    /** plus, typed as EnterTransitionImpl (`s_2`), the type the Java callers hold the result as. */
    fun b(enter: r_2): s_2 = s_2(data.mergedWith(enter.data))

    override fun equals(other: Any?) = other is r_2 && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        @JvmField
        val a: r_2 = s_2(z0_2())

        val None: r_2 get() = a
    }
}

typealias EnterTransition = r_2

/** `s_2`: the R8 name of EnterTransitionImpl. */
class s_2(override val data: z0_2) : r_2()

/** `t_2`: the R8 name of ExitTransition; b is plus, `t_2.a` is ExitTransition.None. */
abstract class t_2 {
    abstract val data: z0_2

    operator fun plus(exit: t_2): t_2 = u_2(data.mergedWith(exit.data))

    /** plus, typed as ExitTransitionImpl (`u_2`), the type the Java callers hold the result as. */
    fun b(exit: t_2): u_2 = u_2(data.mergedWith(exit.data))

    override fun equals(other: Any?) = other is t_2 && other.data == data
    override fun hashCode() = data.hashCode()

    companion object {
        @JvmField
        val a: t_2 = u_2(z0_2())

        val None: t_2 get() = a
    }
}

typealias ExitTransition = t_2

/** `u_2`: the R8 name of ExitTransitionImpl. */
class u_2(override val data: z0_2) : t_2()

/** `s0_2`: the R8 name of SizeTransform. */
interface s0_2

typealias SizeTransform = s0_2

/** `o_2`: the R8 name of ContentTransform, the pair of transitions AnimatedContent switches with. */
class o_2(val targetContentEnter: r_2, val initialContentExit: t_2, targetContentZIndex: Float = 0f,
          val sizeTransform: s0_2? = null) {
    var targetContentZIndex: Float = targetContentZIndex
}

typealias ContentTransform = o_2

infix fun r_2.togetherWith(exit: t_2): o_2 = o_2(this, exit)

fun fadeIn(animationSpec: FiniteAnimationSpec<*>? = null, initialAlpha: Float = 0f): r_2 =
    s_2(z0_2(fade = Fade(initialAlpha, animationSpec)))

fun fadeOut(animationSpec: FiniteAnimationSpec<*>? = null, targetAlpha: Float = 0f): t_2 =
    u_2(z0_2(fade = Fade(targetAlpha, animationSpec)))

fun slideIn(animationSpec: FiniteAnimationSpec<*>? = null, initialOffset: Any?): r_2 =
    s_2(z0_2(slide = Slide(initialOffset, animationSpec)))

fun slideOut(animationSpec: FiniteAnimationSpec<*>? = null, targetOffset: Any?): t_2 =
    u_2(z0_2(slide = Slide(targetOffset, animationSpec)))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<*>? = null, initialOffsetX: Any? = null): r_2 =
    slideIn(animationSpec, initialOffsetX)

fun slideInVertically(animationSpec: FiniteAnimationSpec<*>? = null, initialOffsetY: Any? = null): r_2 =
    slideIn(animationSpec, initialOffsetY)

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetX: Any? = null): t_2 =
    slideOut(animationSpec, targetOffsetX)

fun slideOutVertically(animationSpec: FiniteAnimationSpec<*>? = null, targetOffsetY: Any? = null): t_2 =
    slideOut(animationSpec, targetOffsetY)

fun expandVertically(animationSpec: FiniteAnimationSpec<*>? = null, expandFrom: Alignment.Vertical? = null,
                     clip: Boolean = true, initialHeight: Any? = null): r_2 =
    s_2(z0_2(changeSize = ChangeSize(expandFrom, initialHeight, animationSpec, clip)))

fun shrinkVertically(animationSpec: FiniteAnimationSpec<*>? = null, shrinkTowards: Alignment.Vertical? = null,
                     clip: Boolean = true, targetHeight: Any? = null): t_2 =
    u_2(z0_2(changeSize = ChangeSize(shrinkTowards, targetHeight, animationSpec, clip)))

fun scaleIn(animationSpec: FiniteAnimationSpec<*>? = null, initialScale: Float = 0f, transformOrigin: Any? = null): r_2 =
    s_2(z0_2(scale = h0_2(initialScale, transformOrigin, animationSpec)))

fun scaleOut(animationSpec: FiniteAnimationSpec<*>? = null, targetScale: Float = 0f, transformOrigin: Any? = null): t_2 =
    u_2(z0_2(scale = h0_2(targetScale, transformOrigin, animationSpec)))

// ---- R8 names the decompiled Kotlin imports (the same functions as EnterExitTransitionKt's) ----

/** fadeIn(animationSpec); bit 0 of [mask] leaves the spec at its default. */
fun f(animationSpec: FiniteAnimationSpec<*>?, mask: Int): r_2 = fadeIn(if (mask and 1 != 0) null else animationSpec)

/** fadeOut(animationSpec); bit 0 of [mask] leaves the spec at its default. */
fun g(animationSpec: FiniteAnimationSpec<*>?, mask: Int): t_2 = fadeOut(if (mask and 1 != 0) null else animationSpec)

/** slideIn(animationSpec, initialOffset). */
fun m(animationSpec: FiniteAnimationSpec<*>?, initialOffset: Any?): r_2 = slideIn(animationSpec, initialOffset)

/** slideOutHorizontally(animationSpec) towards the default offset. */
fun q(animationSpec: FiniteAnimationSpec<*>?): t_2 = slideOutHorizontally(animationSpec)

/** `f_2`: the R8 name of AnimatedVisibilityScope, the scope AnimatedVisibility's content runs in. */
interface f_2

typealias AnimatedVisibilityScope = f_2

/** The scope of AnimatedContent's content. */
interface AnimatedContentScope : f_2

/** `c`: the R8 name of AnimatedContentScope that the Java destinations and the navigation copy cast the content scope to. */
interface c : AnimatedContentScope

/** Both scopes at once: the content of a visibility or content switch that has settled. */
object AnimatedScopeInstance : c

/** The scope of AnimatedContent's transition specs: the segment being switched, and slides relative to the container. */
interface AnimatedContentTransitionScope<S> : Transition.Segment<S> {
    /** Slide directions; Start and End follow the layout direction. */
    class SlideDirection private constructor(val value: Int) {
        override fun toString() = when (value) {
            0 -> "Left"; 1 -> "Right"; 2 -> "Up"; 3 -> "Down"; 4 -> "Start"; else -> "End"
        }

        companion object {
            val Left = SlideDirection(0)
            val Right = SlideDirection(1)
            val Up = SlideDirection(2)
            val Down = SlideDirection(3)
            val Start = SlideDirection(4)
            val End = SlideDirection(5)

            fun of(value: Int): SlideDirection = listOf(Left, Right, Up, Down, Start, End).getOrElse(value) { End }
        }
    }

    fun slideIntoContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<*>? = null,
                           initialOffset: (Int) -> Int = { it }): r_2 = slideIn(animationSpec, towards)

    fun slideOutOfContainer(towards: SlideDirection, animationSpec: FiniteAnimationSpec<*>? = null,
                            targetOffset: (Int) -> Int = { it }): t_2 = slideOut(animationSpec, towards)
}

/** `e_2`: the R8 name of AnimatedContentTransitionScope's implementation for a switch from one state to another. */
open class e_2<S>(override val initialState: S, override val targetState: S) :
    AnimatedContentTransitionScope<S>, Transition.b_2<S> {
    companion object {
        /** slideIntoContainer(towards, animationSpec), towards as its int value. */
        @JvmStatic
        fun a(scope: e_2<*>, towards: Int, animationSpec: FiniteAnimationSpec<*>?): r_2 =
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.of(towards), animationSpec)

        /** slideOutOfContainer(towards, animationSpec), towards as its int value. */
        @JvmStatic
        fun g(scope: e_2<*>, towards: Int, animationSpec: FiniteAnimationSpec<*>?): t_2 =
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.of(towards), animationSpec)
    }
}
