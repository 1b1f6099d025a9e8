/*
 * Resumes a suspended coroutine from either outcome of a list request, with callbackKind choosing
 * the branch. Kind 0 treats the value as a Throwable, logs it, and resumes with an empty list. Any
 * other kind treats the value as the delivered list.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.log.ErrorLogger;

public final class ErrorOrListCallback implements Function1 {
    public final CancellableContinuationImpl continuation;
    public final int callbackKind;

    public ErrorOrListCallback(CancellableContinuationImpl impl, int i) {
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
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(EmptyList.INSTANCE));
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                Result.Companion companion2 = Result.Companion;
                // A null list is replaced by the empty list, so the resumed caller never receives
                // null from this branch.
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(list == null ? EmptyList.INSTANCE : list));
                return Unit.INSTANCE;
            }
        }
    }
}
