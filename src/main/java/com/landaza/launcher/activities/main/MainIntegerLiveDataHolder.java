/*
 * Holds one integer LiveData; the exposed field points at that same instance rather than a copy.
 */
package com.landaza.launcher.activities.main;

import androidx.lifecycle.MutableLiveData;

public final class MainIntegerLiveDataHolder {
    public final MutableLiveData<Integer> intLiveData = new MutableLiveData<>();
    public final MutableLiveData exposedIntLiveData = intLiveData;
}
