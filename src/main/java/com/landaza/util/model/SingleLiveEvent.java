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

    /** The outcome of an update check, as the about screen reads it. */
    public abstract static class UpgradeState {

        /** A check that answered: the update it offers. */
        public static final class Success extends UpgradeState {
            public final com.landaza.data.beans.ApkUpdate resultBean;

            public Success(com.landaza.data.beans.ApkUpdate resultBean) {
                this.resultBean = resultBean;
            }
        }

        /** A check that failed. */
        public static final class Error extends UpgradeState {
        }
    }
}
