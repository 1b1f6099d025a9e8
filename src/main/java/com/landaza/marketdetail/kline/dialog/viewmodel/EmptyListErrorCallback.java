/*
 * A failure callback that bridges an error into a suspended coroutine. It logs the Throwable, then
 * resumes the stored continuation successfully with an empty list, so the awaiting code sees no
 * items instead of an exception. Both branches of callbackKind do exactly the same thing.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.log.ErrorLogger;

public final class EmptyListErrorCallback implements Function1 {
    public final CancellableContinuationImpl continuation;
    public final int callbackKind;

    public EmptyListErrorCallback(CancellableContinuationImpl impl, int i) {
        callbackKind = i;
        continuation = impl;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation cont = continuation;
        switch (callbackKind) {
            case 0: {
                Throwable t = (Throwable) value;
                ErrorLogger.logError(t);
                Result.Companion companion = Result.Companion;
                // Resuming with success means the caller cannot tell an error from a truly empty
                // result; a CancellableContinuationImpl may be resumed only once.
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(EmptyList.INSTANCE));
                return Unit.INSTANCE;
            }
            default: {
                Throwable t2 = (Throwable) value;
                ErrorLogger.logError(t2);
                Result.Companion companion2 = Result.Companion;
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(EmptyList.INSTANCE));
                return Unit.INSTANCE;
            }
        }
    }
}
