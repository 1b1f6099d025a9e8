package compose.density;

/**
 * A length in density-independent pixels, boxed; the static helpers work on the raw float. It is also
 * a {@link j1.g_2}, the R8 name of the same box, so lambdas casting to either accept it.
 */
public final class Dp extends j1.g_2 {
    public final float value;

    public Dp(float value) {
        super(value);
        this.value = value;
    }

    /** "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && areEqual(value, ((Dp) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
