/*
 * Holds one shared ComposableLambdaImpl around PullRefreshIndicatorLambda, so callers reuse that
 * single instance.
 */
package com.landaza.growth.airdrop;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class AirdropComposableSingletons {
    @NotNull
    public static final ComposableLambdaImpl pullRefreshIndicator = new ComposableLambdaImpl(1223132605, PullRefreshIndicatorLambda.INSTANCE, false);
}
