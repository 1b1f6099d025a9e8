/*
 * Keeps the header's root and twelve TextViews as final fields. The constructor moves each
 * parameter into a field with a different name, so code building the binding and code reading its
 * fields use two sets of names, matched one-to-one by position.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The TWAP order detail header (future_twap_activity_detail_order_header): the root and its value
 * and title rows. There is no bind method; the header holder's lazy looks the views up and passes
 * them in the constructor's order.
 */
public final class TwapOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createTimeValue;

  @NonNull
  public final TextView filledTotalValue;

  @NonNull
  public final TextView filledTotalTitle;

  @NonNull
  public final TextView avgPriceValue;

  @NonNull
  public final TextView avgPriceTitle;

  @NonNull
  public final TextView reduceOnlyValue;

  @NonNull
  public final TextView reduceOnlyTitle;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView strategyIdValue;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final TextView totalAmountTitle;

  public TwapOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFilledAmount, @NonNull TextView tvFilledAmountTitle,
      @NonNull TextView tvFilledAvgPrice, @NonNull TextView tvFilledAvgPriceTitle,
      @NonNull TextView tvReduceOnly, @NonNull TextView tvReduceOnlyTitle,
      @NonNull TextView tvStopTime, @NonNull TextView tvStopTimeTitle,
      @NonNull TextView tvStrategyNumber, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    // Parameter and field names differ from here down; tvCreateTime lands in createTimeValue.
    this.createTimeValue = tvCreateTime;
    // tvFilledAmount and its title become filledTotalValue and filledTotalTitle.
    this.filledTotalValue = tvFilledAmount;
    this.filledTotalTitle = tvFilledAmountTitle;
    // tvFilledAvgPrice and its title become avgPriceValue and avgPriceTitle.
    this.avgPriceValue = tvFilledAvgPrice;
    this.avgPriceTitle = tvFilledAvgPriceTitle;
    this.reduceOnlyValue = tvReduceOnly;
    this.reduceOnlyTitle = tvReduceOnlyTitle;
    // The stop-time pair is stored as endTimeValue and endTimeTitle.
    this.endTimeValue = tvStopTime;
    this.endTimeTitle = tvStopTimeTitle;
    // tvStrategyNumber is the one value here with no title partner; it goes to strategyIdValue.
    this.strategyIdValue = tvStrategyNumber;
    // tvTotal and tvTotalTitle become totalAmountValue and totalAmountTitle, a pair distinct from
    // the filledTotal fields above.
    this.totalAmountValue = tvTotal;
    this.totalAmountTitle = tvTotalTitle;
  }

  /**
   * Covariant override returning the root as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
