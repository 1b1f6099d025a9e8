/*
 * Works out a grid strategy's profit balance and refreshes its unmatched PnL from a settlement
 * price. resolveBalance returns the stored total profit once the strategy has ended, and otherwise
 * calls computeBalance. computeBalance adds a base profit, an open PnL and the funding fee for the
 * chosen GridMetricBasis. withSettlementPrice returns a copy whose unmatchedPnl is recomputed
 * through GridMath, so a later MATCHED computeBalance sees the new value.
 */
package app.grid.data;

import com.landaza.grid.model.GridMetricBasis;

import grid.calc.GridMath;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridBalances {

    @Nullable
    public static final BigDecimal resolveBalance(@NotNull GridStrategy strategy, @NotNull GridMetricBasis basis) {
        // An ended strategy returns totalProfit even when it is null, and the basis is ignored in
        // that case.
        return strategy.getStatus().getHasEnded() ? strategy.totalProfit : computeBalance(strategy, basis);
    }

    @Nullable
    public static final BigDecimal computeBalance(@NotNull GridStrategy strategy, @NotNull GridMetricBasis basis) {
        BigDecimal base = null;
        // MATCHED pairs matchedProfit with unmatchedPnl, and REALIZED pairs realizedProfit with
        // unrealizedPnl; both switches must keep that pairing, and any other basis value throws.
        switch (basis) {
            case MATCHED:
                base = strategy.matchedProfit;
                break;
            case REALIZED:
                base = strategy.realizedProfit;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Without a base profit there is no balance, so null is returned rather than a partial
        // sum.
        if (base == null) {
            return null;
        }
        BigDecimal unmatchedPnl = null;
        switch (basis) {
            case MATCHED:
                unmatchedPnl = strategy.unmatchedPnl;
                break;
            case REALIZED:
                unmatchedPnl = strategy.unrealizedPnl;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (unmatchedPnl == null) {
            // A missing PnL only counts as zero on the matched basis when no quantity is left open.
            BigDecimal fallbackPnl = BigDecimal.ZERO;
            BigDecimal unmatchedQty = strategy.unmatchedQty;
            // signum tests the value and not its scale, so 0.00 counts as zero; a null quantity is
            // handled like an open one.
            if (unmatchedQty == null || unmatchedQty.signum() != 0) {
                fallbackPnl = null;
            }
            if (basis != GridMetricBasis.MATCHED) {
                fallbackPnl = null;
            }
            unmatchedPnl = fallbackPnl;
            if (fallbackPnl == null) {
                return null;
            }
        }
        // Example on MATCHED: matchedProfit 12.5, unmatchedPnl null, unmatchedQty 0 and fundingFee
        // -0.3 give 12.5 + 0 + (-0.3) = 12.2.
        BigDecimal baseTotal = base.add(unmatchedPnl);
        BigDecimal fee = strategy.fundingFee;
        // A missing funding fee adds nothing instead of voiding the whole balance.
        if (fee == null) {
            fee = BigDecimal.ZERO;
        }
        BigDecimal total = baseTotal.add(fee);
        return total;
    }

    @NotNull
    public static final GridStrategy withSettlementPrice(@NotNull GridStrategy strategy, @Nullable BigDecimal settlementPrice) {
        GridStrategy updated;
        BigDecimal defaultFeeRate = GridMath.DEFAULT_FEE_RATE;
        // The profit for the open quantity at the settlement price; a null settlementPrice is
        // passed straight to GridMath.computeProfit.
        BigDecimal profit = GridMath.computeProfit(settlementPrice, strategy.unmatchedAvgPrice, strategy.unmatchedQty, strategy.unmatchedFee);
        // When no profit comes back, a zero open quantity still yields a PnL of 0. A null or
        // non-zero quantity returns the same strategy instance untouched.
        if (profit == null) {
            BigDecimal qty = strategy.unmatchedQty;
            BigDecimal zeroProfit = BigDecimal.ZERO;
            if (qty == null || qty.signum() != 0) {
                zeroProfit = null;
            }
            if (zeroProfit == null) {
                return strategy;
            }
            updated = withUnmatchedPnl(strategy, zeroProfit);
        } else {
            updated = withUnmatchedPnl(strategy, profit);
        }
        return updated;
    }

    /** copy(unmatchedPnl = pnl): Java cannot call the data class's copy with defaults. */
    private static GridStrategy withUnmatchedPnl(GridStrategy s, BigDecimal pnl) {
        // Arguments follow the copy parameter order, with pnl in the unmatchedPnl slot right after
        // realizedProfit. Any field added to or reordered in GridStrategy must be mirrored here.
        return s.copy(s.strategyId, s.getSymbol(), s.getBaseAsset(), s.getQuoteAsset(), s.getDirection(), s.getMarginMode(),
                s.isSubAccountModel(), s.getLeverage(), s.getStatus(), s.createdAt, s.getEndedAt(), s.updateTime,
                s.getEndReasonCode(), s.getAdl(), s.getTriggeredAt(), s.getInvestedMargin(), s.totalProfit, s.getTotalProfitRatio(),
                s.matchedProfit, s.realizedProfit, pnl, s.getMarkPriceSnapshot(), s.getPositionSize(), s.getPositionEntryPrice(),
                s.getPositionWallet(), s.getWalletBalance(), s.unmatchedQty, s.unmatchedAvgPrice, s.unmatchedFee, s.unrealizedPnl,
                s.fundingFee, s.liquidationPrice, s.getClosePositionOnStop(), s.getSubAccountId(), s.getTxHash());
    }
}
