/*
 * Fills one position row's view object for a futures funds screen. onPositionReady finds the
 * market pair whose symbol matches the position, ignoring case, and derives ROE, margin ratio,
 * prices and order summaries. It then writes formatted strings and colours into the VO. The
 * constructor captures market data, the view model, every position, the balance list and the
 * contract unit type; the method only reads these fields and mutates only the VO passed in. The
 * view model supplies colours, the loading flag and the fee cache used for the break-even text.
 * Nothing is written when the market data has no pairs or no pair matches.
 */
package com.landaza.futures.common.funds.positions;

import androidx.appcompat.widget.v_2;
import androidx.appcompat.widget.x_2;

import app.block.FutureBracketDataBlock;
import app.order.dialog.RiskBracketProvider;
import decimal.DecimalMath2;
import app.core2.AppStyle;
import app.core2.PriceFormatter;
import app.format.FormatUtils;
import app.format.NumberParser;
import futures.position.FuturePositionItemVO;
import futures.position.PositionCallback;
import app.text.StringConcat;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.data.beans.FutureBalance;
import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.futures.common.bean.PositionFeeBean;
import com.landaza.futures.common.exts.FutureOrderExtsKt;
import com.landaza.futures.common.position.PositionFeeRepository;
import com.landaza.futures.common.position.PositionRiskUtil;
import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.ext.BigDecimalExt;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

/**
 * Callback implementation that computes calculated values for one position
 * and populates the VO.
 */
public final class FuturePositionRowBinder implements PositionCallback {
    /**
     * Market snapshot whose pairs are searched for the position's symbol; the matched pair's
     * latest price ranks the partial orders.
     */
    public final FutureMarketData positions;
    /**
     * Every open position, passed whole with the balances to the margin-ratio and profit helpers.
     */
    public final List<FuturePosition> allPositions;
    /**
     * Source of row colours, the loading flag and the fee cache; its itemCount, pageSize,
     * sortOrderIndex and pageNumber fields are read here as colour values.
     */
    public final FutureFundsPositionViewModel displayConfig;
    public final List<FutureBalance> balances;
    /**
     * Chooses how the size label and quantity are expressed for the matched market.
     */
    public final FutureContractUnitType contractUnitType;

    public FuturePositionRowBinder(FutureMarketData positions,
                                   FutureFundsPositionViewModel displayConfig,
                                   List<FuturePosition> allPositions,
                                   List<FutureBalance> balances,
                                   FutureContractUnitType contractUnitType) {
        this.positions = positions;
        this.displayConfig = displayConfig;
        this.allPositions = allPositions;
        this.balances = balances;
        this.contractUnitType = contractUnitType;
    }

