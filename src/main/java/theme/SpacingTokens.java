package theme;

/** The spacing scale under the name these screens use: see {@link Spacing}. */
public class SpacingTokens extends ThemeSpacing {
    protected SpacingTokens() {
    }
}
