/*
 * Holds the feedback sheet's two composable lambdas as static fields. Each wraps a shared content
 * singleton under its own fixed integer key and is built once, when the class loads.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class FeedbackComposables {
    @NotNull
    public static final ComposableLambdaImpl closeButtonLambda = new ComposableLambdaImpl(99923708, FeedbackCloseButtonContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl inputPlaceholderLambda = new ComposableLambdaImpl(-1574186609, FeedbackInputContent.INSTANCE, false);
}
