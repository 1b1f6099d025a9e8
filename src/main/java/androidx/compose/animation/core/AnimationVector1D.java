/*
 * Holds a single mutable float and exposes it through index-based accessors, where only index 0
 * maps to value. Reads of any other index give 0 and writes to them are dropped. Equality and
 * hashing follow value, so changing value also changes the hash of the same instance.
 */
package androidx.compose.animation.core;

public final class AnimationVector1D extends AnimationVector {

    public float value;

    /**
     * Component count, fixed at 1 and returned by b().
     */
    public final int b;

    public AnimationVector1D(float f) {
        this.value = f;
        this.b = 1;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final float a(int i) {
        if (i != 0) {
            return 0.0f;
        }
        return this.value;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final int b() {
        return this.b;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final AnimationVector c() {
        return new AnimationVector1D(0.0f);
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final void d() {
        this.value = 0.0f;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final void e(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with float ==, so 0.0f and -0.0f count as equal and a NaN value is never equal,
        // not even to itself.
        return obj instanceof AnimationVector1D && ((AnimationVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
