/*
 * After each edit, copies the watched field's text into the view model's getRoeState(), and stores
 * an empty string for null or blank text.
 */
package com.landaza.shield.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class SlValueTextWatcher implements TextWatcher {
   public final ShieldPositionTpSlDialogFragment fragment;

   public SlValueTextWatcher(ShieldPositionTpSlDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      ShieldPositionTpSlDialogFragment fragment = this.fragment;
      // Blank means empty or whitespace only: "  " is stored as "", while " 12 " is stored with
      // its spaces.
      if (editable != null && !StringsKt.isBlank(editable.toString())) {
         fragment.getViewModel().getRoeState().setValue(editable.toString());
         return;
      }

      fragment.getViewModel().getRoeState().setValue("");
   }

   /**
    * Only afterTextChanged acts, so the state is written once per edit after the text has settled.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
