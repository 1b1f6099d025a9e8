/*
 * Wraps the one-way and hedge label contents in ComposableLambdaImpl objects built once in static
 * fields, so every caller shares one wrapper per singleton lambda.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ModeSettingComposables {

    @NotNull
    public static final ComposableLambdaImpl oneWayLabel = new ComposableLambdaImpl(-62601691, OneWayLabelLambda.instance, false);
    @NotNull
    public static final ComposableLambdaImpl hedgeLabel = new ComposableLambdaImpl(906525646, HedgeLabelLambda.instance, false);
}
