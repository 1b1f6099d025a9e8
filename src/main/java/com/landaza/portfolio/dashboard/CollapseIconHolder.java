/*
 * Keeps one ComposableLambdaImpl around CollapseIcon.INSTANCE under a fixed key, so callers share
 * it instead of creating one.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CollapseIconHolder {
    @NotNull
    public static final ComposableLambdaImpl collapseIcon = new ComposableLambdaImpl(2058068449, CollapseIcon.INSTANCE, false);
}
