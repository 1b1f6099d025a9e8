package app.flow2;

import androidx.compose.ui.node.w_2;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Casts the input to Observable and flat-maps it through a w_2 built on this operator; any other input
 * type throws ClassCastException.
 */
public final class FlatMapOperator implements Function {
    public long lastTime;
    public final int pageSize;
    @NotNull
    public final Function0<Boolean> source;

    public FlatMapOperator(int pageSize, Function0<Boolean> source) {
        this.pageSize = pageSize;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        return ((Observable) o).flatMap(new w_2(this));
    }
}
