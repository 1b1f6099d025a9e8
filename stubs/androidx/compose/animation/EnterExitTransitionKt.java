// Stand-in for Compose animation: EnterExitTransitionKt in the shapes the decompiled code calls (the
// last int of most is the `$default` mask; bit 0 leaves the animation spec at its default).
// e expandVertically, f fadeIn, g fadeOut, h scaleIn, l shrinkVertically, m slideIn, n slideInVertically,
// o slideInHorizontally, p slideOut, q slideOutHorizontally.
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    private static FiniteAnimationSpec spec(FiniteAnimationSpec animationSpec, int mask) {
        return (mask & 1) != 0 ? null : animationSpec;
    }

    public static r_2 e(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitions.expandVertically(spec(animationSpec, mask), null, true, null);
    }

    public static r_2 f(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitions.f(animationSpec, mask);
    }

    public static t_2 g(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitions.g(animationSpec, mask);
    }

    public static r_2 h(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitions.scaleIn(spec(animationSpec, mask), 0.0f, null);
    }

    public static t_2 l(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitions.shrinkVertically(spec(animationSpec, mask), null, true, null);
    }

    public static r_2 m(FiniteAnimationSpec animationSpec, Object initialOffset) {
        return EnterExitTransitions.slideIn(animationSpec, initialOffset);
    }

    public static r_2 n(FiniteAnimationSpec animationSpec, Object initialOffsetY, int mask) {
        return EnterExitTransitions.slideInVertically(spec(animationSpec, mask), (mask & 2) != 0 ? null : initialOffsetY);
    }

    public static r_2 o(FiniteAnimationSpec animationSpec, Object initialOffsetX) {
        return EnterExitTransitions.slideInHorizontally(animationSpec, initialOffsetX);
    }

    public static t_2 p(FiniteAnimationSpec animationSpec, Object targetOffset) {
        return EnterExitTransitions.slideOut(animationSpec, targetOffset);
    }

    public static t_2 q(FiniteAnimationSpec animationSpec) {
        return EnterExitTransitions.q(animationSpec);
    }
}
