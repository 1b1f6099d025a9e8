/*
 * Base activity that wires the grid screen into dependency injection. The constructor registers an
 * injector that runs once a context is available. It also creates a single ComponentManager on
 * first use and routes view-model creation through a wrapped factory. It passes the default
 * creation extras to the component's ExtrasHolder in onCreate and drops them in onDestroy.
 */
package com.landaza.spot.grid;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.futures.history.HiltActivityInjector;

import components.ComponentOwner;
import factories.ViewModelFactoryHelper;
import managers.ComponentManager;
import managers.ExtrasHolder;

public abstract class Hilt_WeldaNiaActivity extends BaseAppActivity implements ComponentOwner {
    public ExtrasHolder viewModelStateHolder;
    public final Object lock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public Hilt_WeldaNiaActivity() {
        // The injector is registered in the constructor because context-available listeners run
        // during ComponentActivity.onCreate. Adding it any later could miss that dispatch and
        // leave the activity uninjected.
        addOnContextAvailableListener(
                new HiltActivityInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is double-checked locking. The volatile field lets the first null check skip the lock
     * once the manager exists, and the second check inside the lock stops two threads from each
     * creating a manager.
     */
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, not replaced, so view models that are not provided
        // through injection still fall back to the superclass factory.
        return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras holder is set up only when the Application also owns a component; otherwise
        // viewModelStateHolder stays null, which onDestroy allows for.
        if ((getApplication() instanceof ComponentOwner)) {
            ExtrasHolder holder = componentManager().getExtrasHolder();
            viewModelStateHolder = holder;
            // The creation extras are copied in only when the holder reports it needs them, so an
            // existing value is not overwritten.
            if (holder.needsExtras()) {
                viewModelStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelStateHolder != null) {
            // The extras reference is cleared so the holder does not keep this destroyed
            // activity's creation extras.
            viewModelStateHolder.extras = null;
        }
    }

}
