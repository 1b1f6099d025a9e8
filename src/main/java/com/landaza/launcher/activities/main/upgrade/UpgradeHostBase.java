package com.landaza.launcher.activities.main.upgrade;

import androidx.lifecycle.y_2;

/**
 * Holds the lifecycle owner for the upgrade helpers. The presenter shows its dialog only if this
 * owner is a BaseAppActivity.
 */
public abstract class UpgradeHostBase {

    public final y_2 lifecycleOwner;

    public UpgradeHostBase(y_2 lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
