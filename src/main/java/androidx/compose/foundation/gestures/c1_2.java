/*
 * Two float constants plus a check a that is true for NaN or a magnitude below 0.5, so 0.4f and
 * -0.49f pass and 0.5f fails.
 */
package androidx.compose.foundation.gestures;

public final class c1_2 {
    public static final float a;
    public static final float b;

    static {
        a = 6;
        b = 1;
    }

    public static final boolean a(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
