/*
 * Holds two mutable floats addressed by index, 0 for v1 and 1 for v2; the index accessors return 0
 * for any other index and ignore writes to it. c() builds a fresh zeroed instance of the same
 * shape, while d() zeroes this one in place. Equality and hashing follow both fields, so mutating
 * either one changes the hash.
 */
package androidx.compose.animation.core;

public final class AnimationVector2D extends AnimationVector {

    public float v1;

    public float v2;

    /**
     * Component count, fixed at 2 and returned by b().
     */
    public final int c;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
        this.c = 2;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final float a(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final int b() {
        return this.c;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final AnimationVector c() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override // androidx.compose.animation.core.AnimationVector
    public final void e(float f, int i) {
        if (i == 0) {
            this.v1 = f;
        } else {
            // Indices other than 0 and 1 leave both fields unchanged.
            if (i != 1) {
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) obj;
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes by multiplying the first by 31 and adding the second, so
        // swapping v1 and v2 generally yields a different hash.
        int i = Float.hashCode(this.v1) * 31;
        return Float.hashCode(this.v2) + i;
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
