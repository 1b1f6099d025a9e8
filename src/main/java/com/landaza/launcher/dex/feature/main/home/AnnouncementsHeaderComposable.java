/*
 * Draws the announcements section heading as a lazy-list item. The untyped TriFunction entry
 * unboxes its arguments and calls the typed invoke, which looks up the announcements string and
 * passes it to HomeScreenKt2.sectionTitle.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import functions.TriFunction;
import resources.StringResources;

import kotlin.Unit;

public final class AnnouncementsHeaderComposable implements TriFunction {
    public static final AnnouncementsHeaderComposable INSTANCE = new AnnouncementsHeaderComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope it, Composer composer, int changed) {
        // Example: with changed 16, 16 & 17 = 16, so nothing is drawn if composer.i() is also
        // true; with changed 17 or 0 the heading is always drawn.
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
            return;
        }
        String title = StringResources.stringResource(composer, com.landaza.common.R.string._announcements);
        HomeScreenKt2.sectionTitle(title, null, composer, 0);
    }
}
