/*
 * Base activity that lazily creates and owns one ComponentManager, exposes its generated
 * component, and sends the default view-model factory through ViewModelFactoryHelper. The
 * constructor registers an ActivityInjectListener with tag 1, which runs injection once the
 * context is available. onCreate creates an extras holder only when the application is a
 * j50.ComponentOwner, and fills it with the default creation extras if the holder reports itself
 * valid. onDestroy clears those extras again.
 */
package com.landaza.marketdetail.activityland;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landaza.futures.features.twap.ActivityInjectListener;

import factories.ViewModelFactoryHelper;

import i50.ComponentManager;

public abstract class Hilt_LandMarketActivity extends BaseMarketDetailLandActivity implements j50.ComponentOwner {
  public volatile ComponentManager componentManager;
  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_LandMarketActivity() {
    super();
    addOnContextAvailableListener(new ActivityInjectListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
   * built manager, and the lock ensures only one manager is created when first calls run
   * concurrently.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof j50.ComponentOwner) {
      viewModelHolder = componentManagerInstance().createExtrasHolder();
      if (viewModelHolder.isValid()) {
        viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Null until onCreate runs with a ComponentOwner application, which is why onDestroy checks it
   * first.
   */
  public i50.ExtrasHolder viewModelHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      // Only the extras are cleared; the holder itself stays referenced.
      viewModelHolder.creationExtras = null;
    }
  }
}
