/*
 * Computes spot grid figures from price strings parsed to BigDecimal. The geometric formulas for
 * level price, per-level spacing, grid count and profit per grid are worked out here; the other
 * results come from WeldaNiaFormulas. Symbol info supplies the tick size, used for the price scale
 * and the grid count, and the step size, used for the quantity scale. calculateGridCount,
 * parseConfigPrice and calculateProfitRange catch any Throwable and return 0, BigDecimal.ZERO or
 * "-%" instead of throwing.
 */
package app.finance;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.format.FormatUtils;
import app.version.SpotAvgPricePo;
import app.version.WeldaNiaConfigPo;
import app.version.SpotSymbolInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid calculator for spot trading. Most methods pass themselves to a WeldaNiaFormulas helper, so
 * the name of each override need not match the helper it calls.
 */
public final class LoanCalculator implements WeldaNiaCalculator {
    @Override
    @NotNull
    public final BigDecimal calculateBaseAmount(@NotNull String price, @Nullable SpotSymbolInfo symbolInfo) {
        // Its result is also the base amount that calculateMinInvestment hands on, so a change
        // here moves that minimum as well.
        return WeldaNiaFormulas.calculateSpacingLimit(
                this, price, symbolInfo);
    }

    @Override
    @Nullable
    public final String resolvePrice(@Nullable String price, @Nullable String defaultPrice) {
        return WeldaNiaFormulas.resolvePriceOrDefault(price, defaultPrice);
    }

    @Override
    @NotNull
    public final BigDecimal parseDecimal(@Nullable String value) {
        return WeldaNiaFormulas.parseDecimal(value);
    }

    @Override
    @NotNull
    public final BigDecimal calculateMaxBuyCost(@NotNull String price, @NotNull String lowerPrice, @NotNull String upperPrice,
            @Nullable String price2, @Nullable String amount, @Nullable SpotSymbolInfo symbolInfo,
            @Nullable WeldaNiaConfigPo gridConfig, @NotNull String investment, @NotNull String reserved) {
        return WeldaNiaFormulas.calculateSafeMinValue(
                this, price, lowerPrice, upperPrice, price2, amount, symbolInfo, gridConfig, investment);
    }

