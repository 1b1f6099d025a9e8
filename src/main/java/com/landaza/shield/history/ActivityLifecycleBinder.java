/*
 * Deferred action that, when invoked, adds the stored ActivityLifecycleObserver to the target
 * activity's lifecycle and returns Unit.
 */
package com.landaza.shield.history;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.ActivityLifecycleObserver;

public final class ActivityLifecycleBinder implements Function0 {
    public final int type;
    public final Object target;
    public final ActivityLifecycleObserver observer;

    public ActivityLifecycleBinder(Object target, ActivityLifecycleObserver observer, int type) {
        this.type = type;
        this.target = target;
        this.observer = observer;
    }


    @Override
    public final Object invoke() {
        // Every type value runs the same step, so target must be a FragmentActivity or the cast
        // throws ClassCastException, and each invoke calls addObserver again.
        switch (this.type) {
            case 0:
                ((FragmentActivity) this.target).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
            default:
                ((FragmentActivity) this.target).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
        }
    }
}
