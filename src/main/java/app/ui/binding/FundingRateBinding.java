/*
 * Collects the views of a funding rate and delivery time panel whose root is itself a
 * FundingRateAndDeliveryTimeView. Two ConstraintLayout Groups let callers change the visibility of
 * a whole set of views at once. Instances come only from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.landaza.futures.common.widget.FAQTipsTextView;
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView;

import androidx.viewbinding.ViewBinding;

public final class FundingRateBinding implements ViewBinding {
  @NonNull
  public final FundingRateAndDeliveryTimeView rootView;

  /**
   * Setting visibility on a Group applies it to every view the Group references in the layout, so
   * one call shows or hides that whole set.
   */
  @NonNull
  public final Group contentCycleTime;

  @NonNull
  public final Group contentFund;

  @NonNull
  public final TextView deliveryTimeDetails;

  @NonNull
  public final FAQTipsTextView deliveryTimeTitle;

  @NonNull
  public final TextView fundRateDetails;

  @NonNull
  public final TextView fundRateTips;

  @NonNull
  public final TextView nextSettleTimeDetails;

  /** Shown while a pair's funding or delivery figures load. */
  @NonNull
  public final View loadingView;

  /**
   * Arguments are stored in declared order, with no lookup and no null check.
   */
  public FundingRateBinding(@NonNull final FundingRateAndDeliveryTimeView rootView,
      @NonNull final Group contentCycleTime, @NonNull final Group contentFund,
      @NonNull final TextView deliveryTimeDetails,
      @NonNull final FAQTipsTextView deliveryTimeTitle,
      @NonNull final TextView fundRateDetails,
      @NonNull final TextView fundRateTips,
      @NonNull final TextView nextSettleTimeDetails, @NonNull final View loadingView) {
    this.rootView = rootView;
    this.contentCycleTime = contentCycleTime;
    this.contentFund = contentFund;
    this.deliveryTimeDetails = deliveryTimeDetails;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.fundRateDetails = fundRateDetails;
    this.fundRateTips = fundRateTips;
    this.nextSettleTimeDetails = nextSettleTimeDetails;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
