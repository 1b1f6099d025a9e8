/*
 * Keeps the repayment detail screen's thirteen TextViews and their ConstraintLayout as final
 * fields, so the activity fills rows through named references. getRoot hands the ConstraintLayout
 * back.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The repayment detail screen's value rows. The activity looks the views up itself and hands them
 * in, in the constructor's order.
 */
public final class FutureRepaymentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView collateralCoinValue;

  /**
   * Only the collateral rate and collateral used rows keep their title view here; every other row
   * is reached by its value view alone.
   */
  @NonNull
  public final TextView collateralRateTitle;

  @NonNull
  public final TextView collateralRateValue;

  @NonNull
  public final TextView collateralReturnedValue;

  @NonNull
  public final TextView collateralUsedTitle;

  @NonNull
  public final TextView collateralUsedValue;

  @NonNull
  public final TextView repaidInterestValue;

  @NonNull
  public final TextView repaidPrincipalValue;

  @NonNull
  public final TextView repaymentAmountValue;

  @NonNull
  public final TextView repaymentDateValue;

  @NonNull
  public final TextView repaymentOrderNoValue;

  @NonNull
  public final TextView repaymentStatus;

  @NonNull
  public final TextView repaymentTypeValue;

  /**
   * Every argument after the root is a TextView, so two of them passed in the wrong order compile
   * and fill the wrong row. The order must match this list, and nulls are not rejected.
   */
  public FutureRepaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collateralCoinValue,
      @NonNull TextView collateralRateTitle,
      @NonNull TextView collateralRateValue,
      @NonNull TextView collateralReturnedValue,
      @NonNull TextView collateralUsedTitle,
      @NonNull TextView collateralUsedValue,
      @NonNull TextView repaidInterestValue,
      @NonNull TextView repaidPrincipalValue,
      @NonNull TextView repaymentAmountValue,
      @NonNull TextView repaymentDateValue,
      @NonNull TextView repaymentOrderNoValue,
      @NonNull TextView repaymentStatus,
      @NonNull TextView repaymentTypeValue) {
    // Plain assignment into final fields fixes the views for the binding's whole life, so
    // replacing a row's view means building a new binding.
    this.rootView = rootView;
    this.collateralCoinValue = collateralCoinValue;
    this.collateralRateTitle = collateralRateTitle;
    this.collateralRateValue = collateralRateValue;
    this.collateralReturnedValue = collateralReturnedValue;
    this.collateralUsedTitle = collateralUsedTitle;
    this.collateralUsedValue = collateralUsedValue;
    this.repaidInterestValue = repaidInterestValue;
    this.repaidPrincipalValue = repaidPrincipalValue;
    this.repaymentAmountValue = repaymentAmountValue;
    this.repaymentDateValue = repaymentDateValue;
    this.repaymentOrderNoValue = repaymentOrderNoValue;
    this.repaymentStatus = repaymentStatus;
    this.repaymentTypeValue = repaymentTypeValue;
  }

  /**
   * Returns the same ConstraintLayout that was passed in as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
