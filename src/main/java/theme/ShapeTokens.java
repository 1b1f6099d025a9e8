package theme;

/** The corner shapes under the name these screens use: see {@link AppShapes}. */
public class ShapeTokens extends AppShapes {
    protected ShapeTokens() {
    }
}
