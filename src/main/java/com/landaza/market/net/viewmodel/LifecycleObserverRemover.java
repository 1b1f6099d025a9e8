/*
 * Deferred action that adds the stored observer to the owner Fragment's lifecycle when invoked and
 * returns Unit. The kind is stored, but every value leads to the same addObserver call.
 */
package com.landaza.market.net.viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.FragmentLifecycleObserver;

public final class LifecycleObserverRemover implements Function0<kotlin.Unit> {

    /**
     * Typed as Object but cast to Fragment in invoke, so any other type fails there.
     */
    public final Object owner;

    public final FragmentLifecycleObserver observer;

    public final int kind;

    public LifecycleObserverRemover(Object o, FragmentLifecycleObserver FragmentLifecycleObserver, int kind) {
        this.kind = kind;
        this.owner = o;
        this.observer = FragmentLifecycleObserver;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                ((Fragment) this.owner).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
            default:
                ((Fragment) this.owner).getLifecycle().addObserver(this.observer);
                return Unit.INSTANCE;
        }
    }

}
