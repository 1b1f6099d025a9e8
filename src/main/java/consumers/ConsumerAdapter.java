package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An Rx consumer that hands each value to the wrapped function. The kind names the call site
 * (9 the reverse order's loading toggle on subscribe, 17 an epoch selection's result, 20 a
 * leverage request's error handler, 23 its success handler); every kind does the same.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public ConsumerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
