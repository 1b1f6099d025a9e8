/*
 * Pairs a LifecycleOwner with an EventDispatchObserver so that dispose can take that observer off
 * the owner's Lifecycle.
 */
package app.ui.lifecycle;

import androidx.compose.runtime.n0_2;
import androidx.lifecycle.LifecycleOwner;

/// dispose() 时把观察者交给宿主的 Lifecycle 注销
public final class LifecycleObserverDisposable implements n0_2 {

    public final LifecycleOwner owner;

    public final EventDispatchObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwnerHolder, EventDispatchObserver eventDispatchObserverObj) {

        this.owner = lifecycleOwnerHolder;

        this.observer = eventDispatchObserverObj;

    }

    @Override
    public void dispose() {

        // getLifecycle is read at dispose time, so the observer must have been added to this same
        // owner's Lifecycle for the removal to reach it.
        this.owner.getLifecycle().removeObserver(this.observer);

    }
}
