// Stand-in for Compose animation-core: InfiniteTransitionKt in the shapes the decompiled Java calls. c is
// rememberInfiniteTransition, a animateFloat (from 0 to the target; the stand-in holds the target).
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;

public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {
    }

    public static InfiniteTransition c(Composer composer, int changed) {
        return new InfiniteTransition("InfiniteTransition");
    }

    public static InfiniteTransition.TransitionAnimationState a(InfiniteTransition transition, float targetValue,
            InfiniteRepeatableSpec animationSpec, Composer composer, int changed, int defaults) {
        InfiniteTransition.TransitionAnimationState state =
                new InfiniteTransition.TransitionAnimationState(0.0f, targetValue, animationSpec);
        transition.a.d(state);
        return state;
    }
}
