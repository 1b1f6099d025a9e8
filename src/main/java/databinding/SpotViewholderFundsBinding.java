/*
 * Holds the views of one asset row, already found, so a holder can fill them without looking each
 * one up again. The constructor stores each view it is given, and getRoot hands back the row's top
 * layout. The class is both a ViewBinding and an ItemBinding, so code written against either type
 * can take it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.ItemBinding;
import androidx.viewbinding.ViewBinding;

/** The views of one asset row of the spot funds list (spot_viewholder_funds). */
public final class SpotViewholderFundsBinding implements ViewBinding, ItemBinding {
  /**
   * This field is public, unlike the root field in the other bindings, so callers can reach the
   * row's layout through the field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalanceFunds;

  @NonNull
  public final TextView avgCostValueTv;

  @NonNull
  public final TextView btvAmountTv;

  @NonNull
  public final TextView btvUsdtValueTv;

  @NonNull
  public final TextView inOrdersValueTv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView pnlValueTv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFunds;

  public SpotViewholderFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalanceFunds,
      @NonNull TextView avgCostValueTv,
      @NonNull TextView btvAmountTv,
      @NonNull TextView btvUsdtValueTv,
      @NonNull TextView inOrdersValueTv,
      @NonNull ImageView ivLogo,
      @NonNull TextView pnlValueTv,
      @NonNull TextView tvCode,
      @NonNull TextView tvFunds) {
    this.rootView = rootView;
    this.availableBalanceFunds = availableBalanceFunds;
    this.avgCostValueTv = avgCostValueTv;
    this.btvAmountTv = btvAmountTv;
    this.btvUsdtValueTv = btvUsdtValueTv;
    this.inOrdersValueTv = inOrdersValueTv;
    this.ivLogo = ivLogo;
    this.pnlValueTv = pnlValueTv;
    this.tvCode = tvCode;
    this.tvFunds = tvFunds;
  }

  /**
   * Returns the same rootView instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
