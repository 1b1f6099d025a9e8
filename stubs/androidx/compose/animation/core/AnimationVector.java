// Stand-in for Compose animation-core: the base of the animation vectors (AnimationVector1D/2D of the
// first commit extend it), under the R8 name p_2 as well. a = get(index), b = size, c = newVector(), d = reset(), e = set(value, index).
package androidx.compose.animation.core;

public abstract class AnimationVector extends p_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract AnimationVector c();

    public abstract void d();

    public abstract void e(float value, int index);
}
