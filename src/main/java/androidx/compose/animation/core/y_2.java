/*
 * Runs a Float spec's b() on one-element vectors wrapping start and end, and unwraps the float.
 */
package androidx.compose.animation.core;

public final class y_2 {
    public static final float a(w_2<Float> spec, float start, float end) {
        return ((AnimationVector1D) spec.a().b(new AnimationVector1D(start), new AnimationVector1D(end))).value;
    }
}
