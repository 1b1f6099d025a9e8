/*
 * Holds two composable lambdas, built once at class load and shared. They wrap the
 * SectionHeaderLambda and SectionListLambda singletons, each under a fixed integer key.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PerpGridMarketplaceComposables {
    @NotNull
    public static final ComposableLambdaImpl sectionHeaderContent = new ComposableLambdaImpl(-776538024, com.landaza.grid.perp.marketplace.SectionHeaderLambda.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl sectionListContent = new ComposableLambdaImpl(633640970, com.landaza.grid.perp.marketplace.SectionListLambda.INSTANCE, false);
}
