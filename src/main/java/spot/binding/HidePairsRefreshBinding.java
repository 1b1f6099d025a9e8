/*
 * Binds an inflated ConstraintLayout-rooted tree into typed fields, one of which is a nested
 * ErrorLayoutBinding. bind looks up ten ids in order with a cast per view, breaks out of a labeled
 * block on the first null, and converts that id into a resource name for a NullPointerException.
 * Two found views, clTopLayout and groupHidePairs, only have to exist; the rest go to the
 * constructor, whose stored fields getRoot and callers read.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.spot.R;

import errorview.ErrorLayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class HidePairsRefreshBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BNCRefreshLayout bncRefreshLayout;

  @NonNull
  public final AsterCheckbox cbHideOtherPairs;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Holds the binding built from the layoutError child, not the child View itself.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final RecyclerView rvGridRunning;

  @NonNull
  public final TextView tvHideOtherPair;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final View viewDivider;

  public HidePairsRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull BNCRefreshLayout bncRefreshLayout, @NonNull AsterCheckbox cbHideOtherPairs,
      @NonNull ImageView ivRefresh, @NonNull ErrorLayoutBinding layoutError,
      @NonNull RecyclerView rvGridRunning, @NonNull TextView tvHideOtherPair,
      @NonNull TextView tvRefresh, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bncRefreshLayout = bncRefreshLayout;
    this.cbHideOtherPairs = cbHideOtherPairs;
    this.ivRefresh = ivRefresh;
    this.layoutError = layoutError;
    this.rvGridRunning = rvGridRunning;
    this.tvHideOtherPair = tvHideOtherPair;
    this.tvRefresh = tvRefresh;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated root. A child with the right id but another class fails with
   * ClassCastException at its cast, not with the missing-id message.
   */
  @NonNull
  public static HidePairsRefreshBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each null check breaks here with id still holding the failing id; if bnc_refresh_layout and
    // cbHideOtherPairs exist but clTopLayout does not, the message names clTopLayout and nothing
    // later is looked up.
    missingId: {
      id = R.id.bnc_refresh_layout;
      BNCRefreshLayout bncRefreshLayout = (BNCRefreshLayout) t1_2.u(id, rootView);
      if (bncRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cbHideOtherPairs;
      AsterCheckbox cbHideOtherPairs = (AsterCheckbox) t1_2.u(id, rootView);
      if (cbHideOtherPairs == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = (ConstraintLayout) t1_2.u(id, rootView);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.groupHidePairs;
      Group groupHidePairs = (Group) t1_2.u(id, rootView);
      if (groupHidePairs == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) t1_2.u(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Fetched as a plain View because it is handed on to ErrorLayoutBinding.bind rather than
      // cast.
      View layoutError = t1_2.u(id, rootView);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind runs after the null check and before the remaining lookups, so this code
      // never passes it null.
      ErrorLayoutBinding binding_layoutError = ErrorLayoutBinding.bind(layoutError);
      // The root cast comes after the first six lookups, so a missing id among them is reported
      // before a root that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvGridRunning;
      RecyclerView rvGridRunning = (RecyclerView) t1_2.u(id, rootView);
      if (rvGridRunning == null) {
        break missingId;
      }

      id = R.id.tvHideOtherPair;
      TextView tvHideOtherPair = (TextView) t1_2.u(id, rootView);
      if (tvHideOtherPair == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) t1_2.u(id, rootView);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = t1_2.u(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // Argument order must match the constructor; tvHideOtherPair and tvRefresh are both
      // TextView, so swapping them would compile.
      return new HidePairsRefreshBinding(root, bncRefreshLayout,
          cbHideOtherPairs, ivRefresh, binding_layoutError, rvGridRunning, tvHideOtherPair, tvRefresh,
          viewDivider);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
