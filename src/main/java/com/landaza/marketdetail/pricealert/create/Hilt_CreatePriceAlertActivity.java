/*
 * Abstract base activity that sets up injection. The constructor registers an
 * ActivityInjectionListener for when a context becomes available, and getComponentManager builds
 * one manager object lazily per activity. a0, the default view-model factory and the
 * onCreate/onDestroy pair all go through that manager.
 */
package com.landaza.marketdetail.pricealert.create;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.market.activities.search.ActivityInjectionListener;

public abstract class Hilt_CreatePriceAlertActivity extends BaseAppActivity implements j50.b_2 {
    public volatile i50.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public i50.f_2 creationHolder;

    public Hilt_CreatePriceAlertActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 1));
    }

    @Override
    public final Object a0() {
        return getComponentManager().a0();
    }

    public final i50.a_2 getComponentManager() {
        // This is double-checked locking: the volatile field lets the unlocked check see a fully
        // built manager, and the second check inside the lock stops two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new i50.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only when the application implements j50.b_2; otherwise creationHolder stays
        // null.
        if (getApplication() instanceof j50.b_2) {
            creationHolder = getComponentManager().b();
            if (creationHolder.a()) {
                creationHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the field a set in onCreate; the null check covers applications that skipped that
        // setup.
        if (creationHolder != null) {
            creationHolder.a = null;
        }
    }
}
