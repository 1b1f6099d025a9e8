/*
 * Reads one launch argument of the dialog fragment: variant 0 returns the leverage int and any
 * other returns the positionId string.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class LeverageOrPositionIdSupplier implements Function0 {
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public LeverageOrPositionIdSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         BaseBundle arguments = this.fragment.getArguments();
         // A null bundle gives 1, but a bundle without a leverage key gives 0, because
         // Bundle.getInt defaults to 0.
         return arguments != null ? arguments.getInt("leverage") : 1;
      default:
         BaseBundle bundle = this.fragment.getArguments();
         if (bundle != null) {
            String positionId = bundle.getString("positionId");
            if (positionId != null) {
               return positionId;
            }
         }

         // A null bundle and a missing positionId key both give an empty string.
         return "";
      }
   }
}
