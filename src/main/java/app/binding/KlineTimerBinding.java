/*
 * Binds a KlineTimerView root to three AppCompatTextViews for time, price and change, each stored
 * once in the constructor. getRoot returns the timer view, whose fields a caller updates directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.widgets.KlineTimerView;

public final class KlineTimerBinding implements ViewBinding {
  @NonNull
  public final KlineTimerView rootView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView changeText;

  /**
   * All three text arguments share a type, so only their position decides which field holds which
   * view.
   */
  public KlineTimerBinding(@NonNull KlineTimerView rootView,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView changeText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.priceText = priceText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
