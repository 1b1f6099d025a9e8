/*
 * Wraps a fragment and a FragmentLifecycleObserver in a Kotlin Function0. Each invocation adds the
 * observer to the fragment's lifecycle and returns Unit.
 */
package com.landaza.spot.classic.orders.openorder;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLifecycleRegistrar implements Function0 {
    public final int caseId;
    /**
     * Typed as Object and cast only on invoke; anything other than a Fragment throws
     * ClassCastException then.
     */
    public final Object fragment;
    public final observers.FragmentLifecycleObserver observer;

    public FragmentLifecycleRegistrar(Object fragment, observers.FragmentLifecycleObserver fragmentLifecycleObserver, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.observer = fragmentLifecycleObserver;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same registration, so caseId has no effect on behaviour.
        switch (this.caseId) {
            case 0:
                ((Fragment) this.fragment).getLifecycle().addObserver(this.observer);
                // Unit.INSTANCE is the value Function0 requires in place of void.
                return Unit.INSTANCE;
            default:
                ((Fragment) this.fragment).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
        }
    }
}
