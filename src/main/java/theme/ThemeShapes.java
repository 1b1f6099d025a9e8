package theme;

/** The corner shapes as they are built: one object every name of the shapes casts to (see {@link AppShapes}). */
public final class ThemeShapes extends Shapes {
    public static final ThemeShapes DEFAULT = new ThemeShapes();

    private ThemeShapes() {
    }
}
