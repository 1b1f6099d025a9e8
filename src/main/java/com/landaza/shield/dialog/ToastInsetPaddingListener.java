package com.landaza.shield.dialog;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ToastInsetPaddingListener implements OnApplyWindowInsetsListener {
   public final int paddingOffset;

   public ToastInsetPaddingListener(int paddingOffset) {
      this.paddingOffset = paddingOffset;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // The bottom padding is the larger of the two inset bottoms (the keyboard's, type 8, and those
      // of mask 519, the system bars') plus the fixed offset. For example, insets of 0 and 48
      // with an offset of 16 give 64.
      int bottom = Math.max(insets.getInsets(8).bottom, insets.getInsets(519).bottom) + this.paddingOffset;
      // Padding is set only when it differs, so repeated inset passes do not request a new layout
      // each time.
      if (view.getPaddingBottom() != bottom) {
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
      }

      // The insets are returned unchanged, so child views still receive them.
      return insets;
   }
}
