/*
 * Holds the shared AsterSpacing with twelve steps from 2 up to 48, smallest first.
 */
package app.theme2;

public final class SpacingTokens {
    public static final AsterSpacing spacing;

    static {
        spacing = new AsterSpacing(2, 4, 6, 8, 10, 12, 14, 16, 18, 24, 32, 48);
    }
}
