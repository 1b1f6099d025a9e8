/*
 * Binds a FrameLayout root after checking three ids in order: a logo image, a screenshot image and
 * a LinearLayout. The first null result throws an exception naming that id. The logo only has to
 * be present and is not stored.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.launcher.R;

public final class ScreenshotBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   public final FrameLayout rootFrame;
   public final ImageView ivScreenShot;
   public final LinearLayout llParent;

   public ScreenshotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame, @NonNull ImageView ivScreenShot, @NonNull LinearLayout llParent) {
      this.rootView = rootView;
      this.rootFrame = rootFrame;
      this.ivScreenShot = ivScreenShot;
      this.llParent = llParent;
   }

   @NonNull
   public static ScreenshotBinding bind(@NonNull View view) {
      // The cast comes before any lookup, so a view that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout rootLayout = (FrameLayout)view;
      int id = R.id.iv_logo;
      ImageView ivLogo = (ImageView)t1_2.u(id, view);
      if (ivLogo != null) {
         id = R.id.iv_screen_shot;
         ImageView ivScreenShot = (ImageView)t1_2.u(id, view);
         if (ivScreenShot != null) {
            id = R.id.ll_parent;
            LinearLayout llParent = (LinearLayout)t1_2.u(id, view);
            if (llParent != null) {
               // rootLayout fills both rootView and rootFrame, so bindings made by bind have
               // rootFrame and rootView as the same object.
               return new ScreenshotBinding(rootLayout, rootLayout, ivScreenShot, llParent);
            }
         }
      }

      // id holds the last id tried, e.g. R.id.ll_parent when only the LinearLayout is missing.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw exception;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
