/*
 * Variant 0 builds a DecimalInputWatcher on the etTpPercentage edit text, and any other variant
 * returns the est_liq_price launch argument, or an empty string when the bundle or the key is
 * absent.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;

import app.selector.DecimalInputWatcher;

import kotlin.jvm.functions.Function0;

public final class EstLiqPriceSupplier implements Function0 {
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public EstLiqPriceSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // The 2 is fixed here, while the trigger price watchers take the selected pair's
         // precision.
         return new DecimalInputWatcher(this.fragment.getBinding().etTpPercentage.getEditText(), 2);
      default:
         BaseBundle arguments = this.fragment.getArguments();
         if (arguments != null) {
            String estLiqPrice = arguments.getString("est_liq_price");
            if (estLiqPrice != null) {
               return estLiqPrice;
            }
         }

         return "";
      }
   }
}
