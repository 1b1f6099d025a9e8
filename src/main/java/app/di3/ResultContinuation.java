/*
 * Adapts a success/failure observer into a single callback that receives a Kotlin Result.
 */
package app.di3;

import app.observer2.ResultObserver;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultContinuation extends ResultObserver<Object> {

    public final Function1<Result<? extends Object>, Unit> resultCallback;

    public ResultContinuation(Function1<? super Result<? extends Object>, Unit> uResultCallback) {
        // The unchecked cast only narrows the wildcard; the callback is only ever passed Result
        // values.
        this.resultCallback = (Function1<Result<? extends Object>, Unit>) (Function1) uResultCallback;
    }

    @Override
    public final void onFailure(Throwable error) {
        Result result = kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(error)));

        resultCallback.invoke(result);
    }

    @Override
    public final void onSuccess(Object value) {
        // The success value is dropped: the callback always gets a success holding Unit, whatever
        // value arrived.
        Result result = kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(Unit.INSTANCE));

        resultCallback.invoke(result);
    }
}
