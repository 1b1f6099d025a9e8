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
      WindowInsetsCompat.n_2 impl = insets.a;
      // The bottom padding is the larger of the two inset bottoms plus the fixed offset. For
      // example, insets of 0 and 48 with an offset of 16 give 64.
      int bottom = Math.max(impl.g(8).d, impl.g(519).d) + this.paddingOffset;
      // Padding is set only when it differs, so repeated inset passes do not request a new layout
      // each time.
      if (view.getPaddingBottom() != bottom) {
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
      }

      // The insets are returned unchanged, so child views still receive them.
      return insets;
   }
}
