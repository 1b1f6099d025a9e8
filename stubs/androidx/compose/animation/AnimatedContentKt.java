// Stand-in for Compose animation: AnimatedContentKt; c is togetherWith (the enter and exit of a switch).
package androidx.compose.animation;

public final class AnimatedContentKt {
    private AnimatedContentKt() {
    }

    public static o_2 c(r_2 enter, t_2 exit) {
        return EnterExitTransitions.togetherWith(enter, exit);
    }
}
