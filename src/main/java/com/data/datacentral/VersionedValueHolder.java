package com.data.datacentral;

import androidx.lifecycle.MutableLiveData;

/**
 * Observable data that arrives encoded: the raw payload is kept with a version that grows on every
 * update, and its decoded form becomes the LiveData value. A decoder reads the raw payload through
 * {@link #getValue(Object)} off the main thread and posts the decoded value back to this holder.
 */
public class VersionedValueHolder<T> extends MutableLiveData<T> {
    private Object raw;
    private long version;

    /** Stores a new raw payload and moves the version on. */
    public synchronized void setRaw(Object raw) {
        this.raw = raw;
        version++;
    }

    /** The raw payload the given decoder turns into this holder's value. */
    public synchronized Object getValue(Object decoder) {
        return raw;
    }

    public synchronized long getVersion() {
        return version;
    }
}
