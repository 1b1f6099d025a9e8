/*
 * Supplies the market detail price type stored for the activity's current symbol, read again
 * through MarketDetailPriceType.Companion.fromPreferences on each call.
 */
package com.landaza.marketdetail.activityland;

import com.landaza.marketdetail.activity.bean.MarketDetailPriceType;

import kotlin.jvm.functions.Function0;

public final class PriceTypeSupplier implements Function0 {
   public final FutureMarketDetailLandActivity activity;

   public PriceTypeSupplier(FutureMarketDetailLandActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int flags = FutureMarketDetailLandActivity.DEFAULT_FLAG10;
      MarketDetailPriceType.Companion companion = MarketDetailPriceType.Companion;
      String symbolName = this.activity.getSymbolName();
      // getClass() here only forces a null check on the companion.
      companion.getClass();
      return MarketDetailPriceType.Companion.fromPreferences(symbolName);
   }
}
