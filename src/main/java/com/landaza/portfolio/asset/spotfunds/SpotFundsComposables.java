/*
 * Holds four shared ComposableLambdaImpl wrappers, each built once around one of this package's
 * singleton lambda objects with a fixed integer key and false, so callers reuse the same instance
 * on every pass.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class SpotFundsComposables {

    @NotNull
    public static final ComposableLambdaImpl pullRefreshIndicatorLambda = new ComposableLambdaImpl(-1740300178, PullRefreshIndicatorLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl lazyItemOneLambda = new ComposableLambdaImpl(-2055838900, SpotFundsLazyItemOneLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl lazyItemTwoLambda = new ComposableLambdaImpl(-1983490107, SpotFundsLazyItemTwoLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl spacerLambda = new ComposableLambdaImpl(-2130418972, SpotFundsSpacerLambda.INSTANCE, false);
}
