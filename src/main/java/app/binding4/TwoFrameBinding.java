/*
 * Holds a FrameLayout root, a second FrameLayout called container and a LinearLayout, all supplied
 * by the caller; getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class TwoFrameBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout container;
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final LinearLayout contentLayout;

   /**
    * rootView and container share a type, so passing them in the wrong order compiles without
    * notice.
    */
   public TwoFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout contentLayout) {
      this.rootView = rootView;
      this.container = container;
      this.contentLayout = contentLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
