/*
 * Stores twenty header views under a ConstraintLayout root. The constructor's parameter names
 * differ from the field names it assigns, so the parameter order, not the field names, decides
 * which view fills which role. getRoot returns the root as a plain View.
 */
package spot.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the spot order detail header (spot_viewholder_order_detail_header), bound by
 * OrderDetailHeaderViewHolder and filled by the order detail adapter.
 */
public final class GridBotDetail implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The number row, shown for spot orders only. */
  @NonNull
  public final LinearLayout spotOnlyView;

  @NonNull
  public final TextView executedPriceText;

  @NonNull
  public final TextView avgPriceText;

  @NonNull
  public final TextView triggerConditionText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final AsterTag fillAmountTag;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView executedQtyText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final AsterTag statusTag;

  /** The prediction-market tag, shown for prediction orders only. */
  @NonNull
  public final AsterTag predictionOnlyView;

  @NonNull
  public final TextView windowTimeText;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView totalQtyText;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView updateTimeTitle;

  @NonNull
  public final TextView updateTimeText;

  /**
   * This block is the only place that ties each view to its role. For example, amountValue becomes
   * executedPriceText, filledValue becomes executedQtyText, pairTag becomes statusTag and
   * numberLayout becomes spotOnlyView. Most parameters share the TextView type, so reordering
   * arguments compiles and silently moves text into the wrong view. Only the LinearLayout and the
   * three AsterTags would fail to compile if moved into a TextView slot.
   */
  public GridBotDetail(@NonNull ConstraintLayout rootView, @NonNull LinearLayout numberLayout,
      @NonNull TextView amountValue, @NonNull TextView avgPriceValue, @NonNull TextView conditionsValue,
      @NonNull TextView createTimeValue, @NonNull TextView emptyView, @NonNull TextView feeValue,
      @NonNull AsterTag fillAmountTag, @NonNull TextView filledAmountTitle, @NonNull TextView filledValue,
      @NonNull TextView orderId, @NonNull AsterTag pairTag, @NonNull AsterTag predictionTag,
      @NonNull TextView predictionTime, @NonNull TextView priceValue, @NonNull TextView symbol,
      @NonNull TextView totalValue, @NonNull TextView typeValue, @NonNull TextView updateTime,
      @NonNull TextView updateTimeValue) {
    this.rootView = rootView;
    this.spotOnlyView = numberLayout;
    this.executedPriceText = amountValue;
    this.avgPriceText = avgPriceValue;
    this.triggerConditionText = conditionsValue;
    this.createTimeText = createTimeValue;
    this.emptyView = emptyView;
    this.feeText = feeValue;
    this.fillAmountTag = fillAmountTag;
    this.amountTitle = filledAmountTitle;
    this.executedQtyText = filledValue;
    this.orderIdText = orderId;
    this.statusTag = pairTag;
    this.predictionOnlyView = predictionTag;
    this.windowTimeText = predictionTime;
    this.orderPriceText = priceValue;
    this.symbolText = symbol;
    this.totalQtyText = totalValue;
    this.orderTypeText = typeValue;
    this.updateTimeTitle = updateTime;
    this.updateTimeText = updateTimeValue;
  }

  /**
   * Declared to return View rather than ConstraintLayout, so code that needs ConstraintLayout
   * methods must read rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
