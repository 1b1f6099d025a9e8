/*
 * A corner size fixed at 80 pixels, whatever the shape's size or the screen density.
 */
package app.compose.shape;

import compose.density.Density;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultCornerSize implements CornerSize {

    @Override
    public final float computeSize(
            long shapeSize,
            @NotNull Density density
    ) {
        // Neither argument is read, so every shape gets the same 80 px corner.
        return 80f;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The stored size never varies, so any two instances are equal.
        return this == o || o instanceof DefaultCornerSize &&
                Float.compare(80f, 80f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(80f);
    }

    @NotNull
    @Override
    public final String toString() {
        return "CornerSize(size = 80.0.px)";
    }
}
