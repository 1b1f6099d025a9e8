/*
 * Wraps one Kotlin function object so it can serve as either the two-argument ResultMapper or the
 * one-argument ConsumerFunction. Each entry point casts the stored function to a different type
 * before invoking it, so an instance works only through the interface that matches its function.
 * The other interface throws ClassCastException.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import androidx.compose.material.w2_2;

import dispatch.LambdaDispatcher;

import functions.ConsumerFunction;
import functions.ResultMapper;

import kotlin.Function;

import response.ResponseWrapper;

public final class RxFunctionAdapter implements ConsumerFunction, ResultMapper {
    public final Function function;

    public RxFunctionAdapter(Function function) {
        this.function = function;
    }

    @Override // functions.ResultMapper
    public Object apply(Object t1, Object t2) {
        return (ResponseWrapper) ((w2_2) this.function).invoke(t1, t2);
    }

    @Override // functions.ConsumerFunction
    public void accept(Object t) {
        ((LambdaDispatcher) this.function).invoke(t);
    }
}
