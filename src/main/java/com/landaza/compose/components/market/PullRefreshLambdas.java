/*
 * Holds three shared ComposableLambdaImpl values, each with its own fixed key and false as the
 * last argument. Two wrap the pull-refresh bodies, whose code is identical, and bottomSpacer wraps
 * SpacerLambda's 56-unit element.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PullRefreshLambdas {

    @NotNull
    public static final ComposableLambdaImpl pullRefreshIndicator = new ComposableLambdaImpl(-289707974, PullRefreshIndicatorLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl pullRefreshDistance = new ComposableLambdaImpl(47381086, PullRefreshDistanceLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl bottomSpacer = new ComposableLambdaImpl(1609377939, SpacerLambda.INSTANCE, false);
}
