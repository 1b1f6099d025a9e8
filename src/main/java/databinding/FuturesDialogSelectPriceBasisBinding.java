package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import n3.a_2;

/** The views of the PnL price-basis choice (futures_dialog_select_price_basis): the last-price option on the left, the mark-price option on the right. */
public final class FuturesDialogSelectPriceBasisBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lastPriceIv;

  @NonNull
  public final ConstraintLayout lastPriceLayout;

  @NonNull
  public final AppCompatImageView markPriceIv;

  @NonNull
  public final ConstraintLayout markPriceLayout;

  /** The same view as {@link #lastPriceLayout}. */
  @NonNull
  public final ConstraintLayout leftContainer;

  /** The same view as {@link #lastPriceIv}. */
  @NonNull
  public final AppCompatImageView leftIcon;

  /** The same view as {@link #markPriceLayout}. */
  @NonNull
  public final ConstraintLayout rightContainer;

  /** The same view as {@link #markPriceIv}. */
  @NonNull
  public final AppCompatImageView rightIcon;

  public FuturesDialogSelectPriceBasisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lastPriceIv,
      @NonNull ConstraintLayout lastPriceLayout,
      @NonNull AppCompatImageView markPriceIv,
      @NonNull ConstraintLayout markPriceLayout) {
    this.rootView = rootView;
    this.lastPriceIv = lastPriceIv;
    this.lastPriceLayout = lastPriceLayout;
    this.markPriceIv = markPriceIv;
    this.markPriceLayout = markPriceLayout;
    this.leftContainer = lastPriceLayout;
    this.leftIcon = lastPriceIv;
    this.rightContainer = markPriceLayout;
    this.rightIcon = markPriceIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
