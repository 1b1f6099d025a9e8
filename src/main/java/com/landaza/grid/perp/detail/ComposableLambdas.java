/*
 * Holds three composable lambdas, the list content, the pull-refresh indicator and the empty-state
 * content, each created once at class load and wrapping a singleton content object under its own
 * fixed integer key.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambdaImpl listContent = new ComposableLambdaImpl(848038491, DetailListContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl pullRefreshIndicator = new ComposableLambdaImpl(-417916009, PullRefreshContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-639133743, DetailEmptyContent.INSTANCE, false);
}
