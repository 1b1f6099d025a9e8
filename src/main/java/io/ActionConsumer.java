package io;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to RxJava: as a mapper (kinds 9 and 10 map values, kind 0 maps a raw
 * result to the stream to concatenate, kind 13 maps a value to the Completable to run) it returns
 * what the function returns; as a consumer (kinds 16 and 17, a subscription or an error) it calls
 * the function and drops the result.
 */
public final class ActionConsumer implements Function<Object, Object>, Consumer<Object> {
    /** A Kotlin function of one argument. */
    public final Object function;
    public final int kind;

    public ActionConsumer(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object value) {
        return ((Function1<Object, Object>) function).invoke(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((Function1<Object, Object>) function).invoke(value);
    }
}