    /**
     * Returns without touching vo if getPairs() is null or no pair has a non-empty symbol equal to
     * the position's symbol ignoring case; the first such pair wins.
     */
    @Override
    public final void onPositionReady(FuturePosition position, FuturePositionItemVO vo) {
        Iterable<FutureMarketPair> pairs = positions.getPairs();
        if (pairs == null) return;
        FutureMarketPair matchedMarket = null;
        for (FutureMarketPair pair : pairs) {
            if (pair.getSymbol().length() > 0 && StringsKt.equals(pair.getSymbol(), position.getSymbol(), true)) {
                matchedMarket = pair;
                break;
            }
        }
        if (matchedMarket == null) return;

        // Pre-compute ROE
        final BigDecimal pnlValue = DecimalMath2.ZERO;
        final String unrealizedPnl = position.getUnrealizedLivePnl();
        // The rate argument is 1/leverage rounded to 4 digits, so leverage 20 gives 0.05; leverage
        // 0 passes "0" instead of dividing by zero. The absolute size keeps the margin
        // non-negative, so the ROE sign follows the PnL sign.
        final String positionValue = DecimalMath2.calcMargin(String.valueOf(Math.abs(position.getPositionAmount())), position.getMarkPrice(), (position.getLeverage() == 0) ? "0" : FormatUtils.formatCeilingDigits(String.valueOf((double) 1 / position.getLeverage()), 4, false));
        final BigDecimal marginValue = ViewExt.toBigDecimal(positionValue);
        // A zero margin yields "0" instead of an ArithmeticException from divide; DECIMAL64 caps
        // the quotient at 16 significant digits, so non-terminating results such as 1/3 don't
        // throw.
        final String positionValueWithPnL = marginValue.signum() == 0
                ? "0"
                : ViewExt.toBigDecimal(unrealizedPnl).divide(marginValue, MathContext.DECIMAL64).toPlainString();
        // positionValueWithPnL holds unrealized PnL divided by the margin above. It sets the PnL/ROE
        // colour and the ROE text, not the plain PnL text.

        final FutureMarketPair market = matchedMarket;
        final FutureFundsPositionViewModel config = displayConfig;
        final List<FutureBalance> balanceSnapshot = balances;
        PositionFeeRepository cache = config.positionCache;

        // Compute derived values
        final double ratio;
        final Double realPrice;
        final String realPriceStr;
        final String tpStr;
        final String slStr;
        final String defaultString = "--";
        // ratio is a fraction; it is later scaled by 100 for the risk text and bucketed into
        // thirds for its colour.
        ratio = FutureMathUtils.calcMarginRatio(position, config.isLoading, allPositions, balanceSnapshot);
        realPrice = FutureMathUtils.calcPositionProfit(position, config.isLoading, allPositions, balanceSnapshot);
        // Only a non-null positive result is formatted at the position's price precision; null,
        // zero or negative results show "--", while the raw Double still goes to
        // vo.liquidationPrice.
        realPriceStr = (realPrice != null && realPrice > 0.0) ? FormatUtils.formatDoubleDigits(position.getPricePrecision(), realPrice) : defaultString;

        // Whole-position TP and SL are looked up independently; either may be missing and then
        // shows "--".
        FutureHistoryOpenOrderItemBean tpOrder = position.getTakeProfitMarketOrder();
        if (tpOrder != null) {
            tpStr = FormatUtils.formatWithGrouping(position.getPricePrecision(), tpOrder.getStopPrice());
        } else {
            tpStr = defaultString;
        }

        FutureHistoryOpenOrderItemBean slOrder = position.getStopMarketOrder();
        if (slOrder != null) {
            slStr = FormatUtils.formatWithGrouping(position.getPricePrecision(), slOrder.getStopPrice());
        } else {
            slStr = defaultString;
        }

        // Partial TP/SL logic: pick the order whose trigger price is nearest the latest price
        List<FutureHistoryOpenOrderItemBean> partialTpSlOrders = position.getPartialTpSlOrders();
        String partialTpText = defaultString;
        String partialSlText = defaultString;
        // isLimitOrTakeProfit splits the orders: true ones feed the TP text, the rest the SL text,
        // and zero-priced orders are dropped from both. Each side keeps the order closest to the
        // latest price; with latest 100 and TP prices 110 and 95, 95 (distance 5) beats 110
        // (distance 10). On a tie, Stream.min keeps the earlier order.
        if (!partialTpSlOrders.isEmpty()) {
            FutureHistoryOpenOrderItemBean nearestProfit = partialTpSlOrders.stream()
                    .filter(order -> FutureOrderExtsKt.isLimitOrTakeProfit(order)
                            && !BigDecimalExt.isZero(ViewExt.toBigDecimal(FutureOrderExtsKt.getOrderPrice(order))))
                    .min(Comparator.comparing(order -> ViewExt.toBigDecimal(FutureOrderExtsKt.getOrderPrice(order)).subtract(ViewExt.toBigDecimal(market.getLatestPrice())).abs()))
                    .orElse(null);
            String profitStr = nearestProfit != null ? FutureOrderExtsKt.getOrderPrice(nearestProfit) : null;
            if (profitStr != null) {
                // Precision comes from the market's exchange info, falling back to 8 decimals when
                // it is absent, unlike the whole TP/SL, which use the position's precision.
                partialTpText = FormatUtils.formatWithGrouping(market.getExchangeInfo() != null ? market.getExchangeInfo().getPricePrecision() : 8, profitStr);
            }
        }
        // Same ranking with the filter inverted, so an order never appears in both texts.
        if (!partialTpSlOrders.isEmpty()) {
            FutureHistoryOpenOrderItemBean nearestSL = partialTpSlOrders.stream()
                    .filter(order -> !FutureOrderExtsKt.isLimitOrTakeProfit(order)
                            && !BigDecimalExt.isZero(ViewExt.toBigDecimal(FutureOrderExtsKt.getOrderPrice(order))))
                    .min(Comparator.comparing(order -> ViewExt.toBigDecimal(FutureOrderExtsKt.getOrderPrice(order)).subtract(ViewExt.toBigDecimal(market.getLatestPrice())).abs()))
                    .orElse(null);
            String slStrLocal = nearestSL != null ? FutureOrderExtsKt.getOrderPrice(nearestSL) : null;
            if (slStrLocal != null) {
                partialSlText = FormatUtils.formatWithGrouping(market.getExchangeInfo() != null ? market.getExchangeInfo().getPricePrecision() : 8, slStrLocal);
            }
        }

        // --- Fill VO: raw data + pre-computed formatted values ---

        vo.positionMode = ViewExt.getString(position.getIsolated() ? R.string._isolated : R.string._cross);

        // Any amount not above zero, including 0, is labelled short and gets the short tag colour.
        int orderTypeStrId = position.getPositionAmount() > 0.0 ? R.string.future_long : R.string.future_short;
        vo.saleTag = ViewExt.getString(orderTypeStrId);
        vo.saleTagBackgroundColor = (position.getPositionAmount() > 0.0) ? config.itemCount : config.pageSize;
        vo.leverage = v_2.k(position.getLeverage(), "x");

        // Symbol row
        vo.symbol = market.getPair();

        FutureContractUnitType unitType = this.contractUnitType;

        // Size
        vo.sizeTitle = FutureMathUtils.getPositionSizeLabel(market, unitType);
        vo.sizeValue = FutureMathUtils.formatQuantity(position.getPositionAmount(), market, unitType);

        // PnL
        vo.pnlTitle = ViewExt.getString(R.string.perp_position_pnl_roe);

        // The ROE sign picks the colour; an ROE of exactly zero keeps config.pageNumber. The same
        // colour is reused below for both the PnL and the ROE text.
        AppStyle style = config.filterState;
        int pnlColor = config.pageNumber;
        double adjustedPnlValue = NumberParser.parseDouble(positionValueWithPnL);
        if (adjustedPnlValue > 0.0) {
            pnlColor = style.increasingColor;
        } else if (adjustedPnlValue < 0.0) {
            pnlColor = style.decreasingColor;
        }

        vo.unRealizedProfitColor = pnlColor;

        // Prices
        vo.entryPrice = FormatUtils.truncateDecimalPlain(position.getPricePrecision(), String.valueOf(position.getEntryPrice()));
        vo.marketPrice = FormatUtils.formatWithFlags(position.getPricePrecision(), 12, position.getMarkPrice());

        // PnL + ROE formatted text
        String pnlText = FormatUtils.truncateDecimalPlain(2, position.getUnrealizedLivePnl());
        vo.unRealizedProfit = pnlText;
        String roeFormatted = FutureMathUtils.formatSignedPercent(positionValueWithPnL);
        vo.roeValue = roeFormatted;
        vo.roeColor = pnlColor;
        vo.pnlValue = x_2.q(pnlText, " (", roeFormatted, ")");

        // Liquidation price
        RiskBracketProvider<FutureBracketDataBlock> riskTiers = PositionRiskUtil.riskTiers;
        // The fee bean and this symbol's cached fee rate feed calcLiquidationPrice; a missing
        // cache entry passes a null rate, and a null result or null formatting leaves "--" in
        // breakEvenPrice.
        PositionFeeBean posFeeBean = cache.getFeeForPosition(position);
        String symbol = position.getSymbol();
        PositionFeeRepository.CachedFee rateEntry = cache.rateCache.get(symbol);
        BigDecimal calculatedLiquidationPrice = PositionRiskUtil.calcLiquidationPrice(position, posFeeBean, rateEntry != null ? rateEntry.feeRate : null);
        String liquidationPriceText = defaultString;
        if (calculatedLiquidationPrice != null) {
            String realLiquidationPrice = calculatedLiquidationPrice.toPlainString();
            String formattedBEP = FormatUtils.formatWithGrouping(market.getExchangeInfo() != null ? market.getExchangeInfo().getPricePrecision() : 8, realLiquidationPrice);
            if (formattedBEP != null) {
                liquidationPriceText = formattedBEP;
            }
        }
        vo.breakEvenPrice = liquidationPriceText;

        // Risk
        vo.riskTitle = r_2.s(ViewExt.getString(R.string.risk), ":", "");
        // The fraction is scaled to a percent and rounded HALF_UP to 2 places: 0.45678 becomes
        // 45.68%.
        String marginRatioFormatted = PriceFormatter.formatWithScale(String.valueOf(100 * ratio), 2, RoundingMode.HALF_UP);
        vo.riskValue = StringConcat.concat(marginRatioFormatted, "%");
        // Buckets are [0, 1/3], (1/3, 2/3] and everything else; negative ratios and NaN fail both
        // tests and take pageSize, the same colour as the short tag. For example, 0.5 gets
        // sortOrderIndex.
        if (ratio >= 0.0 && ratio <= 0.3333333333333333) {
            vo.riskViewTextColor = config.itemCount;
        } else if (ratio > 0.3333333333333333 && ratio <= 0.6666666666666666) {
            vo.riskViewTextColor = config.sortOrderIndex;
        } else {
            vo.riskViewTextColor = config.pageSize;
        }

        // These come from calcPositionProfit computed earlier, not from the break-even calculation
        // above.
        vo.liquidationPrice = realPrice;
        vo.showingLiquidationPrice = realPriceStr;
        vo.marginValue = PositionRiskUtil.calcMarginAmount(position);

        // Take Profit / Stop Loss
        vo.entireTpSlVisible = tpOrder != null || slOrder != null;
        vo.entireTpValue = tpStr;
        vo.entireSlValue = slStr;

        // Partial orders
        int partialOrderCount = partialTpSlOrders.size();
        vo.partialTpSlCount = partialOrderCount;
        vo.partialTpValue = partialTpText;
        vo.partialSlValue = partialSlText;

        // ADL
        if (position.getAdl() >= 4) {
            vo.adlLightOnColor = AppContextHolder.getApplication().getColor(com.velnenor.android.uikit.R.color.color_t_error);
        } else if (position.getAdl() >= 2) {
            vo.adlLightOnColor = AppContextHolder.getApplication().getColor(com.velnenor.android.uikit.R.color.color_t_warning);
        } else {
            vo.adlLightOnColor = AppContextHolder.getApplication().getColor(com.velnenor.android.uikit.R.color.color_t_success);
        }

        // Margin label
        String marginAsset = market.getMarginAsset();
        vo.marginTitle = x_2.q(ViewExt.getString(com.landaza.futures.common.R.string.future_position_margin), " (", marginAsset, ")");
    }
}
