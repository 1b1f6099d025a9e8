/*
 * Draws the announcement screen's top bar as a labeled icon button. Its label is the announcements
 * string resource, and clicking it runs the onBack callback the bar was built with.
 */
package com.landaza.notification.announcement;

import com.landaza.ui.components.AsterButtonsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnnouncementTopBar implements Function2 {
    public final Function0<Unit> onBack;

    public AnnouncementTopBar(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same skip test as the screen uses: the low two bits of the change mask must
        // equal 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            AsterButtonsKt.LabeledIconButton(resources.StringResources.stringResource(composer, com.landaza.common.R.string._announcements), this.onBack, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
