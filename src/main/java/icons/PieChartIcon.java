package icons;

/**
 * The PieChart icon once built: the screen that shows it builds the vector on first use and keeps it
 * here, so later compositions reuse the same one.
 */
public final class PieChartIcon {
    public static androidx.compose.ui.graphics.vector.ImageVector cached;

    private PieChartIcon() {
    }
}
