/*
 * Base for the share activity; it owns a lazily built i50.a_2 manager. The constructor registers
 * ShareActivityContextListener so setup runs once a context exists, and a0() delegates to the
 * manager. onCreate keeps the default view-model creation extras in a holder obtained from the
 * manager, and onDestroy clears them again.
 */
package com.landaza.futures.common.share;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

public abstract class Hilt_FutureShareActivity extends BaseAppActivity implements j50.b_2 {
    /**
     * volatile together with componentLock makes the double-checked creation in
     * getComponentManager build a single manager even when threads race.
     */
    public volatile i50.a_2 componentManager;
    public i50.f_2 extrasHolder;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public Hilt_FutureShareActivity() {
        addOnContextAvailableListener(new ShareActivityContextListener(this, 0));
    }

    @Override
    public final Object a0() {
        return getComponentManager().a0();
    }

    public final i50.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i50.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h50.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements j50.b_2; otherwise
        // extrasHolder stays null. Extras are stored only when the holder's a() check returns
        // true.
        if ((getApplication() instanceof j50.b_2) && (this.extrasHolder = getComponentManager().b()).a()) {
            this.extrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i50.f_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // The null check covers an onCreate that never fetched a holder.
            extrasHolder.a = null;
        }
    }
}
