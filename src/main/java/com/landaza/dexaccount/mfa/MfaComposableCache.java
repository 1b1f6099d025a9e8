/*
 * Builds two composable lambdas once, in the static initializer, each wrapping a shared back-icon
 * INSTANCE (MfaBackIconLambda and MfaBackIconAltLambda) with a fixed key. Both fields are final
 * and non-null from class load onward.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class MfaComposableCache {
    @NotNull
    public static final ComposableLambdaImpl backIconLambda;
    @NotNull
    public static final ComposableLambdaImpl backIconAltLambda;

    static {
        backIconLambda = new ComposableLambdaImpl(618893881, MfaBackIconLambda.INSTANCE, false);
        backIconAltLambda = new ComposableLambdaImpl(-1273694285, MfaBackIconAltLambda.INSTANCE, false);
    }
}
