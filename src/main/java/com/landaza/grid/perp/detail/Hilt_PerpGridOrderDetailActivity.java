/*
 * Base activity that supplies a lazily built component manager, routes default view-model
 * factories through a wrapping helper, and links view-model creation extras to the manager's
 * extras holder from onCreate until onDestroy.
 */
package com.landaza.grid.perp.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

import components.ComponentOwner;
import managers.ComponentManager;
import managers.ExtrasHolder;
import viewmodelfactory.ViewModelFactoryHelper;

public abstract class Hilt_PerpGridOrderDetailActivity extends BaseAppActivity implements ComponentOwner {
    public ExtrasHolder creationExtrasHolder;
    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PerpGridOrderDetailActivity() {
        // Registering in the constructor puts the callback in place before the context becomes
        // available.
        addOnContextAvailableListener(new HiltInjectCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // Double-checked locking so the manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement ComponentOwner the holder stays null, which is
        // why onDestroy checks it before clearing.
        if ((getApplication() instanceof ComponentOwner)) {
            ExtrasHolder extrasHolderExtrasHolder = componentManager().extrasHolder();
            this.creationExtrasHolder = extrasHolderExtrasHolder;
            if (extrasHolderExtrasHolder.isAvailable()) {
                this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.creationExtrasHolder;
        if (extrasHolder != null) {
            // Clearing this reference releases the extras captured in onCreate once the activity
            // is destroyed.
            extrasHolder.extras = null;
        }
    }
}
