/*
 * Builds ShapeSet values whose four corners are all percentage-based or all dp-based.
 */
package app.compose.shape;

public final class ShapeDefaults {

    /**
     * 50 percent of the smaller side on every corner.
     */
    public static final ShapeSet defaultShape = percentShape(50);

    public static final ShapeSet percentShape(int percent) {
        PercentCornerSize corner = CornerSizes.percent(percent);
        // The four corners share a single corner instance, because it holds only an immutable
        // percent.
        return new ShapeSet(corner, corner, corner, corner);
    }

    public static final ShapeSet dpShape(float size) {
        DpCornerSize corner = new DpCornerSize(size);
        return new ShapeSet(corner, corner, corner, corner);
    }

    // bits 1, 2, 4 and 8 of mask replace the matching corner with 0
    public static ShapeSet dpShapeWithDefaults(
            float topStart,
            float topEnd,
            float bottomEnd,
            float bottomStart,
            int mask) {
        // For example, mask 5 (1 | 4) zeroes topStart and bottomEnd and keeps the other two sizes,
        // and mask bits above 8 have no effect.
        if ((mask & 1) != 0) topStart = 0;
        if ((mask & 2) != 0) topEnd = 0;
        if ((mask & 4) != 0) bottomEnd = 0;
        if ((mask & 8) != 0) bottomStart = 0;
        return new ShapeSet(new DpCornerSize(topStart), new DpCornerSize(topEnd), new DpCornerSize(bottomEnd), new DpCornerSize(bottomStart));
    }
}
