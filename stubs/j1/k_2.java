// Stand-in for Compose: `j1.k_2` is the R8 name of the boxed IntOffset (androidx.compose.ui.unit.IntOffset):
// x in the high 32 bits of `a`, y in the low 32.
package j1;

public final class k_2 {
    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
