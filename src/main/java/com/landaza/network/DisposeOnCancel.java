/*
 * Adapts an RxJava Disposable to a Kotlin (Throwable) -> Unit callback; invoke ignores its
 * argument, so null works, and disposes before returning Unit.
 */
package com.landaza.network;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnCancel implements Function1<Throwable, Unit> {
    public final Disposable disposable;

    public DisposeOnCancel(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        disposable.dispose();
        return Unit.INSTANCE;
    }
}
