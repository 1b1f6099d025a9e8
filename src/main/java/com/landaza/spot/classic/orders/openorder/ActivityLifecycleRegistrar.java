/*
 * Wraps an activity and an ActivityLifecycleObserver in a Kotlin Function0. Each invocation
 * registers the observer on the activity's lifecycle and returns Unit.
 */
package com.landaza.spot.classic.orders.openorder;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleRegistrar implements Function0 {
    public final int caseId;
    /**
     * Held as Object and cast only when invoked; a non-FragmentActivity causes a
     * ClassCastException at that point.
     */
    public final Object activity;
    public final observers.ActivityLifecycleObserver observer;

    public ActivityLifecycleRegistrar(Object fragmentActivity, observers.ActivityLifecycleObserver activityLifecycleObserver, int caseId) {
        this.caseId = caseId;
        this.activity = fragmentActivity;
        this.observer = activityLifecycleObserver;
    }

    @Override
    public final Object invoke() {
        // Both branches perform the same registration, so the value of caseId does not change the
        // outcome.
        switch (this.caseId) {
            case 0:
                ((FragmentActivity) this.activity).getLifecycle().addObserver(this.observer);
                // Function0 must return a value; Unit.INSTANCE stands in for void.
                return Unit.INSTANCE;
            default:
                ((FragmentActivity) this.activity).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
        }
    }
}
