/*
 * Turns one futures position into the display fields of a list row. When a position is ready, the
 * callback looks up its market pair through the view model and computes margin ratio, PnL and ROE,
 * liquidation and break-even prices, take-profit and stop-loss prices, and risk and ADL colors. It
 * writes all of these into the given item object. Account-wide figures use the shared position and
 * balance lists and the view model's multi-asset flag, so those lists must reflect the account
 * when the callback runs. Prices use the pair's price precision, or 8 digits when exchange info is
 * absent, and missing values show as "--".
 */
package com.landaza.futures.position;

import androidx.appcompat.widget.v_2;
import androidx.appcompat.widget.x_2;
import app.block.FutureBracketDataBlock;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.data.beans.FutureBalance;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.bean.PositionFeeBean;
import com.landaza.futures.common.exts.FutureOrderExtsKt;
import com.landaza.futures.common.position.PositionFeeRepository;
import com.landaza.futures.common.position.PositionRiskUtil;
import com.landaza.futures.common.utils.FutureMathUtils;
import com.landaza.util.ext.BigDecimalExt;
import decimal.DecimalMath2;
import app.core2.AppStyle;
import app.core2.PriceFormatter;
import app.format.FormatUtils;
import app.format.NumberParser;
import kotlin.text.r_2;
import futures.position.FuturePositionItemVO;
import futures.position.PositionCallback;
import app.order.dialog.RiskBracketProvider;
import app.version2.CryptoSerializer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds only the references and colors given at construction, so each callback recomputes the
 * whole row from scratch.
 */
public final class PositionItemMapper implements PositionCallback {

    public final FuturePositionViewModel viewModel;
    /**
     * Live lists shared with the caller. They are only read here, as inputs to the margin-ratio
     * and liquidation calculations alongside the single position.
     */
    public final CopyOnWriteArrayList<FuturePosition> positions;
    public final CopyOnWriteArrayList<FutureBalance> balances;
    /**
     * Long and short colors. They set the side tag background and also serve as the lowest and
     * highest bands of the risk color.
     */
    public final int positiveColor;
    public final int negativeColor;
    /**
     * Auto-deleveraging indicator colors, chosen from the position's ADL level near the end of the
     * callback.
     */
    public final int adlHighColor;
    public final int adlMidColor;
    public final int adlLowColor;

    public PositionItemMapper(
            FuturePositionViewModel vm,
            CopyOnWriteArrayList<FuturePosition> positions,
            CopyOnWriteArrayList<FutureBalance> balances,
            int positiveColor,
            int negativeColor,
            int adlHighColor,
            int adlMidColor,
            int adlLowColor
    ) {
        this.viewModel = vm;
        this.positions = positions;
        this.balances = balances;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
        this.adlHighColor = adlHighColor;
        this.adlMidColor = adlMidColor;
        this.adlLowColor = adlLowColor;
    }

