/*
 * Adapts one captured Kotlin function to three callback interfaces. Each method casts the function
 * to the type it expects: DepositContentLambda for the two-argument apply, a2_2 for the
 * one-argument apply and DepositCallbackHandler for accept. An instance must be used only through
 * the interface that matches its function, or a ClassCastException follows.
 */
package com.landaza.dexasset.deposit.viewmodel;

import androidx.compose.animation.core.a2_2;

import app.dex.FuturesDexAssetData;

import functional.BiMapper;
import functional.Mapper;
import functional.ValueConsumer;

public final class FunctionConsumerAdapter implements BiMapper, Mapper, ValueConsumer {
    public final kotlin.Function function;

    public FunctionConsumerAdapter(kotlin.Function function) {
        this.function = function;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return ((DepositContentLambda) this.function).invoke((response.ResponseWrapper) obj, (response.ResponseWrapper) obj2);
    }

    @Override
    public Object apply(Object obj) {
        return (String) ((a2_2) this.function).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        ((DepositCallbackHandler) this.function).invoke(obj);
    }
}
