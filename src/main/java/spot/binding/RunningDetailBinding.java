/*
 * Binds the running-detail screen, whose root is a NestedScrollView, to typed fields for its
 * terminal button, stop-loss and take-profit icons and ten value labels. bind walks the ids in a
 * fixed order and null-checks each lookup. The three row containers and every title label must
 * exist, but only the value labels, the icons and the button are kept. The first null ends the
 * walk and throws a NullPointerException naming that id, so callers get either a complete binding
 * or an exception.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.core.widget.NestedScrollView;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.spot.R;
import androidx.viewbinding.ViewBinding;

/**
 * Only getRoot reads a field here; all other fields are exposed for callers to fill or style the
 * screen.
 */
public final class RunningDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AsterButton terminalButton;

  @NonNull
  public final ImageView stopLossIcon;

  @NonNull
  public final ImageView takeProfitIcon;

  @NonNull
  public final TextView initialInvestmentValue;

  @NonNull
  public final TextView investEarnValue;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView profitGridValue;

  @NonNull
  public final TextView qtyPerOrderValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView stopLossValue;

  @NonNull
  public final TextView strategyNumberValue;

  @NonNull
  public final TextView takeProfitValue;

  @NonNull
  public final TextView triggerPriceValue;

  public RunningDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AsterButton terminalButton, @NonNull ImageView stopLossIcon,
      @NonNull ImageView takeProfitIcon,
      @NonNull TextView initialInvestmentValue, @NonNull TextView investEarnValue,
      @NonNull TextView numberValue,
      @NonNull TextView profitGridValue, @NonNull TextView qtyPerOrderValue,
      @NonNull TextView statusValue,
      @NonNull TextView stopLossValue, @NonNull TextView strategyNumberValue,
      @NonNull TextView takeProfitValue,
      @NonNull TextView triggerPriceValue) {
    this.rootView = rootView;
    this.terminalButton = terminalButton;
    this.stopLossIcon = stopLossIcon;
    this.takeProfitIcon = takeProfitIcon;
    this.initialInvestmentValue = initialInvestmentValue;
    this.investEarnValue = investEarnValue;
    this.numberValue = numberValue;
    this.profitGridValue = profitGridValue;
    this.qtyPerOrderValue = qtyPerOrderValue;
    this.statusValue = statusValue;
    this.stopLossValue = stopLossValue;
    this.strategyNumberValue = strategyNumberValue;
    this.takeProfitValue = takeProfitValue;
    this.triggerPriceValue = triggerPriceValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was absent.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below it.
    missingId: {
      id = R.id.btn_terminal;
      AsterButton btnTerminal = (AsterButton) t1_2.u(id, rootView);
      if (btnTerminal == null) {
        break missingId;
      }

      // The stop-loss, take-profit and trigger-price containers are required, but their lookup
      // results are discarded.
      id = R.id.fl_stop_loss;
      if ((LinearLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.fl_take_profit;
      if ((LinearLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.fl_trigger_price;
      if ((LinearLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // The stop-loss and take-profit icons are kept as ImageView fields alongside their value
      // labels.
      id = R.id.iv_stop_loss;
      ImageView stopLossIcon = (ImageView) t1_2.u(id, rootView);
      if (stopLossIcon == null) {
        break missingId;
      }

      id = R.id.iv_take_profit;
      ImageView takeProfitIcon = (ImageView) t1_2.u(id, rootView);
      if (takeProfitIcon == null) {
        break missingId;
      }

      // This cast runs mid-walk, so a root of another type fails with ClassCastException even when
      // every later id is present.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      // From here on the ids come in title/value pairs; each title is only checked, and each value
      // is stored in the matching field.
      id = R.id.tv_initial_investment_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_initial_investment_value;
      TextView initialInvestmentValue = (TextView) t1_2.u(id, rootView);
      if (initialInvestmentValue == null) {
        break missingId;
      }

      id = R.id.tv_invest_earn_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_invest_earn_value;
      TextView investEarnValue = (TextView) t1_2.u(id, rootView);
      if (investEarnValue == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView numberValue = (TextView) t1_2.u(id, rootView);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_grid_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_profit_grid_value;
      TextView profitGridValue = (TextView) t1_2.u(id, rootView);
      if (profitGridValue == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_order_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_qty_per_order_value;
      TextView qtyPerOrderValue = (TextView) t1_2.u(id, rootView);
      if (qtyPerOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView statusValue = (TextView) t1_2.u(id, rootView);
      if (statusValue == null) {
        break missingId;
      }

      // For example, if tv_stop_loss_title is missing, every pair before it passes and the
      // exception names that title, not its value label.
      id = R.id.tv_stop_loss_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_stop_loss_value;
      TextView stopLossValue = (TextView) t1_2.u(id, rootView);
      if (stopLossValue == null) {
        break missingId;
      }

      id = R.id.tv_strategy_number_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_strategy_number_value;
      TextView strategyNumberValue = (TextView) t1_2.u(id, rootView);
      if (strategyNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_value;
      TextView takeProfitValue = (TextView) t1_2.u(id, rootView);
      if (takeProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price_title;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // Last of the fourteen title/value lookups; reaching the return requires every one of them,
      // plus the earlier checks, to succeed.
      id = R.id.tv_trigger_price_value;
      TextView triggerPriceValue = (TextView) t1_2.u(id, rootView);
      if (triggerPriceValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list position by position,
      // because most of the parameters share the TextView type and a swap would still compile.
      return new RunningDetailBinding(rootView2, btnTerminal, stopLossIcon, takeProfitIcon,
          initialInvestmentValue, investEarnValue, numberValue, profitGridValue, qtyPerOrderValue,
          statusValue, stopLossValue, strategyNumberValue, takeProfitValue, triggerPriceValue);
    }
    // Reached only through a break, when id holds the failed lookup, and the resource name of that
    // id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
