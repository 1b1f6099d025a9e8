/*
 * Merges a live grid update (GridWsPatch) into a stored grid detail and strategy by building new
 * objects; the inputs are not changed. applyEdit is the entry point. It drops a null patch, or one
 * whose time is older than the strategy's update time (checked with isTriggered). It then calls
 * applySettingsEdit for the strategy fields and merges the position. Next it rebuilds the pending
 * buy and sell levels, keyed by toPlainKey and priced by toLevel, and updates the history's trade
 * count. Throughout, a null patch field keeps the stored value, and a zero position amount counts
 * as absent.
 */
package app.grid.ws;

import androidx.compose.animation.n0_2;

import app.grid.data.GridDetailPosition;
import app.grid.data.GridOrderDetail;
import app.grid.data.GridOrderHistory;
import app.grid.data.GridPendingLevel;
import app.grid.data.GridPendingOrders;
import app.grid.data.GridStrategy;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.MarginMode;
import com.landaza.grid.perp.ws.GridWsOrderSide;
import com.landaza.market.activities.MarketPairSortComparator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionEditKt {
    // True when the patch's event time lies before the given update time
    public static final boolean isTriggered(@NotNull GridWsPatch gridWsPatch, @Nullable Long updateTime) {
        Long eventTime = gridWsPatch.getUpdateTime();
        // A null time on either side, or equal times, gives false, so the patch is applied.
        // Example: a patch at 1000 against a stored 1200 gives true, and both edit methods then
        // return their input unchanged.
        return (eventTime == null || updateTime == null || eventTime.longValue() >= updateTime.longValue()) ? false : true;
    }

    /**
     * The staleness check uses the strategy's update time from before this edit. The position,
     * pending orders and history are each merged separately, and every other field is copied from
     * the input detail.
     */
    @NotNull
    public static final GridOrderDetail applyEdit(@NotNull GridOrderDetail gridOrderDetail, @Nullable GridWsPatch gridWsPatch) {
        GridStrategy gridStrategy = gridOrderDetail.strategy;
        GridOrderHistory gridOrderHistory = gridOrderDetail.getOrderHistory();
        Long updateTime = gridStrategy.updateTime;
        if (gridWsPatch == null) {
            return gridOrderDetail;
        }
        BigDecimal marginRatio = gridWsPatch.getMarginRatio();
        BigDecimal positionAmount = gridWsPatch.getPositionAmount();
        BigDecimal entryPrice = gridWsPatch.getEntryPrice();
        // The update's wallet balance is the grid's margin.
        BigDecimal margin = gridWsPatch.getWalletBalance();
        if (isTriggered(gridWsPatch, updateTime)) {
            return gridOrderDetail;
        }
        GridStrategy gridStrategy2 = applySettingsEdit(gridOrderDetail.strategy, gridWsPatch);
        BigDecimal detailMargin;
        // This reads the mode after applySettingsEdit has run, so a patch that switches to
        // ISOLATED with a wallet balance of 50 sets the detail margin to 50. A balance of 0 or
        // null keeps the stored one.
        if (margin != null && margin.signum() > 0 && gridStrategy2.getMarginMode() == MarginMode.ISOLATED) {
            detailMargin = margin;
        } else {
            detailMargin = gridOrderDetail.getWalletBalance();
        }
        GridDetailPosition gridDetailPosition = gridOrderDetail.position;
        if (gridDetailPosition != null) {
            // The position's pnl slot takes the update's unrealized pnl (the first commit's copy
            // mask and its new-position constructor put this value at the pnl index).
            BigDecimal liquidationPrice = gridDetailPosition.getPnl();
            BigDecimal patchLiquidationPrice = gridWsPatch.getUnrealizedPnl();
            if (!isTriggered(gridWsPatch, updateTime)) {
                // A zero amount is treated like a missing one, so the stored position amount is
                // kept rather than being overwritten with 0.
                if (positionAmount == null || positionAmount.signum() == 0) {
                    positionAmount = null;
                }
                MarginMode marginMode = gridWsPatch.getMarginMode();
                if (marginMode == null) {
                    marginMode = gridDetailPosition.marginMode;
                }
                BigDecimal newPositionAmount = positionAmount == null ? gridDetailPosition.positionAmount : positionAmount;
                BigDecimal newEntryPrice;
                // A positive patch entry price is taken only together with a nonzero patch amount.
                // Otherwise the stored price stays, and the patch's positive price only fills a
                // missing stored value.
                if (entryPrice != null && positionAmount != null && entryPrice.signum() > 0) {
                    newEntryPrice = entryPrice;
                } else {
                    newEntryPrice = gridDetailPosition.entryPrice;
                    if (newEntryPrice == null) {
                        newEntryPrice = (entryPrice == null || entryPrice.signum() <= 0) ? null : entryPrice;
                    }
                }
                // With a new amount, the patch pnl is used if present. Without one,
                // it only fills a missing stored value.
                boolean usePatchLiquidation = positionAmount != null ? patchLiquidationPrice != null : liquidationPrice == null;
                BigDecimal newLiquidationPrice = usePatchLiquidation ? patchLiquidationPrice : liquidationPrice;
                BigDecimal positionMargin = gridDetailPosition.getCrossMarginBalance();
                BigDecimal positionMarginRatio = gridDetailPosition.getMarginRatioRatio();
                GridDetailPosition old = gridDetailPosition;
                // The sixth slot takes the patch wallet balance only in CROSS mode when the
                // position had no cross margin balance. The last slot takes the patch margin ratio
                // only in CROSS mode when the patch carries one; otherwise both keep the stored
                // values.
                gridDetailPosition = new GridDetailPosition(old.getSide(), old.getPositionSide(), old.getLeverage(), marginMode,
                        old.getAdl(), (marginMode != MarginMode.CROSS || positionMargin != null) ? positionMargin : margin,
                        old.getPositionMargin(), old.getSize(), newPositionAmount, old.margin, newLiquidationPrice, old.getPnlRoeRatio(),
                        old.getEstLiqPrice(), newEntryPrice, old.getMarkPrice(),
                        (marginMode == MarginMode.CROSS && marginRatio != null) ? marginRatio : positionMarginRatio);
            }
        } else if (positionAmount != null) {
            // With no stored position, a new one is built only from a nonzero patch amount.
            if (positionAmount.signum() == 0) {
                positionAmount = null;
            }
            if (positionAmount != null) {
                MarginMode strategyMarginMode = gridStrategy2.getMarginMode();
                // The sign picks the side, e.g. an amount of -0.5 gives SHORT. Leverage and mode
                // come from the updated strategy. Margin and margin ratio are filled only in CROSS
                // mode.
                gridDetailPosition = new GridDetailPosition(positionAmount.signum() > 0 ? GridDirection.LONG : GridDirection.SHORT, "BOTH", gridStrategy2.getLeverage(), strategyMarginMode, null, strategyMarginMode == MarginMode.CROSS ? margin : null, null, null, positionAmount, null, gridWsPatch.getUnrealizedPnl(), null, null, (entryPrice == null || entryPrice.signum() <= 0) ? null : entryPrice, null, strategyMarginMode == MarginMode.CROSS ? marginRatio : null);
            } else {
                gridDetailPosition = null;
            }
        } else {
            // With neither a stored position nor a patch amount, the result has no position.
            gridDetailPosition = null;
        }
        GridPendingOrders gridPendingOrders = gridOrderDetail.pendingOrders;
        BigDecimal lastPrice = gridOrderDetail.lastPrice;
        Iterable<GridWsPendingOrder> pendingOrders = gridWsPatch.pendingOrders;
        // A patch without a pending-order list leaves the stored pending orders as they were.
        if (pendingOrders != null) {
            // Keys are normalized price strings, so 100.50 and 100.5 name the same level. Sell
            // levels are inserted after buy levels, so a price listed on both sides ends up SELL.
            LinkedHashMap<String, GridWsOrderSide> sideByPrice = new LinkedHashMap<>();
            if (gridPendingOrders != null) {
                Iterable<GridPendingLevel> buyLevels = gridPendingOrders.getBuy();
                if (buyLevels != null) {
                    for (GridPendingLevel level : buyLevels) {
                        sideByPrice.put(toPlainKey(level.getPrice()), GridWsOrderSide.BUY);
                    }
                }
            }
            if (gridPendingOrders != null) {
                Iterable<GridPendingLevel> sellLevels = gridPendingOrders.getSell();
                if (sellLevels != null) {
                    for (GridPendingLevel level : sellLevels) {
                        sideByPrice.put(toPlainKey(level.getPrice()), GridWsOrderSide.SELL);
                    }
                }
            }
            // Patch orders are applied in list order, so a later entry for the same price wins. A
            // positive quantity with a null side leaves any existing entry in place, and a
            // quantity of zero or less removes the level.
            for (GridWsPendingOrder gridWsPendingOrder : pendingOrders) {
                String plainKey = toPlainKey(gridWsPendingOrder.getPrice());
                if (gridWsPendingOrder.getQty().signum() > 0) {
                    GridWsOrderSide side = gridWsPendingOrder.getSide();
                    if (side != null) {
                        sideByPrice.put(plainKey, side);
                    }
                } else {
                    sideByPrice.remove(plainKey);
                }
            }
            // When every level has been removed, pending orders become null rather than two empty
            // lists.
            if (sideByPrice.isEmpty()) {
                gridPendingOrders = null;
            } else {
                LinkedHashMap<String, GridWsOrderSide> buyOrders = new LinkedHashMap<>();
                for (Map.Entry<String, GridWsOrderSide> entry : sideByPrice.entrySet()) {
                    if (entry.getValue() == GridWsOrderSide.BUY) {
                        buyOrders.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable<String> buyPrices = buyOrders.keySet();
                ArrayList<GridPendingLevel> buyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyPrices, 10));
                for (String price : buyPrices) {
                    // Each key is parsed back to a price, and its distance from the last price is
                    // attached.
                    buyList.add(toLevel(price, lastPrice));
                }
                List<GridPendingLevel> sortedBuyList = CollectionsKt.sortedWith(buyList, new n0_2(11));
                LinkedHashMap<String, GridWsOrderSide> sellOrders = new LinkedHashMap<>();
                for (Map.Entry<String, GridWsOrderSide> entry : sideByPrice.entrySet()) {
                    if (entry.getValue() == GridWsOrderSide.SELL) {
                        sellOrders.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable<String> sellPrices = sellOrders.keySet();
                ArrayList<GridPendingLevel> sellList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sellPrices, 10));
                for (String price : sellPrices) {
                    sellList.add(toLevel(price, lastPrice));
                }
                List<GridPendingLevel> sortedSellList = CollectionsKt.sortedWith(sellList, new MarketPairSortComparator(10));
                gridPendingOrders = new GridPendingOrders(sortedBuyList, sortedSellList);
            }
        }
        // A null history stays null even when the patch carries a matched count. intValue drops
        // any fraction.
        Number tradeCount = gridWsPatch.getMatchedCount();
        if (tradeCount != null && gridOrderHistory != null) {
            // The matched count is the history's total trades.
            gridOrderHistory = new GridOrderHistory(gridOrderHistory.getTotalMatchedProfits(), gridOrderHistory.getTrades24h(),
                    tradeCount.intValue(), gridOrderHistory.getTrades());
        }
        return new GridOrderDetail(gridStrategy2, gridOrderDetail.lastPrice, gridOrderDetail.getMarkPrice(),
                gridOrderDetail.getRealizedProfit(), gridOrderDetail.getParams(), gridDetailPosition, gridPendingOrders,
                gridOrderHistory, gridOrderDetail.getOpenOrders(), detailMargin, gridOrderDetail.getMarginContext());
    }

    /**
     * Applies the same null and staleness guards as applyEdit and returns a copy of the strategy.
     * Each patch field replaces its stored counterpart only when present, and a few fields have
     * extra conditions described below.
     */
    @NotNull
    public static final GridStrategy applySettingsEdit(@NotNull GridStrategy gridStrategy, @Nullable GridWsPatch gridWsPatch) {
        if (gridWsPatch == null) {
            return gridStrategy;
        }
        // The update's wallet balance is the grid's margin.
        BigDecimal bigDecimal = gridWsPatch.getWalletBalance();
        MarginMode marginMode = gridWsPatch.getMarginMode();
        Long updateTime = gridStrategy.updateTime;
        MarginMode currentMarginMode = gridStrategy.getMarginMode();
        if (isTriggered(gridWsPatch, updateTime)) {
            return gridStrategy;
        }
        BigDecimal bigDecimal2 = gridWsPatch.getPositionAmount();
        // A zero amount falls back to the stored position size, the same as a missing one.
        if (bigDecimal2 != null) {
            if (bigDecimal2.signum() == 0) {
                bigDecimal2 = null;
            }
        }
        BigDecimal newPositionAmount = bigDecimal2 == null ? gridStrategy.getPositionSize() : bigDecimal2;
        BigDecimal bigDecimal3 = gridWsPatch.getEntryPrice();
        BigDecimal bigDecimalValidEntryPrice = gridStrategy.getPositionEntryPrice();
        // Same entry-price rule as in applyEdit: a positive patch price needs a nonzero patch
        // amount, and otherwise it only fills a missing stored price.
        if (bigDecimal3 == null || bigDecimal2 == null || bigDecimal3.signum() <= 0) {
            if (bigDecimalValidEntryPrice == null) {
                bigDecimalValidEntryPrice = (bigDecimal3 == null || bigDecimal3.signum() <= 0) ? null : bigDecimal3;
            }
        } else {
            bigDecimalValidEntryPrice = bigDecimal3;
        }
        BigDecimal crossMargin = bigDecimal;
        // Cross margin (the position wallet) comes from the patch only when the effective mode
        // (the patch's, else the current one) is CROSS; zero is accepted here.
        if (crossMargin == null || (marginMode != null ? marginMode : currentMarginMode) != MarginMode.CROSS) {
            crossMargin = null;
        }
        // Example: with the patch mode null, a current mode of CROSS and a balance of 25, the
        // position wallet becomes 25. In ISOLATED mode the stored position wallet is kept.
        if (crossMargin == null) {
            crossMargin = gridStrategy.getPositionWallet();
        }
        MarginMode newMarginMode = marginMode == null ? currentMarginMode : marginMode;
        BigDecimal matchedPnl = gridWsPatch.getMatchedPnl();
        BigDecimal newMatchedProfit = matchedPnl == null ? gridStrategy.matchedProfit : matchedPnl;
        BigDecimal unrealizedPnl = gridWsPatch.getUnrealizedPnl();
        BigDecimal newUnrealizedPnl = unrealizedPnl == null ? gridStrategy.unrealizedPnl : unrealizedPnl;
        BigDecimal realizedPnl = gridWsPatch.getRealizedPnl();
        BigDecimal newRealizedProfit = realizedPnl == null ? gridStrategy.realizedProfit : realizedPnl;
        BigDecimal unmatchedQty = gridWsPatch.getUnmatchedQty();
        BigDecimal unmatchedAvgPrice = gridWsPatch.getUnmatchedAvgPrice();
        BigDecimal unmatchedFee = gridWsPatch.getUnmatchedFee();
        // One realized pnl overwrites both totalProfit and realizedProfit, as in the first commit.
        BigDecimal newTotalProfit = realizedPnl == null ? gridStrategy.totalProfit : realizedPnl;
        // The unmatched pnl is kept only while none of its parts (unmatched qty, average price,
        // fee) changed; GridBalances.withSettlementPrice computes it again from them.
        BigDecimal newUnmatchedPnl = (unmatchedQty == null && unmatchedAvgPrice == null && unmatchedFee == null) ? gridStrategy.unmatchedPnl : null;
        Long patchSubAccountId = gridWsPatch.getSubAccountId();
        // The patch's numeric sub-account id is stored as its decimal string.
        String subAccountId = patchSubAccountId != null ? String.valueOf(patchSubAccountId) : gridStrategy.getSubAccountId();
        BigDecimal isolatedMargin = bigDecimal;
        // Isolated margin (the grid's wallet balance) needs a positive value and an effective
        // ISOLATED mode.
        if (isolatedMargin == null || isolatedMargin.signum() <= 0 || (marginMode != null ? marginMode : currentMarginMode) != MarginMode.ISOLATED) {
            isolatedMargin = null;
        }
        // Wallet balance takes isolatedMargin only when it is set. Funding fee, liquidation price
        // and the identity and status fields are copied through unchanged.
        return new GridStrategy(gridStrategy.strategyId, gridStrategy.getSymbol(), gridStrategy.getBaseAsset(),
                gridStrategy.getQuoteAsset(), gridStrategy.getDirection(), newMarginMode, gridStrategy.isSubAccountModel(),
                gridStrategy.getLeverage(), gridStrategy.getStatus(), gridStrategy.createdAt, gridStrategy.getEndedAt(),
                gridStrategy.updateTime, gridStrategy.getEndReasonCode(), gridStrategy.getAdl(), gridStrategy.getTriggeredAt(),
                gridStrategy.getInvestedMargin(), newTotalProfit, gridStrategy.getTotalProfitRatio(), newMatchedProfit,
                newRealizedProfit, newUnmatchedPnl, gridStrategy.getMarkPriceSnapshot(), newPositionAmount,
                bigDecimalValidEntryPrice, crossMargin, isolatedMargin == null ? gridStrategy.getWalletBalance() : isolatedMargin,
                unmatchedQty == null ? gridStrategy.unmatchedQty : unmatchedQty,
                unmatchedAvgPrice == null ? gridStrategy.unmatchedAvgPrice : unmatchedAvgPrice,
                unmatchedFee == null ? gridStrategy.unmatchedFee : unmatchedFee, newUnrealizedPnl, gridStrategy.fundingFee,
                gridStrategy.liquidationPrice, gridStrategy.getClosePositionOnStop(), subAccountId, gridStrategy.getTxHash());
    }

    /**
     * The rate is (price - lastPrice) / lastPrice at four decimals, rounded HALF_UP. For example,
     * "105" with a last price of 100 gives 0.0500. The rate is null when the last price is null or
     * zero, which avoids dividing by zero.
     */
    public static final GridPendingLevel toLevel(String str, BigDecimal bigDecimal) {
        BigDecimal rate;
        BigDecimal price = new BigDecimal(str);
        if (bigDecimal != null && bigDecimal.signum() != 0) {
            rate = new BigDecimal(str).subtract(bigDecimal).divide(bigDecimal, 4, RoundingMode.HALF_UP);
        } else {
            rate = null;
        }
        return new GridPendingLevel(price, rate);
    }

    /**
     * Zero of any scale becomes "0". Other values lose their trailing zeros, and toPlainString
     * avoids exponent form, so 1.2300 gives "1.23" and 1E+2 gives "100". This makes equal prices
     * share one key.
     */
    public static final String toPlainKey(BigDecimal bigDecimal) {
        if (bigDecimal.signum() == 0) {
            bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bigDecimal = bigDecimal.stripTrailingZeros();
        }
        return bigDecimal.toPlainString();
    }
}
