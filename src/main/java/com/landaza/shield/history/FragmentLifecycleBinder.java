/*
 * Deferred action that, when invoked, adds the stored FragmentLifecycleObserver to the target
 * fragment's lifecycle and returns Unit.
 */
package com.landaza.shield.history;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.FragmentLifecycleObserver;

public final class FragmentLifecycleBinder implements Function0 {
    public final int type;
    public final Object target;
    public final FragmentLifecycleObserver observer;

    public FragmentLifecycleBinder(Object target, FragmentLifecycleObserver observer, int type) {
        this.type = type;
        this.target = target;
        this.observer = observer;
    }


    @Override
    public final Object invoke() {
        // Every type value runs the same step, so target must be a Fragment or the cast throws
        // ClassCastException, and each invoke calls addObserver again.
        switch (this.type) {
            case 0:
                ((Fragment) this.target).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;


            default:
                ((Fragment) this.target).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;

        }
    }
}
