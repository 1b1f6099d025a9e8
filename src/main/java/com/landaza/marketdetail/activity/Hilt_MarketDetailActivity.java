/*
 * Base activity that lazily creates one ComponentManager per instance and exposes that manager's
 * generated component. It registers an ActivityInjectListener in the constructor, which
 * ComponentActivity dispatches once the context is available, before the subclass's onCreate body
 * runs. It also wraps the default ViewModel factory through ViewModelFactoryHelper. In onCreate it
 * stores the activity's default creation extras in the manager's ExtrasHolder, and onDestroy
 * clears them again.
 */
package com.landaza.marketdetail.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.futures.history.shield.ActivityInjectListener;

import factories.ViewModelFactoryHelper;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.ComponentOwner;

public abstract class Hilt_MarketDetailActivity extends BaseMarketDetailActivity implements ComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ExtrasHolder creationExtras;

    public Hilt_MarketDetailActivity() {
        this.addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager2().generatedComponent();
    }

    public final ComponentManager getComponentManager2() {
        // This is double-checked locking. Because the field is volatile, the unlocked check sees a
        // fully built manager. The second check under componentLock stops two threads that both
        // saw null from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to the helper, which returns the factory
        // actually used for this activity's ViewModels.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application app = this.getApplication();
        // The extras are wired only when the application is itself a ComponentOwner. Otherwise
        // creationExtras stays null, which is why onDestroy checks it.
        if (app instanceof ComponentOwner) {
            this.creationExtras = this.getComponentManager2().getExtrasHolder();
            // The extras are stored only when the holder reports it needs them.
            if (this.creationExtras.needsExtras()) {
                creationExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.creationExtras != null) {
            // Clearing the reference keeps the holder from retaining the extras of a destroyed
            // activity.
            this.creationExtras.extras = null;
        }
    }
}
