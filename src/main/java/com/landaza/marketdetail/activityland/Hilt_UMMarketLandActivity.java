/*
 * Base for the UM market landscape activity. It lazily owns one ComponentManager, exposes its
 * generated component, and wraps the default view-model factory with ViewModelFactoryHelper. The
 * constructor registers the same-package ActivityInjectListener with tag 0, so the injected flag
 * and the LandMarketHost branch apply to this class. onCreate builds an extras holder only for a
 * j50.ComponentOwner application, and onDestroy clears its extras.
 */
package com.landaza.marketdetail.activityland;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactoryHelper;

import i50.ComponentManager;

public abstract class Hilt_UMMarketLandActivity extends FutureMarketDetailLandActivity implements j50.ComponentOwner {
  public volatile ComponentManager componentManager;
  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_UMMarketLandActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjectListener(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /**
   * Volatile field plus lock gives double-checked locking, so concurrent first calls still create
   * a single manager.
   */
  public final ComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Stays null when the application is not a ComponentOwner; onDestroy guards against that.
   */
  public i50.ExtrasHolder viewModelHolder;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof j50.ComponentOwner) {
      viewModelHolder = componentManagerInstance().createExtrasHolder();
      if (viewModelHolder.isValid()) {
        viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.creationExtras = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }
}
