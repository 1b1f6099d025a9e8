/*
 * Activity base that lazily builds one i50.a_2 component manager and routes a0 and the default
 * ViewModel factory through it. The constructor registers an ActivityInjectListener that runs once
 * a context is available. onCreate keeps an i50.f_2 holder only when the application implements
 * j50.b_2. onDestroy sets that holder's a field back to null.
 */
package com.landaza.marketdetail.pricealert;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.marketdetail.activityland.ActivityInjectListener;

public abstract class Hilt_AllPriceAlertsActivity extends BaseAppActivity implements j50.b_2 {
    public volatile i50.a_2 componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public i50.f_2 savedStateHolder;

    public Hilt_AllPriceAlertsActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final Object a0() {
        return this.componentManager().a0();
    }

    public final i50.a_2 componentManager() {
        // Double-checked locking on componentLock, together with the volatile field, creates at
        // most one manager even when several threads call this.
        if (this.componentManagerInstance == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new i50.a_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof j50.b_2) {
            i50.f_2 p = this.componentManager().b();
            this.savedStateHolder = p;

            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder stays null when the application does not implement j50.b_2, so this
        // check is required.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.a = null;
        }
    }
}
