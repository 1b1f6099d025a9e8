/*
 * Gives the fragment a lazily built component and a context wrapper that share one lifetime.
 * generatedComponent creates a single ComponentManager2 under componentLock, and
 * initializeComponentContext wraps the host context once in a HiltContextWrapper that getContext
 * then returns. Both onAttach overloads build that wrapper and, on the first attach only, cast the
 * component to PerpGridBotsEmbedEntryPoint. The Activity overload also checks that a repeat attach
 * comes from the same activity. View model creation goes through ViewModelFactoryHelper, which
 * wraps the default factory.
 */
package com.landaza.grid.perp.embed;

public abstract class Hilt_PerpGridBotsEmbedFragment extends com.landaza.base.fragment.BaseAppFragment implements components.ComponentOwner {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile managers.ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach through either overload, so the entry point cast runs once per
     * instance.
     */
    public boolean injected = false;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new managers.ComponentManager2(this);
                }
            }
        }
        // Every call after the first reuses the same manager.
        return componentManager.generatedComponent();
    }

    /**
     * Taken from the parent context when the wrapper is first built; it stays false until then.
     */
    public boolean contextFallbackEnabled;

    public managers.HiltContextWrapper componentContext;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so later calls keep it even if the parent
        // context changes.
        if (componentContext == null) {
            android.content.Context parentContext = super.getContext();
            componentContext = new managers.HiltContextWrapper(parentContext, this);
            contextFallbackEnabled = contextfix.ContextUtil.isGetContextFixDisabled(parentContext);
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // With no host context this returns null unless the flag recorded at initialization is
        // true, so a fragment that was never attached gets null.
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        managers.HiltContextWrapper contextWrapper = componentContext;
        // Once a wrapper exists, the activity found behind it must be the one attaching now;
        // otherwise the check fails with this message.
        checks.Preconditions.checkState(contextWrapper == null || managers.ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component must implement PerpGridBotsEmbedEntryPoint and this must be a
            // PerpGridBotsEmbedFragment, or the casts throw ClassCastException.
            com.landaza.grid.perp.embed.PerpGridBotsEmbedEntryPoint entryPoint = ((com.landaza.grid.perp.embed.PerpGridBotsEmbedEntryPoint) generatedComponent());
            com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment fragment = ((com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment) this);
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, each call wraps the base inflater in a new HiltContextWrapper.
        return baseInflater.cloneInContext(new managers.HiltContextWrapper(baseInflater, this));
    }

    /**
     * Does the same as the Activity overload, minus the same-activity check.
     */
    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            com.landaza.grid.perp.embed.PerpGridBotsEmbedEntryPoint entryPoint = ((com.landaza.grid.perp.embed.PerpGridBotsEmbedEntryPoint) generatedComponent());
            com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment fragment = ((com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment) this);
        }
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factories.ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
