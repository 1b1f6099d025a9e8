package com.landaza.settings;

/**
 * Theme style ids; as compile-time constants they are inlined wherever referenced.
 */
public final class R$style {
    public static final int SettingsTheme = 2132017693;
    public static final int SettingsThemeRightInAndOut = 2132017694;
}
