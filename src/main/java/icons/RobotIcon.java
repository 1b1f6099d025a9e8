package icons;

/**
 * The Robot icon once built: the screen that shows it builds the vector on first use and keeps it
 * here, so later compositions reuse the same one.
 */
public final class RobotIcon {
    public static androidx.compose.ui.graphics.vector.c cache;

    private RobotIcon() {
    }
}
