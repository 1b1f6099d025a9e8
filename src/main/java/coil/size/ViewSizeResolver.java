/*
 * Works out the pixel size an Android view can offer an image, and suspends a coroutine until that
 * size is known. getSize reads each axis from the layout params, the measured size and, when g is
 * true, the padding, and it gives up if either axis has no answer. size returns that result at
 * once when there is one. Otherwise it registers a g_2 pre-draw listener that calls getSize before
 * each draw, removes itself through c once a size appears, and resumes the coroutine exactly once.
 */
package coil.size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public interface ViewSizeResolver<T extends View> extends f_2 {
   T getView();

   // Whether the view's padding is subtracted from the measured size
   default boolean g() {
      return true;
   }

   @Nullable
   default Size getSize() {
      // With no layout params the value -1 is used. After padding is taken off it is not positive,
      // so b falls back to the measured size.
      ViewGroup.LayoutParams lp = this.getView().getLayoutParams();
      int layoutWidth = lp != null ? lp.width : -1;
      int viewWidth = this.getView().getWidth();
      int paddingHorizontal = this.g() ? this.getView().getPaddingLeft() + this.getView().getPaddingRight() : 0;
      Dimension widthDimension = b(layoutWidth, viewWidth, paddingHorizontal);
      // Height is only read once width has resolved, so a view with no usable width returns null
      // without its height being looked at.
      if (widthDimension == null) {
         return null;
      } else {
         lp = this.getView().getLayoutParams();
         int heightLayoutParam = lp != null ? lp.height : -1;
         int viewHeight = this.getView().getHeight();
         int paddingVertical = this.g() ? this.getView().getPaddingTop() + this.getView().getPaddingBottom() : 0;
         Dimension heightDimension = b(heightLayoutParam, viewHeight, paddingVertical);
         return heightDimension == null ? null : new Size(widthDimension, heightDimension);
      }
   }

   @Nullable
   @Override
   default Object size(Continuation<? super Size> $completion) {
      Size size = this.getSize();
      if (size != null) {
         return size;
      } else {
         // This is reached only when getSize returned null, usually before the first layout. The
         // coroutine then waits for the pre-draw listener to resume it.
         CancellableContinuationImpl cancellable$iv = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
         cancellable$iv.initCancellability();

         ViewTreeObserver observer = this.getView().getViewTreeObserver();
         g_2 listener = new g_2(this, observer, cancellable$iv);
         observer.addOnPreDrawListener(listener);
         // The cancellation handler is given the same observer and listener, so a cancelled wait
         // can unregister what was just added.
         cancellable$iv.invokeOnCancellation(new ViewSizeResolver$size$3$1(this, observer, listener));
         // getResult gives the suspension marker while the listener has not yet resumed, or the
         // Size if it already has. Both branches hand the value back unchanged.
         Object result$iv = cancellable$iv.getResult();
         if (result$iv == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result$iv;
         } else {
            return result$iv;
         }
      }
   }

   // Removes the pre-draw listener, falling back to the view's current observer if the given one is dead
   default void c(ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
      // Removing a listener from an observer that is no longer alive would throw, so the view's
      // current observer is used instead.
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(listener);
      } else {
         this.getView().getViewTreeObserver().removeOnPreDrawListener(listener);
      }
   }

   // Computes one dimension from the layout param, the measured size and the padding
   static Dimension b(int layoutParamSize, int viewSize, int paddingSize) {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It gives Undefined regardless of measured size
      // or padding.
      if (layoutParamSize == -2) {
         return Dimension.Undefined.INSTANCE;
      } else {
         // For example, a param of 200 with 16 + 16 padding gives Pixels(168). A param of -1 with
         // padding 32 gives -33, so the view size is tried. A measured 0 then yields null.
         int adjustedParamSize = layoutParamSize - paddingSize;
         if (adjustedParamSize > 0) {
            return new Dimension.Pixels(adjustedParamSize);
         } else {
            int adjustedViewSize = viewSize - paddingSize;
            return adjustedViewSize > 0 ? new Dimension.Pixels(adjustedViewSize) : null;
         }
      }
   }
}
