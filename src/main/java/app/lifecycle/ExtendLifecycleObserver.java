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
        // The view observer (ExtendLifecycleOwner.viewLazy): forwards the host's ON_CREATE and ON_DESTROY to the
        // component's view registry, only while the owner is disabled; the component's own lifecycle follows the host
        // through extendLazy alone, so the ON_CREATE a resumed host replays to a view attached late leaves it resumed.
        if(!owner.enabled) {
            switch (event) {
            // ON_CREATE falls through to the shared dispatch. The empty default ignores every
            // other event.
            case ON_CREATE:
            case ON_DESTROY:
                owner.dispatchViewEvent(event);
            default:
            }
        }
    }

}
