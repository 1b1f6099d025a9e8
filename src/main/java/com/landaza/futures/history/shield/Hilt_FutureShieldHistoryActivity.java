/*
 * Base activity that lazily builds one ComponentManager, hands out its component, and ties that
 * manager's ExtrasHolder to the activity lifecycle. The constructor registers
 * ActivityInjectListener with kind 0, which reads generatedComponent() once. onCreate fills the
 * holder's extras and onDestroy clears them.
 */
package com.landaza.futures.history.shield;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

import components.ComponentOwner;

import factories.ViewModelFactoryHelper;

import managers.ComponentManager;
import managers.ExtrasHolder;

public abstract class Hilt_FutureShieldHistoryActivity extends BaseAppActivity implements ComponentOwner {
    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully built manager even
     * when another thread created it.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ExtrasHolder pendingExtras;

    public Hilt_FutureShieldHistoryActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the second null check under componentLock ensures at most one
     * ComponentManager is created, even if two threads pass the first check together.
     */
    public final ComponentManager getComponentManager() {
        Object obj = componentLock;
        if (componentManager == null) {
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // pendingExtras stays null when the application is not a ComponentOwner, which is why
        // onDestroy checks it for null.
        if (getApplication() instanceof ComponentOwner) {
            ExtrasHolder extrasHolder = getComponentManager().getExtrasHolder();
            this.pendingExtras = extrasHolder;
            if (extrasHolder.needsExtras()) {
                this.pendingExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.pendingExtras;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
