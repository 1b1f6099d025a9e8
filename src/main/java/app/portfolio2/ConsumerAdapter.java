/*
 * Wraps one Kotlin function so it can serve as an Rx consumer or an Rx mapping function.
 */
package app.portfolio2;

import app.futures.helpers.GridStateHandler;

import com.landaza.trade.sdk.component.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

import rxfunctions.ApplyFunction;
import functions.ConsumerFunction;

public final class ConsumerAdapter implements ConsumerFunction, ApplyFunction {
    public final Function1 consume;

    public ConsumerAdapter(Function1 consume) {
        this.consume = consume;
    }

    /**
     * Works only when the wrapped function is a CallbackDispatcher; otherwise the cast throws
     * ClassCastException. The function's return value is dropped.
     */
    @Override
    public void accept(Object t) {
        ((CallbackDispatcher) this.consume).invoke(t);
    }

    /**
     * Works only when the wrapped function is a GridStateHandler, and its result must be a
     * ResponseWrapper.
     */
    @Override
    public Object apply(Object t) {
        return (ResponseWrapper) ((GridStateHandler) this.consume).invoke(t);
    }
}
