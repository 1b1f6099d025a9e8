package androidx.compose.ui.node;

import app.flow2.FlatMapOperator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * FlatMapOperator's step over the errors of one subscription: while fewer than
 * {@link FlatMapOperator#pageSize} retries were made and the operator's condition holds, an error
 * becomes a signal to subscribe again (and the retry time is kept in {@link FlatMapOperator#lastTime});
 * otherwise the error is passed on.
 */
public final class w_2 implements Function<Object, ObservableSource<?>> {
    public final FlatMapOperator a;
    public int retries;

    public w_2(FlatMapOperator a) {
        this.a = a;
    }

    @Override
    public ObservableSource<?> apply(Object error) {
        if (retries < a.pageSize && a.source.invoke()) {
            retries++;
            a.lastTime = System.currentTimeMillis();
            return Observable.just(retries);
        }
        return Observable.error((Throwable) error);
    }
}
