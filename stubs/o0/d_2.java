// Stand-in for Compose: `o0.d_2` is the R8 name of the boxed Offset (androidx.compose.ui.geometry.Offset):
// x's float bits in the high 32 bits of `a`, y's in the low 32.
package o0;

public final class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ")";
    }
}
