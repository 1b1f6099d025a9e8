package app.portfolio2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed to RxJava, as PortfolioViewModel does: as a mapper (onErrorReturn) it
 * returns the function's result, as a consumer (subscribe) it runs the function on each value.
 */
public final class CallbackWrapper implements Function, Consumer {
    public final Function1 function;

    public CallbackWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
