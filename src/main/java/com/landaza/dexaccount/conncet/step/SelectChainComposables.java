/*
 * Four ComposableLambdaImpl constants, each wrapping the shared INSTANCE of one content class
 * under a fixed integer key, with false as the third argument. They are created once, when the
 * class initializes, so every caller gets the same lambda objects.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class SelectChainComposables {
    @NotNull
    public static final ComposableLambdaImpl chainListLambda = new ComposableLambdaImpl(-824699947, ChainListContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl evmSectionLambda = new ComposableLambdaImpl(1628620492, EvmSectionContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl solanaSectionLambda = new ComposableLambdaImpl(1304612109, SolanaSectionContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl spacerLambda = new ComposableLambdaImpl(980603726, SpacerContent.INSTANCE, false);
}
