// Stand-in for Compose animation-core: AnimationSpecKt under its own name, the same spec builders as i_2
// (c is tween, b spring, a infiniteRepeatable).
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static f2_2 c(int durationMillis, int mask, Easing easing) {
        return i_2.c(durationMillis, mask, easing);
    }

    public static d1_2 b(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return i_2.b(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    public static InfiniteRepeatableSpec a(DurationBasedAnimationSpec animation, RepeatMode repeatMode,
            long initialStartOffset, int mask) {
        return i_2.a(animation, repeatMode, initialStartOffset, mask);
    }
}
