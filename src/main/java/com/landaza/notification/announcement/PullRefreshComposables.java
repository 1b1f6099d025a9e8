/*
 * Holds a single static composable lambda that wraps the PullRefreshIndicatorContent singleton, so
 * every user shares one indicator renderer.
 */
package com.landaza.notification.announcement;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PullRefreshComposables {

    @NotNull
    public static final ComposableLambdaImpl indicatorLambda = new ComposableLambdaImpl(916888507, PullRefreshIndicatorContent.INSTANCE, false);
}
