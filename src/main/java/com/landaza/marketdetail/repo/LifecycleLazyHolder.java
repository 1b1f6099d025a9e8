/*
 * Gives subclasses a lazy value that ScreenActionLambda builds from this holder and the lifecycle
 * scope, only when the value is first read.
 */
package com.landaza.marketdetail.repo;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public abstract class LifecycleLazyHolder {

    @NotNull
    public final Lazy lazy;

    public LifecycleLazyHolder(@NotNull androidx.lifecycle.LifecycleCoroutineScope owner) {
        lazy = LazyKt.lazy(
                new com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda(this, owner)
        );
    }
}
