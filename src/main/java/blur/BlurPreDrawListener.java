/*
 * Pre-draw hook that asks a blur container to record its blur target before each draw pass while
 * the listener is registered.
 */
package blur;

import android.view.ViewTreeObserver;

import com.velnenor.android.uikit.blur.KitBlurContainer;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final KitBlurContainer blurContainer;

   public BlurPreDrawListener(KitBlurContainer blurTargetView) {
      this.blurContainer = blurTargetView;
   }

   @Override
   public final boolean onPreDraw() {
      this.blurContainer.recordBlurTarget();
      // Returning true lets the pending draw go ahead instead of cancelling it.
      return true;
   }
}
