/*
 * Base activity that lazily creates one ComponentManager per instance and exposes its generated
 * component. It registers an ActivityInjectListener in the constructor so injection runs once a
 * context is available, and it wraps the default ViewModel factory through ViewModelFactoryHelper.
 * In onCreate, when the application also owns components, it gives the activity's default creation
 * extras to the manager's ExtrasHolder if that holder reports it needs them; onDestroy clears them
 * again.
 */
package com.landaza.launcher.base.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.futures.history.shield.ActivityInjectListener;

import factories.ViewModelFactoryHelper;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.ComponentOwner;

public abstract class Hilt_DispatchRouterActivity extends BaseAppActivity implements ComponentOwner {
    public volatile ComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ExtrasHolder creationExtras;

    public Hilt_DispatchRouterActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking on componentLock; the volatile field makes the constructed
     * manager visible to other threads without entering the lock again.
     */
    public final ComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof ComponentOwner) && (creationExtras = componentManager().getExtrasHolder()).needsExtras()) {
            creationExtras.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHoldercreationExtras = creationExtras;
        if (extrasHoldercreationExtras != null) {
            extrasHoldercreationExtras.extras = null;
        }
    }
}
