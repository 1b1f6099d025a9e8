/*
 * Checks a layout and keeps only its ConstraintLayout root. bind casts the root first, then checks
 * five ids in order through t1_2.u: a Guideline, a DetailTradeHistoryLayout and three TextViews.
 * It throws a NullPointerException naming the first that yields null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.landaza.marketdetail.R;
import com.landaza.marketdetail.trade.view.DetailTradeHistoryLayout;
import androidx.viewbinding.ViewBinding;

public final class TradeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TradeHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The binding stores nothing but the root, so a successful return only confirms that all five
   * ids resolved; none of the checked views can be reached from the returned object.
   */
  @NonNull
  public static TradeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootOuter = (ConstraintLayout) rootView;

      id = R.id.guideline_amount;
      Guideline guidelineAmount = (Guideline) t1_2.u(id, rootView);
      if (guidelineAmount == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrades;
      DetailTradeHistoryLayout recyclerViewTrades = (DetailTradeHistoryLayout) t1_2.u(id, rootView);
      if (recyclerViewTrades == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = (TextView) t1_2.u(id, rootView);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = (TextView) t1_2.u(id, rootView);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = (TextView) t1_2.u(id, rootView);
      if (tvPriceTitle == null) {
        break missingId;
      }

      return new TradeHistoryBinding(rootOuter);
    }
    // Reached only by a break; getResourceName turns the last id tried into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
