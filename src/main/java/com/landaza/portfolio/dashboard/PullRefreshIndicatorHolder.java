/*
 * Keeps one ComposableLambdaImpl wrapping PullRefreshIndicator.INSTANCE under a fixed key, so
 * every use shares the same indicator lambda object.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PullRefreshIndicatorHolder {
    @NotNull
    public static final ComposableLambdaImpl pullRefreshIndicator = new ComposableLambdaImpl(1405198436, PullRefreshIndicator.INSTANCE, false);
}
