/*
 * Binds a price-warning header: a ConstraintLayout root holding a message container, a warning
 * group, two layers, and the last-price, symbol and up-and-down labels. bind checks thirteen ids
 * in a fixed order and stops at the first absent one. It then hands seven of the found views, plus
 * the cast root, to the constructor. The other six ids must exist for bind to succeed but get no
 * field.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.landaza.spot.R;
import com.landaza.widget.UnicodeWrapTextView;

public final class PriceWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final Group warningGroup;

  @NonNull
  public final Layer warningLayer;

  @NonNull
  public final Layer switchSymbolLayer;

  @NonNull
  public final UnicodeWrapTextView lastPriceText;

  @NonNull
  public final AppCompatTextView symbolText;

  @NonNull
  public final UnicodeWrapTextView upAndDownText;

  public PriceWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull Group warningGroup,
      @NonNull Layer warningLayer, @NonNull Layer switchSymbolLayer,
      @NonNull UnicodeWrapTextView lastPriceText, @NonNull AppCompatTextView symbolText,
      @NonNull UnicodeWrapTextView upAndDownText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.warningGroup = warningGroup;
    this.warningLayer = warningLayer;
    this.switchSymbolLayer = switchSymbolLayer;
    this.lastPriceText = lastPriceText;
    this.symbolText = symbolText;
    this.upAndDownText = upAndDownText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Looks up every required child view; throws naming the first one that is missing.
  @NonNull
  public static PriceWarningBinding bind(@NonNull View rootView) {
    // Every lookup first sets id, so after a break it names the failing view. For example, a
    // layout without tv_warning_arrow yields a message naming that id, even though
    // tv_warning_startNow is never checked.
    int id;
    missingId: {
      // barrier_warning, iv_switch_symbol, iv_warning and the three tv_warning ids are checked for
      // presence only. The binding keeps no reference to them, yet the absence of any one makes
      // bind throw.
      id = R.id.barrier_warning;
      Barrier barrierWarning = (Barrier) t1_2.u(id, rootView);
      if (barrierWarning == null) {
        break missingId;
      }

      // The view found at containerViewMsg becomes the containerView field.
      id = R.id.containerViewMsg;
      FrameLayout containerView = (FrameLayout) t1_2.u(id, rootView);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.group_warning;
      Group warningGroup = (Group) t1_2.u(id, rootView);
      if (warningGroup == null) {
        break missingId;
      }

      id = R.id.iv_switch_symbol;
      ImageView ivSwitchSymbol = (ImageView) t1_2.u(id, rootView);
      if (ivSwitchSymbol == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = (ImageView) t1_2.u(id, rootView);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layer_warning;
      Layer warningLayer = (Layer) t1_2.u(id, rootView);
      if (warningLayer == null) {
        break missingId;
      }

      // ly_switch_symbol is a Layer, while iv_switch_symbol above is an ImageView; only the Layer
      // is kept.
      id = R.id.ly_switch_symbol;
      Layer switchSymbolLayer = (Layer) t1_2.u(id, rootView);
      if (switchSymbolLayer == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      UnicodeWrapTextView lastPriceText = (UnicodeWrapTextView) t1_2.u(id, rootView);
      if (lastPriceText == null) {
        break missingId;
      }

      // tv_symbol is cast to AppCompatTextView, a narrower type than the TextView casts below, so
      // a plain TextView at this id throws ClassCastException.
      id = R.id.tv_symbol;
      AppCompatTextView symbolText = (AppCompatTextView) t1_2.u(id, rootView);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.tv_up_and_down;
      UnicodeWrapTextView upAndDownText = (UnicodeWrapTextView) t1_2.u(id, rootView);
      if (upAndDownText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) t1_2.u(id, rootView);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_arrow;
      TextView tvWarningArrow = (TextView) t1_2.u(id, rootView);
      if (tvWarningArrow == null) {
        break missingId;
      }

      id = R.id.tv_warning_startNow;
      TextView tvWarningStartNow = (TextView) t1_2.u(id, rootView);
      if (tvWarningStartNow == null) {
        break missingId;
      }

      // Both Layers and both UnicodeWrapTextViews share types, so this order alone decides which
      // field each lands in: warningLayer before switchSymbolLayer, and lastPriceText before
      // upAndDownText.
      return new PriceWarningBinding((ConstraintLayout) rootView, containerView, warningGroup,
          warningLayer, switchSymbolLayer, lastPriceText, symbolText, upAndDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
