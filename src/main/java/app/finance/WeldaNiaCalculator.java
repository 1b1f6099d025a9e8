/*
 * Derives grid-trading figures from decimal strings: per-level prices, counts and sums of levels
 * below or above the current price, minimum and maximum order quantities, price bounds and a
 * minimum total investment. The interface declares the operations. The nested WeldaNiaFormulas
 * class holds static versions that take a WeldaNiaCalculator and call back into it for parsing,
 * price choice, level prices, spacing, scales and the multiplier, so results depend on the
 * implementation passed. With the processor's level formula, levels run from lowerPrice at index 0
 * to the upper price at index grid. Bad numbers become zero, and several helpers return zero on
 * any Throwable.
 */
package app.finance;

import android.util.Log;

import app.format.NumberParser;
import app.log.LoganLogger;
import app.version.SpotAvgPricePo;
import app.version.WeldaNiaConfigPo;
import app.version.SpotSymbolInfo;
import app.version.VersionUtils;

import com.landaza.util.AppConfig;
import com.landaza.util.ext.BigDecimalExt;

import io.sentry.android.core.b1_2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;
import kotlin.text.r_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Operations a grid calculator supplies; WeldaNiaFormulas routes its parsing, price choice and
 * level steps through this interface, and WeldaNiaFormulaProcessor implements it largely by
 * delegating back to those formulas.
 */
public interface WeldaNiaCalculator {
    @NotNull
    BigDecimal calculateBaseAmount(@NotNull String lowerPrice, @Nullable SpotSymbolInfo symbolInfo);

    /**
     * Picks the price the formulas treat as current from two candidates; each formula passes its
     * price argument first and its second string (named minStepSize or minTradeAmount there)
     * second.
     */
    @Nullable
    String resolvePrice(@Nullable String price, @Nullable String latestPrice);

    /**
     * Decimal conversions in the formulas go through this, so its handling of blank or malformed
     * input decides what they see; grid counts are parsed separately with Integer.parseInt.
     */
    @NotNull
    BigDecimal parseDecimal(@Nullable String value);

    @NotNull
    BigDecimal calculateMaxBuyCost(@NotNull String lowerPrice, @NotNull String higherPrice, @NotNull String grid, @Nullable String price, @Nullable String latestPrice, @Nullable SpotSymbolInfo symbolInfo, @Nullable WeldaNiaConfigPo gridConfig, @NotNull String totalInvestment, @NotNull String maxCount);

