package com.landaza.util.model;

import androidx.lifecycle.MutableLiveData;

import com.landaza.util.MainThreadHandler;

/**
 * MutableLiveData whose getValue sees a posted value immediately instead of waiting for the
 * main-thread dispatch. Both setters record the value in cachedValue before passing it on.
 */
public final class CachedLiveData<T> extends MutableLiveData<T> {
    public volatile T cachedValue;

    /**
     * setValue is used when MainThreadHandler.isMainThread() reports true, postValue otherwise,
     * because LiveData's setValue must run on the main thread.
     */
    public final void setValueSafely(T value) {
        boolean onMainThread = MainThreadHandler.isMainThread();
        if (onMainThread) {
            setValue(value);
        } else {
            postValue(value);
        }

    }

    @Override
    public final T getValue() {
        T localValue = cachedValue;
        // A null cache falls back to the base value, so setting null does not hide an earlier
        // value until LiveData has applied it.
        return localValue != null ? localValue : super.getValue();
    }

    @Override
    public final void postValue(T value) {
        cachedValue = value;
        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        cachedValue = value;
        super.setValue(value);
    }
}
