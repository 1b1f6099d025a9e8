package com.landaza.network;

import io.reactivex.disposables.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnError implements Function1 {
    public final b_2 disposable;

    public DisposeOnError(b_2 disposable) {
        this.disposable = disposable;
    }

    /**
     * The throwable is ignored. Every call disposes the held disposable and returns Unit.
     */
    @Override
    public final Object invoke(Object throwable) {
        disposable.dispose();
        return Unit.INSTANCE;
    }
}
