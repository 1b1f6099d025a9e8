/*
 * A no-argument callback that calls UpgradeQueuedPopup's companion clearHomeExclusion each time it
 * is invoked, then returns Unit.
 */
package com.landaza.launcher.activities.main.upgrade;

import kotlin.jvm.functions.Function0;

public final class UpgradeShowAction implements Function0 {

    @Override
    public final Object invoke() {
        UpgradeQueuedPopup.Companion.clearHomeExclusion();
        return kotlin.Unit.INSTANCE;
    }
}
