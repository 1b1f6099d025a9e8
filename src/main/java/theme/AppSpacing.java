package theme;

/** The spacing scale under the name these screens use: see {@link Spacing}. */
public class AppSpacing extends Spacing {
    protected AppSpacing() {
    }
}
