/*
 * Holds one ComposableLambdaImpl, created once at class load around CloseIconComposable.instance,
 * so every caller shares the same lambda object.
 */
package com.landaza.dexaccount.devrive;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CloseIconHolder {
    @NotNull
    public static final ComposableLambdaImpl lambda$closeIconLambda$1 = new ComposableLambdaImpl(-303321824, CloseIconComposable.instance, false);
}
