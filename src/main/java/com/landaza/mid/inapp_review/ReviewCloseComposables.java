/*
 * Exposes ReviewCloseButtonContent as a static composable lambda with a fixed integer key, created
 * once at class load.
 */
package com.landaza.mid.inapp_review;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ReviewCloseComposables {
    @NotNull
    public static final ComposableLambdaImpl closeButtonLambda = new ComposableLambdaImpl(-382701018, ReviewCloseButtonContent.INSTANCE, false);
}
