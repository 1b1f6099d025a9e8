package theme;

/** The corner shapes under the name these screens use: see {@link AppShapes}. */
public class Shapes extends ShapeTokens {
    protected Shapes() {
    }
}
