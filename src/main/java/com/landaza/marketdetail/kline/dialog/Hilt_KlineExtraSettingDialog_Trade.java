/*
 * Hilt base class for the Trade variant of the K-line extra-settings dialog. It lazily builds a
 * dependency component and wraps the fragment's Context and layout inflater in a
 * HiltContextWrapper. On the first attach, it creates the wrapped context and then fetches the
 * component as TradeDialogComponent.
 */
package com.landaza.marketdetail.kline.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;
import components.ComponentOwner;
import contextfix.ContextUtil;
import managers.ComponentManager2;
import managers.HiltContextWrapper;
import viewmodels.ViewModelFactoryHelper;

public abstract class Hilt_KlineExtraSettingDialog_Trade extends KlineExtraSettingDialog implements ComponentOwner {
    /**
     * Wrapper that getContext returns. It is created once, by the first injectIfNeeded call.
     */
    public HiltContextWrapper componentContext;
    /**
     * Set from ContextUtil.isGetContextFixDisabled. When true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the injection block so it runs once, even though both onAttach overloads lead to it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // the component declares no members to inject
            TradeDialogComponent tradeDialogComponent = (TradeDialogComponent) generatedComponent();
            KlineExtraSettingDialog.Trade trade = (KlineExtraSettingDialog.Trade) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Rejects an attach to a different activity: an existing wrapper must unwrap to this same
        // activity, or checkState fails with the message shown.
        StateChecks.checkState(hiltContextWrapper == null || ComponentManager2.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // the component declares no members to inject
            TradeDialogComponent tradeDialogComponent = (TradeDialogComponent) generatedComponent();
            KlineExtraSettingDialog.Trade trade = (KlineExtraSettingDialog.Trade) this;
        }
    }

    @Override // components.ComponentOwner
    public final Object generatedComponent() {
        // Checked again under the lock, so two threads racing here still create only one
        // ComponentManager2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while detached with the fix enabled. Otherwise the wrapper is created
        // if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a HiltContextWrapper means views this fragment inflates
        // receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
