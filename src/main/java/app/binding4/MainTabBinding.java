/*
 * Checks eight ids against a view and wraps three of the results in a binding. bind tries the ids
 * in a fixed order and requires each t1_2.u result to be non-null. It stops at the first null and
 * throws a NullPointerException that names that id. On success the view itself, cast to
 * RelativeLayout, becomes the root, and the sticky container and tab layout are kept as fields.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landaza.launcher.R;
import com.landaza.widget.StatusBarPlaceHolderView;
import com.landaza.widget.tablayout.XTabLayout;

public final class MainTabBinding implements androidx.viewbinding.ViewBinding {
   public final RelativeLayout rootView;
   public final FrameLayout flChildStickyContainer;
   public final XTabLayout tabLayout;

   public MainTabBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flChildStickyContainer, @NonNull XTabLayout tabLayout) {
      this.rootView = rootView;
      this.flChildStickyContainer = flChildStickyContainer;
      this.tabLayout = tabLayout;
   }

   @NonNull
   public static MainTabBinding bind(@NonNull View view) {
      // id is reassigned before every lookup, so after a null result it still holds the id that
      // failed; the exception at the end relies on this, e.g. a null for R.id.motionLayout puts
      // that resource's name in the message.
      int id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout)t1_2.u(id, view);
      if (appBarLayout != null) {
         id = R.id.collapsingToolbarLayout;
         CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)t1_2.u(id, view);
         if (collapsingToolbarLayout != null) {
            id = R.id.flChildStickyContainer;
            FrameLayout flChildStickyContainer = (FrameLayout)t1_2.u(id, view);
            if (flChildStickyContainer != null) {
               id = R.id.flTradeKlineContainer;
               FrameLayout flTradeKlineContainer = (FrameLayout)t1_2.u(id, view);
               if (flTradeKlineContainer != null) {
                  id = R.id.motionLayout;
                  CoordinatorLayout motionLayout = (CoordinatorLayout)t1_2.u(id, view);
                  if (motionLayout != null) {
                     id = R.id.status_bar;
                     StatusBarPlaceHolderView statusBar = (StatusBarPlaceHolderView)t1_2.u(id, view);
                     if (statusBar != null) {
                        id = R.id.tabLayout;
                        XTabLayout tabLayout = (XTabLayout)t1_2.u(id, view);
                        if (tabLayout != null) {
                           // The cast runs only after the first seven checks pass, so a view that
                           // is not a RelativeLayout throws ClassCastException at this point
                           // instead of the missing-view exception.
                           RelativeLayout rootLayout = (RelativeLayout)view;
                           id = R.id.vpTradeParent;
                           ViewPager2 vpTradeParent = (ViewPager2)t1_2.u(id, view);
                           if (vpTradeParent != null) {
                              // Only the root, sticky container and tab layout go into the
                              // binding; the other lookups only decide whether bind succeeds.
                              return new MainTabBinding(rootLayout, flChildStickyContainer, tabLayout);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed check; getResourceName turns the last id tried into its resource
      // name for the message.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw exception;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
