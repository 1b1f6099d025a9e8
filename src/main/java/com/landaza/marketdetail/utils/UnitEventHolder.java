/*
 * Holds one LiveData of Unit events; unitEventSource is the same instance as unitEvent under a raw
 * type, so both fields post and observe the same values.
 */
package com.landaza.marketdetail.utils;

import androidx.lifecycle.MutableLiveData;

import com.landaza.finance.base.support.livedata.Event;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class UnitEventHolder {
    @NotNull
    public final MutableLiveData<Event<Unit>> unitEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData unitEventSource;
    public UnitEventHolder() {
        this.unitEventSource = this.unitEvent;
    }
}
