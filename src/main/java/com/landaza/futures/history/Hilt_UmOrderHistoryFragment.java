/*
 * Fragment base that wraps its context and layout inflater in an i50.g_2 bound to this fragment
 * and lazily creates one i50.e_2 component manager for a0(). Both onAttach overloads initialise
 * the wrapped context first and then run the one-time component check guarded by the injected
 * flag. The Activity overload also passes a condition on any earlier wrapper, with a message about
 * multiple contexts, to a6.f_2.l. getContext returns the wrapper, or null when the base fragment
 * has no context and disableGetContextFix is false.
 */
package com.landaza.futures.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_UmOrderHistoryFragment extends FutureOrderHistoryFragment implements j50.b_2 {
    public i50.g_2 componentContext;
    public volatile i50.e_2 componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag makes the component lookup run once per instance, even though both
        // onAttach overloads may be called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; the casts only verify the component and fragment types.
        UmOrderHistoryFragmentInjector injector = (UmOrderHistoryFragmentInjector) a0();
        UmOrderHistoryFragment fragment = (UmOrderHistoryFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i50.g_2 contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet, or when i50.e_2.d applied to the
        // existing wrapper returns this same activity.
        a6.f_2.l(contextWrapper == null || i50.e_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        UmOrderHistoryFragmentInjector injector = (UmOrderHistoryFragmentInjector) a0();
        UmOrderHistoryFragment fragment = (UmOrderHistoryFragment) this;
        injector.getClass();
    }

    @Override
    public final Object a0() {
        // This is the same double-checked creation as in the activity bases; the volatile field
        // and the lock keep construction to a single i50.e_2.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i50.e_2(this);
                }
            }
        }
        return this.componentManager.a0();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix-disabled flag is set. In that case
        // the wrapper is still created around the null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh i50.g_2, so views inflated for this fragment see
        // the wrapped context instead of the base one.
        return inflater.cloneInContext(new i50.g_2(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper and disableGetContextFix are set only on the first call, so both reflect the
        // base context at that moment.
        if (this.componentContext == null) {
            this.componentContext = new i50.g_2(super.getContext(), this);
            this.disableGetContextFix = contextfix.ContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }
}
