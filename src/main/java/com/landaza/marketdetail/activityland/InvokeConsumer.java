/*
 * Adapts a ComponentDispatcher to ConsumerFunction: each accepted value is handed straight to the
 * dispatcher's invoke, with no filtering or conversion.
 */
package com.landaza.marketdetail.activityland;

import com.landaza.futures.trade.component.ComponentDispatcher;

import functions.ConsumerFunction;

public final class InvokeConsumer implements ConsumerFunction {

  public final ComponentDispatcher callback;

  public InvokeConsumer(ComponentDispatcher callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    String TAG = LandMarketActivity.TAG;
    callback.invoke(value);
  }
}
