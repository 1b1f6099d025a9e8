/*
 * Base activity that wires component access and view-model creation extras for the TWAP
 * order-details screen. The constructor registers an ActivityInjectListener with kind 0, so
 * injection runs once when the context becomes available. generatedComponent delegates to a
 * ComponentManager that is created lazily under double-checked locking. onCreate stores the
 * default creation extras into the manager's ExtrasHolder when the application owns a component
 * and the holder asks for them, and onDestroy clears them again.
 */
package com.landaza.futures.features.twap;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.landaza.base.activity.BaseMvvmActivity;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.ComponentOwner;

import viewmodels.ViewModelFactoryHelper;

public abstract class Hilt_UmTwapOrderDetailsActivity extends BaseMvvmActivity
        implements ComponentOwner {
    /**
     * Must be volatile for the double-checked locking in componentManager, so a thread never sees
     * a reference to a manager that is not fully constructed.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public ExtrasHolder contextHolder;
    public boolean injected = false;

    public Hilt_UmTwapOrderDetailsActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists; the inner check, under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object application = getApplication();
        // The assignment inside the condition runs only when the application is a ComponentOwner,
        // so otherwise contextHolder stays null and onDestroy has nothing to clear.
        if ((application instanceof ComponentOwner) && (this.contextHolder = componentManager().getExtrasHolder()).needsExtras()) {
            ExtrasHolder extrasHolder = this.contextHolder;
            CreationExtras creationExtras = getDefaultViewModelCreationExtras();
            extrasHolder.extras = creationExtras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.contextHolder;
        // Clears the extras set in onCreate so the holder does not keep them past this activity's
        // lifetime.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
