package com.landaza.util.model;

import androidx.lifecycle.Observer;

/**
 * Delivers the value only if the source event is pending, atomically consuming the pending flag.
 */
public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent source;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // With several observers only the first to run gets the value; the rest find the flag
        // already cleared.
        if (this.source.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
