/*
 * Holds two shared composable lambdas, one wrapping StageLabelContent and one wrapping
 * EpochRangeContent. Each has a fixed integer key so Compose can tell them apart across
 * recompositions.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PointsComposables {

    @NotNull
    public static final ComposableLambdaImpl stageLabelLambda = new ComposableLambdaImpl(-642669088, StageLabelContent.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl epochRangeLambda = new ComposableLambdaImpl(-168589965, EpochRangeContent.INSTANCE, false);
}
