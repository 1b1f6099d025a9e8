/*
 * Renders the welcome section as a lazy-list item: it unboxes the generic arguments, then calls
 * HomeScreenKt2.welcomeSection unless the flag check lets it skip.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import functions.TriFunction;

import kotlin.Unit;

public final class HomeSectionComposable implements TriFunction {
    public static final HomeSectionComposable INSTANCE = new HomeSectionComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope it, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // Only the composer and a zero flag value are passed on; the scope and incoming flags
            // take no part.
            HomeScreenKt2.welcomeSection(composer, 0);
        }
    }
}
