/*
 * Wraps AddIconComposable.INSTANCE in one static ComposableLambdaImpl, so every caller reuses the
 * same lambda object.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class AddIconComposables {

    @NotNull
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(-1387349416, AddIconComposable.INSTANCE, false);
}
