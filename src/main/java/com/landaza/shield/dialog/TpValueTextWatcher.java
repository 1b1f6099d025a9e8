/*
 * After each edit, writes the watched field's text into the view model's getTriggerPriceState(),
 * and stores an empty string for null or blank text.
 */
package com.landaza.shield.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class TpValueTextWatcher implements TextWatcher {
   public final ShieldPositionTpSlDialogFragment fragment;

   public TpValueTextWatcher(ShieldPositionTpSlDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      ShieldPositionTpSlDialogFragment fragment = this.fragment;
      // "100.5" is stored as it is, while null or "   " becomes "", so the state follows the field
      // on every edit and never holds whitespace only.
      if (editable != null && !StringsKt.isBlank(editable.toString())) {
         fragment.getViewModel().getTriggerPriceState().setValue(editable.toString());
         return;
      }

      fragment.getViewModel().getTriggerPriceState().setValue("");
   }

   /**
    * Only afterTextChanged acts, and this callback and onTextChanged are empty.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
