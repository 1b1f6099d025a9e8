package androidx.compose.ui.node;

import app.flow2.FlatMapOperator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * FlatMapOperator's step over the errors of one subscription: while fewer than
 * {@link FlatMapOperator#pageSize} retries were made and the operator's condition holds, an error
 * becomes a signal to subscribe again (and the retry time is kept in {@link FlatMapOperator#lastTime});
 * otherwise the error is passed on. DorraNixAgreementDialog.contentView captures the spot token
 * balance screen in it instead: the dialog sets that screen's agreement flags through {@code a}.
 */
public final class w_2 implements Function<Object, ObservableSource<?>> {
    public final Object a;
    public int retries;

    public w_2(Object a) {
        this.a = a;
    }

    @Override
    public ObservableSource<?> apply(Object error) {
        FlatMapOperator a = (FlatMapOperator) this.a;
        if (retries < a.pageSize && a.source.invoke()) {
            retries++;
            a.lastTime = System.currentTimeMillis();
            return Observable.just(retries);
        }
        return Observable.error((Throwable) error);
    }
}
