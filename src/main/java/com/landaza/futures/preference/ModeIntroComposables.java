/*
 * Wraps the single- and multi-asset intro contents in ComposableLambdaImpl objects built once in
 * static fields, so every caller shares one wrapper per singleton lambda.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ModeIntroComposables {

    @NotNull
    public static final ComposableLambdaImpl singleAssetIntro = new ComposableLambdaImpl(-326071589, SingleAssetIntroLambda.instance, false);
    @NotNull
    public static final ComposableLambdaImpl multiAssetIntro = new ComposableLambdaImpl(-1933622268, MultiAssetIntroLambda.instance, false);
}
