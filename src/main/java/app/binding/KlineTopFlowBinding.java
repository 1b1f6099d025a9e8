/*
 * Wraps a KlineTopEmbedView whose children are arranged by a ConstraintLayout Flow helper, which
 * lays referenced views out as a wrapping chain. The constructor receives the root and fourteen
 * child views. It keeps only the root, the Flow, labelText, priceLabel and volumeLabel. The open,
 * ratio, price, volume, average, total-buy, total and indicator text views passed in are not kept
 * in any field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.KlineTopEmbedView;

public final class KlineTopFlowBinding implements ViewBinding {
  @NonNull
  public final KlineTopEmbedView rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView priceLabel;

  @NonNull
  public final AppCompatTextView volumeLabel;

  /**
   * Argument position decides which view lands in each field. For example, labelText is the fifth
   * parameter and priceLabel the sixth, both AppCompatTextView, so the order must match the
   * caller's.
   */
  public KlineTopFlowBinding(@NonNull KlineTopEmbedView rootView,
      @NonNull AppCompatTextView openText, @NonNull Flow flow,
      @NonNull AppCompatTextView ratioText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView priceLabel, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView volumeText, @NonNull AppCompatTextView averageText,
      @NonNull AppCompatTextView totalBuyText, @NonNull AppCompatTextView volumeLabel,
      @NonNull AppCompatTextView volumeLabelText, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView indicatorText, @NonNull AppCompatTextView indicatorMessy) {
    this.rootView = rootView;
    this.flow = flow;
    this.labelText = labelText;
    this.priceLabel = priceLabel;
    this.volumeLabel = volumeLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
