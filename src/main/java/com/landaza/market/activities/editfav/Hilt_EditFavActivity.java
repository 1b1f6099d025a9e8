/*
 * Base activity that builds one ComponentManager per instance on first use and routes view model
 * creation through it. The constructor creates the lock before registering a HiltActivityInjector
 * for context availability, and componentManager creates the manager under that lock. onCreate
 * stores the default view model creation extras in the manager's ExtrasHolder when the application
 * is a ComponentOwner and the holder needs them, and onDestroy sets them back to null.
 */
package com.landaza.market.activities.editfav;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.futures.history.HiltActivityInjector;

import components.ComponentOwner;

import factories.ViewModelFactoryHelper;

import managers.ComponentManager;
import managers.ExtrasHolder;

public abstract class Hilt_EditFavActivity extends BaseAppActivity implements ComponentOwner {
    public volatile ComponentManager generatedComponent;
    public ExtrasHolder extrasHolder;
    public final Object lock;
    public boolean injected;

    public Hilt_EditFavActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new HiltActivityInjector(this, 2));
    }

    @Override // components.ComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // The volatile field lets the unlocked check see a finished manager; the recheck under the
        // lock keeps two threads from both creating one.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extrasHolder is assigned only when the application check passes, so otherwise it stays
        // null and the null check in onDestroy skips the clear.
        if ((getApplication() instanceof ComponentOwner) && (extrasHolder = componentManager().getExtrasHolder()).needsExtras()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
