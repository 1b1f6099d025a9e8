/*
 * Resumes the stored coroutine continuation with the Boolean it receives, passed through
 * ResultImpls.constructor_impl, then returns Unit.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BooleanContinuationResumer implements Function1 {
    public final Continuation continuation;

    public BooleanContinuationResumer(Continuation continuation){
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object result) {
        Boolean value = (Boolean) result;

        // Dereferences value so a null result throws NullPointerException before the continuation
        // is resumed.
        value.getClass();

        Continuation  continuation = BooleanContinuationResumer.this.continuation;

        
        continuation.resumeWith(kotlin.ResultImpls.constructor_impl(value));

        
        return Unit.INSTANCE;
        
    }

}
