/*
 * Computes grid spacing, level prices, grid count, profit range, the constant multiplier, the
 * minimum step size and the price and quantity scales itself, and forwards the rest to
 * WeldaNiaFormulas. Apart from a log tag it holds no state.
 */
package app.finance;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.format.FormatUtils;
import app.version.SpotAvgPricePo;
import app.version.WeldaNiaConfigPo;
import app.version.SpotSymbolInfo;

import com.landaza.util.AppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method hands off to WeldaNiaFormulas and passes itself in, so the formulas use this class's
 * parsing, price choice and scales.
 */
public final class WeldaNiaFormulaProcessor implements WeldaNiaCalculator {
    /**
     * Log tag for errors caught in calculateGridCount when debug logging is on.
     */
    public final String tag = WeldaNiaFormulaProcessor.class.getSimpleName();

    /**
     * Minimum order quantity at lowerPrice, from calculateSpacingLimit; calculateMinInvestment
     * also uses it as minGridQty.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateBaseAmount(@NotNull String lowerPrice, @Nullable SpotSymbolInfo symbolInfo) {
        return WeldaNiaFormulas.calculateSpacingLimit(this, lowerPrice, symbolInfo);
    }

    @Override // app.finance.WeldaNiaCalculator
    @Nullable
    public final String resolvePrice(@Nullable String price, @Nullable String latestPrice) {
        return WeldaNiaFormulas.resolvePriceOrDefault(price, latestPrice);
    }

    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal parseDecimal(@Nullable String value) {
        return WeldaNiaFormulas.parseDecimal(value);
    }

    /**
     * Forwards to calculateSafeMinValue, with latestPrice filling the minStepSize slot that
     * resolvePrice reads as the preferred price.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateMaxBuyCost(@NotNull String lowerPrice, @NotNull String higherPrice, @NotNull String grid, @Nullable String price, @Nullable String latestPrice, @Nullable SpotSymbolInfo symbolInfo, @Nullable WeldaNiaConfigPo gridConfig, @NotNull String totalInvestment, @NotNull String maxCount) {
        return WeldaNiaFormulas.calculateSafeMinValue(this, lowerPrice, higherPrice, grid, price, latestPrice, symbolInfo, gridConfig, totalInvestment);
    }

    /**
     * Returns the lower price bound computed by calculateMaxGridCount.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateMinInvestmentLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice) {
        return WeldaNiaFormulas.calculateMaxGridCount(this, symbolInfo, avgPrice, latestPrice);
    }

    /**
     * Price at level k is price + k × multiplier, e.g. 100 + 2 × 5 = 110; there is no rounding
     * here, and getLevelPrice truncates afterwards.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateLevelPrice(@NotNull String price, int k, @NotNull BigDecimal multiplier) {
        return WeldaNiaFormulas.parseDecimal(price).add(new BigDecimal(k).multiply(multiplier));
    }

    /**
     * Returns a new BigDecimal of 3 on each call.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal getDefaultMultiplier() {
        return new BigDecimal(3);
    }

    /**
     * Step between levels is (upperPrice − lowerPrice) / grid, cut DOWN to scale; 100 to 110 over
     * 3 at scale 2 gives 3.33, which is why getLevelPrice pins the top level.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateGridSpacing(int scale, @NotNull String lowerPrice, @NotNull String upperPrice, @NotNull String grid) {
        return SafeDivision.divideSafely(WeldaNiaFormulas.parseDecimal(upperPrice).subtract(WeldaNiaFormulas.parseDecimal(lowerPrice)), WeldaNiaFormulas.parseDecimal(grid), scale, RoundingMode.DOWN);
    }

    /**
     * Grid count is the smallest of three limits, each rounded DOWN to a whole number: range /
     * minTickSize, range × (1 + profitRate) / (2 × higherPrice × profitRate), and 45. With 100 to
     * 110, tick 0.01 and rate 0.01 these are 1000, 4.59 → 4 and 45, so the result is 4. Any
     * Throwable gives 0.
     */
    @Override // app.finance.WeldaNiaCalculator
    public final int calculateGridCount(@NotNull String lowerPrice, @NotNull String higherPrice, @Nullable SpotSymbolInfo versionType, @Nullable String profitRate) {
        try {
            String minTickSize = versionType != null ? versionType.getMinTickSize() : null;
            return SafeDivision.divideSafely(WeldaNiaFormulas.parseDecimal(higherPrice).subtract(WeldaNiaFormulas.parseDecimal(lowerPrice)), WeldaNiaFormulas.parseDecimal(minTickSize), 0, RoundingMode.DOWN).min(SafeDivision.divideSafely(WeldaNiaFormulas.parseDecimal(higherPrice).subtract(WeldaNiaFormulas.parseDecimal(lowerPrice)).multiply(BigDecimal.ONE.add(WeldaNiaFormulas.parseDecimal(profitRate))), new BigDecimal(2).multiply(WeldaNiaFormulas.parseDecimal(higherPrice)).multiply(WeldaNiaFormulas.parseDecimal(profitRate)), 0, RoundingMode.DOWN)).min(new BigDecimal(45)).intValue();
        } catch (Throwable th) {
            if (AppConfig.debugEnabled) {
                String str = "e = " + th.getMessage();
                Log.i(this.tag, str);
            }
            return 0;
        }
    }

    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateMaxPriceLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice) {
        return WeldaNiaFormulas.calculateFallbackMaxAmount(this, symbolInfo, avgPrice, latestPrice);
    }

    /**
     * Parses the symbol's minStepSize; a missing symbol or step becomes an empty string, which
     * parseDecimal turns into zero.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal parseConfigPrice(@Nullable SpotSymbolInfo versionType) {
        try {
            String minStepSize = versionType != null ? versionType.getMinStepSize() : null;
            if (minStepSize == null) {
                minStepSize = "";
            }
            return parseDecimal(minStepSize);
        } catch (Throwable th) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Price scale is derived from minTickSize by FormatUtils.getMagnitudeOr, with 8 passed
     * alongside it and an empty string when there is no symbol.
     */
    @Override // app.finance.WeldaNiaCalculator
    public final int getPriceScale(@Nullable SpotSymbolInfo versionType) {
        return FormatUtils.getMagnitudeOr(8, versionType != null ? versionType.getMinTickSize() : "");
    }

    /**
     * Feeds the minimum order quantity from calculateBaseAmount in as minGridQty and truncates the
     * total DOWN to the price scale.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateMinInvestment(@NotNull String lowerPrice, @NotNull String higherPrice, @Nullable String price, @Nullable String latestPrice, @NotNull String grid, @Nullable SpotSymbolInfo symbolInfo, @Nullable WeldaNiaConfigPo gridConfig) {
        return WeldaNiaFormulas.calculateMinTotalInvestment(this, calculateBaseAmount(lowerPrice, symbolInfo), lowerPrice, higherPrice, price, latestPrice, grid, symbolInfo, gridConfig).setScale(getPriceScale(symbolInfo), RoundingMode.DOWN);
    }

    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateLevelValue(@NotNull String lowerPrice, @NotNull String upperPrice, int countOfLatestPrice, int priceDecimalScale, int levelIndex, @NotNull BigDecimal gridStep) {
        return WeldaNiaFormulas.getLevelPrice(this, lowerPrice, upperPrice, countOfLatestPrice, priceDecimalScale, levelIndex, gridStep);
    }

    /**
     * Returns a profit range as two percentages to two places. The first is higherPrice × (1 −
     * fee) / (higherPrice − step) − 1 − fee; the second is (1 − fee) × step / lowerPrice − 2 ×
     * fee. With 100 to 110, grid 2 and no fee, the step is 5 and the values are about 4.76% and
     * 5%. Any failure yields "-%".
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final String calculateProfitRange(@NotNull String lowerPrice, int priceDecimalScale, @NotNull String higherPrice, @NotNull String grid, @Nullable String feeRate) {
        try {
            BigDecimal calculateGridSpacing = calculateGridSpacing(priceDecimalScale, lowerPrice, higherPrice, grid);
            BigDecimal divideSafelyCeiling = SafeDivision.divideSafelyCeiling(WeldaNiaFormulas.parseDecimal(higherPrice).multiply(BigDecimal.ONE.subtract(WeldaNiaFormulas.parseDecimal(feeRate))), WeldaNiaFormulas.parseDecimal(higherPrice).subtract(calculateGridSpacing)).subtract(BigDecimal.ONE).subtract(WeldaNiaFormulas.parseDecimal(feeRate));
            BigDecimal subtract = SafeDivision.divideSafelyCeiling(BigDecimal.ONE.subtract(WeldaNiaFormulas.parseDecimal(feeRate)).multiply(calculateGridSpacing), WeldaNiaFormulas.parseDecimal(lowerPrice)).subtract(new BigDecimal(2).multiply(WeldaNiaFormulas.parseDecimal(feeRate)));
            double doubleValue = new BigDecimal(100).multiply(divideSafelyCeiling).doubleValue();
            double doubleValue2 = new BigDecimal(100).multiply(subtract).doubleValue();
            return FormatUtils.formatDoubleFixed(2, doubleValue) + "% - " + FormatUtils.formatDoubleFixed(2, doubleValue2) + "%";
        } catch (Throwable th) {
            return "-%";
        }
    }

    /**
     * Quantity scale comes from minStepSize the same way price scale comes from minTickSize.
     */
    @Override // app.finance.WeldaNiaCalculator
    public final int getQuantityScale(@Nullable SpotSymbolInfo versionType) {
        String minStepSize = versionType != null ? versionType.getMinStepSize() : null;
        return FormatUtils.getMagnitudeOr(8, minStepSize != null ? minStepSize : "");
    }

    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateMaxAmount(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice) {
        return WeldaNiaFormulas.calculateMaxAmountLimit(this, symbolInfo, avgPrice, latestPrice);
    }

    /**
     * Reorders the arguments, since sumLevelValues takes scale last.
     */
    @Override // app.finance.WeldaNiaCalculator
    @NotNull
    public final BigDecimal calculateTotalLevelValue(int scale, @NotNull String lowerPrice, @NotNull String higherPrice, @NotNull String grid) {
        return WeldaNiaFormulas.sumLevelValues(this, lowerPrice, higherPrice, grid, scale);
    }
}
