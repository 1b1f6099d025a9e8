/*
 * Registers a lifecycle observer on a fragment or activity when invoked, returning Unit so it can
 * stand in as a Kotlin no-argument function. Kinds 0, 1 and 2 all treat the target as a fragment
 * and the observer as a FragmentLifecycleObserver, differing only in the cast applied to the
 * target. Any other kind treats them as a FragmentActivity and an ActivityLifecycleObserver.
 */
package com.landaza.futures.trade;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.landaza.base.fragment.BaseAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;

public final class LifecycleObserverRegistrar implements Function0 {

    public final int kind;
    public final Object target;
    public final LifecycleObserver observer;

    public LifecycleObserverRegistrar(Object target, LifecycleObserver observer, int kind) {
        this.kind = kind;
        this.target = target;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        // A kind that does not match the target's real type fails with a ClassCastException when
        // invoked, not at construction.
        switch (kind) {
            case 0: {
                ((FutureTradeFragment) target).getLifecycle().addObserver((FragmentLifecycleObserver) observer);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Fragment) target).getLifecycle().addObserver((FragmentLifecycleObserver) observer);
                return Unit.INSTANCE;
            }
            case 2: {
                ((BaseAppFragment) target).getLifecycle().addObserver((FragmentLifecycleObserver) observer);
                return Unit.INSTANCE;
            }
            default: {
                ((FragmentActivity) target).getLifecycle().addObserver((ActivityLifecycleObserver) observer);
                return Unit.INSTANCE;
            }
        }
    }
}
