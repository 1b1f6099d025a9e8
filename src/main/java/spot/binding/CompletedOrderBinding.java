/*
 * Stores the six text views of one filled-order row under their ConstraintLayout root. The
 * constructor only keeps the views it is given, so whoever inflates the row must look each view up
 * and pass it in. getRoot hands back that same root.
 */
package spot.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of spot_item_running_detail_completed_reserved_fee: one filled order of a grid round (average
 * price, executed quantity, fee, side, time and total).
 */
public final class CompletedOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvgPriceValue;

  @NonNull
  public final TextView tvExecutedValue;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvSideValue;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Arguments come in field order and none is checked. All but the root are TextViews, so two
   * swapped arguments still compile, and the only sign is text appearing in the wrong cell.
   */
  public CompletedOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAvgPriceValue,
      @NonNull TextView tvExecutedValue, @NonNull TextView tvFeeValue, @NonNull TextView tvSideValue,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.tvAvgPriceValue = tvAvgPriceValue;
    this.tvExecutedValue = tvExecutedValue;
    this.tvFeeValue = tvFeeValue;
    this.tvSideValue = tvSideValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
