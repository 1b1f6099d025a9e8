/*
 * Binds a panel with buy, create and sell buttons and a currency text under a ConstraintLayout
 * root. bind checks the four ids in that order and throws, naming the first missing one. Otherwise
 * it builds the binding, whose getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class MarketBuyPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton btnBuy;

  @NonNull
  public final AsterButton btnCreate;

  @NonNull
  public final AsterButton btnSell;

  @NonNull
  public final AppCompatTextView tvCurrency;

  public MarketBuyPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton btnBuy,
      @NonNull AsterButton btnCreate, @NonNull AsterButton btnSell,
      @NonNull AppCompatTextView tvCurrency) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCreate = btnCreate;
    this.btnSell = btnSell;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketBuyPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id holds the id of the current lookup, so a break carries the missing view's id to the throw
    // after the block.
    missingId: {
      id = R.id.btnBuy;
      AsterButton btnBuy = (AsterButton) t1_2.u(id, rootView);
      if (btnBuy == null) {
        break missingId;
      }

      // btnBuy, btnCreate and btnSell share the AsterButton type. Only their order in the
      // constructor call below keeps each field on its own button.
      id = R.id.btnCreate;
      AsterButton btnCreate = (AsterButton) t1_2.u(id, rootView);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSell;
      AsterButton btnSell = (AsterButton) t1_2.u(id, rootView);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = (AppCompatTextView) t1_2.u(id, rootView);
      if (tvCurrency == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a missing child is reported
      // before a root type mismatch.
      return new MarketBuyPanelBinding((ConstraintLayout) rootView, btnBuy, btnCreate, btnSell,
          tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
