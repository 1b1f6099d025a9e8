/*
 * Base activity that lazily builds one ComponentManager per instance and exposes its generated
 * component. It wraps the default view model factory. It also ties the manager's extras holder to
 * the lifecycle: the holder is filled in onCreate when the application is a ComponentOwner and
 * cleared in onDestroy. An injection callback is registered in the constructor, so it runs once a
 * context is available.
 */
package com.landaza.portfolio.asset;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.grid.perp.detail.HiltInjectCallback;

import components.ComponentOwner;
import managers.ComponentManager;
import managers.ExtrasHolder;
import viewmodel.ViewModelFactoryHelper;

public abstract class Hilt_DexFutureAssetActivity extends BaseAppActivity implements ComponentOwner {
  public volatile ComponentManager componentManager;

  public ExtrasHolder viewModelExtrasHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DexFutureAssetActivity() {
    super();
    addOnContextAvailableListener(new HiltInjectCallback(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
     synchronized (componentManagerLock) {
      if (componentManager == null) {
       componentManager = new ComponentManager(this);
      }
     }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a ComponentOwner, viewModelExtrasHolder stays null, which is why
    // onDestroy checks it before clearing.
    if (getApplication() instanceof ComponentOwner) {
     viewModelExtrasHolder = componentManager().getExtrasHolder();
     if (viewModelExtrasHolder.needsExtras()) {
      // Use the default extras of the Activity by default.
      viewModelExtrasHolder.extras = getDefaultViewModelCreationExtras();
     }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (viewModelExtrasHolder != null) {
     // Clear the extras when the Activity is destroyed.
     viewModelExtrasHolder.extras = null;
    }
  }
}
