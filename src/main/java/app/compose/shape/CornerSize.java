package app.compose.shape;

import compose.density.Density;

/**
 * An abstraction that represents the size of a corner.
 */
public interface CornerSize {

    /**
     * Returns the corner size in pixels.
     */
    float computeSize(long shapeSize, Density density);
}
