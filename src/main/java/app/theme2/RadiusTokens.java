/*
 * Holds the shared AsterRadius with steps 2, 4, 6, 8, 12, 16, 20, 24 and 32, smallest first.
 */
package app.theme2;

public final class RadiusTokens {
    public static final AsterRadius radius;

    static {
        radius =
                new AsterRadius(2, 4, 6, 8, 12, 16, 20, 24, 32);
    }
}
