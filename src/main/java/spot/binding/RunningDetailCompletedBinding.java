/*
 * Inflates and binds one item of the completed running-detail list, whose root is a
 * ConstraintLayout of title and value labels. inflate creates the view tree, then checks sixteen
 * ids in a fixed order, each lookup null-checked. Most titles are only checked, while the value
 * labels and two titles are stored in fields. A null at any step aborts with a
 * NullPointerException naming that id, so a binding is returned only when all sixteen views are
 * present.
 */
package spot.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.spot.R;
import com.landaza.widget.TipsTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The two stored titles, for average sell price and sell quantity at stop, are the only labels
 * besides the values that callers can reach.
 */
public final class RunningDetailCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView avgDailyMatchedTradesValue;

  @NonNull
  public final TextView avgSellPriceAtStopTitle;

  @NonNull
  public final TextView avgSellPriceAtStopValue;

  @NonNull
  public final TextView initialBuyQtyValue;

  @NonNull
  public final TextView initialEntryPriceValue;

  @NonNull
  public final TextView matchedTradesValue;

  @NonNull
  public final TextView sellQtyAtStopTitle;

  @NonNull
  public final TextView sellQtyAtStopValue;

  @NonNull
  public final TextView strategyStartPriceValue;

  @NonNull
  public final TextView totalMatchedTradesValue;

  public RunningDetailCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgDailyMatchedTradesValue, @NonNull TextView avgSellPriceAtStopTitle,
      @NonNull TextView avgSellPriceAtStopValue, @NonNull TextView initialBuyQtyValue,
      @NonNull TextView initialEntryPriceValue, @NonNull TextView matchedTradesValue,
      @NonNull TextView sellQtyAtStopTitle, @NonNull TextView sellQtyAtStopValue,
      @NonNull TextView strategyStartPriceValue, @NonNull TextView totalMatchedTradesValue) {
    this.rootView = rootView;
    this.avgDailyMatchedTradesValue = avgDailyMatchedTradesValue;
    this.avgSellPriceAtStopTitle = avgSellPriceAtStopTitle;
    this.avgSellPriceAtStopValue = avgSellPriceAtStopValue;
    this.initialBuyQtyValue = initialBuyQtyValue;
    this.initialEntryPriceValue = initialEntryPriceValue;
    this.matchedTradesValue = matchedTradesValue;
    this.sellQtyAtStopTitle = sellQtyAtStopTitle;
    this.sellQtyAtStopValue = sellQtyAtStopValue;
    this.strategyStartPriceValue = strategyStartPriceValue;
    this.totalMatchedTradesValue = totalMatchedTradesValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningDetailCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing false keeps the new view out of parent, and parent, which may be null, only shapes
    // the layout params, so the caller attaches the root itself, for example in a list adapter.
    View rootView = inflater.inflate(R.layout.spot_item_running_detail_completed, parent, false);
    // Set before each lookup, so the error path names the first id that failed.
    int id;
    missingId: {
      // This title is held in a local but never passed on, so it only has to exist.
      id = R.id.tv_avg_daily_matched_trades_title;
      TextView tvAvgDailyMatchedTradesTitle = (TextView) t1_2.u(id, rootView);
      if (tvAvgDailyMatchedTradesTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_daily_matched_trades_value;
      TextView avgDailyMatchedTradesValue = (TextView) t1_2.u(id, rootView);
      if (avgDailyMatchedTradesValue == null) {
        break missingId;
      }

      // Unlike most titles, this one is kept, since the constructor takes it as a field.
      id = R.id.tv_avg_sell_price_at_stop_title;
      TextView avgSellPriceAtStopTitle = (TextView) t1_2.u(id, rootView);
      if (avgSellPriceAtStopTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_sell_price_at_stop_value;
      TextView avgSellPriceAtStopValue = (TextView) t1_2.u(id, rootView);
      if (avgSellPriceAtStopValue == null) {
        break missingId;
      }

      // The initial-buy-quantity and initial-entry-price titles are checked as TipsTextView, so
      // the layout must use that widget type for those ids.
      id = R.id.tv_initial_buy_qty_title;
      TipsTextView tvInitialBuyQtyTitle = (TipsTextView) t1_2.u(id, rootView);
      if (tvInitialBuyQtyTitle == null) {
        break missingId;
      }

      id = R.id.tv_initial_buy_qty_value;
      TextView initialBuyQtyValue = (TextView) t1_2.u(id, rootView);
      if (initialBuyQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_initial_entry_price_title;
      TipsTextView tvInitialEntryPriceTitle = (TipsTextView) t1_2.u(id, rootView);
      if (tvInitialEntryPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_initial_entry_price_value;
      TextView initialEntryPriceValue = (TextView) t1_2.u(id, rootView);
      if (initialEntryPriceValue == null) {
        break missingId;
      }

      // The matched-trades, strategy-start-price and total-matched-trades titles are also
      // existence checks only.
      id = R.id.tv_matched_trades_title;
      TextView tvMatchedTradesTitle = (TextView) t1_2.u(id, rootView);
      if (tvMatchedTradesTitle == null) {
        break missingId;
      }

      id = R.id.tv_matched_trades_value;
      TextView matchedTradesValue = (TextView) t1_2.u(id, rootView);
      if (matchedTradesValue == null) {
        break missingId;
      }

      // The sell-quantity-at-stop title is stored like the average-sell-price title above.
      id = R.id.tv_sell_qty_at_stop_title;
      TextView sellQtyAtStopTitle = (TextView) t1_2.u(id, rootView);
      if (sellQtyAtStopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_qty_at_stop_value;
      TextView sellQtyAtStopValue = (TextView) t1_2.u(id, rootView);
      if (sellQtyAtStopValue == null) {
        break missingId;
      }

      id = R.id.tv_strategy_start_price_title;
      TextView tvStrategyStartPriceTitle = (TextView) t1_2.u(id, rootView);
      if (tvStrategyStartPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_strategy_start_price_value;
      TextView strategyStartPriceValue = (TextView) t1_2.u(id, rootView);
      if (strategyStartPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_total_matched_trades_title;
      TextView tvTotalMatchedTradesTitle = (TextView) t1_2.u(id, rootView);
      if (tvTotalMatchedTradesTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_matched_trades_value;
      TextView totalMatchedTradesValue = (TextView) t1_2.u(id, rootView);
      if (totalMatchedTradesValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen checks pass, and the ten views
      // are passed in constructor order.
      return new RunningDetailCompletedBinding((ConstraintLayout) rootView,
          avgDailyMatchedTradesValue, avgSellPriceAtStopTitle, avgSellPriceAtStopValue,
          initialBuyQtyValue, initialEntryPriceValue, matchedTradesValue, sellQtyAtStopTitle,
          sellQtyAtStopValue, strategyStartPriceValue, totalMatchedTradesValue);
    }
    // Reached only by a break, with id still holding the lookup that yielded null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
