/*
 * Binds a chart screen whose root must be a RelativeLayout: bind checks nine required children
 * under the root in order and returns a binding of six fields. Along the way it builds a nested
 * HotFeaturesBinding from four more views looked up inside the hot-features container. A missing
 * outer child exits a labeled block and is reported from the root's resources. A missing inner
 * child is reported from a second labeled block before the outer lookups resume. Several checked
 * views, such as the collapsing toolbar and fragment container, are required but not kept.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landaza.futures.R;
import com.landaza.widget.StatusBarPlaceHolderView;
import com.landaza.widget.tablayout.XTabLayout;
import androidx.viewbinding.ViewBinding;

public final class KlineMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout childStickyContainer;

  @NonNull
  public final HotFeaturesBinding hotFeaturesBinding;

  @NonNull
  public final StatusBarPlaceHolderView statusBarPlaceholder;

  @NonNull
  public final XTabLayout tabLayout;

  public KlineMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout childStickyContainer, @NonNull HotFeaturesBinding hotFeaturesBinding,
      @NonNull StatusBarPlaceHolderView statusBarPlaceholder, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.childStickyContainer = childStickyContainer;
    this.hotFeaturesBinding = hotFeaturesBinding;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineMainBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout vBar = t1_2.u(id, rootView);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout vLayout = t1_2.u(id, rootView);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.flChildStickyContainer;
      FrameLayout vChildSticky = t1_2.u(id, rootView);
      if (vChildSticky == null) {
        break missingId;
      }

      id = R.id.flTradeKlineContainer;
      FrameLayout vKline = t1_2.u(id, rootView);
      if (vKline == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView vFragmentContainer = t1_2.u(id, rootView);
      if (vFragmentContainer == null) {
        break missingId;
      }

      // The root is cast before the hot-features lookups, so a root of another type throws
      // ClassCastException here, even if later children are missing.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.ll_hot_features_container;
      View viewHotFeatures = t1_2.u(id, rootView);
      if (viewHotFeatures == null) {
        break missingId;
      }

      // The hot features children are looked up inside their own container and reported from it.
      HotFeaturesBinding viewHotFeatureBinding = null;
      // hotFeaturesId plays the role that id plays outside, so on exit from the inner block it
      // names the first missing inner view; if iv_hot_features_fold is absent, the group and close
      // lookups succeed and the message names the fold icon.
      int hotFeaturesId;
      missingHotFeaturesId: {
        hotFeaturesId = R.id.gruop_hot_features_expand;
        Group vExpandGroup = t1_2.u(hotFeaturesId, viewHotFeatures);
        if (vExpandGroup == null) {
          break missingHotFeaturesId;
        }

        hotFeaturesId = R.id.iv_hot_features_close;
        ImageView vClose = t1_2.u(hotFeaturesId, viewHotFeatures);
        if (vClose == null) {
          break missingHotFeaturesId;
        }

        hotFeaturesId = R.id.iv_hot_features_fold;
        ImageView vFold = t1_2.u(hotFeaturesId, viewHotFeatures);
        if (vFold == null) {
          break missingHotFeaturesId;
        }

        hotFeaturesId = R.id.tv_hot_features;
        TextView vHotFeaturesTitle = t1_2.u(hotFeaturesId, viewHotFeatures);
        if (vHotFeaturesTitle == null) {
          break missingHotFeaturesId;
        }

        // The container is cast to ConstraintLayout only after all four inner views are found.
        viewHotFeatureBinding = new HotFeaturesBinding((ConstraintLayout) viewHotFeatures,
            vExpandGroup, vClose, vFold, vHotFeaturesTitle);
      }
      // viewHotFeatureBinding stays null exactly when the inner block was left early, so this null
      // test serves as the inner exit path; the throw skips the outer report, so the outer id,
      // still holding the container ID, is never used for this failure.
      if (viewHotFeatureBinding == null) {
        String missingHotFeatures = viewHotFeatures.getResources().getResourceName(hotFeaturesId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingHotFeatures));
      }

      // motionLayout is checked only after the hot-features binding succeeds, so an inner failure
      // is reported ahead of any later outer gap.
      id = R.id.motionLayout;
      CoordinatorLayout vMotion = t1_2.u(id, rootView);
      if (vMotion == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarPlaceHolderView vStatus = t1_2.u(id, rootView);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout vTab = t1_2.u(id, rootView);
      if (vTab == null) {
        break missingId;
      }

      return new KlineMainBinding(mainView, vBar, vChildSticky, viewHotFeatureBinding, vStatus, vTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
