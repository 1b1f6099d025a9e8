/*
 * Base fragment that gives BaseSkylineFragment an injection component and a wrapped context. The
 * component manager is created lazily in generatedComponent with double-checked locking on
 * componentLock. Both onAttach overloads build the HiltContextWrapper once, then fetch the
 * component as SkylineInjector the first time only, guarded by injected. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the
 * component.
 */
package com.landaza.marketdetail.kline.skyline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import com.landaza.base.fragment.BaseAppFragment;

import managers.ComponentManager2;
import managers.HiltContextWrapper;

import components.ComponentOwner;

import contextfix.ContextUtil;

import viewmodelfactories.ViewModelFactoryHelper;

public abstract class Hilt_BaseSkylineFragment extends BaseAppFragment implements ComponentOwner {
    public HiltContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile so that the double-checked lazy creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads check and set this flag, so the injector lookup happens once even
     * when both are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        // Injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            SkylineInjector injector = (SkylineInjector) this.generatedComponent();
            BaseSkylineFragment baseSkylineFragment = (BaseSkylineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists and resolves to a different activity than the one
        // now being attached.
        StateChecks.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SkylineInjector injector = (SkylineInjector) this.generatedComponent();
            BaseSkylineFragment baseSkylineFragment = (BaseSkylineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and was not kept. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built only once, so later calls keep the first wrapper even if super.getContext()
            // changes.
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Records whether the base context is kept, which getContext uses to decide whether to
            // return null.
            this.contextInjected = ContextUtil.keepsContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper, so views inflated by this fragment get the
        // component-aware context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }
}
