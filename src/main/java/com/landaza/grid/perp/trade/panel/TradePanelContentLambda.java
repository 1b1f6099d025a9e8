/*
 * Stores the ten values given to its constructor and, each time it is invoked with a Composer,
 * calls PerpGridParamsPanel.PerpGridParamsContent with them. The invoke method takes a Composer
 * and a changed count as its two arguments. It reads the count but discards it, so only the stored
 * flags decide what is passed on.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;
import com.google.firebase.b_2;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.RecommendationState;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TradePanelContentLambda implements Function2 {
   public final RecommendationState tradeConfig;
   public final PerpGridFormState uiState;
   public final PerpGridFormDerived callbacks;
   public final PerpGridSymbolQuote session;
   public final String title;
   public final PerpGridPanelGate actions;
   public final PerpGridPanelCallbacks model;
   public final TextContextMenuParams sharedState;
   public final j_2 modifier;
   /**
    * Set once at construction and reused on every invoke, so repeated calls pass on the same flag
    * value.
    */
   public final int changedFlags;

   public TradePanelContentLambda(RecommendationState tradeConfig, PerpGridFormState uiState, PerpGridFormDerived callbacks, PerpGridSymbolQuote session, String title, PerpGridPanelGate actions, PerpGridPanelCallbacks model, TextContextMenuParams sharedState, j_2 modifier, int changedFlags) {
      this.tradeConfig = tradeConfig;
      this.uiState = uiState;
      this.callbacks = callbacks;
      this.session = session;
      this.title = title;
      this.actions = actions;
      this.model = model;
      this.sharedState = sharedState;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 1 is set before b_2.p is applied, so it is on even when changedFlags is 0.
      int flags = b_2.p(this.changedFlags | 1);
      // The stored values go through in constructor order, with the composer inserted just before
      // the flags.
      PerpGridParamsPanel.PerpGridParamsContent(this.tradeConfig, this.uiState, this.callbacks, this.session, this.title, this.actions, this.model, this.sharedState, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
