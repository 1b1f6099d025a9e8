/*
 * Turns taps and drags on a vertical slider into progress: both gestures map the touch's Y
 * position through progressFromY and push the result straight to the slider.
 */
package app.marketdetail.slider;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.landaza.marketdetail.kline.view.SliderView;

public final class SliderGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final SliderView slider;

   public SliderGestureListener(SliderView slider) {
      super();
      this.slider = slider;
   }

   // maps the touch position inside the padded area to a progress value between 0 and 1
   public final float progressFromY(MotionEvent event) {
      SliderView view = this.slider;
      // Padding is excluded, so progress 0 is the top of the content area and 1 its bottom.
      int contentHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
      float height = (float)contentHeight;
      float offset = event.getY() - (float)view.getPaddingTop();
      float progress;
      if (offset <= 0.0F) {
         progress = 0.0F;
      } else if (offset > height) {
         progress = 1.0F;
      } else {
         progress = offset / height;
      }

      return progress;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      return true;
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent event) {
      this.slider.setProgress(this.progressFromY(event));
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
      // Only the current event is used, so the slider follows the finger's absolute position, not
      // the scrolled distance.
      this.slider.setProgress(this.progressFromY(currentEvent));
      return true;
   }
}
