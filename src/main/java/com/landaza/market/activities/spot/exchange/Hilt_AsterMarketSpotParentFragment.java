/*
 * Base fragment that lazily creates one e_2 component manager and runs entry-point setup on its
 * first attach. It replaces the fragment's context with a g_2 wrapper around the framework
 * context: getContext returns the wrapper and inflaters are cloned into a wrapper. Both attach
 * overloads call initContext before setup, so the wrapper exists first. The Activity overload also
 * checks that a re-attach comes from the same activity.
 */
package com.landaza.market.activities.spot.exchange;

import a6.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.fragment.BaseAppV2Fragment;

import i50.e_2;
import i50.g_2;

public abstract class Hilt_AsterMarketSpotParentFragment extends BaseAppV2Fragment implements j50.b_2 {
    public g_2 componentContext;
    /**
     * Holds the result of ContextUtil.isGetContextFixDisabled from the first initContext;
     * getContext reads it to decide whether to return null when the framework context is gone.
     */
    public boolean contextFixEnabled;
    public volatile e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a0() {
        // Same double-checked locking as the activity version: the volatile field plus the lock
        // give one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.a0();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Setup runs once per instance; a later attach skips it even if the context has changed.
        if (!this.injected) {
            this.injected = true;
            AsterMarketSpotEntryPoint entryPoint = (AsterMarketSpotEntryPoint) a0();
            AsterMarketSpotParentFragment fragment = (AsterMarketSpotParentFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 context = this.componentContext;
        // If a wrapper already exists, e_2.d of it must equal this activity, otherwise f_2.l
        // receives a false condition with the retention message; a first attach passes because the
        // wrapper is still null.
        f_2.l(context == null || e_2.d(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            AsterMarketSpotEntryPoint entryPoint = (AsterMarketSpotEntryPoint) a0();
            AsterMarketSpotParentFragment fragment = (AsterMarketSpotParentFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the g_2 wrapper as their context rather than
        // the plain framework one.
        return layoutInflater.cloneInContext(new g_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if the flag is false the result is
        // null, otherwise the cached wrapper, still built on the earlier context, is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new g_2(super.getContext(), this);
            this.contextFixEnabled = contextfix.ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
