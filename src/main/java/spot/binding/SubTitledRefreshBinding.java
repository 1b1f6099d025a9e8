/*
 * Binds a RelativeLayout-rooted tree in which eight children must exist but only the refresh
 * layout and the list are kept. bind looks each id up in order with a cast, stops at the first
 * null result, and reports that id's resource name in a NullPointerException. Otherwise the
 * constructor stores the three references, which callers reach through the fields and getRoot.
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

public final class SubTitledRefreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SubTitledRefreshBinding(@NonNull RelativeLayout rootView,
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
   * Expects an inflated root; a child with a matching id but another class fails with
   * ClassCastException at its cast.
   */
  @NonNull
  public static SubTitledRefreshBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Every failed null check breaks here with id left at the failing id; if ptr_refresh_Layout
    // and recycler_view are found but sub_guide_line1 is not, the message names sub_guide_line1.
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

      // Casting the root after the first two lookups means a missing refresh layout or list is
      // reported before a root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      // The lookups from here on are presence checks: bind fails if any is absent, but the
      // constructor receives none of them.
      id = R.id.sub_guide_line1;
      Guideline subGuideLine1 = (Guideline) t1_2.u(id, rootView);
      if (subGuideLine1 == null) {
        break missingId;
      }

      id = R.id.sub_guide_line2;
      Guideline subGuideLine2 = (Guideline) t1_2.u(id, rootView);
      if (subGuideLine2 == null) {
        break missingId;
      }

      id = R.id.sub_layout_title;
      ConstraintLayout subLayoutTitle = (ConstraintLayout) t1_2.u(id, rootView);
      if (subLayoutTitle == null) {
        break missingId;
      }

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

      return new SubTitledRefreshBinding(root, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
