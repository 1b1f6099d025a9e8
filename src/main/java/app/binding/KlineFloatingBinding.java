/*
 * Wraps a KlineFloatingView so code can reach its root and one text view through fields. The
 * constructor accepts the root plus eleven AppCompatTextViews but keeps only rootView and label.
 * The value, open, high, low, close, their value views and ratio are not stored in any field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.KlineFloatingView;

public final class KlineFloatingBinding implements ViewBinding {
  @NonNull
  public final KlineFloatingView rootView;

  @NonNull
  public final AppCompatTextView label;

  public KlineFloatingBinding(@NonNull KlineFloatingView rootView,
      @NonNull AppCompatTextView value, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView open, @NonNull AppCompatTextView openValue,
      @NonNull AppCompatTextView high, @NonNull AppCompatTextView highValue,
      @NonNull AppCompatTextView low, @NonNull AppCompatTextView lowValue,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView closeValue,
      @NonNull AppCompatTextView ratio) {
    // label is the third constructor argument, after value. Both have the same type, so a caller
    // must pass the views in exactly this order.
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
