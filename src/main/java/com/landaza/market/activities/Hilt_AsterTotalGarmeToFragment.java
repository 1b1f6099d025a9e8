/*
 * Bottom-sheet dialog base for the total market sheet that caches a context wrapper and a
 * component. onAttach builds the wrapper through ensureComponentManager and resolves the component
 * once, guarded by injected. getContext returns the wrapper, and the layout inflater is cloned
 * onto a wrapper of its own. The component is created lazily in a0() under componentLock. Unlike
 * the home market base, the wrappers here are built with new i50.g_2 directly.
 */
package com.landaza.market.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_AsterTotalGarmeToFragment extends BottomSheetDialogFragment implements j50.b_2 {
    /**
     * Created once from the host context in ensureComponentManager and handed out by getContext.
     */
    public i50.g_2 componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is null.
     */
    public boolean parentContextCheck;
    /**
     * volatile makes the unlocked read in a0() see a fully constructed value once another thread
     * has set it.
     */
    public volatile i50.e_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second onAttach call from resolving the component again.
     */
    public boolean injected = false;


    @Override
    public final Object a0() {
        // The first null check avoids the lock on every later call; the second, under the lock,
        // keeps two racing callers from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new i50.e_2(this);
                }
            }
        }
        return generatedComponentManager.a0();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager =
                    new i50.g_2(context, this);
            parentContextCheck = contextfix.ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached sheet with the flag off gets null here, not a wrapper around a missing
        // context.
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater call builds a new i50.g_2 around the inflater; this one is not cached in
        // componentManager.
        return inflater.cloneInContext(
                new i50.g_2(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component is resolved; no members are injected into this fragment.
            MarketListMarker2 injector = (MarketListMarker2) a0();
            AsterTotalGarmeToFragment fragment1 = (AsterTotalGarmeToFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i50.g_2 refContext =
                this.componentManager;
        // Fails with the message below when a wrapper already exists and was built on a different
        // activity than the one now attaching.
        a6.f_2.l(refContext == null || i50.e_2.d(refContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments " +
                            "should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            MarketListMarker2 injector = (MarketListMarker2) a0();
            AsterTotalGarmeToFragment fragment1 = (AsterTotalGarmeToFragment) this;
        }
    }
}
