/*
 * Turns a grid bot balance response into a GridAdjustMarginContext for one strategy and symbol.
 * buildMarginInfo picks the balance entry for the settle asset, converts every position with a
 * nonzero parsed amount into a GridSubAccountPosition, finds the position for the symbol, and
 * fills the remaining fields from the asset's text values. Text that is null or not a number
 * becomes null or, for the entry and mark prices of a position, zero; sumAvailableMargin supplies
 * the available margin figure.
 */
package com.landaza.grid.repo;

import com.landaza.grid.model.MarginMode;
import com.landaza.grid.repo.net.GridBotBalanceAssetPo;
import com.landaza.grid.repo.net.GridBotBalancePo;
import com.landaza.grid.repo.net.GridBotBalancePosition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import app.grid.data.GridAdjustMarginContext;
import app.grid.data.GridSubAccountPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarginCalculations {
    /**
     * Adds maintenance margin and open order initial margin; null only when both are missing.
     */
    @Nullable
    public static final BigDecimal sumAvailableMargin(@NotNull GridBotBalanceAssetPo asset) {
        // Each text value is parsed with toBigDecimalOrNull, so unparseable text counts as
        // missing, the same as null text.
        String maintenanceText = asset.getMaintenanceMargin();
        BigDecimal maintenanceMargin;
        if (maintenanceText != null) {
            maintenanceMargin = StringsKt.toBigDecimalOrNull(maintenanceText);
        } else {
            maintenanceMargin = null;
        }
        String openOrderText = asset.getOpenOrderInitialMargin();
        BigDecimal openOrderInitialMargin;
        if (openOrderText != null) {
            openOrderInitialMargin = StringsKt.toBigDecimalOrNull(openOrderText);
        } else {
            openOrderInitialMargin = null;
        }
        // Example: a maintenance value of "abc" with a null open order value gives null; "5" with
        // null gives 5.
        if (maintenanceMargin == null && openOrderInitialMargin == null) {
            return null;
        }
        // A missing side counts as zero, so "1.5" and "2.25" sum to 3.75.
        return (maintenanceMargin == null ? BigDecimal.ZERO : maintenanceMargin)
                .add(openOrderInitialMargin == null ? BigDecimal.ZERO : openOrderInitialMargin);
    }

    /**
     * Returns null when no balance entry matches settleAsset; otherwise the context carries the
     * full filtered position list, even if no position matches symbol.
     */
    @Nullable
    public static final GridAdjustMarginContext buildMarginInfo(@NotNull GridBotBalancePo balance,
            @NotNull String strategyId, @NotNull String symbol, @NotNull MarginMode marginMode,
            @NotNull String settleAsset) {
        Iterator<GridBotBalanceAssetPo> iterator = balance.getBalances().iterator();
        GridBotBalanceAssetPo asset = null;
        while (iterator.hasNext()) {
            GridBotBalanceAssetPo candidate = iterator.next();
            // The asset match ignores case and the first match wins, so a later entry for the same
            // asset written in another case is never used.
            if (StringsKt.equals(candidate.getAsset(), settleAsset, true)) {
                asset = candidate;
                break;
            }
        }
        if (asset == null) {
            return null;
        }
        // Margin mode only decides where walletBalance comes from and whether each position keeps
        // its isolated wallet; any mode other than ISOLATED counts as not isolated.
        boolean isolated = marginMode == MarginMode.ISOLATED;
        ArrayList<GridSubAccountPosition> positions = new ArrayList<>();
        for (GridBotBalancePosition position : (Iterable<GridBotBalancePosition>) balance.getPositions()) {
            String assetName = asset.getAsset();
            String positionAmountText = position.getPositionAmount();
            GridSubAccountPosition subPosition = null;
            if (positionAmountText != null) {
                BigDecimal positionAmount = StringsKt.toBigDecimalOrNull(positionAmountText);
                // Positions without an amount or with a zero amount are skipped
                if (positionAmount != null && positionAmount.signum() != 0) {
                    String positionSymbol = position.getSymbol();
                    String entryText = position.getEntryPrice();
                    BigDecimal entryPrice;
                    // Missing or unparseable entry and mark prices become zero, while unrealized
                    // profit and the isolated wallet stay null in the same case.
                    if (entryText == null || (entryPrice = StringsKt.toBigDecimalOrNull(entryText)) == null) {
                        entryPrice = BigDecimal.ZERO;
                    }
                    String markText = position.getMarkPrice();
                    BigDecimal markPrice;
                    if (markText == null || (markPrice = StringsKt.toBigDecimalOrNull(markText)) == null) {
                        markPrice = BigDecimal.ZERO;
                    }
                    String unrealizedText = position.getUnrealizedProfit();
                    BigDecimal unrealizedProfit = unrealizedText != null ? StringsKt.toBigDecimalOrNull(unrealizedText) : null;
                    String isolatedWalletText = position.getIsolatedWallet();
                    BigDecimal parsedIsolatedWallet = isolatedWalletText != null ? StringsKt.toBigDecimalOrNull(isolatedWalletText) : null;
                    BigDecimal isolatedWallet = isolated ? parsedIsolatedWallet : null;
                    String marginAssetText = position.getMarginAsset();
                    // A position without its own margin asset takes the name of the matched
                    // balance asset.
                    String marginAsset = marginAssetText == null ? assetName : marginAssetText;
                    subPosition = new GridSubAccountPosition(positionSymbol, positionAmount, entryPrice, markPrice,
                            unrealizedProfit, isolatedWallet, marginAsset);
                }
            }
            if (subPosition != null) {
                positions.add(subPosition);
            }
        }
        GridSubAccountPosition matchedPosition = null;
        for (GridSubAccountPosition candidate : positions) {
            // The first position whose symbol equals the requested symbol, ignoring case, is
            // matched.
            if (StringsKt.equals(candidate.getSymbol(), symbol, true)) {
                matchedPosition = candidate;
                break;
            }
        }
        // The asset name comes from the balance entry, so it keeps that entry's case even when
        // settleAsset was given in another case.
        String assetName = asset.getAsset();
        BigDecimal availableMargin = sumAvailableMargin(asset);
        String marginBalanceText = asset.getMarginBalance();
        BigDecimal marginBalance = marginBalanceText != null ? StringsKt.toBigDecimalOrNull(marginBalanceText) : null;
        BigDecimal walletBalance;
        // In isolated mode the wallet balance is the matched position's isolated wallet, or null
        // when no position matched; otherwise it is the asset's own wallet balance text, parsed.
        if (isolated) {
            if (matchedPosition != null) {
                walletBalance = matchedPosition.getIsolatedWallet();
            } else {
                walletBalance = null;
            }
        } else {
            String walletBalanceText = asset.getWalletBalance();
            if (walletBalanceText != null) {
                walletBalance = StringsKt.toBigDecimalOrNull(walletBalanceText);
            } else {
                walletBalance = null;
            }
        }
        String unrealizedText = asset.getUnrealizedProfit();
        BigDecimal unrealizedProfit = unrealizedText != null ? StringsKt.toBigDecimalOrNull(unrealizedText) : null;
        String maxReducibleText = asset.getMaxReducibleMargin();
        BigDecimal maxReducibleMargin;
        // Falls back to the max withdraw amount when no reducible margin is reported
        if (maxReducibleText == null || (maxReducibleMargin = StringsKt.toBigDecimalOrNull(maxReducibleText)) == null) {
            String maxWithdrawText = asset.getMaxWithdrawAmount();
            maxReducibleMargin = maxWithdrawText != null ? StringsKt.toBigDecimalOrNull(maxWithdrawText) : null;
        }
        // Every BigDecimal handed to the context may be null when its source text was missing or
        // unparseable.
        return new GridAdjustMarginContext(strategyId, symbol, marginMode, assetName, availableMargin, marginBalance,
                walletBalance, unrealizedProfit, maxReducibleMargin, positions);
    }
}
