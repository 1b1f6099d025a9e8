/*
 * Creates five composable lambdas once, at class load, each wrapping a stateless INSTANCE with a
 * fixed key: three back icons, the copy icon and the empty fill box. The field names do not map
 * one-to-one to the classes; for example, backIconThirdLambda wraps MfaBackIconSixthLambda and
 * backIconAltLambda wraps the Fifth.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class MfaIconComposables {
    @NotNull
    public static final ComposableLambdaImpl backIconLambda;
    @NotNull
    public static final ComposableLambdaImpl backIconAltLambda;
    @NotNull
    public static final ComposableLambdaImpl copyIconLambda;
    @NotNull
    public static final ComposableLambdaImpl backIconThirdLambda;
    @NotNull
    public static final ComposableLambdaImpl boxLambda;

    static {
        backIconLambda = new ComposableLambdaImpl(1880839852, MfaBackIconFourthLambda.INSTANCE, false);
        backIconAltLambda = new ComposableLambdaImpl(-1312842260, MfaBackIconFifthLambda.INSTANCE, false);
        copyIconLambda = new ComposableLambdaImpl(44400486, MfaCopyIconLambda.INSTANCE, false);
        backIconThirdLambda = new ComposableLambdaImpl(1028714780, MfaBackIconSixthLambda.INSTANCE, false);
        boxLambda = new ComposableLambdaImpl(170149511, MfaFillBoxLambda.INSTANCE, false);
    }
}
