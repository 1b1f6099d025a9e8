package app.flow2;

import androidx.compose.ui.graphics.z0_2;
import androidx.compose.ui.node.w_2;

import io.reactivex.Observable;

import streams.StreamTransformer;

import org.jetbrains.annotations.NotNull;

/**
 * Casts the input to Observable and flat-maps it through a w_2 built on this operator; any other input
 * type throws ClassCastException.
 */
public final class FlatMapOperator implements StreamTransformer {
    public long lastTime;
    public final int pageSize;
    @NotNull
    public final z0_2 source;

    public FlatMapOperator(int pageSize, z0_2 source) {
        this.pageSize = pageSize;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        return ((Observable) o).flatMap(new w_2(this));
    }
}
