package com.landaza.launcher.activities.main;

import androidx.lifecycle.g0_2;

public final class MainSecondBooleanLiveDataHolder {
    public final g0_2<Boolean> boolLiveData = new g0_2<>();
    /**
     * Both fields refer to the same object; it is kept apart from the one in
     * MainBooleanLiveDataHolder.
     */
    public final g0_2 exposedBoolLiveData = boolLiveData;
}
