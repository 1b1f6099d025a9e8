/*
 * Base for upgrade helpers that need a LifecycleOwner. It stores the owner given at construction
 * for subclasses to read.
 */
package com.landaza.launcher.activities.main.upgrade;

import androidx.lifecycle.LifecycleOwner;

public abstract class UpgradeHostBase {

    public final LifecycleOwner lifecycleOwner;

    public UpgradeHostBase(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
