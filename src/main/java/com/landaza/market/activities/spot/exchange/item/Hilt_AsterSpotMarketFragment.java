/*
 * Base class for AsterSpotMarketFragment that wraps the fragment's context in a
 * HiltContextWrapper, lazily builds a ComponentManager2, and runs a one-time step on first attach.
 * Both onAttach overloads call ensureContextWrapper and then use attachedOnce, so the
 * generatedComponent cast runs once per instance. getContext and onGetLayoutInflater hand out
 * wrapper contexts tied to this fragment. The volatile componentManager and componentLock together
 * let the manager be created lazily from any thread.
 */
package com.landaza.market.activities.spot.exchange.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import com.landaza.base.fragment.BaseAppV2Fragment;

import components.ComponentOwner;
import contextfix.ContextUtil;
import factories.ViewModelFactoryHelper;
import managers.ComponentManager2;
import managers.HiltContextWrapper;

public abstract class Hilt_AsterSpotMarketFragment extends BaseAppV2Fragment implements ComponentOwner {
    /**
     * Created once by ensureContextWrapper and returned by getContext; onAttach(Activity) also
     * reads it to compare activities.
     */
    public HiltContextWrapper contextWrapper;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from ContextUtil.isReady when the wrapper is built; it lets getContext return the
     * wrapper even while super.getContext() is null.
     */
    public boolean contextReady;
    public boolean attachedOnce = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, and later calls keep it even if the base context
        // changes; onAttach(Activity) checks for that case.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.contextReady = ContextUtil.isReady(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext yields a new inflater bound to a fresh wrapper around the original
        // inflater, so inflated views get that wrapper as their context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // attachedOnce limits the injection step to the first attach, even when both overloads run
        // or the fragment is attached again.
        if (!this.attachedOnce) {
            this.attachedOnce = true;
            AsterSpotMarketFragment_GeneratedInjector injector = (AsterSpotMarketFragment_GeneratedInjector) generatedComponent();
            // injection target
            AsterSpotMarketFragment fragment = (AsterSpotMarketFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes only when no wrapper exists yet or the wrapper's activity is the one now
        // attaching.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager2.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.attachedOnce) {
            this.attachedOnce = true;
            AsterSpotMarketFragment_GeneratedInjector injector = (AsterSpotMarketFragment_GeneratedInjector) generatedComponent();
            // injection target
            AsterSpotMarketFragment fragment = (AsterSpotMarketFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the field is set, the unlocked read skips the lock, and
        // volatile makes the fully built manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

}
