package com.landaza.util.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends ThrottledLiveData2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent() {
        super(300L);
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        super.observe(lifecycleOwner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T t) {
        // The flag must be set before dispatch, because observers clear it synchronously inside
        // super.setValue.
        this.pending.set(true);
        super.setValue(t);
    }
}