    @Override
    public final void onPositionReady(FuturePosition position, FuturePositionItemVO itemBean) {
        String symbol = position.getSymbol();
        FutureMarketPair pair1 = viewModel.findPair(symbol);
        PositionFeeRepository fbs1 = viewModel.positionSubscriber;
        // With no pair for the symbol, the method returns before touching itemBean, so the row
        // keeps whatever values it already held.
        if (pair1 == null) {
            return;
        }
        // A fraction, not a percent: it is later multiplied by 100 for the risk text and compared
        // against thirds for the risk color.
        double ratio = FutureMathUtils.calcMarginRatio(position, viewModel.isMultiAssetMode(), positions, balances);
        BigDecimal tempRatio = DecimalMath2.ZERO;
        String pnlStr = position.getUnrealizedLivePnl();
        // The sign is dropped so margin is computed on size alone. Short positions carry a
        // negative amount, as the side tag logic below relies on.
        double initialAmount = Math.abs(position.getPositionAmount());
        String initialAmountStr = String.valueOf(initialAmount);
        String price = position.getMarkPrice();
        int leverage = position.getLeverage();
        String radio;
        // Zero leverage would divide by zero, so it yields a "0" rate instead. Example: leverage
        // 20 gives 1.0/20 = 0.05, which is passed through formatCeilingDigits with 4 digits.
        if (leverage == 0) {
            radio = "0";
        } else {
            FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
            radio = FormatUtils.formatCeilingDigits(String.valueOf(1.0 / leverage), 4, false);
        }
        // Initial margin from size, mark price and the inverse leverage
        String margin = DecimalMath2.calcMargin(initialAmountStr, price, radio);
        // ROE derived from the unrealized PnL and the initial margin
        String roeResult = DecimalMath2.addStrings(pnlStr, margin);
        boolean isMultiAsset = viewModel.isMultiAssetMode();
        // This value feeds both the raw liquidationPrice field and its formatted text. A null or
        // non-positive result shows as "--".
        Double breakEvenPrice = FutureMathUtils.calcPositionProfit(position, isMultiAsset, positions, balances);
        // Format the liquidation price.
        String stopPrice;
        if (breakEvenPrice == null || breakEvenPrice <= 0) {
            stopPrice = "--";
        } else {
            String s = breakEvenPrice.toString();
            FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
            Symbol symbol1 = pair1.getExchangeInfo();
            // Use price precision, not volume precision
            int pv1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
            stopPrice = FormatUtils.formatWithGrouping(pv1, s);
        }
        FutureHistoryOpenOrderItemBean takeProfitOrder = position.getTakeProfitMarketOrder();
        String takeProfit;
        // Whole-position take-profit and stop-loss show the stop price of their market orders, or
        // "--" when no such order exists.
        if (takeProfitOrder == null) {
            takeProfit = "--";
        } else {
            String d = takeProfitOrder.getStopPrice();
            FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
            Symbol symbol1 = pair1.getExchangeInfo();
            int pv1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
            takeProfit = FormatUtils.formatWithGrouping(pv1, d);
        }
        FutureHistoryOpenOrderItemBean stopLossOrder = position.getStopMarketOrder();
        String stopLoss;
        if (stopLossOrder == null) {
            stopLoss = "--";
        } else {
            String d = stopLossOrder.getStopPrice();
            FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
            Symbol symbol1 = pair1.getExchangeInfo();
            int pv1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
            stopLoss = FormatUtils.formatWithGrouping(pv1, d);
        }
        // Partial TP/SL orders of this position
        List<FutureHistoryOpenOrderItemBean> symbolUnitList = position.getPartialTpSlOrders();
        String limitTakeProfit;
        String limitStopLoss;
        // The partial list feeds both sides. An empty list gives "--" for both, and a non-empty
        // list with no qualifying orders also ends at "--" through a null pick.
        if (symbolUnitList.isEmpty()) {
            limitTakeProfit = "--";
        } else {
            List<FutureHistoryOpenOrderItemBean> temp = null;
            // Keep take-profit orders that have a non-zero price
            for (FutureHistoryOpenOrderItemBean item : symbolUnitList) {
                if (FutureOrderExtsKt.isLimitOrTakeProfit(item)) {
                    String orderPrice = FutureOrderExtsKt.getOrderPrice(item);
                    BigDecimal bd = ViewExt.parseBigDecimal(orderPrice);
                    // Orders whose price parses to zero are skipped, so they can never be picked.
                    if (!BigDecimalExt.isZero(bd)) {
                        if (temp == null) temp = new ArrayList<>(4);
                        temp.add(item);
                    }
                }
            }
            // Pick the first order closest to the latest price
            FutureHistoryOpenOrderItemBean afterConditionLimit = null;
            if (temp != null && !temp.isEmpty()) {
                // With a single candidate, the latest price is never read.
                if (temp.size() == 1) {
                    afterConditionLimit = temp.get(0);
                } else {
                    BigDecimal currentBd = ViewExt.parseBigDecimal(pair1.getLatestPrice());
                    BigDecimal minDiff = null;
                    for (FutureHistoryOpenOrderItemBean i : temp) {
                        String orderPrice = FutureOrderExtsKt.getOrderPrice(i);
                        BigDecimal iBd = ViewExt.parseBigDecimal(orderPrice);
                        BigDecimal diff = iBd.subtract(currentBd).abs();
                        // The strict comparison keeps the earlier order on ties. Example: with
                        // latest 100, candidates 95 then 104 give diffs 5 and 4, so 104 is picked;
                        // candidates 96 and 104 tie at 4, and 96 wins.
                        if (minDiff == null || diff.compareTo(minDiff) < 0) {
                            afterConditionLimit = i;
                            minDiff = diff;
                        }
                    }
                }
            }
            limitTakeProfit = afterConditionLimit == null ? null : FutureOrderExtsKt.getOrderPrice(afterConditionLimit);
            if (limitTakeProfit == null) {
                limitTakeProfit = "--";
            } else {
                String d = limitTakeProfit;
                FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
                Symbol symbol1 = pair1.getExchangeInfo();
                int pv1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
                limitTakeProfit = FormatUtils.formatWithGrouping(pv1, d);
            }
        }
        // Same selection for the partial stop-loss orders
        if (symbolUnitList.isEmpty()) {
            limitStopLoss = "--";
        } else {
            List<FutureHistoryOpenOrderItemBean> temp = null;
            for (FutureHistoryOpenOrderItemBean item : symbolUnitList) {
                // Every partial order that is not a limit or take-profit order counts as a
                // stop-loss candidate. The rest of the selection mirrors the take-profit branch.
                if (!FutureOrderExtsKt.isLimitOrTakeProfit(item)) {
                    String orderPrice = FutureOrderExtsKt.getOrderPrice(item);
                    BigDecimal bd = ViewExt.parseBigDecimal(orderPrice);
                    if (!BigDecimalExt.isZero(bd)) {
                        if (temp == null) temp = new ArrayList<>(4);
                        temp.add(item);
                    }
                }
            }
            FutureHistoryOpenOrderItemBean afterConditionLimit = null;
            if (temp != null && !temp.isEmpty()) {
                if (temp.size() == 1) {
                    afterConditionLimit = temp.get(0);
                } else {
                    BigDecimal currentBd = ViewExt.parseBigDecimal(pair1.getLatestPrice());
                    BigDecimal minDiff = null;
                    for (FutureHistoryOpenOrderItemBean i : temp) {
                        String orderPrice = FutureOrderExtsKt.getOrderPrice(i);
                        BigDecimal iBd = ViewExt.parseBigDecimal(orderPrice);
                        BigDecimal diff = iBd.subtract(currentBd).abs();
                        if (minDiff == null || diff.compareTo(minDiff) < 0) {
                            afterConditionLimit = i;
                            minDiff = diff;
                        }
                    }
                }
            }
            limitStopLoss = afterConditionLimit == null ? null : FutureOrderExtsKt.getOrderPrice(afterConditionLimit);
            if (limitStopLoss == null) {
                limitStopLoss = "--";
            } else {
                String d = limitStopLoss;
                FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
                Symbol symbol1 = pair1.getExchangeInfo();
                int pv1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
                limitStopLoss = FormatUtils.formatWithGrouping(pv1, d);
            }
        }

        itemBean.positionMode = ViewExt.getStringOrEmpty(position.getIsolated() ? R.string._isolated : R.string._cross);
        // An amount above zero means long. A zero or negative amount shows the short label and the
        // negative color.
        itemBean.saleTag = ViewExt.getStringOrEmpty(position.getPositionAmount() > 0 ? R.string.future_long : R.string.future_short);
        int i = position.getPositionAmount() > 0 ? positiveColor : negativeColor;
        itemBean.saleTagBackgroundColor = i;
        int intValue = position.getLeverage();
        itemBean.leverage = v_2.k(intValue, "x");
        itemBean.symbol = pair1.getPair();
        itemBean.sizeTitle = FutureMathUtils.getPositionSizeLabel(pair1, viewModel.getUnitType());
        itemBean.sizeValue = FutureMathUtils.formatQuantity(position.getPositionAmount(), pair1, viewModel.getUnitType());
        itemBean.pnlTitle = ViewExt.getStringOrEmpty(R.string.perp_position_pnl_roe);
        AppStyle appStyle1 = viewModel.breakEvenFees;
        int i1 = viewModel.reverseIndex;
        // The sign of the summed value picks the color: positive uses the increasing text color,
        // negative the decreasing one, and zero the view model's reverseIndex value. The same
        // color is reused below for roeColor.
        double num = NumberParser.parseDouble(roeResult);
        int colorValue;
        if (num > 0) {
            colorValue = appStyle1.getIncreasingTextColor();
        } else if (num < 0) {
            colorValue = appStyle1.getDecreasingTextColor();
        } else {
            colorValue = i1;
        }
        itemBean.unRealizedProfitColor = colorValue;
        String entry = String.valueOf(position.getEntryPrice());
        Symbol symbol1 = pair1.getExchangeInfo();
        // Entry price is truncated to the price precision, while mark price below goes through
        // formatWithFlags with that precision and 12.
        int price1 = symbol1 != null ? symbol1.getPricePrecision() : 8;
        itemBean.entryPrice = FormatUtils.truncateDecimalPlain(price1, entry);
        String markPrice = position.getMarkPrice();
        Symbol symbol2 = pair1.getExchangeInfo();
        int price2 = symbol2 != null ? symbol2.getPricePrecision() : 8;
        itemBean.marketPrice = FormatUtils.formatWithFlags(price2, 12, markPrice);
        // PnL is grouped with 2 decimals, whatever the pair's price precision.
        String pnlRounded = FormatUtils.formatGroupedDigits(position.getUnrealizedLivePnl(), 2, false);
        itemBean.unRealizedProfit = pnlRounded;
        itemBean.roeValue = FutureMathUtils.formatSignedPercent(roeResult);
        itemBean.roeColor = colorValue;
        itemBean.pnlValue = x_2.q(itemBean.unRealizedProfit, " (", itemBean.roeValue, ")");
        // Break-even price from the position's fee data; "--" when unavailable
        RiskBracketProvider<FutureBracketDataBlock> tierList = PositionRiskUtil.riskTiers;
        PositionFeeBean feeRateParam = fbs1.getFeeForPosition(position);
        String positionSymbol = position.getSymbol();
        PositionFeeRepository.CachedFee cachedFee = fbs1.rateCache.get(positionSymbol);
        // The rate is null when the fee repository has no cached entry for this symbol. Both the
        // rate and the per-position fee bean go to calcLiquidationPrice.
        BigDecimal rate = cachedFee != null ? cachedFee.feeRate : null;
        BigDecimal tempBreakEven = PositionRiskUtil.calcLiquidationPrice(position, feeRateParam, rate);
        String breakEvenPriceStr;
        if (tempBreakEven == null) {
            breakEvenPriceStr = "--";
        } else {
            String p = tempBreakEven.toPlainString();
            FormatUtils.DecimalFormatThreadLocal dfList = FormatUtils.wholeNumberFormat;
            Symbol symbol3 = pair1.getExchangeInfo();
            int pv2 = symbol3 != null ? symbol3.getPricePrecision() : 8;
            String formatSafe = FormatUtils.formatWithGrouping(pv2, p);
            // Guards against a null formatter result so the field always holds text.
            breakEvenPriceStr = formatSafe != null ? formatSafe : "--";
        }
        itemBean.breakEvenPrice = breakEvenPriceStr;
        itemBean.riskTitle = r_2.s(ViewExt.getStringOrEmpty(R.string.risk), ":", "");
        // Example: ratio 0.1234 becomes 12.34 after scaling by 100 and rounding to 2 places
        // half-up, and then "%" is added.
        String riskStr = PriceFormatter.formatWithScale(String.valueOf(100 * ratio), 2, RoundingMode.HALF_UP);
        itemBean.riskValue = CryptoSerializer.concat(riskStr, "%");
        int _risk_default = viewModel.closeIndex;
        // Risk color by margin ratio thirds
        int tempRiskColor = ratio >= 0.0 && ratio <= 0.3333333333333333 ? positiveColor
                : ratio > 0.3333333333333333 && ratio <= 0.6666666666666666 ? _risk_default : negativeColor;
        itemBean.riskViewTextColor = tempRiskColor;
        itemBean.liquidationPrice = breakEvenPrice;
        itemBean.showingLiquidationPrice = stopPrice;
        // The margin shown comes from PositionRiskUtil, not from the margin string computed
        // earlier for ROE.
        itemBean.marginValue = PositionRiskUtil.calcMarginAmount(position);
        // The block is visible when either whole-position order exists, and the absent side still
        // shows "--".
        itemBean.entireTpSlVisible = takeProfitOrder != null || stopLossOrder != null;
        itemBean.entireTpValue = takeProfit;
        itemBean.entireSlValue = stopLoss;
        // The count covers every partial order, including zero-price ones that were excluded from
        // the price picks.
        itemBean.partialTpSlCount = symbolUnitList.size();
        itemBean.partialTpValue = limitTakeProfit;
        itemBean.partialSlValue = limitStopLoss;
        int adl = position.getAdl();
        // Example: ADL 4 and above gives the high color, 2 or 3 the mid color, and 0 or 1 the low
        // color.
        itemBean.adlLightOnColor = adl >= 4 ?
                adlHighColor :
                adl >= 2 ? adlMidColor :
                        adlLowColor;
        // The pair's margin asset is placed in parentheses after the margin label to form the
        // title.
        String uniCode = pair1.getMarginAsset();
        itemBean.marginTitle = x_2.q(ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.future_position_margin), " (", uniCode, ")");
    }
}
