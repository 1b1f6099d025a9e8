package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ExtendLifecycleObserver implements LifecycleEventObserver {

    public final ExtendLifecycleOwner owner;

    public ExtendLifecycleObserver(
        final ExtendLifecycleOwner owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final ExtendLifecycleOwner owner = this.owner;
        // Forwards only while the owner is disabled, and only ON_CREATE and ON_DESTROY.
        if(!owner.enabled) {
            switch (event) {
            // ON_CREATE falls through to the shared dispatch. The empty default ignores every
            // other event.
            case ON_CREATE:
            case ON_DESTROY:
                owner.dispatchExtendEvent(event);
            default:
            }
        }
    }

}
