/*
 * Pairs the card's root ConstraintLayout with its single text view. The constructor stores both as
 * given, and getRoot returns that root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the trading-suspended card shown over the chart. */
public final class CardTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textviewPairTradingSuspended;

  /**
   * Both fields are final, so if the card's views are replaced, a new binding has to be built.
   */
  public CardTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textviewPairTradingSuspended) {
    this.rootView = rootView;
    this.textviewPairTradingSuspended = textviewPairTradingSuspended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
