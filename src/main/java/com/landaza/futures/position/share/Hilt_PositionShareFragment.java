/*
 * Abstract dialog fragment that lazily builds one ComponentManager2 per instance and routes its
 * context and layout inflater through a HiltContextWrapper. Both onAttach overloads create the
 * wrapper and set the injected flag, so the component block runs at most once per instance.
 * getContext, onGetLayoutInflater and the view-model factory all hand out wrapped forms of what
 * the base class supplies.
 */
package com.landaza.futures.position.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import com.landaza.base.fragment.BaseAppDialogFragment;

import managers.ComponentManager2;
import managers.HiltContextWrapper;

import components.ComponentOwner;

import contextfix.ContextUtil;

import factories.ViewModelFactoryHelper;

public abstract class Hilt_PositionShareFragment extends 
        BaseAppDialogFragment implements ComponentOwner {
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    public HiltContextWrapper contextWrapper;
    /**
     * Holds ContextUtil.allowDetachedContext for the context seen when the wrapper was built; when
     * true, getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInjected;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentEntryPoint) generatedComponent()).getClass();
            ((PositionShareFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists around a different activity, so an instance attached
        // again to a new activity is rejected instead of keeping the old context.
        Preconditions.checkState(
                (contextWrapper == null) || (ComponentManager2.unwrapContext(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentEntryPoint) generatedComponent()).getClass();
            ((PositionShareFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context instead of the
        // plain inflater context.
        return inflater.cloneInContext(
                new HiltContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInjected = ContextUtil.allowDetachedContext(super.getContext());
        }
    }
}
