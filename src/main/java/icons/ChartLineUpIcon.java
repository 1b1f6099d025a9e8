package icons;

/**
 * The ChartLineUp icon once built: the screen that shows it builds the vector on first use and keeps it
 * here, so later compositions reuse the same one.
 */
public final class ChartLineUpIcon {
    public static androidx.compose.ui.graphics.vector.ImageVector cached;

    private ChartLineUpIcon() {
    }
}
