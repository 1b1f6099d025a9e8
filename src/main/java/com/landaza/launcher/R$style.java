package com.landaza.launcher;

/**
 * Theme and style IDs. A theme such as DexSplash or LauncherSplash only applies to an activity if
 * it is set before setContentView.
 */
public final class R$style {
    public static final int AppTheme_Launcher = 2132017167;
    public static final int DexMainLaunch = 2132017485;
    public static final int DexShellWalletTheme = 2132017486;
    public static final int DexShellWalletThemeLeftInAndOut = 2132017487;
    public static final int DexSplash = 2132017488;
    public static final int DexTheme = 2132017489;
    public static final int DexTransparentActivityTheme = 2132017490;
    public static final int LaunchHolidayDialog = 2132017558;
    public static final int LauncherAccountListDivider = 2132017559;
    public static final int LauncherAccountListText = 2132017560;
    public static final int LauncherSettingListText = 2132017561;
    public static final int LauncherSettingListTip = 2132017562;
    public static final int LauncherSplash = 2132017563;
    public static final int ShapeAppearance_Aster_AppIcon = 2132017695;
    public static final int launcher_circleImageStyle = 2132018716;
    public static final int launcher_roundedCornerStyle = 2132018717;
}
