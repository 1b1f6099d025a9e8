/*
 * Holds a LinearLayout root with two AsterButtons, two indicator Views and a ViewPager2, all
 * supplied by the caller; getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.velnenor.android.uikit.button.AsterButton;

public final class PagerBinding implements androidx.viewbinding.ViewBinding {
   public final AsterButton firstButton;
   public final LinearLayout rootView;
   public final View secondIndicator;
   public final AsterButton secondButton;
   public final ViewPager2 viewPager;
   public final View firstIndicator;

   /**
    * Arguments are positional and come in same-typed pairs, so swapping the two buttons or the two
    * indicators compiles but binds the wrong views.
    */
   public PagerBinding(LinearLayout rootView, AsterButton firstButton, AsterButton secondButton, View firstIndicator, View secondIndicator, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.firstIndicator = firstIndicator;
      this.secondIndicator = secondIndicator;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
