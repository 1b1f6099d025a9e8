/*
 * Keeps one completed grid round's row as its ConstraintLayout root plus four child views. The
 * constructor stores them unchanged, and getRoot returns the root.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of spot_item_running_detail_completed_grid: one completed grid round (its time, its profit, the
 * arrow that expands its orders and the divider under it).
 */
public final class PendingOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailArrow;

  @NonNull
  public final TextView tvProfitsValue;

  @NonNull
  public final TextView tvTimestampTitle;

  @NonNull
  public final View vDivider;

  /**
   * Argument order matches field order. vDivider is typed as a plain View, so only View methods
   * such as visibility changes are available through it.
   */
  public PendingOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDetailArrow,
      @NonNull TextView tvProfitsValue, @NonNull TextView tvTimestampTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDetailArrow = ivDetailArrow;
    this.tvProfitsValue = tvProfitsValue;
    this.tvTimestampTitle = tvTimestampTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
