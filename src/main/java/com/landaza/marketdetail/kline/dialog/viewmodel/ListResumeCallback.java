/*
 * Resumes a stored coroutine continuation from a callback value, with callbackKind choosing how.
 * Kind 0 resumes with the given list, or with an empty list if it is null. Kind 1 logs a Throwable
 * and resumes with null. Any other kind resumes with the list exactly as given, null included.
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

public final class ListResumeCallback implements Function1 {
    public final CancellableContinuationImpl continuation;
    public final int callbackKind;

    public ListResumeCallback(CancellableContinuationImpl impl, int i) {
        callbackKind = i;
        continuation = impl;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation cont = continuation;
        switch (callbackKind) {
            case 0: {
                List list = (List) value;
                Result.Companion companion = Result.Companion;
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(list == null ? EmptyList.INSTANCE : list));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t = (Throwable) value;
                ErrorLogger.logError(t);
                // The failure is reported as a successful null result, so the caller must check
                // for null rather than catch an exception.
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(null));
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) value;
                cont.resumeWith(kotlin.ResultImpls.constructor_impl(list2));
                return Unit.INSTANCE;
            }
        }
    }
}
