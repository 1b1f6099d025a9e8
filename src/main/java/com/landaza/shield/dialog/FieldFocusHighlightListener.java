/*
 * Forwards focus changes to one of two owners, picked by variant. Variant 0 stores the flag in the
 * fragment's fieldFocused, and any other marks the input layout of a FuturesAdvanceTPSLView as
 * selected while its field has focus.
 */
package com.landaza.shield.dialog;

import android.view.View;

import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView;

public final class FieldFocusHighlightListener implements View.OnFocusChangeListener {
   public final int variant;
   /**
    * Its type must match variant, or the cast in onFocusChange throws ClassCastException.
    */
   public final Object target;

   public FieldFocusHighlightListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch(this.variant) {
      case 0:
         ((ShieldPositionTpSlDialogFragment)this.target).fieldFocused = hasFocus;
         return;
      default:
         ((FuturesAdvanceTPSLView)this.target).binding.inputField.getInputLayout().setSelected(hasFocus);
         return;
      }
   }
}
