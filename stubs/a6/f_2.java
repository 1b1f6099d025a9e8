// Stand-in for library helpers that R8 merged into one class `a6.f_2`: Dagger/Hilt's Preconditions.checkState
// (l) and Compose's TextUnit builders, a size in sp (o) and a value packed with its unit type (q), in the
// packing of androidx.compose.ui.unit.TextUnit (unit type in the high 32 bits, float bits in the low 32).
// R8 merged the app's core Dagger module into it too: ApplicationComponent keeps one as its storage
// module and hands it to FuturesProvidersModule.provideFutureGateway (app.modules.CoreModule).
package a6;

public class f_2 implements app.wallet.connect.FuturesModule {
    private static final long UNIT_SP = 0x100000000L;

    protected f_2() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void l(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** {@code value.sp}: the size packed as a TextUnit in sp. */
    public static long o(int value) {
        return q(value, UNIT_SP);
    }

    /** The float packed with the unit type as a TextUnit. */
    public static long q(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
