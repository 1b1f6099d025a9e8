package colors;

/**
 * The app's colour scheme for Compose screens: the colour groups that the screens read as
 * {@code scheme.textColors.primary}, {@code scheme.background.card} and so on, as packed colours.
 * The same scheme stands under several names (colors.AppColors, palette.ThemeColors, ...):
 * each is a subclass in one line, and the palettes are built as the last of them,
 * {@link colorscheme.AppColorScheme}, so that every screen's cast holds.
 */
public class AppColorScheme {
    public final boolean dark;
    public final ColorGroup text;
    public final ColorGroup textColors;
    public final ColorGroup foreground;
    public final ColorGroup foregroundColors;
    public final ColorGroup content;
    public final ColorGroup icon;
    public final ColorGroup palette;
    public final ColorGroup trend;
    public final ColorGroup statusColors;
    public final ColorGroup status;
    public final ColorGroup background;
    public final ColorGroup backgroundColors;
    public final ColorGroup surface;
    public final ColorGroup fill;
    public final ColorGroup line;
    public final ColorGroup lineColors;
    public final ColorGroup border;
    public final ColorGroup borderColors;
    public final ColorGroup outline;
    public final ColorGroup brand;
    public final ColorGroup primaryColors;
    public final ColorGroup accent;
    public final ColorGroup buySellColors;
    public final ColorGroup positiveColors;
    public final ColorGroup negativeColors;
    public final ColorGroup overlayColors;
    public final ColorGroup base;
    public final ColorGroup badge;
    public final BrushGroup brush;
    public final GradientGroup gradient;

    protected AppColorScheme(boolean dark) {
        this.dark = dark;
        text = new ColorGroup("text", dark);
        textColors = new ColorGroup("text", dark);
        foreground = new ColorGroup("text", dark);
        foregroundColors = new ColorGroup("text", dark);
        content = new ColorGroup("text", dark);
        icon = new ColorGroup("text", dark);
        palette = new ColorGroup("text", dark);
        trend = new ColorGroup("text", dark);
        statusColors = new ColorGroup("text", dark);
        status = new ColorGroup("text", dark);
        background = new ColorGroup("background", dark);
        backgroundColors = new ColorGroup("background", dark);
        surface = new ColorGroup("background", dark);
        fill = new ColorGroup("fill", dark);
        line = new ColorGroup("line", dark);
        lineColors = new ColorGroup("line", dark);
        border = new ColorGroup("line", dark);
        borderColors = new ColorGroup("line", dark);
        outline = new ColorGroup("line", dark);
        brand = new ColorGroup("primary", dark);
        primaryColors = new ColorGroup("primary", dark);
        accent = new ColorGroup("primary", dark);
        buySellColors = new ColorGroup("text", dark);
        positiveColors = new ColorGroup("positive", dark);
        negativeColors = new ColorGroup("negative", dark);
        overlayColors = new ColorGroup("overlay", dark);
        base = new ColorGroup("text", dark);
        badge = new ColorGroup("text", dark);
        brush = new BrushGroup(dark);
        gradient = new GradientGroup(dark);
    }
}
