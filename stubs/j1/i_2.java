// Stand-in for Compose: `j1.i_2` is the R8 name of DpSize (androidx.compose.ui.unit.DpSize) with its static
// readers: the width's float bits in the high 32 bits of the packed long, the height's in the low 32.
package j1;

public final class i_2 {
    private i_2() {
    }

    /** Height in dp. */
    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Width in dp. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
