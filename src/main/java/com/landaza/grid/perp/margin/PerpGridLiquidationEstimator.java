/*
 * Estimates a grid sub-account's liquidation price after a margin change. The target position is
 * found by symbol, and the wallet is adjusted through MarginMath.applyMargin. Every sub-account
 * position is rebuilt as a synthetic FuturePosition, and those, with a one-entry balance list, go
 * to PositionRiskUtil.calcCrossLiquidationPrice. validLiquidationPrice then keeps the result only
 * if it is positive, finite and on the correct side of mark. Each failed step returns null,
 * logging only when debug is enabled.
 */
package com.landaza.grid.perp.margin;

import android.util.Log;

import app.block.FutureBracketBlock;
import app.block.FutureBracketDataBlock;

import com.landaza.data.beans.FutureBalance;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.position.PositionRiskUtil;
import com.landaza.grid.model.GridMarginAction;
import com.landaza.grid.model.MarginMode;
import com.landaza.util.AppConfig;

import app.grid.data.GridAdjustMarginContext;
import app.grid.data.GridSubAccountPosition;

import grid.calc.MarginMath;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import locator.ServiceLocator;

import app.currency.FutureMarketDataBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridLiquidationEstimator {
    @Nullable
    public static final BigDecimal estimateLiquidationPrice(@NotNull
    GridAdjustMarginContext $this$estimateLiquidationPrice, @NotNull
    GridMarginAction action, @Nullable
    BigDecimal amount) {
        final ArrayList<GridSubAccountPosition> positions = $this$estimateLiquidationPrice.getPositions();
        final BigDecimal walletBalance = $this$estimateLiquidationPrice.getWalletBalance();
        final String symbol = $this$estimateLiquidationPrice.getSymbol();
        final MarginMode marginMode = $this$estimateLiquidationPrice.marginMode;
        final String settleAsset = $this$estimateLiquidationPrice.settleAsset;
        GridSubAccountPosition target = null;
        // The first case-insensitive match wins, and later duplicates are ignored.
        for (GridSubAccountPosition it : positions) {
            if (StringsKt.equals(it.getSymbol(), symbol, true)) {
                target = it;
                break;
            }
        }
        GridSubAccountPosition targetPos = target;
        // No match, including an empty position list, logs the known symbols and gives null.
        if (targetPos == null) {
            ArrayList<String> positionSymbols = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
            for (GridSubAccountPosition it : positions) {
                positionSymbols.add(it.getSymbol());
            }
            String message = "estimate: no target position for " + symbol + ", positions=" + positionSymbols;
            if (AppConfig.debugEnabled) {
                Log.d("PerpGridLiqEstimator", message);
            }
            return null;
        }
        final String targetSymbol = targetPos.getSymbol();
        // A null from applyMargin aborts the estimate.
        BigDecimal walletAfter = MarginMath.applyMargin(walletBalance, action, amount);
        if (walletAfter == null) {
            String message = "estimate: walletAfter null, walletBalance=" + walletBalance + ", amount=" + amount;
            if (AppConfig.debugEnabled) {
                Log.d("PerpGridLiqEstimator", message);
            }
            return null;
        }
        // Only MarginMode.ISOLATED counts as isolated; in any other mode every synthetic position
        // gets a null wallet, later zero.
        final boolean isolated = marginMode == MarginMode.ISOLATED ? true : false;
        // Presized to the list's size, since positions is a Collection.
        java.util.Collection destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (GridSubAccountPosition position : positions) {
            // In isolated mode the target position gets the adjusted wallet, the others keep their own
            BigDecimal isolatedWallet;
            if (!isolated) {
                isolatedWallet = null;
            } else if (StringsKt.equals(position.getSymbol(), targetSymbol, true)) {
                isolatedWallet = walletAfter;
            } else {
                isolatedWallet = position.getIsolatedWallet();
            }
            String symbol2 = position.getSymbol();
            String marginAsset = position.getSettleAsset();
            BigDecimal bigDecimal = position.getPositionAmount();
            BigDecimal bigDecimal2 = position.getEntryPrice();
            String plainString = position.getMarkPrice().toPlainString();
            BigDecimal $this$orZero$iv = position.unrealizedPnl;
            // In cross mode, or when a position has no isolated wallet, the synthetic wallet is
            // "0".
            if (isolatedWallet == null) {
                isolatedWallet = BigDecimal.ZERO;
            }
            // Built from symbol, settle asset, amount, entry price, mark price as a plain string,
            // unrealized PnL (0 when null), the isolated flag and the wallet; the other slots are
            // fixed. Amount, entry and PnL pass through double, so BigDecimal digits beyond double
            // precision are lost.
            FuturePosition s = new FuturePosition(0.0d, 0.0d, marginAsset, 0.0d, bigDecimal2.doubleValue(), "", 20, 0.0d, bigDecimal.doubleValue(), symbol2, plainString, 0.0d, ($this$orZero$iv != null ? $this$orZero$iv.doubleValue() : 0.0d), isolated, isolatedWallet.toPlainString(), 0, "BOTH", "", "", 0L, null, "");
            destination$iv$iv.add(s);
        }
        List<FuturePosition> syntheticPositions = (List<FuturePosition>) destination$iv$iv;
        FuturePosition futurePosition = null;
        // The target is found again in the synthetic list by the same case-insensitive symbol
        // match.
        for (FuturePosition candidate : syntheticPositions) {
            if (StringsKt.equals(candidate.getSymbol(), targetSymbol, true)) {
                futurePosition = candidate;
                break;
            }
        }
        FuturePosition synthetic = futurePosition;
        if (synthetic == null) {
            return null;
        }
        // The side check uses the original target's mark price and amount, not the synthetic
        // doubles.
        return validLiquidationPrice(synthetic, syntheticPositions, balanceListFor(settleAsset, walletAfter), targetPos.getMarkPrice(), targetPos.getPositionAmount());
    }

    /**
     * Holds one balance for the settle asset, with both cross and wallet balance set to
     * walletAfter.
     */
    public static List<FutureBalance> balanceListFor(String settleAsset, BigDecimal walletAfter) {
        FutureBalance $this$apply = new FutureBalance();
        $this$apply.setAsset(settleAsset);
        $this$apply.setCrossWalletBalance(walletAfter.toPlainString());
        $this$apply.setWalletBalance(walletAfter.toPlainString());
        return Collections.singletonList($this$apply);
    }

    public static BigDecimal validLiquidationPrice(FuturePosition synthetic, List<FuturePosition> syntheticPositions, List<FutureBalance> balanceList, BigDecimal markPrice, BigDecimal amount) {
        // The same cross calculation serves both modes; the mode reaches it only through each
        // synthetic position's isolated flag and wallet.
        Number lp = PositionRiskUtil.calcCrossLiquidationPrice(synthetic, syntheticPositions, balanceList);
        // Logs whether the bracket and market data blocks are empty (null when a block is not
        // registered).
        if (lp == null) {
            String symbol = synthetic.getSymbol();
            FutureBracketBlock bracketBlock = ServiceLocator.get(FutureBracketDataBlock.class);
            Boolean bracketsEmpty2 = bracketBlock != null ? Boolean.valueOf(bracketBlock.isEmpty()) : null;
            FutureMarketDataBlock marketBlock = ServiceLocator.get(FutureMarketDataBlock.class);
            Boolean marketEmpty = marketBlock != null ? Boolean.valueOf(marketBlock.hasNoPairs()) : null;
            String message = "lp null for " + symbol + ", bracketEmpty=" + bracketsEmpty2 + " marketEmpty=" + marketEmpty;
            if (AppConfig.debugEnabled) {
                Log.d("PerpGridLiqEstimator", message);
            }
        }
        if (lp == null) {
            return null;
        }
        // NaN fails the positive test, and positive infinity fails the MAX_VALUE bound, so both
        // give null.
        double doubleValue = lp.doubleValue();
        // Only a positive, finite price is usable
        if (!(doubleValue > 0.0) || !(Math.abs(doubleValue) <= Double.MAX_VALUE)) {
            return null;
        }
        // BigDecimal.valueOf uses the double's shortest decimal string.
        BigDecimal predicted = BigDecimal.valueOf(lp.doubleValue());
        // With a known mark, a long must liquidate below it and a short above it
        boolean amountSign = !(markPrice.signum() > 0 && (amount.signum() > 0 ? predicted.compareTo(markPrice) >= 0
                : amount.signum() >= 0 || predicted.compareTo(markPrice) <= 0));
        // Mark 100: a long (amount 1) at 90 passes, but at 110 or exactly 100 fails; a short
        // (amount -1) at 110 passes and at 90 fails; amount 0 always fails. A mark of zero or
        // below accepts any positive price.
        if (!amountSign) {
            String message = "lp " + predicted + " on the wrong side of mark " + markPrice + " for amount " + amount;
            if (AppConfig.debugEnabled) {
                Log.d("PerpGridLiqEstimator", message);
            }
        }
        return amountSign ? predicted : null;
    }
}
