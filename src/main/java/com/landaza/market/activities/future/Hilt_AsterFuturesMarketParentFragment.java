/*
 * Base class for the futures market parent fragment that supplies its component, context wrapper,
 * layout inflater and view-model factory. Attaching creates the context wrapper once. On the first
 * attach it fetches the component and casts it to FuturesMarketComponent, and no fields are
 * injected. The component manager is built lazily under componentLock. getContext and
 * onGetLayoutInflater both hand out HiltContextWrapper instances tied to this fragment.
 */
package com.landaza.market.activities.future;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import com.landaza.base.fragment.BaseAppV2Fragment;

import components.ComponentOwner;
import contextfix.ContextUtil;
import managers.ComponentManager2;
import managers.HiltContextWrapper;
import factories.ViewModelFactoryHelper;

public abstract class Hilt_AsterFuturesMarketParentFragment
    extends BaseAppV2Fragment
    implements ComponentOwner {

    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    public HiltContextWrapper contextWrapper;

    /**
     * Set by whichever onAttach overload runs first and never reset, so a later attach skips the
     * component cast.
     */
    public boolean injected = false;

    public boolean hasInjectedContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only checks that the component is there.
            ((FuturesMarketComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is null and the check passes. Later attaches fail
        // unless the activity found from the existing wrapper is the same activity.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager2.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            ((FuturesMarketComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager. The volatile field lets the unlocked read see the assigned
            // reference.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    ComponentManager2 componentManager2 = new ComponentManager2(this);
                    this.componentManager = componentManager2;
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null only when the superclass has no context and the flag was not set at
        // wrapping time. With the flag set, the cached wrapper is still returned after the
        // superclass context is gone.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper and hasInjectedContext are fixed on the first call, and later calls leave
        // both unchanged.
        if (this.contextWrapper == null) {
            final Context unwrapContext = super.getContext();
            contextWrapper = new HiltContextWrapper(unwrapContext, this);
            hasInjectedContext = ContextUtil.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the cloned inflater in a new HiltContextWrapper rather than reusing
        // contextWrapper.
        cloneInContext = cloneInContext.cloneInContext(new HiltContextWrapper(cloneInContext, this));

        return cloneInContext;
    }
}
