/*
 * Callback bound to a LandMarketActivity and split by type tag. Tag 0 sets the order history view
 * model's active flag from a Boolean. Any other tag forwards depth snapshots to the depth view
 * model held by the activity's binding.
 */
package com.landaza.marketdetail.activityland;

import com.landaza.data.beans.ConcurrentDepthData;
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel;

import app.binding.LandMarketViewModelHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LandMarketObserver implements Function1 {
  @Override
  @NotNull
  public final Object invoke(@Nullable Object p0) {
    switch (type) {
      case 0: 
        String TAG = LandMarketActivity.TAG;
        LandMarketActivity landMarketActivity = activity;

        landMarketActivity.orderHistoryViewModel.getValue().getActive().setValue((Boolean)p0);
        return Unit.INSTANCE;
      default: 
        ConcurrentDepthData depthData = (ConcurrentDepthData)p0;
        // Null depth data is skipped, leaving the depth view model untouched and still returning
        // Unit.
        if (depthData != null) {
          landMarketActivity = activity;
          LandMarketViewModelHolder landMarketViewModelHolder2 = landMarketActivity.binding;

          landMarketViewModelHolder2.depthViewModel.updateDepth(depthData);
        } else {
          TAG = LandMarketActivity.TAG;
        }
        return Unit.INSTANCE;
    }
  }

  public final int type;

  public final LandMarketActivity activity;

  public LandMarketObserver(LandMarketActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }
}
