/*
 * Base activity for market search that lazily builds one i50.a_2 component manager and delegates
 * a0() to it. Its constructor registers ActivityInjectionListener kind 0, so setup runs once the
 * context is available. onCreate fills a view-model extras holder and onDestroy clears it.
 */
package com.landaza.market.activities.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

public abstract class Hilt_MarketSearchActivity extends BaseAppActivity implements j50.b_2 {
    public volatile i50.a_2 activityComponentManager;
    public i50.f_2 viewModelExtrasHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Set by ActivityInjectionListener so its setup runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_MarketSearchActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 0));
    }

    @Override
    public final Object a0() {
        return componentManager().a0();
    }

    /**
     * Double-checked locking on a volatile field: concurrent first callers still get a single
     * manager, and later calls skip the lock.
     */
    public final i50.a_2 componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new i50.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof j50.b_2) {
            i50.f_2 holder = componentManager().b();
            viewModelExtrasHolder = holder;
            // The default creation extras are stored only when holder.a() returns true.
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        i50.f_2 holder = this.viewModelExtrasHolder;
        if (holder != null) {
            // Drops the extras reference at destroy; the null check covers activities whose
            // application did not implement j50.b_2.
            holder.a = null;
        }
    }
}
