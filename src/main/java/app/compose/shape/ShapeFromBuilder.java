package app.compose.shape;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.e1_2;
import androidx.compose.ui.graphics.l_2;
import androidx.compose.ui.graphics.p_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

import functions.TriFunction;

import geometry.Size;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link r1_2} implementation that builds the shape path
 * from a user-supplied builder lambda with signature
 * {@code (Path, Size, LayoutDirection) -> Unit}.
 */
public final class ShapeFromBuilder implements r1_2 {

    @NotNull
    public final TriFunction<Path, Size, LayoutDirection, Unit> builder;

    public ShapeFromBuilder(
            @NotNull TriFunction<? super Path, ? super Size, ? super LayoutDirection, Unit> builder
    ) {
        // Unchecked cast. The builder is only ever invoked with a Path, a Size and a
        // LayoutDirection, so one that accepts supertypes works unchanged.
        this.builder = (TriFunction<Path, Size, LayoutDirection, Unit>) builder;
    }

    /**
     * Runs the builder on a new path for the given size and layout direction,
     * closes the path and returns it as an outline.
     */
    @NotNull
    @Override
    public final e1_2 a(long size,
                        @NotNull LayoutDirection layoutDirection,
                        @NotNull Density density) {
        l_2 path = p_2.a();
        Size boxedSize = new Size(size);
        // Each call builds on a new path, so outlines share no path. The path is closed after the
        // builder runs, so the builder need not close it. density is not used.
        builder.invoke(path, boxedSize, layoutDirection);
        path.close();
        return new e1_2.a_2(path);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;

        ShapeFromBuilder other;
        if (o instanceof ShapeFromBuilder) {
            other = (ShapeFromBuilder) o;
        } else {
            other = null;
        }
        // Equality is reference identity of the builder. Two lambdas with the same body are not
        // equal.
        return (other != null ? other.builder : null) == this.builder;
    }

    @Override
    public final int hashCode() {
        return this.builder.hashCode();
    }
}
