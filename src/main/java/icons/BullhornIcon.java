package icons;

/**
 * The Bullhorn icon once built: the screen that shows it builds the vector on first use and keeps it
 * here, so later compositions reuse the same one.
 */
public final class BullhornIcon {
    public static androidx.compose.ui.graphics.vector.c cache;

    private BullhornIcon() {
    }
}
