package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import lifecycle.binding.PropertyBindingObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Binds load triggers to a component's own lifecycle: a registered trigger observes it and, on
 * ON_DESTROY, stops observing and unbinds everything (PropertyBindingObserver.onStateChanged).
 */
public final class TriggerRegistry {

    @NotNull
    public final LifecycleOwner owner;

    public TriggerRegistry(@NotNull LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void register(@NotNull PropertyBindingObserver trigger) {
        this.owner.getLifecycle().addObserver(trigger);
    }
}
