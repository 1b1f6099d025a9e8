package com.landaza.launcher.activities.main;

import androidx.lifecycle.g0_2;

public final class MainBooleanLiveDataHolder {
    public final g0_2<Boolean> boolLiveData = new g0_2<>();
    /**
     * Both fields refer to the same object, so anything set through one is seen through the other.
     */
    public final g0_2 exposedBoolLiveData = boolLiveData;
}
