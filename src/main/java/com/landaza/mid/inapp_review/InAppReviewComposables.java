/*
 * Holds the review sheet's default and success composable lambdas as static fields. Each wraps a
 * content singleton under a fixed integer key and is created once, at class load.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class InAppReviewComposables {
    @NotNull
    public static final ComposableLambdaImpl defaultContentLambda = new ComposableLambdaImpl(-566018972, InAppReviewDefaultContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl successContentLambda = new ComposableLambdaImpl(-642461156, InAppReviewSuccessContent.INSTANCE, false);
}
