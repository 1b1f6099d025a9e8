package app.compose.shape;

import compose.density.Density;
import compose.density.Dp;

/**
 * A [CornerSize] that is based on a flat value in dp that is converted
 * to pixels based on the density of the screen.
 */
public final class DpCornerSize implements CornerSize {
    /**
     * The size in dp, converted to pixels on each computeSize call.
     */
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float computeSize(long shapeSize, Density density) {
        // shapeSize is ignored, so the corner stays the same on any shape size and depends only on
        // size and density.
        return density.toPx(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpCornerSize)) {
            return false;
        }
        DpCornerSize dpCornerSize = (DpCornerSize) other;
        // Equality goes through Dp.areEqual, while hashCode hashes the raw float.
        return Dp.areEqual(size, dpCornerSize.size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
