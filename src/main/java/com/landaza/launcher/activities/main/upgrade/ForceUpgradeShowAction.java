/*
 * Holds a force flag and an update captured at construction. Each time it is invoked, it passes
 * both to UpgradeQueuedPopup's companion reportNewVersion and returns Unit, as a Kotlin Function0
 * must.
 */
package com.landaza.launcher.activities.main.upgrade;

import com.landaza.data.beans.ApkUpdate;

import kotlin.jvm.functions.Function0;

public final class ForceUpgradeShowAction implements Function0 {

    public final boolean force;
    public final ApkUpdate update;

    public ForceUpgradeShowAction(boolean force, ApkUpdate update) {
        this.force = force;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        UpgradeQueuedPopup.Companion.reportNewVersion(force, update);
        return kotlin.Unit.INSTANCE;
    }
}
