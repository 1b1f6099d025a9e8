package androidx.compose.animation.core;

public final class y_2 {
    /**
     * Wraps start and end as one-component vectors, runs them through the spec's b, and unwraps
     * the single float.
     */
    public static final float a(w_2<Float> spec, float start, float end) {
        return ((l_2) spec.a().b(new l_2(start), new l_2(end))).a;
    }
}
