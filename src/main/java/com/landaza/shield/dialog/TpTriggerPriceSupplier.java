/*
 * Variant 0 returns the tp_trigger_price launch argument, or an empty string when the bundle or
 * the key is absent. Any other variant builds a DecimalInputWatcher on the etSlTriggerPrice edit
 * text, passing the selected pair's price precision.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;

import com.landaza.data.beans.ShieldMarketPair;

import app.selector.DecimalInputWatcher;

import kotlin.jvm.functions.Function0;

public final class TpTriggerPriceSupplier implements Function0 {
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public TpTriggerPriceSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         BaseBundle arguments = this.fragment.getArguments();
         if (arguments != null) {
            String value = arguments.getString("tp_trigger_price");
            if (value != null) {
               return value;
            }
         }

         // A null bundle and a missing key both end here, so callers get an empty string and never
         // null.
         return "";
      default:
         ShieldPositionTpSlDialogFragment fragment;
         ShieldMarketPair marketPair;
         // The precision falls back to 2 when the view model has no selected pair, so a pair with
         // precision 6 gives 6 and no pair gives 2.
         return new DecimalInputWatcher((fragment = this.fragment).getBinding().etSlTriggerPrice.getEditText(),
               (marketPair = fragment.getViewModel().getSelectedPair()) != null ? marketPair.getPricePrecision() : 2);
      }
   }
}
