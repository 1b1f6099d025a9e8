/*
 * Adapts a Kotlin one-argument function into a ConsumerFunction, with an integer type choosing how
 * each accepted object reaches that function.
 */
package app.orderbook4;

import app.derivatives.DerivativesEntranceBlock;
import app.trade.ui3.DispatchLambda;

import functions.ConsumerFunction;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements ConsumerFunction {
    public final int type;
    public final Function1 function;

    public ActionConsumer(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        // The stored function must be a DispatchLambda, or every accept call fails with a
        // ClassCastException.
        DispatchLambda function = (DispatchLambda) this.function;
        // Type 2 passes the function and object to DerivativesEntranceBlock.invokeResultAction;
        // every other value, unknown ones included, calls the function directly.
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                DerivativesEntranceBlock.invokeResultAction(function, obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
