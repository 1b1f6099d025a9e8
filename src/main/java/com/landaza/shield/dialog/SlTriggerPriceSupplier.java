/*
 * Variant 0 returns the sl_trigger_price launch argument, or an empty string when the bundle or
 * the key is absent, and any other variant builds a DecimalInputWatcher on the etSlPercentage edit
 * text.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;

import app.selector.DecimalInputWatcher;

import kotlin.jvm.functions.Function0;

public final class SlTriggerPriceSupplier implements Function0 {
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public SlTriggerPriceSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         BaseBundle arguments = this.fragment.getArguments();
         if (arguments != null) {
            String value = arguments.getString("sl_trigger_price");
            if (value != null) {
               return value;
            }
         }

         // A null bundle and a missing key both give an empty string, never null.
         return "";
      default:
         // The 2 is fixed here, while the trigger price watchers take the pair's precision.
         return new DecimalInputWatcher(this.fragment.getBinding().etSlPercentage.getEditText(), 2);
      }
   }
}
