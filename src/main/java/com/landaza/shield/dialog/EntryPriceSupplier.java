/*
 * Supplies one of two values for ShieldPositionTpSlDialogFragment, picked by variant. Variant 0
 * builds a DecimalInputWatcher on the edit text of the etTpTriggerPrice field, and any other
 * variant returns the entry_price launch argument.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;

import com.landaza.data.beans.ShieldMarketPair;

import app.selector.DecimalInputWatcher;

import kotlin.jvm.functions.Function0;

public final class EntryPriceSupplier implements Function0 {
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public EntryPriceSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         ShieldPositionTpSlDialogFragment fragment;
         ShieldMarketPair marketPair;
         // The precision comes from the view model's selected pair and falls back to 2 when no
         // pair is selected, so a pair with precision 4 gives 4.
         return new DecimalInputWatcher((fragment = this.fragment).getBinding().etTpTriggerPrice.getEditText(),
               (marketPair = fragment.getViewModel().getSelectedPair()) != null ? marketPair.getPricePrecision() : 2);
      default:
         BaseBundle arguments = this.fragment.getArguments();
         if (arguments != null) {
            String entryPrice = arguments.getString("entry_price");
            if (entryPrice != null) {
               return entryPrice;
            }
         }

         // Both a null arguments bundle and a missing entry_price key end here, so callers get an
         // empty string and never null.
         return "";
      }
   }
}
