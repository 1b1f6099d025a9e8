/*
 * Holds the two label functions, each wrapped once in a ComposableLambdaImpl with its own fixed
 * integer key and false as the third argument.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class NotificationLambdas {
    @NotNull
    public static final ComposableLambdaImpl emptyLabel = new ComposableLambdaImpl(-1557372793, EmptyLabelContent.instance, false);
    @NotNull
    public static final ComposableLambdaImpl backLabel = new ComposableLambdaImpl(-562472633, BackLabelContent.instance, false);
}
