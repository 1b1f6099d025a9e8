/*
 * Holds three static helpers. Each reads a position's side and entry price, and two of them also
 * read its leverage, then hands them to one PositionRiskUtil calculation and returns that String
 * unchanged.
 */
package com.landaza.futures.common.position;

import app.block.FutureBracketDataBlock;
import app.order.dialog.RiskBracketProvider;

import com.landaza.finance.bean.FuturePosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BreakEvenKeysKt {
   @NotNull
   public static final String breakEvenKey(@NotNull FuturePosition position, @NotNull String symbol) {
      RiskBracketProvider<FutureBracketDataBlock> riskTiers = PositionRiskUtil.riskTiers;
      String entryPrice = String.valueOf(position.getEntryPrice());
      // The entry price is passed as text from String.valueOf, and the arguments go in the order
      // symbol, leverage, side, price.
      return PositionRiskUtil.calcPriceFromRoe(symbol, position.getLeverage(), position.getSideInt(), entryPrice);
   }

   @NotNull
   public static final String breakEvenKeyBySide(@NotNull FuturePosition position, @NotNull String symbol) {
      RiskBracketProvider<FutureBracketDataBlock> riskTiers = PositionRiskUtil.riskTiers;
      int side = position.getSideInt();
      String entryPrice = String.valueOf(position.getEntryPrice());
      // Side comes before leverage here, the reverse of the order in breakEvenKey.
      return PositionRiskUtil.calcRoeFromPrice(symbol, side, position.getLeverage(), entryPrice);
   }

   @NotNull
   public static final String breakEvenKeyWithTier(@NotNull FuturePosition position, @Nullable String symbol, @Nullable String tier) {
      RiskBracketProvider<FutureBracketDataBlock> riskTiers = PositionRiskUtil.riskTiers;
      String entryPrice = String.valueOf(position.getEntryPrice());
      // No leverage is passed; the nullable tier and symbol go through as given.
      return PositionRiskUtil.calcPnlFromPrice(position.getSideInt(), tier, symbol, entryPrice);
   }
}
