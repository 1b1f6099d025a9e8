// Stand-in for Compose animation: Modifier.animateContentSize under its R8 name (`h_2.a`). It is recorded as a
// modifier element with its spec; nothing animates, so a size change lands at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2

/** animateContentSize's element: the spec a size change would follow. */
data class SizeAnimationElement(val animationSpec: FiniteAnimationSpec<*>?) : Modifier.Element

/** `h_2`: the R8 name of AnimationModifierKt. */
object h_2 {
    /** animateContentSize(animationSpec, finishedListener) with its `$default` mask (bit 1: no listener). */
    @JvmStatic
    fun a(modifier: Modifier, animationSpec: FiniteAnimationSpec<*>?, mask: Int): j_2 =
        modifier.T0(SizeAnimationElement(animationSpec))
}
