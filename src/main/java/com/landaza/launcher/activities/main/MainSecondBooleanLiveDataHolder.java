/*
 * Holds another boolean LiveData; both fields point at one instance, so a write shows through
 * either.
 */
package com.landaza.launcher.activities.main;

import androidx.lifecycle.MutableLiveData;

public final class MainSecondBooleanLiveDataHolder {
    public final MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>();
    public final MutableLiveData exposedBoolLiveData = boolLiveData;
}
