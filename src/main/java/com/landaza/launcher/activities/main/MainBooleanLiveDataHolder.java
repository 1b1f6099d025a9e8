/*
 * Holds one boolean LiveData, and a second raw-typed field that points at that same instance.
 */
package com.landaza.launcher.activities.main;

import androidx.lifecycle.MutableLiveData;

public final class MainBooleanLiveDataHolder {
    public final MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>();
    public final MutableLiveData exposedBoolLiveData = boolLiveData;
}
