/*
 * Callback bound to a LandMarketActivity, whose role is chosen by the type tag. Tag 0 pushes a
 * Boolean into the account view model's showOpenOrders. Any other tag passes a Throwable, together
 * with the activity, to ErrorReporter. Both branches return Unit.
 */
package com.landaza.marketdetail.activityland;

import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import error.ErrorReporter;

public final class LandMarketErrorObserver implements Function1 {
  @Override
  @NotNull
  public final Object invoke(@Nullable Object p0) {
    switch (type) {
      case 0: 
        String TAG = LandMarketActivity.TAG;
        LandMarketActivity landMarketActivity = activity;

        // The argument is cast, not checked, so emitters must send Boolean values; null passes
        // through as null.
        landMarketActivity.accountViewModel.getValue().showOpenOrders.setValue((Boolean)p0);
        return Unit.INSTANCE;
      default: 
        Throwable th = (Throwable)p0;
        TAG = LandMarketActivity.TAG;
        landMarketActivity = activity;

        ErrorReporter.report(landMarketActivity, th);
        return Unit.INSTANCE;
    }
  }

  public final int type;

  public final LandMarketActivity activity;

  public LandMarketErrorObserver(LandMarketActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }
}
