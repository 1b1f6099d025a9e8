/*
 * Fills a lazy-list item with a shimmer announcement list, using the same unbox-then-typed-invoke
 * pair as the other item lambdas here; it is reached through homeBannerLambda.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.announcement.ui.AnnouncementListKt;
import functions.TriFunction;

import kotlin.Unit;

public final class HomeBannerComposable implements TriFunction {
    public static final HomeBannerComposable INSTANCE = new HomeBannerComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope it, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // A null first argument and a flag value of 48 are passed, and the composer is cast to
            // k_2, so the object handed in must be of that type.
            AnnouncementListKt.ShimmerAnnouncementList(null, (androidx.compose.runtime.k_2) composer, 48);
        }
    }
}
