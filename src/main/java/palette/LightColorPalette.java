/*
 * Holds the light theme's colour roles as static constants, each built once at class load by
 * passing an int colour literal to ColorRoles.pack and keeping the long it returns. Screens read
 * the fields directly, and the class cannot be instantiated.
 */
package palette;

import colors.ColorRoles;

/**
 * The Material colour roles of the light theme, from the app's palette (res/values/colors.xml):
 * brand blue as primary, text greys, white and light-grey surfaces, red errors. Packed Compose
 * colours.
 */
public final class LightColorPalette {
    /**
     * The literals use the 0xAARRGGBB layout of Android colours, where the top byte is alpha and
     * 0xFF means fully opaque.
     */
    public static final long primary = ColorRoles.pack(0xFF3D7BF7);
    public static final long onPrimary = ColorRoles.pack(0xFFFFFFFF);
    /**
     * Each container role repeats its base colour with alpha 0x26 (38 of 255, about 15% opacity);
     * for example, primaryContainer keeps primary's 3D7BF7 at that alpha.
     */
    public static final long primaryContainer = ColorRoles.pack(0x263D7BF7);
    public static final long onPrimaryContainer = ColorRoles.pack(0xFF3D7BF7);
    public static final long inversePrimary = ColorRoles.pack(0xFF3D7BF7);
    public static final long secondary = ColorRoles.pack(0xFF848E9C);
    public static final long onSecondary = ColorRoles.pack(0xFFFFFFFF);
    public static final long secondaryContainer = ColorRoles.pack(0xFFF5F5F5);
    public static final long onSecondaryContainer = ColorRoles.pack(0xFF1E2329);
    public static final long tertiary = ColorRoles.pack(0xFF2EBD85);
    public static final long onTertiary = ColorRoles.pack(0xFFFFFFFF);
    public static final long tertiaryContainer = ColorRoles.pack(0x262EBD85);
    public static final long onTertiaryContainer = ColorRoles.pack(0xFF2EBD85);
    public static final long background = ColorRoles.pack(0xFFFFFFFF);
    public static final long onBackground = ColorRoles.pack(0xFF1E2329);
    public static final long surface = ColorRoles.pack(0xFFFFFFFF);
    public static final long onSurface = ColorRoles.pack(0xFF1E2329);
    public static final long surfaceVariant = ColorRoles.pack(0xFFF5F5F5);
    public static final long onSurfaceVariant = ColorRoles.pack(0xFF848E9C);
    public static final long inverseSurface = ColorRoles.pack(0xFF1E2329);
    public static final long inverseOnSurface = ColorRoles.pack(0xFFFFFFFF);
    public static final long error = ColorRoles.pack(0xFFF6465D);
    public static final long onError = ColorRoles.pack(0xFFFFFFFF);
    public static final long errorContainer = ColorRoles.pack(0x26F6465D);
    public static final long onErrorContainer = ColorRoles.pack(0xFFF6465D);
    public static final long outline = ColorRoles.pack(0xFFB7BDC6);
    public static final long outlineVariant = ColorRoles.pack(0xFFE6E8EA);
    /**
     * Scrim is the only role with alpha 0x52 (82 of 255, about 32%) over black.
     */
    public static final long scrim = ColorRoles.pack(0x52000000);
    public static final long surfaceBright = ColorRoles.pack(0xFFFFFFFF);
    public static final long surfaceContainer = ColorRoles.pack(0xFFF5F5F5);
    /**
     * High and Highest share one value, just as surfaceContainer, surfaceContainerLow,
     * surfaceVariant and secondaryContainer share another, so a change meant for one of them must
     * be repeated on the others.
     */
    public static final long surfaceContainerHigh = ColorRoles.pack(0xFFEAECEF);
    public static final long surfaceContainerHighest = ColorRoles.pack(0xFFEAECEF);
    public static final long surfaceContainerLow = ColorRoles.pack(0xFFF5F5F5);
    public static final long surfaceContainerLowest = ColorRoles.pack(0xFFFFFFFF);
    public static final long surfaceDim = ColorRoles.pack(0xFFEAECEF);
    /**
     * The fixed roles copy values rather than refer to other fields: primaryFixed equals
     * primaryContainer and primaryFixedDim equals primary, and the tertiary set follows the same
     * pattern, so editing a base role does not carry over.
     */
    public static final long primaryFixed = ColorRoles.pack(0x263D7BF7);
    public static final long primaryFixedDim = ColorRoles.pack(0xFF3D7BF7);
    public static final long onPrimaryFixed = ColorRoles.pack(0xFF3D7BF7);
    public static final long onPrimaryFixedVariant = ColorRoles.pack(0xFF3D7BF7);
    public static final long secondaryFixed = ColorRoles.pack(0xFFF5F5F5);
    public static final long secondaryFixedDim = ColorRoles.pack(0xFFEAECEF);
    public static final long onSecondaryFixed = ColorRoles.pack(0xFF1E2329);
    public static final long onSecondaryFixedVariant = ColorRoles.pack(0xFF848E9C);
    public static final long tertiaryFixed = ColorRoles.pack(0x262EBD85);
    public static final long tertiaryFixedDim = ColorRoles.pack(0xFF2EBD85);
    public static final long onTertiaryFixed = ColorRoles.pack(0xFF2EBD85);
    public static final long onTertiaryFixedVariant = ColorRoles.pack(0xFF2EBD85);

    private LightColorPalette() {
    }
}
