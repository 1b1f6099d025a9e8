package com.velnenor.android.uikit;

/**
 * Font resource IDs for ResourcesCompat.getFont. plex_ and uikit_plex_ are separate fonts with
 * separate IDs, four weights each.
 */
public final class R$font {
    public static final int plex_light = 2131296258;
    public static final int plex_medium = 2131296259;
    public static final int plex_regular = 2131296260;
    public static final int plex_semi_bold = 2131296261;
    public static final int uikit_plex_light = 2131296262;
    public static final int uikit_plex_medium = 2131296263;
    public static final int uikit_plex_regular = 2131296264;
    public static final int uikit_plex_semi_bold = 2131296265;
}
