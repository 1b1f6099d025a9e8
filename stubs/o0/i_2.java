// Stand-in for Compose: `o0.i_2` is the R8 name of the boxed Size (androidx.compose.ui.geometry.Size):
// the width's float bits in the high 32 bits of `a`, the height's in the low 32.
package o0;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Size(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ")";
    }
}
