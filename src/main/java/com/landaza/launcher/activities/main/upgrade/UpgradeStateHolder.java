/*
 * Keeps a LifecycleOwner, through UpgradeHostBase, together with a public checked flag that starts
 * false.
 */
package com.landaza.launcher.activities.main.upgrade;

import androidx.lifecycle.LifecycleOwner;

public final class UpgradeStateHolder extends UpgradeHostBase {

    public boolean checked;

    public UpgradeStateHolder(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
