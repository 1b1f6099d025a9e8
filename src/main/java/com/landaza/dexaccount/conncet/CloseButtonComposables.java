/*
 * Holds one shared composable lambda that wraps CloseButtonContent, created with a fixed key and
 * with tracking off.
 */
package com.landaza.dexaccount.conncet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CloseButtonComposables {
    @NotNull
    public static final ComposableLambdaImpl closeButtonLambda = new ComposableLambdaImpl(-2064040342, CloseButtonContent.INSTANCE, false);
}
