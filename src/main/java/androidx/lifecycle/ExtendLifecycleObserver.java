package androidx.lifecycle;

import app.lifecycle.ExtendLifecycleOwner;

/**
 * A lifecycle observer over one captured value; kind selects what it does. Kind 1 is an
 * ExtendLifecycleOwner's extend observer (SharePageActionRouter kind 24): it feeds the host's
 * lifecycle events into the owner's extend registry once the owner is no longer enabled, as
 * BaseComponent clears it before adding this observer to the host.
 */
public final class ExtendLifecycleObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public ExtendLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 1: {
                ExtendLifecycleOwner owner = (ExtendLifecycleOwner) target;
                if (!owner.enabled) {
                    owner.dispatchExtendEvent(event);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown observer kind " + kind);
        }
    }
}
