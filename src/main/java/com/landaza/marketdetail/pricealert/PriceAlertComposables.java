/*
 * Holds the single composable lambda for group dividers, built once from
 * PaddedSpacerComposable.INSTANCE, so AlertGroupList adds the same object for every group.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PriceAlertComposables {
    @NotNull
    public static final ComposableLambdaImpl spacerLambda = new ComposableLambdaImpl(-731045288, PaddedSpacerComposable.INSTANCE, false);
}
