// Stand-in for Compose animation-core's AnimationVector4D under the R8 name the app's copies read
// (p2_2 kind 1 turns one into a Rect): four components a, b, c, d, in the form of the first commit's
// AnimationVector2D. Index 0..3 maps to a..d; other indices read as 0 and are not written.
package androidx.compose.animation.core;

public final class o_2 extends AnimationVector {

    public float a;

    public float b;

    public float c;

    public float d;

    public o_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final float a(int i) {
        switch (i) {
            case 0:
                return this.a;
            case 1:
                return this.b;
            case 2:
                return this.c;
            case 3:
                return this.d;
            default:
                return 0.0f;
        }
    }

    @Override
    public final int b() {
        return 4;
    }

    @Override
    public final AnimationVector c() {
        return new o_2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.a = 0.0f;
        this.b = 0.0f;
        this.c = 0.0f;
        this.d = 0.0f;
    }

    @Override
    public final void e(float f, int i) {
        switch (i) {
            case 0:
                this.a = f;
                break;
            case 1:
                this.b = f;
                break;
            case 2:
                this.c = f;
                break;
            case 3:
                this.d = f;
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof o_2) {
            o_2 other = (o_2) obj;
            return other.a == this.a && other.b == this.b && other.c == this.c && other.d == this.d;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }
}
