/*
 * Bridges a LoadCallback to a suspended coroutine: completion and error both resume the
 * continuation with Unit, so the waiting code continues the same way either way and never sees the
 * throwable.
 */
package com.landaza.marketdetail.utils;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import callback3.LoadCallback;

public final class ContinuationCompletionListener implements LoadCallback {

    public final Continuation continuation;

    public ContinuationCompletionListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(kotlin.ResultImpls.constructor_impl(Unit.INSTANCE));
    }

    @Override
    public final void onError(Throwable th) {
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(kotlin.ResultImpls.constructor_impl(Unit.INSTANCE));
    }
}
