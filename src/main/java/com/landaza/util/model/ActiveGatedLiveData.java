/*
 * MutableLiveData that drops every value set or posted while it has no active observers. The flag
 * is written in the lifecycle callbacks and read under the same lock by both setters.
 */
package com.landaza.util.model;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class ActiveGatedLiveData<T> extends MutableLiveData<T> {
    /**
     * Written under the object's lock; it is true only between onActive and onInactive.
     */
    public boolean active;

    @Override
    public final void onActive() {
        super.onActive();
        synchronized (this) {
            this.active = true;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onInactive() {
        super.onInactive();
        synchronized (this) {
            this.active = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void postValue(T t) {
        synchronized (this) {
            // A value set while inactive is discarded rather than stored, so observers that become
            // active later see the last value accepted while active.
            if (!this.active) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        }
        // Called outside the lock, so a concurrent onInactive can still let this one value
        // through.
        super.postValue(t);
    }

    @Override
    public final void setValue(T t) {
        synchronized (this) {
            if (!this.active) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        }
        super.setValue(t);
    }
}
