/*
 * Stores in the fragment's tpSlFocused whether the watched view holds focus: true on gain, false
 * on loss.
 */
package com.landaza.shield.dialog;

import android.view.View;

public final class TpSlFocusListener implements View.OnFocusChangeListener {
   public final ShieldPositionTpSlDialogFragment fragment;

   public TpSlFocusListener(ShieldPositionTpSlDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.fragment.tpSlFocused = hasFocus;
   }
}
