/*
 * Base fragment that attaches a Hilt component to the perp grid container fragment. It wraps the
 * host context once and lazily creates the component manager under a lock. On first attach it
 * fetches the component through a0 and casts it to PerpGridMarker. Both onAttach overloads share
 * the injected flag, so that cast runs once per instance. getContext, the layout inflater and the
 * default view-model factory all return wrapped versions built from this fragment.
 */
package com.landaza.grid.perp;

import a6.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.fragment.BaseAppFragment;

import i50.e_2;
import i50.g_2;

public abstract class Hilt_PerpGridContainerFragment extends BaseAppFragment implements j50.b_2 {
    public g_2 componentContext;
    public boolean contextReady;
    /**
     * volatile, so the double-checked creation in a0 makes a fully built manager visible to other
     * threads.
     */
    public volatile e_2 componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so any later onAttach call, from either overload, skips
     * the cast.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component has to be the injector of this fragment.
            PerpGridMarker perpGridMarker = (PerpGridMarker) a0();
            perpGridMarker.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 hiltContextWrapper = this.componentContext;
        boolean sameContext = true;
        // sameContext stays true when no wrapper exists yet or when e_2.d of the wrapper is this
        // activity; it is false only when those differ.
        if (hiltContextWrapper != null && e_2.d(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        f_2.l(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            PerpGridMarker perpGridMarker = (PerpGridMarker) a0();
            perpGridMarker.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(e_2.c(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Built only once; later calls keep the first wrapper even if the host context changes.
        if (this.componentContext == null) {
            this.componentContext = e_2.b(super.getContext(), this);
            this.contextReady = contextfix.ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object a0() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.a0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
