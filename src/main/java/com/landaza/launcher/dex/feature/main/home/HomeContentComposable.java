/*
 * Renders the loading-banner placeholder as a lazy-list item. The untyped invoke unboxes the
 * scope, composer and flags, and the typed invoke either skips or calls
 * BannerComposables.showLoadingBanner.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.home.banner.BannerComposables;
import functions.TriFunction;

import kotlin.Unit;

public final class HomeContentComposable implements TriFunction {
    public static final HomeContentComposable INSTANCE = new HomeContentComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope it, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // Only a null first argument and a zero flag value go along with the composer; the
            // lazy-item scope takes no part.
            BannerComposables.showLoadingBanner(null, (androidx.compose.runtime.k_2) composer, 0);
        }
    }
}
