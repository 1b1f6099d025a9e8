/*
 * Abstract activity base matching the market-detail one, but it registers a
 * ShareActivityContextListener instead. It lazily builds a single ComponentManager and returns
 * that manager's generated component. It routes the default ViewModel factory through
 * ViewModelFactoryHelper. It fills the manager's ExtrasHolder with creation extras in onCreate and
 * releases them in a final onDestroy, so subclasses cannot override teardown.
 */
package com.landaza.marketdetail.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.futures.common.share.ShareActivityContextListener;

import factories.ViewModelFactoryHelper;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.ComponentOwner;

public abstract class Hilt_UMMarketDetailActivity extends BaseMarketDetailActivity implements ComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ExtrasHolder creationExtras;

    public Hilt_UMMarketDetailActivity() {
        this.addOnContextAvailableListener(new ShareActivityContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager3().generatedComponent();
    }

    public final ComponentManager getComponentManager3() {
        // The unlocked null check serves the common case cheaply. The volatile field makes a
        // published manager visible, and the repeated check inside the lock guarantees only one
        // manager is ever constructed.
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
        // The resulting factory wraps the superclass default, so ViewModels requested from this
        // activity go through ViewModelFactoryHelper.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application app = this.getApplication();
        // When the application does not own a component, no holder is fetched and creationExtras
        // remains null.
        if (app instanceof ComponentOwner) {
            this.creationExtras = this.getComponentManager3().getExtrasHolder();
            // needsExtras gates the assignment, so a holder that already has extras is left alone.
            if (this.creationExtras.needsExtras()) {
                creationExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.creationExtras != null) {
            // The null check covers the case where onCreate skipped wiring because the application
            // was not a ComponentOwner.
            this.creationExtras.extras = null;
        }
    }
}
