/*
 * Keeps a SavedStateRestarter's enabled flag in step with its owner's lifecycle: true from
 * ON_START, false from ON_STOP, and unchanged by any other event.
 */
package savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RestarterObserver implements LifecycleEventObserver {
    public final SavedStateRestarter restarter;

    public RestarterObserver(SavedStateRestarter savedStateRestarter) {
        this.restarter = savedStateRestarter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.restarter.enabled = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restarter.enabled = false;
        }
    }
}
