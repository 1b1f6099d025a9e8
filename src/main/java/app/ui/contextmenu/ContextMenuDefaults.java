package app.ui.contextmenu;

import a6.f_2;

import androidx.compose.ui.text.font.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * Default sizes and text styles for the context menu. Keep menuMinWidth (112) at or below
 * menuMaxWidth (280). labelPadding follows verticalPadding, so changing one changes both. Label
 * line height (20) and font size (14) are set separately and should be changed together.
 */
public final class ContextMenuDefaults {

    // Menu dimensions

    /** Minimum width of the context menu. */
    public static final float menuMinWidth = 112;

    /** Maximum width of the context menu. */
    public static final float menuMaxWidth = 280;

    /** Minimum height of a menu item. */
    public static final float itemMinHeight = 48;

    /** Border width for the context menu. */
    public static final float borderWidth = 3;

    /** Corner radius for the context menu. */
    public static final float cornerRadius = 4;

    @NotNull
    public static final androidx.compose.ui.f_2.b_2 defaultModifier = androidx.compose.ui.d_2.a_2.k;

    /** Maximum number of lines for menu item text. */
    public static final int maxLines = 5;

    /** Horizontal padding for menu items. */
    public static final float horizontalPadding = 12;

    /** Vertical padding for menu items. */
    public static final float verticalPadding = 8;

    /** End padding for icons. */
    public static final float iconEndPadding = 24;

    /** Spacing between menu items. */
    public static final float itemSpacing = 1;

    /** Padding for menu item labels. */
    public static final float labelPadding = ContextMenuDefaults.verticalPadding;

    /** Font size for menu item labels. */
    public static final long labelFontSize = f_2.o(14);

    /** Font weight for menu item labels. */
    @NotNull
    public static final v_2 labelFontWeight = v_2.g;

    /** Line height for menu item labels. */
    public static final long labelLineHeight = f_2.o(20);

    /** Letter spacing for menu item labels. */
    public static final long labelLetterSpacing = f_2.q(0.1f, 4294967296L);

}
