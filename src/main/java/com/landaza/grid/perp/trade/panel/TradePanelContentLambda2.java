/*
 * Holds every argument of PerpGridPriceRangeKt.GridFormContent so that the call can be repeated
 * later with the same values. The fields are the form state, derived form data, a symbol quote,
 * the symbol, a panel gate, a read-only flag, the callback bundle, text menu parameters, a
 * modifier and the caller's changed value. invoke forwards them in that order with the supplied
 * composer.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.ui.j_2;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TradePanelContentLambda2 implements Function2 {
   public final int changed;
   public final PerpGridFormState form;
   /**
    * Despite the name, this field holds the PerpGridFormDerived data passed second to
    * GridFormContent.
    */
   public final PerpGridFormDerived viewState;
   /**
    * Despite the name, this field holds a PerpGridSymbolQuote.
    */
   public final PerpGridSymbolQuote viewModel;
   public final String symbol;
   /**
    * Despite the name, this field holds a PerpGridPanelGate.
    */
   public final PerpGridPanelGate callback;
   public final boolean isReadOnly;
   public final TradePanelCallbacks callbacks;
   public final TextContextMenuParams sharedState;
   public final j_2 modifier;

   public TradePanelContentLambda2(PerpGridFormState form, PerpGridFormDerived viewState, PerpGridSymbolQuote viewModel,
           String symbol, PerpGridPanelGate callback, boolean isReadOnly, TradePanelCallbacks callbacks,
           TextContextMenuParams sharedState, j_2 modifier, int changed) {
      this.form = form;
      this.viewState = viewState;
      this.viewModel = viewModel;
      this.symbol = symbol;
      this.callback = callback;
      this.isReadOnly = isReadOnly;
      this.callbacks = callbacks;
      this.sharedState = sharedState;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The stored changed is OR-ed with 1 and passed through b_2.p; invoke's second argument is
      // not used.
      int flags = com.google.firebase.b_2.p(this.changed | 1);
      PerpGridPriceRangeKt.GridFormContent(this.form,
              this.viewState,
              this.viewModel,
              this.symbol,
              this.callback,
              this.isReadOnly,
              this.callbacks,
              this.sharedState,
              this.modifier,
              (androidx.compose.runtime.k_2) composer,
              flags);
      return Unit.INSTANCE;
   }
}
