/*
 * Holds a buy flag, a sell flag, their two callbacks and the caller's changed value. Its invoke
 * passes all of them straight to PerpGridPriceRangeKt.SpacedColumnLabel together with the supplied
 * composer. It keeps no other state, and every field is set once in the constructor.
 */
package com.landaza.grid.perp.trade.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns SpacedColumnLabel with the captured flags and callbacks; invoke's second argument is not
 * used.
 */
public final class TradeButtonsLambda implements Function2 {
   public final boolean isBuyEnabled;
   public final boolean isSellEnabled;
   public final int changed;
   public final Function0 onBuy;
   public final Function0 onSell;

   public TradeButtonsLambda(boolean isBuyEnabled, boolean isSellEnabled, Function0 onBuy, Function0 onSell, int changed) {
      this.isBuyEnabled = isBuyEnabled;
      this.isSellEnabled = isSellEnabled;
      this.onBuy = onBuy;
      this.onSell = onSell;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The stored changed is OR-ed with 1 and passed through b_2.p before the call; invoke's own
      // flags argument plays no part.
      int flags = com.google.firebase.b_2.p(this.changed | 1);
      PerpGridPriceRangeKt.SpacedColumnLabel(this.isBuyEnabled,
              this.isSellEnabled,
              this.onBuy,
              this.onSell,
              (androidx.compose.runtime.k_2) composer,
              flags);
      return Unit.INSTANCE;
   }
}
