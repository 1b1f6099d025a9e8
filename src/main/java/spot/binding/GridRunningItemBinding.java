/*
 * Keeps a running grid row's twenty-one views and their ConstraintLayout root as public final
 * fields. It implements ItemBinding instead of ViewBinding, and getRoot returns the root narrowed
 * to ConstraintLayout. Most figures come as a label and a value: grid profit, investment, price
 * range and total profit use a TipsTextView label beside a plain TextView value. The last price
 * uses two plain TextViews.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemBinding;

import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.button.AsterButton;

/**
 * A running-grid row (spot_viewholder_grid_running): the views its binder fills. There is no bind
 * method; the row's view-holder callback looks the views up and hands them in.
 */
public final class GridRunningItemBinding implements ItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvCreateTimeValue;

  @NonNull
  public final TextView tvDurationValue;

  /**
   * This is an AsterButton despite its tv prefix, like tvShare and tvTerminal; these three are the
   * row's only buttons. Code that treats every tv field as a TextView would break here.
   */
  @NonNull
  public final AsterButton tvEdit;

  @NonNull
  public final TextView tvGridNumberValue;

  /**
   * This TipsTextView label pairs with tvGridProfitValue. The same label-and-value split holds for
   * tvInvestment, tvPriceRange and tvTotalProfit, so updating a figure means writing to the Value
   * field, not the label.
   */
  @NonNull
  public final TipsTextView tvGridProfit;

  @NonNull
  public final TextView tvGridProfitValue;

  @NonNull
  public final TipsTextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentValue;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceValue;

  @NonNull
  public final TipsTextView tvPriceRange;

  @NonNull
  public final TextView tvPriceRangeValue;

  @NonNull
  public final AsterButton tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final AsterButton tvTerminal;

  @NonNull
  public final TextView tvTotalMatchedValue;

  @NonNull
  public final TipsTextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalProfitValue;

  @NonNull
  public final TextView tvUnrealizedPNLValue;

  /**
   * Parameters map one to one onto same-named fields in declaration order. No view is copied,
   * wrapped or checked, so text set through a field appears directly in the row that was passed
   * in.
   */
  public GridRunningItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvCreateTimeValue, @NonNull TextView tvDurationValue,
      @NonNull AsterButton tvEdit, @NonNull TextView tvGridNumberValue,
      @NonNull TipsTextView tvGridProfit, @NonNull TextView tvGridProfitValue,
      @NonNull TipsTextView tvInvestment, @NonNull TextView tvInvestmentValue,
      @NonNull TextView tvLastPrice, @NonNull TextView tvLastPriceValue,
      @NonNull TipsTextView tvPriceRange, @NonNull TextView tvPriceRangeValue,
      @NonNull AsterButton tvShare, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
      @NonNull AsterButton tvTerminal, @NonNull TextView tvTotalMatchedValue,
      @NonNull TipsTextView tvTotalProfit, @NonNull TextView tvTotalProfitValue,
      @NonNull TextView tvUnrealizedPNLValue) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvCreateTimeValue = tvCreateTimeValue;
    this.tvDurationValue = tvDurationValue;
    this.tvEdit = tvEdit;
    this.tvGridNumberValue = tvGridNumberValue;
    this.tvGridProfit = tvGridProfit;
    this.tvGridProfitValue = tvGridProfitValue;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentValue = tvInvestmentValue;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceValue = tvLastPriceValue;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeValue = tvPriceRangeValue;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTerminal = tvTerminal;
    this.tvTotalMatchedValue = tvTotalMatchedValue;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalProfitValue = tvTotalProfitValue;
    this.tvUnrealizedPNLValue = tvUnrealizedPNLValue;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers get the concrete layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
