/*
 * Activity base that registers an injector listener in its constructor and lazily creates one
 * component manager, shared by a0() and onCreate. It also wraps the default view-model factory
 * through h50.a_2.a. onCreate fills savedStateHolder from the manager when the application
 * implements j50.b_2 and stores the creation extras when holder.a() is true; onDestroy clears that
 * stored field.
 */
package com.landaza.futures.history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

public abstract class Hilt_FutureHistoryActivity extends BaseAppActivity implements j50.b_2 {
    public volatile i50.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public i50.f_2 savedStateHolder;

    public Hilt_FutureHistoryActivity() {
        addOnContextAvailableListener(new HiltActivityInjector(this, 0));
    }

    @Override
    public final Object a0() {
        return componentManagerHolder().a0();
    }

    /**
     * Double-checked locking on the volatile field means concurrent first calls create only one
     * manager; later calls return it without taking the lock.
     */
    public final i50.a_2 componentManagerHolder() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement j50.b_2, this is skipped and savedStateHolder
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof j50.b_2) {
            i50.f_2 holder = componentManagerHolder().b();
            this.savedStateHolder = holder;
            if (holder.a()) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        i50.f_2 holder = this.savedStateHolder;
        // The holder is present only if onCreate ran the branch above, so the null check guards
        // the reset of its field.
        if (holder != null) {
            holder.a = null;
        }
    }
}
