package binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the Shield symbol data panel (shield_fragment_symbol_data), under the names the
 * panel binds them by: the funding title and countdown, funding rate, last price, 24h high, low and
 * volume, and the long and short open interest.
 */
public final class ShieldSymbolDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** tvTitleFundingCountdown. */
  @NonNull
  public final TextView fundingPeriodTitle;

  /** tvValue24hHigh. */
  @NonNull
  public final TextView priceDetailText;

  /** tvValue24hLow. */
  @NonNull
  public final TextView quoteDetailText;

  /** tvValue24hVol. */
  @NonNull
  public final TextView symbolText;

  /** tvValueFundingFee. */
  @NonNull
  public final TextView fundingRateText;

  /** tvValueFundingFeeCountdown. */
  @NonNull
  public final TextView countdownText;

  /** tvValueLastPrice. */
  @NonNull
  public final TextView symbolDetailText;

  /** tvValueLongOi. */
  @NonNull
  public final TextView priceText;

  /** tvValueShortOi. */
  @NonNull
  public final TextView quoteText;

  public ShieldSymbolDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundingPeriodTitle, @NonNull TextView priceDetailText,
      @NonNull TextView quoteDetailText, @NonNull TextView symbolText,
      @NonNull TextView fundingRateText, @NonNull TextView countdownText,
      @NonNull TextView symbolDetailText, @NonNull TextView priceText,
      @NonNull TextView quoteText) {
    this.rootView = rootView;
    this.fundingPeriodTitle = fundingPeriodTitle;
    this.priceDetailText = priceDetailText;
    this.quoteDetailText = quoteDetailText;
    this.symbolText = symbolText;
    this.fundingRateText = fundingRateText;
    this.countdownText = countdownText;
    this.symbolDetailText = symbolDetailText;
    this.priceText = priceText;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
