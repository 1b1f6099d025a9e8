/*
 * Binds a confirmation dialog layout, with take-profit and stop-loss rows, a symbol value, a
 * confirm button, a checkbox and a close icon, to typed fields. The static bind method passes each
 * required id with the root view to t1_2.u and checks every result for null in a fixed order. It
 * either builds the binding from the results or throws, naming the first id that came back null.
 * The constructor only copies references, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.futures.common.R;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton confirmButton;

  @NonNull
  public final AsterCheckbox showStatusCheck;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView showCheckText;

  @NonNull
  public final TextView stopLossOrderPriceTitle;

  @NonNull
  public final TextView stopLossOrderPriceValue;

  @NonNull
  public final TextView stopLossTitle;

  @NonNull
  public final TextView stopLossValue;

  @NonNull
  public final TextView symbolValue;

  @NonNull
  public final TextView takeProfitOrderPriceTitle;

  @NonNull
  public final TextView takeProfitOrderPriceValue;

  @NonNull
  public final TextView takeProfitTitle;

  @NonNull
  public final TextView takeProfitValue;

  /**
   * Copies each reference as given. Most parameters are plain TextViews, so if this list and the
   * argument order in bind drift apart, the code still compiles but binds the wrong views.
   */
  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton confirmButton, @NonNull AsterCheckbox showStatusCheck,
      @NonNull ImageView closeIcon, @NonNull TextView showCheckText,
      @NonNull TextView stopLossOrderPriceTitle, @NonNull TextView stopLossOrderPriceValue,
      @NonNull TextView stopLossTitle, @NonNull TextView stopLossValue,
      @NonNull TextView symbolValue, @NonNull TextView takeProfitOrderPriceTitle,
      @NonNull TextView takeProfitOrderPriceValue, @NonNull TextView takeProfitTitle,
      @NonNull TextView takeProfitValue) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.showStatusCheck = showStatusCheck;
    this.closeIcon = closeIcon;
    this.showCheckText = showCheckText;
    this.stopLossOrderPriceTitle = stopLossOrderPriceTitle;
    this.stopLossOrderPriceValue = stopLossOrderPriceValue;
    this.stopLossTitle = stopLossTitle;
    this.stopLossValue = stopLossValue;
    this.symbolValue = symbolValue;
    this.takeProfitOrderPriceTitle = takeProfitOrderPriceTitle;
    this.takeProfitOrderPriceValue = takeProfitOrderPriceValue;
    this.takeProfitTitle = takeProfitTitle;
    this.takeProfitValue = takeProfitValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Assigned just before every break, so it always holds the failing id when control reaches the
    // name lookup after the block.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      AsterButton confirmButton = t1_2.u(R.id.bnc_confirm, rootView);
      if (confirmButton == null) {
        id = R.id.bnc_confirm;
        break missingId;
      }

      AsterCheckbox showStatusCheck = t1_2.u(R.id.bnc_show_status_check, rootView);
      if (showStatusCheck == null) {
        id = R.id.bnc_show_status_check;
        break missingId;
      }

      // The cast comes after the first two checks, so a layout without bnc_confirm reports that
      // id. A root that is not a ConstraintLayout raises ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      ImageView closeIcon = t1_2.u(R.id.iv_cancel, rootView);
      if (closeIcon == null) {
        id = R.id.iv_cancel;
        break missingId;
      }

      // Only present to be checked: the layout must contain it, but no field keeps it. The same
      // holds for tv_symbol_title and tv_tips further down.
      TextView tvDialogTitle = t1_2.u(R.id.tv_dialog_title, rootView);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      TextView showCheckText = t1_2.u(R.id.tv_show_check, rootView);
      if (showCheckText == null) {
        id = R.id.tv_show_check;
        break missingId;
      }

      TextView stopLossOrderPriceTitle = t1_2.u(R.id.tv_stop_loss_order_price_title, rootView);
      if (stopLossOrderPriceTitle == null) {
        id = R.id.tv_stop_loss_order_price_title;
        break missingId;
      }

      TextView stopLossOrderPriceValue = t1_2.u(R.id.tv_stop_loss_order_price_value, rootView);
      if (stopLossOrderPriceValue == null) {
        id = R.id.tv_stop_loss_order_price_value;
        break missingId;
      }

      TextView stopLossTitle = t1_2.u(R.id.tv_stop_loss_title, rootView);
      if (stopLossTitle == null) {
        id = R.id.tv_stop_loss_title;
        break missingId;
      }

      TextView stopLossValue = t1_2.u(R.id.tv_stop_loss_value, rootView);
      if (stopLossValue == null) {
        id = R.id.tv_stop_loss_value;
        break missingId;
      }

      TextView tvSymbolTitle = t1_2.u(R.id.tv_symbol_title, rootView);
      if (tvSymbolTitle == null) {
        id = R.id.tv_symbol_title;
        break missingId;
      }

      TextView symbolValue = t1_2.u(R.id.tv_symbol_value, rootView);
      if (symbolValue == null) {
        id = R.id.tv_symbol_value;
        break missingId;
      }

      TextView takeProfitOrderPriceTitle = t1_2.u(R.id.tv_take_profit_order_price_title, rootView);
      if (takeProfitOrderPriceTitle == null) {
        id = R.id.tv_take_profit_order_price_title;
        break missingId;
      }

      TextView takeProfitOrderPriceValue = t1_2.u(R.id.tv_take_profit_order_price_value, rootView);
      if (takeProfitOrderPriceValue == null) {
        id = R.id.tv_take_profit_order_price_value;
        break missingId;
      }

      TextView takeProfitTitle = t1_2.u(R.id.tv_take_profit_title, rootView);
      if (takeProfitTitle == null) {
        id = R.id.tv_take_profit_title;
        break missingId;
      }

      TextView takeProfitValue = t1_2.u(R.id.tv_take_profit_value, rootView);
      if (takeProfitValue == null) {
        id = R.id.tv_take_profit_value;
        break missingId;
      }

      TextView tvTips = t1_2.u(R.id.tv_tips, rootView);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the three views checked only for
      // presence are left out.
      return new ConfirmDialogBinding(root, confirmButton, showStatusCheck,
          closeIcon, showCheckText, stopLossOrderPriceTitle, stopLossOrderPriceValue, stopLossTitle,
          stopLossValue, symbolValue, takeProfitOrderPriceTitle, takeProfitOrderPriceValue,
          takeProfitTitle, takeProfitValue);
    }
    // Turns the numeric id into its package-qualified resource name, for example one ending in
    // id/iv_cancel when the close icon check failed, so the message names the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed check ends here, so callers see one exception type whichever view is absent;
    // only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
