/*
 * Coroutine exception handler tied to the funds fragment. It passes the throwable's message,
 * tagged with the fragment's simple class name, to b1_2.c, but only when AppConfig.debugEnabled is
 * set. A throwable with a null message is dropped, and nothing is rethrown in either case.
 */
package com.landaza.futures.common.funds;

import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class FundsCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FutureFundsFragment fragment;

    public FundsCoroutineExceptionHandler(CoroutineExceptionHandler.Key key, FutureFundsFragment futureFundsFragment) {
        super(key);
        fragment = futureFundsFragment;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        String message = th.getMessage();
        if (message != null) {
            String str = fragment.simpleClassName;
            if (AppConfig.debugEnabled) {
                b1_2.c(str, message);
            }
        }
    }
}
