/*
 * Implements LoadCallback with three empty methods, so start, completion and any error, null
 * included, cause no action.
 */
package com.landaza.market.activities;

import callback3.LoadCallback;

import org.jetbrains.annotations.Nullable;

public final class NoOpCallback implements LoadCallback {
    @Override // callback3.LoadCallback
    public final void onStart() {
    }

    @Override // callback3.LoadCallback
    public final void onComplete() {
    }

    @Override // callback3.LoadCallback
    public final void onError(@Nullable Throwable error) {
    }
}
