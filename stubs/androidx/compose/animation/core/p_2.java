// Stand-in for Compose animation-core: the animation vector under the R8 name that the spec copies bind their
// vectors to (V extends p_2: y2_2, z_2, v2_2, z2_2, l0_2, v0_2). The stand-in's AnimationVector extends it, so the
// first commit's AnimationVector1D/2D are both. a = get(index), b = size, c = newVector(), e = set(value, index).
package androidx.compose.animation.core;

public abstract class p_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract p_2 c();

    public abstract void e(float value, int index);
}
