/*
 * Binds a take-profit and stop-loss settings screen to typed fields: trigger price and PnL-percent
 * inputs for each side, limit price inputs, a size input, a position amount text, and mode and
 * summary texts, all under a NestedScrollView root. bind passes twenty-one ids in order to t1_2.u
 * and throws on the first null result, naming that id. When every result is present it casts the
 * root and calls the constructor, which only copies references. getRoot returns the
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.ClosePositionSizeInput;
import com.landaza.widget.UnicodeWrapTextView;
import androidx.viewbinding.ViewBinding;

public final class TpslSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ClosePositionSizeInput sizeInput;

  @NonNull
  public final TextInputField stopLossPercentPnlInput;

  @NonNull
  public final TextInputField stopLossPriceInput;

  @NonNull
  public final TextInputField takeProfitPercentPnlInput;

  @NonNull
  public final TextInputField takeProfitPriceInput;

  @NonNull
  public final FutureUmOrderBBOEditText stopLossLimitPrice;

  @NonNull
  public final FutureUmOrderBBOEditText takeProfitLimitPrice;

  @NonNull
  public final UnicodeWrapTextView positionAmountValue;

  @NonNull
  public final TextView slExecToggle;

  @NonNull
  public final TextView stopLossSummaryTips;

  @NonNull
  public final TextView takeProfitSummaryTips;

  @NonNull
  public final TextView tpExecToggle;

  @NonNull
  public final TextView tpModeEntry;

  /**
   * Copies the thirteen views and the root unchanged. The four TextInputField parameters and the
   * five trailing TextViews are positional and share types, so a call site that misorders them
   * compiles but binds the wrong views.
   */
  public TpslSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ClosePositionSizeInput sizeInput, @NonNull TextInputField stopLossPercentPnlInput,
      @NonNull TextInputField stopLossPriceInput,
      @NonNull TextInputField takeProfitPercentPnlInput,
      @NonNull TextInputField takeProfitPriceInput,
      @NonNull FutureUmOrderBBOEditText stopLossLimitPrice,
      @NonNull FutureUmOrderBBOEditText takeProfitLimitPrice,
      @NonNull UnicodeWrapTextView positionAmountValue, @NonNull TextView slExecToggle,
      @NonNull TextView stopLossSummaryTips, @NonNull TextView takeProfitSummaryTips,
      @NonNull TextView tpExecToggle, @NonNull TextView tpModeEntry) {
    this.rootView = rootView;
    this.sizeInput = sizeInput;
    this.stopLossPercentPnlInput = stopLossPercentPnlInput;
    this.stopLossPriceInput = stopLossPriceInput;
    this.takeProfitPercentPnlInput = takeProfitPercentPnlInput;
    this.takeProfitPriceInput = takeProfitPriceInput;
    this.stopLossLimitPrice = stopLossLimitPrice;
    this.takeProfitLimitPrice = takeProfitLimitPrice;
    this.positionAmountValue = positionAmountValue;
    this.slExecToggle = slExecToggle;
    this.stopLossSummaryTips = stopLossSummaryTips;
    this.takeProfitSummaryTips = takeProfitSummaryTips;
    this.tpExecToggle = tpExecToggle;
    this.tpModeEntry = tpModeEntry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TpslSettingsBinding bind(@NonNull View rootView) {
    // Written just before each break, so it always holds the failing id when the name lookup after
    // the block runs.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Checked first, so a layout lacking contentRoot fails before any input is examined. The
      // result is used only for this null check, and no field stores it.
      ConstraintLayout contentRoot = t1_2.u(R.id.contentRoot, rootView);
      if (contentRoot == null) {
        id = R.id.contentRoot;
        break missingId;
      }

      ClosePositionSizeInput sizeInput = t1_2.u(R.id.edit_amount, rootView);
      if (sizeInput == null) {
        id = R.id.edit_amount;
        break missingId;
      }

      TextInputField stopLossPercentPnlInput = t1_2.u(R.id.et_stop_loss_trigger_percent_pnl, rootView);
      if (stopLossPercentPnlInput == null) {
        id = R.id.et_stop_loss_trigger_percent_pnl;
        break missingId;
      }

      TextInputField stopLossPriceInput = t1_2.u(R.id.et_stop_loss_trigger_price, rootView);
      if (stopLossPriceInput == null) {
        id = R.id.et_stop_loss_trigger_price;
        break missingId;
      }

      TextInputField takeProfitPercentPnlInput = t1_2.u(R.id.et_take_profit_trigger_percent_pnl, rootView);
      if (takeProfitPercentPnlInput == null) {
        id = R.id.et_take_profit_trigger_percent_pnl;
        break missingId;
      }

      TextInputField takeProfitPriceInput = t1_2.u(R.id.et_take_profit_trigger_price, rootView);
      if (takeProfitPriceInput == null) {
        id = R.id.et_take_profit_trigger_price;
        break missingId;
      }

      FutureUmOrderBBOEditText stopLossLimitPrice = t1_2.u(R.id.group_stop_loss_limit_price, rootView);
      if (stopLossLimitPrice == null) {
        id = R.id.group_stop_loss_limit_price;
        break missingId;
      }

      FutureUmOrderBBOEditText takeProfitLimitPrice = t1_2.u(R.id.group_take_profit_limit_price, rootView);
      if (takeProfitLimitPrice == null) {
        id = R.id.group_take_profit_limit_price;
        break missingId;
      }

      // Like contentRoot, these views are required but not kept: the amount title, position amount
      // title, stop-loss mode label, stop-loss and take-profit headers, and both mode dividers.
      TextView tvAmountTitle = t1_2.u(R.id.tv_amount_title, rootView);
      if (tvAmountTitle == null) {
        id = R.id.tv_amount_title;
        break missingId;
      }

      TextView tvPositionAmountTitle = t1_2.u(R.id.tv_position_amount_title, rootView);
      if (tvPositionAmountTitle == null) {
        id = R.id.tv_position_amount_title;
        break missingId;
      }

      UnicodeWrapTextView positionAmountValue = t1_2.u(R.id.tv_position_amount_value, rootView);
      if (positionAmountValue == null) {
        id = R.id.tv_position_amount_value;
        break missingId;
      }

      TextView slExecToggle = t1_2.u(R.id.tv_sl_exec_toggle, rootView);
      if (slExecToggle == null) {
        id = R.id.tv_sl_exec_toggle;
        break missingId;
      }

      TextView tvSlModeLabel = t1_2.u(R.id.tv_sl_mode_label, rootView);
      if (tvSlModeLabel == null) {
        id = R.id.tv_sl_mode_label;
        break missingId;
      }

      TextView tvStopLoss = t1_2.u(R.id.tv_stop_loss, rootView);
      if (tvStopLoss == null) {
        id = R.id.tv_stop_loss;
        break missingId;
      }

      TextView stopLossSummaryTips = t1_2.u(R.id.tv_stop_loss_summary_tips, rootView);
      if (stopLossSummaryTips == null) {
        id = R.id.tv_stop_loss_summary_tips;
        break missingId;
      }

      TextView tvTakeProfit = t1_2.u(R.id.tv_take_profit, rootView);
      if (tvTakeProfit == null) {
        id = R.id.tv_take_profit;
        break missingId;
      }

      TextView takeProfitSummaryTips = t1_2.u(R.id.tv_take_profit_summary_tips, rootView);
      if (takeProfitSummaryTips == null) {
        id = R.id.tv_take_profit_summary_tips;
        break missingId;
      }

      TextView tpExecToggle = t1_2.u(R.id.tv_tp_exec_toggle, rootView);
      if (tpExecToggle == null) {
        id = R.id.tv_tp_exec_toggle;
        break missingId;
      }

      TextView tpModeEntry = t1_2.u(R.id.tv_tp_mode_entry, rootView);
      if (tpModeEntry == null) {
        id = R.id.tv_tp_mode_entry;
        break missingId;
      }

      // With the result typed as plain View, this check tests only whether the divider is present,
      // not its kind.
      View vSlModeDivider = t1_2.u(R.id.v_sl_mode_divider, rootView);
      if (vSlModeDivider == null) {
        id = R.id.v_sl_mode_divider;
        break missingId;
      }

      View vTpModeDivider = t1_2.u(R.id.v_tp_mode_divider, rootView);
      if (vTpModeDivider == null) {
        id = R.id.v_tp_mode_divider;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the eight views checked only for
      // presence are left out.
      return new TpslSettingsBinding((NestedScrollView) rootView, sizeInput,
          stopLossPercentPnlInput, stopLossPriceInput, takeProfitPercentPnlInput,
          takeProfitPriceInput, stopLossLimitPrice, takeProfitLimitPrice, positionAmountValue,
          slExecToggle, stopLossSummaryTips, takeProfitSummaryTips, tpExecToggle, tpModeEntry);
    }
    // For example, if only tv_tp_mode_entry is absent, the first eighteen checks pass and the
    // message carries that id's resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed check reaches this throw, so callers get one exception type whichever required
    // view is missing; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
