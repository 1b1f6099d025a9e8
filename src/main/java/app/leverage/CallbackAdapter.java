package app.leverage;

import functions.ConsumerFunction;
import functions.MapperFunction;
import app.functions.PredicateFunction;
import app.futures.asset.DisposeLambda;
import app.futures.asset.ErrorHandlerLambda;
import subscribers.ResultSubscriber;

import com.valtatix.sign.engine.use_case.calls.n_2;

import kotlin.jvm.functions.Function1;

/**
 * One instance serves as consumer, predicate and mapper. Only accept reads kind; apply calls the
 * callback as the Function1 it is (its two mappers pass TradeDialogCallback and g0_2), test casts
 * it to a fixed type, so a predicate's caller must pass a callback of that type.
 */
public final class CallbackAdapter implements ConsumerFunction, PredicateFunction, MapperFunction {
    public final Function1 callback;
    public final int kind;

    public CallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // app.functions.MapperFunction
    public Object apply(Object obj) {
        // The mapper's result must be a String; any other type fails this cast with
        // ClassCastException.
        Object invoke = this.callback.invoke(obj);
        return (String) invoke;
    }

    @Override // app.functions.PredicateFunction
    public boolean test(Object obj) {
        // The callback must return a Boolean; a null result throws on unboxing.
        return ((Boolean) ((n_2) this.callback).invoke(obj)).booleanValue();
    }

    @Override // app.functions.ConsumerFunction
    public void accept(Object obj) {
        // The kind selects which wrapped callback type is invoked
        switch (this.kind) {
            case 0:
                ((ResultSubscriber) this.callback).invoke(obj);
                return;
            case 2:
                ((n_2) this.callback).invoke(obj);
                return;
            case 3:
                ((ResultSubscriber) this.callback).invoke(obj);
                return;
            case 4:
                ((ResultSubscriber) this.callback).invoke(obj);
                return;
            case 5:
                ((ErrorHandlerLambda) this.callback).invoke(obj);
                return;
            case 6:
                ((DisposeLambda) this.callback).invoke(obj);
                return;
            case 7:
                ((ErrorHandlerLambda) this.callback).invoke(obj);
                return;
            case 9:
                ((ResultSubscriber) this.callback).invoke(obj);
                return;
            // Kinds 1 and 8, and any other unlisted value, take the ResultSubscriber cast.
            default:
                ((ResultSubscriber) this.callback).invoke(obj);
                return;
        }
    }
}
