/*
 * Binds a RelativeLayout-rooted tree, requiring eight children but keeping only the refresh layout
 * and the list. bind checks each id in order with a cast, stops at the first null, and throws a
 * NullPointerException carrying that id's resource name. On success the constructor stores the
 * three references, which callers read through the fields and getRoot.
 */
package spot.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.spot.R;

import androidx.viewbinding.ViewBinding;

public final class TitledRefreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public TitledRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull BNCRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Needs an inflated root; a view with the right id but another class fails with
   * ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public static TitledRefreshBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each null breaks here with id still set to the failing id; if only view_guide_line is
    // missing, all seven earlier lookups run and the message names view_guide_line.
    missingId: {
      id = R.id.ptr_refresh_Layout;
      BNCRefreshLayout refreshLayout = (BNCRefreshLayout) t1_2.u(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) t1_2.u(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // From here the lookups only test presence; bind fails without them, but none reach the
      // constructor.
      id = R.id.red_guide_line1;
      Guideline redGuideLine1 = (Guideline) t1_2.u(id, rootView);
      if (redGuideLine1 == null) {
        break missingId;
      }

      id = R.id.red_layout_title;
      ConstraintLayout redLayoutTitle = (ConstraintLayout) t1_2.u(id, rootView);
      if (redLayoutTitle == null) {
        break missingId;
      }

      // The root cast follows the red_layout_title lookup, so a missing id among the first four is
      // reported before a root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title_left;
      TextView tvTitleLeft = (TextView) t1_2.u(id, rootView);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_middle;
      TextView tvTitleMiddle = (TextView) t1_2.u(id, rootView);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) t1_2.u(id, rootView);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_guide_line;
      Guideline viewGuideLine = (Guideline) t1_2.u(id, rootView);
      if (viewGuideLine == null) {
        break missingId;
      }

      return new TitledRefreshBinding(root, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
