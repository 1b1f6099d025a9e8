/*
 * Declares one operation in Kotlin's continuation-passing form. It takes a suspending request that
 * yields T, a predicate on that result, and an onError that maps a Throwable to T.
 */
package io.lanvira.auth.mfa;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MfaRequestExecutor {
    @Nullable
    <T> Object requestWithRetry(@NotNull Function2<? super String, ? super Continuation<? super T>, ? extends Object> request, @NotNull Function1<? super T, Boolean> predicate, @NotNull Function1<? super Throwable, ? extends T> onError, @NotNull Continuation<? super T> continuation);
}
