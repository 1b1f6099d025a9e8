/*
 * A corner size taken as a percentage of the shape's smaller side; out-of-range percentages are
 * logged when constructed but still kept.
 */
package app.compose.shape;

import checks.Logger2;

import compose.density.Density;

import geometry.Size;

/**
 * A [CornerSize] which is based on a percentage of the shape.
 */
public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // A value outside [0, 100] falls through to the error log; NaN passes both tests, because
        // comparisons with NaN are false, so it is not logged.
        if (!(percent < 0.0f)) {
            if (!(percent > 100.0f)) return;
        }

        Logger2.error("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float computeSize(
            long shapeSize,
            Density density
    ) {
        // For example, percent 25 on a 200 by 80 shape gives 0.25 × 80 = 20 px.
        return (percent / 100f) * Size.minDimension(shapeSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentCornerSize)) return false;
        PercentCornerSize otherPercent = (PercentCornerSize) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and hashCode
        // agrees with it.
        return Float.compare(this.percent, otherPercent.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
