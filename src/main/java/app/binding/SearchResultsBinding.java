/*
 * Binds a CoordinatorLayout root holding a search bar, list and empty-result views. bind requires
 * ten ids, checks them one at a time with t1_2.u, and throws a NullPointerException naming the
 * first that yields null. Of those, the binding keeps the BubbleScroller, the RecyclerView and the
 * no-result ImageView and TextView alongside the root. The app bar, toolbar, search bar and the
 * other checked views are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.hydrogen.widgets.sidebar.BubbleScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnenor.android.uikit.search.KitSearchBar;
import com.landaza.marketdetail.R;
import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView noResultIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BubbleScroller scroller;

  @NonNull
  public final TextView noResultText;

  /**
   * The parameter order (scroller, icon, list, text) differs from the field order; each parameter
   * has a distinct type, so a mix-up fails to compile.
   */
  public SearchResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleScroller scroller, @NonNull ImageView noResultIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.noResultIcon = noResultIcon;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // break exits this block with id still set to the id just tried, which the error path resolves
    // to a name.
    missingId: {
      id = R.id.bubble_anchor_dummy;
      // Kept as a plain View with no cast, so a view of any type with this id passes.
      View bubbleAnchorDummy = t1_2.u(id, rootView);
      if (bubbleAnchorDummy == null) {
        break missingId;
      }

      id = R.id.bubbleScroller;
      BubbleScroller bubbleScroller = (BubbleScroller) t1_2.u(id, rootView);
      if (bubbleScroller == null) {
        break missingId;
      }

      id = R.id.et_search;
      KitSearchBar etSearch = (KitSearchBar) t1_2.u(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      // The root cast sits after three checks, so a missing bubble_anchor_dummy, bubbleScroller or
      // et_search is reported before a wrong root type would raise ClassCastException.
      CoordinatorLayout rootOuter = (CoordinatorLayout) rootView;

      id = R.id.iv_no_result;
      ImageView ivNoResult = (ImageView) t1_2.u(id, rootView);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = (AppBarLayout) t1_2.u(id, rootView);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = (CollapsingToolbarLayout) t1_2.u(id, rootView);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = (Toolbar) t1_2.u(id, rootView);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) t1_2.u(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // This ConstraintLayout id is separate from the rootView parameter, which was cast to
      // CoordinatorLayout above.
      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) t1_2.u(id, rootView);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) t1_2.u(id, rootView);
      if (tvNoResult == null) {
        break missingId;
      }

      return new SearchResultsBinding(rootOuter, bubbleScroller, ivNoResult,
          recyclerView, tvNoResult);
    }
    // Reached only by a break; the message carries the resource name of the first id in the
    // sequence whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
