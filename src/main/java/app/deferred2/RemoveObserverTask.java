/*
 * Defers adding an observer to an activity's lifecycle. invoke registers the stored
 * ActivityLifecycleObserver with the stored DexMainActivity's Lifecycle and returns Unit, as a
 * Kotlin lambda with no result does.
 */
package app.deferred2;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import observers.ActivityLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveObserverTask implements Function0 {

    public final DexMainActivity activity;
    public final ActivityLifecycleObserver observer;

    @Override
    public Object invoke() {
        this.activity.getLifecycle().addObserver(observer);
        return Unit.INSTANCE;
    }

    public RemoveObserverTask(DexMainActivity activity, ActivityLifecycleObserver observer) {
        this.activity = activity;
        this.observer = observer;
    }
}
