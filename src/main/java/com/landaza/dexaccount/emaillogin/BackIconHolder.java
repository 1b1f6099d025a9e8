/*
 * Holds one ComposableLambdaImpl, created once at class load around BackIconComposable.instance,
 * so every caller shares the same lambda object.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class BackIconHolder {
    @NotNull
    public static final ComposableLambdaImpl lambda$chevronLambda$1 = new ComposableLambdaImpl(-1579461522, BackIconComposable.instance, false);
}
