// Stand-in for Compose: `j1.n_2` is the R8 name of the boxed IntSize (androidx.compose.ui.unit.IntSize):
// width in the high 32 bits of `a`, height in the low 32.
package j1;

public final class n_2 {
    public final long a;

    public n_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
