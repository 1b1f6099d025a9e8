// Stand-in for Compose: `j1.p_2` is the R8 name of the boxed TextUnit (androidx.compose.ui.unit.TextUnit):
// the unit in the high 32 bits of `a` (1 = sp, 2 = em), the float in the low 32.
package j1;

public final class p_2 {
    public final long a;

    public p_2(long packed) {
        this.a = packed;
    }

    /** The number of a packed text size: 18.sp gives 18. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        long type = a & 0xff00000000L;
        if (type == 0x100000000L) {
            return c(a) + ".sp";
        }
        return type == 0x200000000L ? c(a) + ".em" : "Unspecified";
    }
}
