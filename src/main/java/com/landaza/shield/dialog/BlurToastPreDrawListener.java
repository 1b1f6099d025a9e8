/*
 * Before every draw of the view tree it is registered on, asks
 * ShieldBlurToastView.Companion.renderBlur to redraw the blur for the held toast view.
 */
package com.landaza.shield.dialog;

import android.view.ViewTreeObserver;

public final class BlurToastPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final ShieldBlurToastView toastView;

   public BlurToastPreDrawListener(ShieldBlurToastView toastView) {
      this.toastView = toastView;
   }

   @Override
   public final boolean onPreDraw() {
      ShieldBlurToastView.Companion.renderBlur(this.toastView);
      // True lets the pending draw go ahead.
      return true;
   }
}
