package typography;

/** The text styles under the name these screens use: see {@link AppTypography}. */
public class ThemeTypography extends AppTypography {
    protected ThemeTypography() {
    }
}