    @NotNull
    BigDecimal calculateMinInvestmentLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice);

    @NotNull
    BigDecimal calculateLevelPrice(@NotNull String price, int k, @NotNull BigDecimal multiplier);

    /**
     * Factor multiplied with the config value from VersionUtils.getVersionOrDefault in the buffer
     * and quantity formulas.
     */
    @NotNull
    BigDecimal getDefaultMultiplier();

    @NotNull
    BigDecimal calculateGridSpacing(int scale, @NotNull String lowerPrice, @NotNull String upperPrice, @NotNull String grid);

    int calculateGridCount(@NotNull String lowerPrice, @NotNull String higherPrice, @Nullable SpotSymbolInfo symbolInfo, @Nullable String profitRate);

    @NotNull
    BigDecimal calculateMaxPriceLimit(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice);

    @NotNull
    BigDecimal parseConfigPrice(@Nullable SpotSymbolInfo symbolInfo);

    /**
     * Decimal places used when truncating or rounding prices and level prices.
     */
    int getPriceScale(@Nullable SpotSymbolInfo symbolInfo);

    @NotNull
    BigDecimal calculateMinInvestment(@NotNull String lowerPrice, @NotNull String higherPrice, @Nullable String price, @Nullable String latestPrice, @NotNull String grid, @Nullable SpotSymbolInfo symbolInfo, @Nullable WeldaNiaConfigPo gridConfig);

    /**
     * In WeldaNiaFormulas the level loops call this once per index, with the step from
     * calculateGridSpacing.
     */
    @NotNull
    BigDecimal calculateLevelValue(@NotNull String lowerPrice, @NotNull String upperPrice, int countOfLatestPrice, int priceDecimalScale, int levelIndex, @NotNull BigDecimal gridStep);

    @NotNull
    String calculateProfitRange(@NotNull String lowerPrice, int priceDecimalScale, @NotNull String higherPrice, @NotNull String grid, @Nullable String feeRate);

    /**
     * Decimal places used when truncating or rounding order quantities.
     */
    int getQuantityScale(@Nullable SpotSymbolInfo symbolInfo);

    @NotNull
    BigDecimal calculateMaxAmount(@Nullable SpotSymbolInfo symbolInfo, @Nullable SpotAvgPricePo avgPrice, @Nullable String latestPrice);

    @NotNull
    BigDecimal calculateTotalLevelValue(int scale, @NotNull String lowerPrice, @NotNull String higherPrice, @NotNull String grid);

    /**
     * Static formula bodies with no state of their own; each takes the calculator as its first
     * argument and reads every configurable step from it.
     */
    final class WeldaNiaFormulas {
        @NotNull
        public static BigDecimal parseDecimal(@Nullable String input) {
            // Null, blank, a lone dot or a lone comma all yield zero without any attempt to parse.
            BigDecimal zero = new BigDecimal(0);
            if (input != null && !StringsKt.isBlank(input) && !input.equals(".") && !input.equals(",")) {
                // Inputs containing a comma are passed through r_2.s before parsing.
                if (StringsKt.contains(input, ",", false)) {
                    input = r_2.s(input, ",", ".");
                }

                try {
                    return new BigDecimal(input);
                } catch (Exception e) {
                    LoganLogger.logNonFatal("NumberParser", e);
                    return zero;
                }
            }

            return zero;
        }

        /**
         * Returns the largest of three floors: 1.5 × minOrderValue × minNotionalRatio (default
         * 1.2), 1.5 × gridQty × current price, and default multiplier × amount × config value,
         * times ratio when one is given. For example, minOrderValue 10 gives 18, gridQty 2 at
         * price 5 gives 15, and 3 × 100 × 0.001 gives 0.3, so the result is 18.
         */
        public static BigDecimal calculateBuffer(WeldaNiaCalculator calculator, BigDecimal gridQty, BigDecimal amount, String price, String minStepSize, SpotSymbolInfo versionType, WeldaNiaConfigPo weldaNiaConfig, BigDecimal ratio) {
            String resolvedPrice = calculator.resolvePrice(price, minStepSize);
            // 1.5 has an exact binary form, so building it from a double adds no rounding error.
            BigDecimal factor = new BigDecimal(1.5d);
            BigDecimal parsedMinOrderValue = calculator.parseDecimal(versionType != null ? versionType.getMinOrderValue() : null);
            BigDecimal multipliedValue = factor.multiply(parsedMinOrderValue);
            String minNotionalRatio;
            if (weldaNiaConfig == null || (minNotionalRatio = weldaNiaConfig.getMinNotionalRatio()) == null) {
                minNotionalRatio = "1.2";
            }

            BigDecimal minNotionalValue = calculator.parseDecimal(minNotionalRatio);
            BigDecimal ratioMinNotionalValue = multipliedValue.multiply(minNotionalValue);
            BigDecimal v = new BigDecimal(1.5d);
            BigDecimal resolvedPriceValue = calculator.parseDecimal(resolvedPrice);
            BigDecimal priceValue = v.multiply(gridQty).multiply(resolvedPriceValue);
            BigDecimal multiplier = calculator.getDefaultMultiplier();
            BigDecimal amountValue = multiplier.multiply(amount);

            BigDecimal configValue = calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig));
            BigDecimal scaledAmount = amountValue.multiply(configValue);
            // calculateMinTotalInvestment passes null here, so only calculateSafeMinValue scales
            // this term.
            if (ratio != null) {
                scaledAmount = scaledAmount.multiply(ratio);
            }

            return ratioMinNotionalValue.max(priceValue).max(scaledAmount);
        }

        /**
         * Returns the price of one grid level, truncated DOWN to decimalScale.
         */
        @NotNull
        public static BigDecimal getLevelPrice(@NotNull WeldaNiaCalculator calculator, @NotNull String lowerPrice, @NotNull String upperPrice, int countOfLatestPrice, int decimalScale, int index, @NotNull BigDecimal gridStep) {
            BigDecimal price;
            // The top index takes upperPrice as given instead of lowerPrice + index × step,
            // because the truncated step falls short: 100 to 110 in 3 steps has step 3.33, and 100
            // + 3 × 3.33 is 109.99, not 110.
            if (index == countOfLatestPrice) {
                price = calculator.parseDecimal(upperPrice);
            } else {
                price = calculator.calculateLevelPrice(lowerPrice, index, gridStep);
            }

            if (AppConfig.debugEnabled) {
                Log.i("SGFP", "itemPrice = " + price.setScale(decimalScale, RoundingMode.DOWN));
            }

            return price.setScale(decimalScale, RoundingMode.DOWN);
        }

        /**
         * Counts the levels strictly above the current price and returns that count times
         * anotherMultiplier, which calculateSafeMinValue uses as a per-level quantity. Indices run
         * from 0 to grid − 1, so the top level at the upper price is never counted. With 100 to
         * 110, grid 2 and price 104, the levels checked are 100 and 105; one lies above, so a
         * multiplier of 0.5 gives 0.5.
         */
        public static BigDecimal countLevelsAbovePrice(WeldaNiaCalculator calculator, String lowerPrice, String higherPrice, String grid, int scale, String price, String minStepSize, BigDecimal anotherMultiplier) {
            String resolvedPrice = calculator.resolvePrice(price, minStepSize);
            int u;
            // An empty or non-integer grid becomes 0, so the loop runs zero times and the result
            // is zero.
            if (grid.length() != 0) {
                try {
                    u = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    u = 0;
                }
            } else {
                u = 0;
            }

            BigDecimal gridPriceValue = calculator.parseDecimal(resolvedPrice);
            int u1;
            // The same count parsed again and passed on as the top-level index.
            if (grid.length() != 0) {
                try {
                    u1 = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    u1 = 0;
                }
            } else {
                u1 = 0;
            }

            BigDecimal gridStep = calculator.calculateGridSpacing(scale, lowerPrice, higherPrice, grid);
            int count = 0;
            for (int i = 0; i < u; i++) {
                BigDecimal levelPrice = calculator.calculateLevelValue(lowerPrice, higherPrice, u1, scale, i, gridStep);
                // A level exactly at the price counts neither here nor in countLevelsAndSum, which
                // takes only levels strictly below.
                if (levelPrice.compareTo(gridPriceValue) > 0) {
                    count++;
                }
            }

            return new BigDecimal(count).multiply(anotherMultiplier);
        }

        /**
         * Works out a per-level order quantity from totalInvestment. When lowerPrice is below the
         * current price, the result is the smaller of a levels-above quantity and the amount the
         * investment covers at the current price. Otherwise it is totalInvestment × (1 − c) /
         * (multiplier × c × price), where c is the parsed config value. Results are cut DOWN to
         * the quantity scale, and any Throwable yields zero.
         */
        @NotNull
        public static BigDecimal calculateSafeMinValue(@NotNull WeldaNiaCalculator calculator, @NotNull String lowerPrice, @NotNull String higherPrice, @NotNull String grid, @Nullable String price, @Nullable String minStepSize, @Nullable SpotSymbolInfo versionType, @Nullable WeldaNiaConfigPo weldaNiaConfig, @NotNull String totalInvestment) {
            try {
                BigDecimal totalInvestmentValue = calculator.parseDecimal(totalInvestment);

                String resolvedPrice = calculator.resolvePrice(price, minStepSize);

                if (calculator.parseDecimal(lowerPrice).compareTo(calculator.parseDecimal(resolvedPrice)) < 0) {
                    int scale = calculator.getPriceScale(versionType);

                    BigDecimal minBuyValue = calculator.calculateBaseAmount(lowerPrice, versionType);

                    // Fraction 1 − multiplier × c; with multiplier 3 and c 0.001 it is 0.997.
                    BigDecimal totalSellFactor = BigDecimal.ONE.subtract(calculator.getDefaultMultiplier().multiply(calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig))));

                    // Sum of the level prices below the current price
                    Pair<Integer, BigDecimal> countLevelsPair = countLevelsAndSum(calculator, lowerPrice, higherPrice, grid, price, minStepSize, scale);
                    BigDecimal totalGridBuyValue = countLevelsPair.getSecond();

                    // The buffer is computed from a rough quantity (investment × that fraction,
                    // divided by the sum of levels below) and a ratio of all level prices to that
                    // sum. It is then taken off the investment before the quantity is estimated
                    // again.
                    BigDecimal remainingInvestment = totalInvestmentValue.subtract(calculateBuffer(calculator,
                            SafeDivision.divideSafelyCeiling(totalInvestmentValue.multiply(totalSellFactor), totalGridBuyValue),
                            totalInvestmentValue, price, minStepSize, versionType, weldaNiaConfig,
                            SafeDivision.divideSafelyCeiling(calculator.calculateTotalLevelValue(calculator.getPriceScale(versionType), lowerPrice, higherPrice, grid), totalGridBuyValue)));

                    String bufferRate;
                    // A missing config or rate means a 2% reserve.
                    if (weldaNiaConfig == null || (bufferRate = weldaNiaConfig.getTotalInvestmentBufferRate()) == null) {
                        bufferRate = "0.02";
                    }

                    // Grid quantity is bounded by the minimum and maximum trade amounts
                    BigDecimal initialEstMinGridQty = SafeDivision.divideSafelyCeiling(remainingInvestment.multiply(BigDecimal.ONE.subtract(calculator.parseDecimal(bufferRate))), totalGridBuyValue)
                            .max(minBuyValue)
                            .min(calculator.parseDecimal(versionType != null ? versionType.getMaxTradeAmount() : null));
                    // The estimate applies only to levels above the current price, since
                    // countLevelsAbovePrice multiplies their count by it.
                    BigDecimal levelAmount = countLevelsAbovePrice(calculator, lowerPrice, higherPrice, grid, scale, price, minStepSize, initialEstMinGridQty);

                    BigDecimal denominator1 = calculator.getDefaultMultiplier().multiply(calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig))).multiply(calculator.parseDecimal(resolvedPrice));
                    BigDecimal capitalMinusBuffer = calculator.parseDecimal(totalInvestment).multiply(BigDecimal.ONE.subtract(calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig))));

                    // The result is capped by what the investment buys at the current price, then
                    // truncated DOWN to the quantity scale.
                    return levelAmount.min(SafeDivision.divideSafelyCeiling(capitalMinusBuffer, denominator1)).setScale(calculator.getQuantityScale(versionType), RoundingMode.DOWN);
                }
                // Reached when the current price is at or below lowerPrice. Example: total 1000, c
                // 0.001 and price 10 give 1000 × 0.999 / (3 × 0.001 × 10) = 33300.
                BigDecimal denominator = calculator.getDefaultMultiplier();
                BigDecimal qty = calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig));
                BigDecimal priceValue = calculator.parseDecimal(resolvedPrice);

                denominator = denominator.multiply(qty).multiply(priceValue);

                BigDecimal divisor = BigDecimal.ONE.subtract(calculator.parseDecimal(VersionUtils.getVersionOrDefault(weldaNiaConfig)));
                BigDecimal numerator = totalInvestmentValue.multiply(divisor);

                BigDecimal amount = SafeDivision.divideSafely(numerator, denominator, calculator.getQuantityScale(versionType), RoundingMode.DOWN);
                return amount;
            } catch (Throwable throwable) {
                return BigDecimal.ZERO;
            }
        }

        /**
         * Upper price bound: the symbol's maxPrice, lowered to current price ×
         * percentPriceMultiplierUp when that product is non-zero, then truncated DOWN to the price
         * scale. Price 100 with multiplier 5 and maxPrice 1000 gives 500; a missing multiplier
         * makes the product zero, so 1000 is used.
         */
        @NotNull
        public static BigDecimal calculateMaxAmountLimit(@NotNull WeldaNiaCalculator calculator, @Nullable SpotSymbolInfo versionType, @Nullable SpotAvgPricePo price, @Nullable String minStepSize) {
            try {
                // With no symbol, maxPrice is "0" and the multiplier parses to zero, so the result
                // is zero.
                String maxPriceStr = versionType != null ? versionType.getMaxPrice() : "0";
                String resolvedPrice = calculator.resolvePrice(price != null ? price.getPrice() : null, minStepSize);

                BigDecimal calculatedMaxOrderValue = calculator.parseDecimal(resolvedPrice).multiply(calculator.parseDecimal(versionType != null ? versionType.getPercentPriceMultiplierUp() : null));
                BigDecimal maxOrderValue;
                // A zero product would mean no percent limit, so it must not win the min.
                if (!BigDecimalExt.isZero(calculatedMaxOrderValue)) {
                    maxOrderValue = calculator.parseDecimal(maxPriceStr).min(calculatedMaxOrderValue);
                } else {
                    maxOrderValue = calculator.parseDecimal(maxPriceStr);
                }

                return maxOrderValue.setScale(calculator.getPriceScale(versionType), RoundingMode.DOWN);
            } catch (Throwable throwable) {
                return BigDecimal.ZERO;
            }
        }

        /**
         * Same bound as calculateMaxAmountLimit, except that a null symbol returns zero before any
         * parsing.
         */
        @NotNull
        public static BigDecimal calculateFallbackMaxAmount(@NotNull WeldaNiaCalculator calculator, @Nullable SpotSymbolInfo versionType, @Nullable SpotAvgPricePo price, @Nullable String minStepSize) {
            try {
                if (versionType == null) {
                    return BigDecimal.ZERO;
                }

                String maxPriceStr = versionType.getMaxPrice();
                String resolvedPrice = calculator.resolvePrice(price != null ? price.getPrice() : null, minStepSize);

                BigDecimal calculatedMaxOrderValue = calculator.parseDecimal(resolvedPrice).multiply(calculator.parseDecimal(versionType.getPercentPriceMultiplierUp()));
                BigDecimal maxOrderValue;
                if (!BigDecimalExt.isZero(calculatedMaxOrderValue)) {
                    maxOrderValue = calculator.parseDecimal(maxPriceStr).min(calculatedMaxOrderValue);
                } else {
                    maxOrderValue = calculator.parseDecimal(maxPriceStr);
                }

                return maxOrderValue.setScale(calculator.getPriceScale(versionType), RoundingMode.DOWN);
            } catch (Throwable throwable) {
                return BigDecimal.ZERO;
            }
        }

        /**
         * Smallest order quantity at lowerPrice: the larger of minTradeAmount and the quantity
         * that meets minOrderValue, rounded UP at the quantity scale. For example, 5 / 2.3 =
         * 2.1739… becomes 2.18 at two places, and with minTradeAmount 1 the result is 2.18.
         */
        @NotNull
        public static BigDecimal calculateSpacingLimit(@NotNull WeldaNiaCalculator calculator, @NotNull String lowerPrice, @Nullable SpotSymbolInfo versionType) {
            String minTradeAmount = versionType != null ? versionType.getMinTradeAmount() : "0";

            // Quantity needed to reach the minimum order value at the lower price
            String minOrderValue = versionType != null ? versionType.getMinOrderValue() : "0";
            BigDecimal quantityFromNotional = SafeDivision.divideSafely(calculator.parseDecimal(minOrderValue), calculator.parseDecimal(lowerPrice), calculator.getQuantityScale(versionType), RoundingMode.UP);

            BigDecimal minTradeAmountDecimal = calculator.parseDecimal(minTradeAmount);
            BigDecimal calculatedMinOrderValue = minTradeAmountDecimal.max(quantityFromNotional);
            return calculatedMinOrderValue;
        }

        /**
         * Lower price bound: the larger of the symbol's minPrice and current price ×
         * percentPriceMultiplierDown, rounded UP to the price scale. Price 100 with multiplier 0.2
         * and minPrice 0.01 gives 20; any Throwable gives zero.
         */
        @NotNull
        public static BigDecimal calculateMaxGridCount(@NotNull WeldaNiaCalculator calculator, @Nullable SpotSymbolInfo versionType, @Nullable SpotAvgPricePo price, @Nullable String minStepSize) {
            try {
                String minPriceStr = versionType != null ? versionType.getMinPrice() : "0";
                String resolvedPrice = calculator.resolvePrice(price != null ? price.getPrice() : null, minStepSize);

                BigDecimal percentDown = calculator.parseDecimal(resolvedPrice).multiply(calculator.parseDecimal(versionType != null ? versionType.getPercentPriceMultiplierDown() : null));
                return calculator.parseDecimal(minPriceStr).max(percentDown).setScale(calculator.getPriceScale(versionType), RoundingMode.UP);
            } catch (Throwable throwable) {
                return BigDecimal.ZERO;
            }
        }

        /**
         * Estimates the total investment from minGridQty. Levels below the current price are
         * costed at their own prices. Levels at or above it, less one, are costed at the current
         * price raised by gridQtyBufferRate (default 0). The buffer from calculateBuffer is added,
         * and the total is divided by 1 − totalInvestmentBufferRate (default 0.02).
         */
        @NotNull
        public static BigDecimal calculateMinTotalInvestment(@NotNull WeldaNiaCalculator calculator, @NotNull BigDecimal minGridQty, @NotNull String lowerPrice, @NotNull String higherPrice, @Nullable String price, @Nullable String minTradeAmount, @NotNull String grid, @Nullable SpotSymbolInfo versionType, @Nullable WeldaNiaConfigPo weldaNiaConfig) {
            String resolvedPrice = calculator.resolvePrice(price, minTradeAmount);
            String bufferLatestPriceRateScale;
            if (weldaNiaConfig == null || (bufferLatestPriceRateScale = weldaNiaConfig.getGridQtyBufferRate()) == null) {
                bufferLatestPriceRateScale = "0";
            }

            int priceDecimalScale = calculator.getPriceScale(versionType);

            // Count and sum of the level prices below the current price
            Pair<Integer, BigDecimal> countLevelsPair = countLevelsAndSum(calculator, lowerPrice, higherPrice, grid, price, minTradeAmount, priceDecimalScale);

            int gridCountInt = 0;
            // A bad grid string leaves gridCountInt at 0, which gives one level.
            if (grid.length() != 0) {
                try {
                    gridCountInt = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                }
            }
            // A grid of N intervals has N + 1 levels, indices 0 to N, so the levels not below the
            // price number N + 1 minus the below count.
            int countOfLatestPrice = gridCountInt + 1;
            int upperLatestPriceCount = countOfLatestPrice - countLevelsPair.getFirst();
            // One of the levels at or above the price is left out, and the count cannot go
            // negative. With 100 to 110, grid 2, price 104 and minGridQty 1, the levels are 100,
            // 105 and 110. One lies below with sum 100 and two do not, so tempValue is 1 × (104 ×
            // 1 × 1 + 100) = 204 before the buffer.
            BigDecimal lowerLastPriceSum = new BigDecimal(upperLatestPriceCount - 1).max(BigDecimal.ZERO);
            BigDecimal sumLatestPrices = countLevelsPair.getSecond();

            BigDecimal currentPriceValue = calculator.parseDecimal(resolvedPrice);
            BigDecimal onePlusBuffer = BigDecimal.ONE.add(calculator.parseDecimal(bufferLatestPriceRateScale));
            BigDecimal tempValue = minGridQty.multiply(currentPriceValue.multiply(onePlusBuffer).multiply(lowerLastPriceSum).add(sumLatestPrices));

            BigDecimal bufferLatestPriceValue = calculateBuffer(calculator, minGridQty, tempValue, price, minTradeAmount, versionType, weldaNiaConfig, null);
            if (AppConfig.debugEnabled) {
                String msg = "[calculateMinTotalInvestment] minGridQty = " + minGridQty + " upperLatestPriceCount = " + upperLatestPriceCount + " m = " + lowerLastPriceSum + " lowerLastPriceSum = " + sumLatestPrices + " tempValue = " + tempValue + " bufferValue = " + bufferLatestPriceValue;
                Log.i("SGFP", msg);
            }
            tempValue = tempValue.add(bufferLatestPriceValue);

            // Adjust the total amount by the investment buffer rate
            String bufferRate;
            if (weldaNiaConfig == null || (bufferRate = weldaNiaConfig.getTotalInvestmentBufferRate()) == null) {
                bufferRate = "0.02";
            }
            // Dividing by 0.98 grosses the total up so the 2% reserve comes on top; a total of 204
            // would become about 208.16.
            BigDecimal adjustedTempValue = SafeDivision.divideSafelyCeiling(tempValue, BigDecimal.ONE.subtract(calculator.parseDecimal(bufferRate)));
            return adjustedTempValue;
        }

        /**
         * Prefers latestPrice and falls back to price only when latestPrice is blank; a null price
         * then reaches parseDecimal, which turns it into zero.
         */
        @Nullable
        public static String resolvePriceOrDefault(@Nullable String price, @Nullable String latestPrice) {
            if (AppConfig.debugEnabled) {
                Log.i("WeldaNiaFormulaProcessor", "[getPrice] price = " + (!StringsKt.isBlank(latestPrice) ? latestPrice : price));
            }

            return !StringsKt.isBlank(latestPrice) ? latestPrice : price;
        }

        /**
         * Walks indices 0 to grid inclusive, so the top level at the upper price is included.
         * Returns how many levels lie strictly below the current price and the sum of their
         * prices. With 100 to 110, grid 2 and price 104, the levels are 100, 105 and 110, giving
         * (1, 100). With grid 0, index 0 is also the top index, so the one level checked is the
         * upper price.
         */
        public static Pair<Integer, BigDecimal> countLevelsAndSum(WeldaNiaCalculator calculator, String lowerPrice, String upperPrice, String grid, String price, String minStepSize, int scale) {
            String resolvedPrice = calculator.resolvePrice(price, minStepSize);
            int u;
            if (grid.length() != 0) {
                try {
                    u = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    u = 0;
                }
            } else {
                u = 0;
            }

            BigDecimal gridPriceValue = calculator.parseDecimal(resolvedPrice);
            int countOfBelow = 0;
            BigDecimal sumLatestPrices = BigDecimal.ZERO;
            int u1;
            if (grid.length() != 0) {
                try {
                    u1 = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    u1 = 0;
                }
            } else {
                u1 = 0;
            }

            BigDecimal gridStep = calculator.calculateGridSpacing(scale, lowerPrice, upperPrice, grid);
            if (u >= 0) {
                int i = 0;

                while (true) {
                    BigDecimal levelPrice = calculator.calculateLevelValue(lowerPrice, upperPrice, u1, scale, i, gridStep);
                    if (levelPrice.compareTo(gridPriceValue) < 0) {
                        ++countOfBelow;
                        sumLatestPrices = sumLatestPrices.add(levelPrice);
                    }

                    if (i == u) {
                        break;
                    }

                    ++i;
                }
            }

            return new Pair<>(countOfBelow, sumLatestPrices);
        }

        /**
         * Sums the prices of all levels from index 0 to grid inclusive, so 100 to 110 with grid 2
         * gives 100 + 105 + 110 = 315. A grid that is empty, unparsable, zero or negative returns
         * zero before any spacing is computed.
         */
        @NotNull
        public static BigDecimal sumLevelValues(@NotNull WeldaNiaCalculator calculator, @NotNull String lowerPrice, @NotNull String upperPrice, @NotNull String grid, int scale) {
            int gridCountInt;
            if (grid.length() != 0) {
                try {
                    gridCountInt = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    gridCountInt = 0;
                }
            } else {
                gridCountInt = 0;
            }

            if (gridCountInt <= 0) {
                return BigDecimal.ZERO;
            }

            BigDecimal gridPriceSum = BigDecimal.ZERO;
            int countOfLatestPrice;
            if (grid.length() != 0) {
                try {
                    countOfLatestPrice = Integer.parseInt(grid);
                } catch (Exception e) {
                    String simpleName = NumberParser.class.getSimpleName();
                    String message = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(simpleName, message);
                    }
                    countOfLatestPrice = 0;
                }
            } else {
                countOfLatestPrice = 0;
            }

            BigDecimal gridStep = calculator.calculateGridSpacing(scale, lowerPrice, upperPrice, grid);
            if (gridCountInt >= 0) {
                int i = 0;

                while (true) {
                    BigDecimal levelPrice = calculator.calculateLevelValue(lowerPrice, upperPrice, countOfLatestPrice, scale, i, gridStep);
                    gridPriceSum = gridPriceSum.add(levelPrice);
                    if (i == gridCountInt) {
                        break;
                    }

                    ++i;
                }
            }

            return gridPriceSum;
        }
    }
}
