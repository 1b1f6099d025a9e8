/*
 * Base activity that lazily creates one ComponentManager and exposes that manager's generated
 * component. It routes the default ViewModel factory through a helper. When the application is a
 * ComponentOwner, it fills the manager's extras holder in onCreate and clears those extras in
 * onDestroy.
 */
package com.landaza.launcher.dex.feature.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;

import components.ComponentOwner;
import factories.ViewModelFactoryHelper;
import managers.ComponentManager;
import managers.ExtrasHolder;

public abstract class Hilt_DexMainActivity extends BaseAppActivity implements ComponentOwner {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile ComponentManager componentManagerCache;
  public ExtrasHolder retainedHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_DexMainActivity() {
    // Registered in the constructor, so the listener is in place before any context becomes
    // available.
    this.addOnContextAvailableListener(new ContractUnitHolder(this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads that both saw
   * null from each creating a manager.
   */
  public final ComponentManager componentManager() {
    if (this.componentManagerCache == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManagerCache == null) {
          this.componentManagerCache = new ComponentManager(this);
        }
      }
    }
    return this.componentManagerCache;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The helper receives this activity together with the superclass's own factory.
    return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getApplication() instanceof ComponentOwner) {
      this.retainedHolder = this.componentManager().getExtrasHolder();
      if (this.retainedHolder.needsExtras()) {
        this.retainedHolder.extras = this.getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ExtrasHolder holder = this.retainedHolder;
    if (holder != null) {
      // Drops the creation extras so that the holder no longer references them once this activity
      // is destroyed. The null check covers an application that is not a ComponentOwner, where
      // onCreate never set the holder.
      holder.extras = null;
    }
  }
}
