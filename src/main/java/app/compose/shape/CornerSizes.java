package app.compose.shape;

import compose.density.Density;

/**
 * Static helpers and well-known constants for building {@link CornerSize} values.
 */
public final class CornerSizes {
    /**
     * Turns an int percentage into a PercentCornerSize.
     *
     * @param percent the corner size as a percentage of the corresponding dimension.
     * @return a PercentCornerSize
     */
    public static final PercentCornerSize percent(int percent) {
        // The int is widened to float. Values outside 0 to 100 are only logged by
        // PercentCornerSize, not rejected.
        return new PercentCornerSize(percent);
    }

    /**
     * A corner size that always evaluates to 0px.
     */
    public static final CornerSize ZERO = new CornerSize() {
        @Override
        public final float computeSize(long shapeSize, Density density) {
            return 0f;
        }

        @Override
        public final String toString() {
            return "ZeroCornerSize";
        }
    };
}
