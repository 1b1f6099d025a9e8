// Stand-in for Compose: `compose.density.p_2` holds the R8-named readers of a packed TextUnit (unit type in the
// high 32 bits, float bits in the low 32, as androidx.compose.ui.unit.TextUnit packs it).
package compose.density;

public final class p_2 {
    private p_2() {
    }

    /** The unit type: 0x100000000 for sp, 0x200000000 for em, 0 when unspecified. */
    public static long b(long packed) {
        return packed & 0xff00000000L;
    }

    /** The value. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
