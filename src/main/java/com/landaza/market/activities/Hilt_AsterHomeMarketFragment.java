/*
 * Fragment base for the home market screen that builds and caches a context wrapper and a
 * component. Both onAttach overloads call ensureComponentManager and then resolve the component
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out the wrapper in
 * place of the host context, and view models come from the factory returned by h50.a_2.b. The
 * component is created on the first a0() call under componentLock and reused after that.
 */
package com.landaza.market.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.fragment.BaseAppV2Fragment;

public abstract class Hilt_AsterHomeMarketFragment extends BaseAppV2Fragment implements j50.b_2 {
    /**
     * Built once by ensureComponentManager from the host context, then returned by getContext.
     */
    public i50.g_2 componentManager;
    /**
     * Read from ContextUtil when the wrapper is built; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean parentContextCheck;
    /**
     * Declared volatile so the unlocked null check in a0() sees a fully built value.
     */
    public volatile i50.e_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to a single run, even when both onAttach overloads fire for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component is resolved; no members are injected into this fragment.
            MarketListMarker injector = (MarketListMarker)
                            a0();
            AsterHomeMarketFragment fragment = (AsterHomeMarketFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i50.g_2 refContext =
                this.componentManager;
        // The check passes when no wrapper exists yet or the existing wrapper was built on this
        // same activity; a second attach to a different activity fails with the message below.
        a6.f_2.l(refContext == null || i50.e_2.d(refContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments " +
                            "should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MarketListMarker injector = (MarketListMarker)
                            a0();
            AsterHomeMarketFragment fragment = (AsterHomeMarketFragment) this;
        }
    }

    @Override
    public final Object a0() {
        // Double-checked creation: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new i50.e_2(this);
                }
            }
        }
        return generatedComponentManager.a0();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, this returns null; otherwise it builds the
        // wrapper on demand and returns it.
        if (super.getContext() == null && !parentContextCheck) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                    i50.e_2.b(super.getContext(), this);
            parentContextCheck = contextfix.ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the context from i50.e_2.c instead of the inflater's own context.
        return inflater.cloneInContext(
                i50.e_2.c(inflater, this));
    }
}