    @Override
    @NotNull
    public final BigDecimal calculateMinInvestmentLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice,
            @Nullable String amount) {
        return WeldaNiaFormulas.calculateMaxGridCount(
                this, symbolInfo, avgPrice, amount);
    }

    @Override
    @NotNull
    public final BigDecimal calculateLevelPrice(@NotNull String basePrice, int level, @NotNull BigDecimal ratio) {
        // Geometric level price, basePrice × ratio^level: base "100", ratio 1.01 and level 2 give
        // 100 × 1.0201 = 102.0100. BigDecimal.pow throws ArithmeticException for a negative level,
        // and nothing here catches it.
        return WeldaNiaFormulas.parseDecimal(basePrice).multiply(ratio.pow(level));
    }

    @Override
    @NotNull
    public final BigDecimal getDefaultMultiplier() {
        return new BigDecimal(3);
    }

    @Override
    @NotNull
    public final BigDecimal calculateGridSpacing(int level, @NotNull String lowerPrice, @NotNull String price, @NotNull String count) {
        // Per-level ratio of a geometric grid, taken as the count-th root of price / lowerPrice
        // and computed in double. Price 121, lowerPrice 100 and count 2 give 1.21^0.5 = 1.1.
        double spacing = Math.pow(SafeDivision.divideSafelyCeiling(
                WeldaNiaFormulas.parseDecimal(price),
                WeldaNiaFormulas.parseDecimal(lowerPrice)).doubleValue(),
                SafeDivision.divideSafelyCeiling(BigDecimal.ONE,
                        WeldaNiaFormulas.parseDecimal(count)).doubleValue());
        // new BigDecimal(double) keeps the double's full binary expansion, so 1.1 becomes a long
        // decimal. A NaN or infinite spacing throws NumberFormatException, which
        // calculateProfitRange catches.
        return new BigDecimal(spacing);
    }

    @Override
    public final int calculateGridCount(@NotNull String price, @NotNull String price2,
            @Nullable SpotSymbolInfo symbolInfo, @Nullable String rate) {
        try {
            // Without symbol info, an empty tick size goes to parseDecimal, and any failure on
            // that path lands in the catch below.
            String tickSize = symbolInfo != null ? symbolInfo.getMinTickSize() : "";
            BigDecimal priceRatio = SafeDivision.divideSafelyCeiling(
                    WeldaNiaFormulas.parseDecimal(price2),
                    WeldaNiaFormulas.parseDecimal(price));
            BigDecimal tickRatio = SafeDivision.divideSafelyCeiling(
                    WeldaNiaFormulas.parseDecimal(tickSize),
                    WeldaNiaFormulas.parseDecimal(price));
            BigDecimal one = BigDecimal.ONE;
            // tickStep is 1 + tick/price, the price ratio that one tick moves. The tick-bound
            // count is ln(price2/price) / ln(tickStep), cut to scale 0 with RoundingMode.DOWN.
            // Example: price 100, price2 200 and tick 1 give ln 2 / ln 1.01 ≈ 69.66, so 69.
            BigDecimal tickStep = tickRatio.add(one);
            BigDecimal logPriceRatio = new BigDecimal(Math.log(priceRatio.doubleValue()));
            BigDecimal logTickStep = new BigDecimal(Math.log(tickStep.doubleValue()));
            RoundingMode mode = RoundingMode.DOWN;
            BigDecimal tickLimit = SafeDivision.divideSafely(logPriceRatio, logTickStep, 0, mode);
            BigDecimal parsedRate = WeldaNiaFormulas.parseDecimal(rate);
            // rateStep is (1 + rate) / (1 − rate), and ln(priceRatio) / ln(rateStep) gives the
            // rate-bound count. With rate 0.005 and the same prices, rateStep ≈ 1.01005 and the
            // count is about 69, so min(69, 69, 45) returns 45.
            BigDecimal rateStep = SafeDivision.divideSafelyCeiling(one.add(parsedRate), one.subtract(parsedRate));
            // The smaller of the tick-based and rate-based counts, capped at 45
            return tickLimit.min(SafeDivision.divideSafely(new BigDecimal(Math.log(priceRatio.doubleValue())),
                    new BigDecimal(Math.log(rateStep.doubleValue())), 0, mode)).min(new BigDecimal(45)).intValue();
        } catch (Throwable e) {
            // Reached, for example, when a ratio is zero or negative: Math.log then gives −∞ or
            // NaN, new BigDecimal throws, and the caller sees 0 grids.
            return 0;
        }
    }

    @Override
    @NotNull
    public final BigDecimal calculateMaxPriceLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice,
            @Nullable String amount) {
        return WeldaNiaFormulas.calculateFallbackMaxAmount(
                this, symbolInfo, avgPrice, amount);
    }

    @Override
    @NotNull
    public final BigDecimal parseConfigPrice(@Nullable SpotSymbolInfo symbolInfo) {
        // A missing symbol and a null step size are both treated as an empty string. The value is
        // parsed through this class's own parseDecimal override, not WeldaNiaFormulas directly.
        try {
            String minStepSize;
            if (symbolInfo != null) {
                minStepSize = symbolInfo.getMinStepSize();
            } else {
                minStepSize = null;
            }
            if (minStepSize == null) {
                minStepSize = "";
            }
            return parseDecimal(minStepSize);
        } catch (Throwable e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public final int getPriceScale(@Nullable SpotSymbolInfo symbolInfo) {
        FormatUtils.DecimalFormatThreadLocal companion = FormatUtils.wholeNumberFormat;
        // The price scale comes from FormatUtils.getMagnitudeOr on the tick size, with 8 supplied
        // alongside it. calculateMinInvestment truncates its result to this scale.
        return FormatUtils.getMagnitudeOr(8, symbolInfo != null ? symbolInfo.getMinTickSize() : "");
    }

    @Override
    @NotNull
    public final BigDecimal calculateMinInvestment(@NotNull String price, @NotNull String lowerPrice,
            @Nullable String amount, @Nullable String rate, @NotNull String price2,
            @Nullable SpotSymbolInfo symbolInfo, @Nullable WeldaNiaConfigPo gridConfig) {
        // The base amount is computed first and passed in. The helper's total is then truncated,
        // not rounded, to the price scale, so 12.3456 at scale 2 becomes 12.34.
        return WeldaNiaFormulas.calculateMinTotalInvestment(this,
                calculateBaseAmount(price, symbolInfo), price, lowerPrice,
                amount, rate, price2, symbolInfo, gridConfig)
                .setScale(getPriceScale(symbolInfo),
                        RoundingMode.DOWN);
    }

    @Override
    @NotNull
    public final BigDecimal calculateLevelValue(@NotNull String lowerPrice, @NotNull String upperPrice, int index,
            int count, int mode, @NotNull BigDecimal ratio) {
        return WeldaNiaFormulas.getLevelPrice(
                this, lowerPrice, upperPrice, index, count, mode, ratio);
    }

    @Override
    @NotNull
    public final String calculateProfitRange(@NotNull String lowerPrice, int level, @NotNull String price, @NotNull String count, @Nullable String rate) {
        try {
            BigDecimal parsedRate = WeldaNiaFormulas.parseDecimal(rate);
            BigDecimal gridSpacing = calculateGridSpacing(level, lowerPrice, price, count);
            BigDecimal one = BigDecimal.ONE;
            // Net gain per grid as a fraction is (1 − rate) × spacing − 1 − rate. Spacing 1.1 and
            // rate 0.001 give 0.999 × 1.1 − 1 − 0.001 = 0.0979, and ×100 gives 9.79. That value is
            // formatted with 2 requested and suffixed with %.
            BigDecimal profitRate = one.subtract(parsedRate).multiply(gridSpacing).subtract(one).subtract(parsedRate);
            BigDecimal finalProfit = new BigDecimal(100).multiply(profitRate);
            return FormatUtils.formatDoubleFixed(2, finalProfit.doubleValue()) + "%";
        } catch (Throwable e) {
            return "-%";
        }
    }

    @Override
    public final int getQuantityScale(@Nullable SpotSymbolInfo symbolInfo) {
        FormatUtils.DecimalFormatThreadLocal companion = FormatUtils.wholeNumberFormat;
        String stepSize;
        // Unlike getPriceScale, this reads the step size, and a null step size is handled the same
        // way as a missing symbol.
        if (symbolInfo == null || (stepSize = symbolInfo.getMinStepSize()) == null) {
            stepSize = "";
        }
        return FormatUtils.getMagnitudeOr(8, stepSize);
    }

    @Override
    @NotNull
    public final BigDecimal calculateMaxAmount(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice,
            @Nullable String amount) {
        return WeldaNiaFormulas.calculateMaxAmountLimit(this,
                symbolInfo, avgPrice, amount);
    }

    @Override
    @NotNull
    public final BigDecimal calculateTotalLevelValue(int level, @NotNull String lowerPrice, @NotNull String price,
            @NotNull String count) {
        // The helper takes level last, after count, so the arguments are reordered relative to
        // this method's parameters.
        return WeldaNiaFormulas.sumLevelValues(this,
                lowerPrice, price, count, level);
    }
}
