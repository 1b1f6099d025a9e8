/*
 * Holds a list screen's views under an adaptive-scrolling relative layout root: a refresh layout,
 * a recycler view, a checkbox and a text view. Instances come only from the constructor, which
 * stores what it is given without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingRelativeLayout;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class CheckboxListBinding implements ViewBinding {
  @NonNull
  public final AdaptiveScrollingRelativeLayout rootView;

  @NonNull
  public final AsterCheckbox cbDoNotRemind;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final AdaptiveScrollingRecycleView rvUnfulfilledList;

  @NonNull
  public final TextView tvPositionUnfinished;

  /**
   * Parameter order differs from field order: the refresh layout and recycler come before the
   * checkbox. Callers must therefore follow this signature, not the field list.
   */
  public CheckboxListBinding(@NonNull final AdaptiveScrollingRelativeLayout rootView,
      @NonNull final BNCRefreshLayout refreshLayout,
      @NonNull final AdaptiveScrollingRecycleView rvUnfulfilledList,
      @NonNull final AsterCheckbox cbDoNotRemind,
      @NonNull final TextView tvPositionUnfinished) {
    this.rootView = rootView;
    this.cbDoNotRemind = cbDoNotRemind;
    this.refreshLayout = refreshLayout;
    this.rvUnfulfilledList = rvUnfulfilledList;
    this.tvPositionUnfinished = tvPositionUnfinished;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
