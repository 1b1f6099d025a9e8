/*
 * Ties together a ConstraintLayout that holds a KlineFloatingView, a KlineTopEmbedView and two
 * AppCompatTextViews for high and low. The constructor stores all five. getRoot returns the
 * ConstraintLayout, so attaching it brings both custom views with it. This binding exposes the
 * floating and embedded views only as whole views, not their inner text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.KlineFloatingView;
import com.landaza.marketdetail.kline.KlineTopEmbedView;

public final class KlineTopConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KlineFloatingView floatingView;

  @NonNull
  public final KlineTopEmbedView topEmbedView;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final AppCompatTextView lowText;

  /**
   * highText comes before lowText; swapping those two arguments would still compile but bind each
   * field to the other view.
   */
  public KlineTopConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull KlineFloatingView floatingView, @NonNull KlineTopEmbedView topEmbedView,
      @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText) {
    this.rootView = rootView;
    this.floatingView = floatingView;
    this.topEmbedView = topEmbedView;
    this.highText = highText;
    this.lowText = lowText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
