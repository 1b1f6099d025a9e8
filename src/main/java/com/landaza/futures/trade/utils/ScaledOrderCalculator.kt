package com.landaza.futures.trade.utils

import app.format.FormatUtils
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

/**
 * 批量网格单价预览计算器
 */
object ScaledOrderCalculator {

    /**
     * Pairs a distribution strategy with its sub-mode so that buildWeights, normalizeWeights and
     * adjustToUnit receive both choices as one argument.
     */
    data class Mode(
        val strategy: FutureScaledOrder.DistributionStrategy,
        val subMode: FutureScaledOrder.SubMode
    )

    /**
     * Result of calculatePreview; averagePrice is weighted by quantity, and totalMargin is the
     * full USDT value of all levels truncated once to usdtDisplayDigits.
     */
    data class CalculationResult(
        val items: List<OrderPreviewItem>,
        val averagePrice: BigDecimal,
        val totalMargin: BigDecimal
    )

    /**
     * One preview row: the level price, its coin quantity unrounded, its USDT value truncated to
     * usdtDisplayDigits, and its share of total coin floored to two decimals.
     */
    data class OrderPreviewItem(
        val price: BigDecimal,
        val coinAmount: BigDecimal,
        val usdtAmount: BigDecimal,
        val percentage: Double
    )

    /**
     * Price level and coin quantity as produced by distributeOrders, before any rounding for
     * display.
     */
    data class InternalOrder(
        val price: BigDecimal,
        val quantity: BigDecimal
    )

    /**
     * Selects how adjustToUnit measures the target total: COIN sums the weights, USDT sums price
     * times weight.
     */
    enum class UnitType { COIN, USDT }

    /**
     * 计算预览单列表，包含每笔的 USDT 价值、币数和占比。
     */
    fun calculatePreview(
        minPrice: BigDecimal,
        maxPrice: BigDecimal,
        count: Int,
        totalAmount: Double,
        strategy: FutureScaledOrder.DistributionStrategy,
        subMode: FutureScaledOrder.SubMode,
        isUsdtUnit: Boolean,
        priceDisplayDigits: Int,
        coinDisplayDigits: Int,
        firstFilledPrice: BigDecimal,
        randomSeed: Long?,
        usdtDisplayDigits: Int,
        priceTransform: ((BigDecimal) -> BigDecimal?)?
    ): CalculationResult {
        // All validation and allocation happen in distributeOrders; BigDecimal.valueOf converts
        // the Double through its shortest string form, so 0.1 becomes exactly 0.1.
        val orders = distributeOrders(
            minPrice = minPrice,
            maxPrice = maxPrice,
            count = count,
            totalAmount = BigDecimal.valueOf(totalAmount),
            isUsdtUnit = isUsdtUnit,
            strategy = strategy,
            subMode = subMode,
            priceDisplayDigits = priceDisplayDigits,
            coinDisplayDigits = coinDisplayDigits,
            usdtDisplayDigits = usdtDisplayDigits,
            firstFilledPrice = firstFilledPrice,
            randomSeed = randomSeed,
            priceTransform = priceTransform
        )
        // distributeOrders returns an empty list for any rejected input, such as a count outside
        // 2..110, a non-positive price or total, or a total below the required minimum.
        if (orders.isEmpty()) {
            return CalculationResult(emptyList(), BigDecimal.ZERO, BigDecimal.ZERO)
        }

        // Totals are taken from unrounded quantities, so the average price and the percentages do
        // not carry the per-row USDT truncation.
        var totalCoin = BigDecimal.ZERO
        var totalUsdt = BigDecimal.ZERO
        orders.forEach { order ->
            totalCoin = totalCoin.add(order.quantity)
            totalUsdt = totalUsdt.add(order.price.multiply(order.quantity))
        }
        // Guards the two divisions by totalCoin below; all quantities being zero would otherwise
        // make them fail.
        if (totalCoin <= BigDecimal.ZERO) {
            return CalculationResult(emptyList(), BigDecimal.ZERO, BigDecimal.ZERO)
        }

        val previewItems = orders.map { order ->
            val orderPrice = order.price
            val coinAmount = order.quantity
            val orderUsdt = orderPrice.multiply(coinAmount)
                .setScale(usdtDisplayDigits, RoundingMode.DOWN)
            // Share of coin, not of USDT, divided with coinDisplayDigits + 12 fraction digits; for
            // quantities 1, 1, 1 each row gets 33.333… and is floored to 33.33, so the rows can
            // sum to less than 100.
            val percentValue = coinAmount
                .divide(totalCoin, coinDisplayDigits + 12, RoundingMode.HALF_DOWN)
                .multiply(BigDecimal.valueOf(100))
                .toDouble()
            // 占比向下保留两位小数
            val factor = Math.pow(10.0, 2.0)
            // Flooring, not rounding: 12.349 becomes 12.34.
            val percentage = Math.floor(percentValue * factor) / factor
            OrderPreviewItem(
                price = orderPrice,
                coinAmount = coinAmount,
                usdtAmount = orderUsdt,
                percentage = percentage
            )
        }

        // Quantity-weighted average: prices 100 and 200 with quantities 1 and 3 give 700 / 4 =
        // 175, then truncated to priceDisplayDigits.
        val averagePrice = totalUsdt
            .divide(totalCoin, priceDisplayDigits + 12, RoundingMode.HALF_DOWN)
            .setScale(priceDisplayDigits, RoundingMode.DOWN)
        // Truncated once over the exact total, so it can exceed the sum of the rows' individually
        // truncated usdtAmount values.
        val totalMargin = totalUsdt.setScale(usdtDisplayDigits, RoundingMode.DOWN)
        return CalculationResult(previewItems, averagePrice, totalMargin)
    }

    /**
     * 按单位（币或 USDT）将总量按权重分摊到各档，且每档不低于其最小数量。
     */
    fun adjustToUnit(
        totalAmount: BigDecimal,
        mode: Mode,
        minimumAmounts: List<BigDecimal>,
        prices: List<BigDecimal>,
        unitType: UnitType,
        coinDisplayDigits: Int
    ): List<BigDecimal> {
        // Prices and minimums must be index-aligned; a size mismatch or no levels yields an empty
        // list.
        val count = minimumAmounts.size
        if (count == 0 || prices.size != count) {
            return emptyList()
        }
        // Weights keep the strategy's shape; only their common scale is chosen below.
        val weights = buildWeights(count, mode)
        if (weights.size != count) {
            return emptyList()
        }

        // Smallest scale at which weight times scale reaches every level's minimum, i.e. the
        // largest minimum/weight ratio; zero or negative weights are skipped to avoid dividing by
        // them.
        var scale = BigDecimal.ZERO
        for (i in 0 until count) {
            val weight = weights[i]
            if (weight <= BigDecimal.ZERO) {
                continue
            }
            val candidate = minimumAmounts[i].divide(weight, coinDisplayDigits + 18, RoundingMode.HALF_DOWN)
            if (candidate > scale) {
                scale = candidate
            }
        }

        // Value of one unit of scale in the requested unit: in COIN it is the weight sum, in USDT
        // each weight is priced at its level.
        val unitTotalWeight = when (unitType) {
            UnitType.COIN -> weights.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) }
            UnitType.USDT -> {
                var sum = BigDecimal.ZERO
                for (i in 0 until count) {
                    sum = sum.add(prices[i].multiply(weights[i]))
                }
                sum
            }
        }
        // Without positive total weight no scale can be derived, so the minimums are returned as
        // given.
        if (unitTotalWeight <= BigDecimal.ZERO) {
            return minimumAmounts
        }

        // Scale at which the weights add up exactly to totalAmount; the larger of this and the
        // minimum-driven scale wins. COIN example: weights 1, 2, 3 and total 12 give 12 / 6 = 2,
        // so amounts 2, 4, 6.
        val scaleByTotal = totalAmount.divide(unitTotalWeight, coinDisplayDigits + 18, RoundingMode.HALF_DOWN)
        if (scaleByTotal > scale) {
            scale = scaleByTotal
        }

        val adjusted = ArrayList<BigDecimal>(count)
        for (i in 0 until count) {
            // Each amount is truncated to coinDisplayDigits and then raised to its minimum when
            // not above it, so the result can fall slightly short of totalAmount or, where a
            // minimum applies, exceed it.
            var amount = weights[i]
                .multiply(scale)
                .setScale(coinDisplayDigits, RoundingMode.DOWN)
            if (amount <= minimumAmounts[i]) {
                amount = minimumAmounts[i]
            }
            adjusted.add(amount)
        }
        return adjusted
    }

    /**
     * 按策略权重等比放大，使每档不低于其最小数量。
     */
    fun normalizeWeights(mode: Mode, minimumAmounts: ArrayList<BigDecimal>): List<BigDecimal> {
        // Scales the strategy weights by the largest minimum/weight ratio, so ratios are kept and
        // every level reaches its minimum; for INCREASING CONSTANT_DIFFERENCE with minimums 3, 3,
        // 3 the weights 1, 2, 3 scale by 3 to 3, 6, 9.
        val count = minimumAmounts.size
        if (count == 0) {
            return emptyList()
        }
        if (mode.strategy == FutureScaledOrder.DistributionStrategy.RANDOM) {
            // RANDOM returns the caller's minimum list itself; randomness is applied later, only
            // to the surplus above these minimums.
            return minimumAmounts
        }

        val weights = buildWeights(count, mode)
        if (weights.size != count) {
            return emptyList()
        }
        var scale = BigDecimal.ZERO
        for (i in 0 until count) {
            val weight = weights[i]
            if (weight <= BigDecimal.ZERO) {
                continue
            }
            // Divided with a fixed 24 fraction digits, independent of any display precision.
            val candidate = minimumAmounts[i].divide(weight, 24, RoundingMode.HALF_DOWN)
            if (candidate > scale) {
                scale = candidate
            }
        }

        val normalized = ArrayList<BigDecimal>(weights.size)
        for (weight in weights) {
            // Results are not rounded, so they can carry many fraction digits into later sums and
            // comparisons.
            normalized.add(weight.multiply(scale))
        }
        return normalized
    }

    /**
     * 生成等差价位序列。
     */
    fun generatePriceLevels(
        firstPrice: BigDecimal,
        lastPrice: BigDecimal,
        count: Int,
        priceDisplayDigits: Int
    ): List<BigDecimal> {
        // Fewer than two levels cannot define a range. The endpoints may come in either order and
        // the output is always ascending.
        if (count < 2) {
            return emptyList()
        }
        val minPrice = firstPrice.min(lastPrice)
        val maxPrice = firstPrice.max(lastPrice)
        // Endpoints are truncated first; a positive price smaller than one display unit truncates
        // to zero and is rejected by the check below.
        val minPriceDecimal = minPrice.setScale(priceDisplayDigits, RoundingMode.DOWN)
        val maxPriceDecimal = maxPrice.setScale(priceDisplayDigits, RoundingMode.DOWN)

        // 起始和结束价格必须大于 0
        if (minPriceDecimal <= BigDecimal.ZERO || maxPriceDecimal <= BigDecimal.ZERO) {
            return emptyList()
        }
        if (count == 2) {
            return listOf(minPriceDecimal, maxPriceDecimal)
        }
        // Even spacing: 100 to 110 with count 4 and one price digit gives step 3.333…, so levels
        // 100, 103.3, 106.6, 110.
        val range = maxPriceDecimal.subtract(minPriceDecimal)
        val divideCount = BigDecimal.valueOf((count - 1).toLong())
        val step = range.divide(divideCount, priceDisplayDigits + 18, RoundingMode.HALF_DOWN)

        val prices = ArrayList<BigDecimal>(count)
        prices.add(minPriceDecimal)
        // Each interior level is computed from the minimum rather than from the previous level, so
        // truncation error does not accumulate; when the range is narrower than count display
        // units, adjacent levels can repeat, e.g. 100, 100, 100, 101.
        for (i in 1..count - 2) {
            val value = minPriceDecimal
                .add(step.multiply(BigDecimal.valueOf(i.toLong())))
                .setScale(priceDisplayDigits, RoundingMode.DOWN)
            prices.add(value)
        }
        prices.add(maxPriceDecimal)
        return prices
    }

    /**
     * Unscaled weights with one entry per level in ascending price order: EQUAL and RANDOM give
     * all ones, CONSTANT_DIFFERENCE gives 1..n or n..1, and CONSTANT_RATIO gives powers of 2 or of
     * 0.5, e.g. 1, 2, 4, 8 or 1, 0.5, 0.25, 0.125 for four levels.
     */
    fun buildWeights(count: Int, mode: Mode): ArrayList<BigDecimal> {
        val strategy = mode.strategy
        val subMode = mode.subMode
        val weights = when (strategy) {
            FutureScaledOrder.DistributionStrategy.EQUAL,
            FutureScaledOrder.DistributionStrategy.RANDOM -> ArrayList(List(count) { BigDecimal.ONE })
            FutureScaledOrder.DistributionStrategy.INCREASING -> when (subMode) {
                FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE -> ArrayList((1..count).map { BigDecimal.valueOf(it.toLong()) })
                FutureScaledOrder.SubMode.CONSTANT_RATIO -> ArrayList((0 until count).map { BigDecimal("2").pow(it) })
            }

            FutureScaledOrder.DistributionStrategy.DECREASING -> when (subMode) {
                FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE -> ArrayList((1..count).map { BigDecimal.valueOf((count - it + 1).toLong()) })
                FutureScaledOrder.SubMode.CONSTANT_RATIO -> ArrayList((0 until count).map { BigDecimal("0.5").pow(it) })
            }
        }
        return weights
    }

    /**
     * Builds ascending price levels, derives a minimum quantity per level, scales the strategy
     * weights to cover those minimums, rejects totals below that requirement, then spreads any
     * surplus either randomly or by adjustToUnit.
     */
    fun distributeOrders(
        minPrice: BigDecimal,
        maxPrice: BigDecimal,
        count: Int,
        totalAmount: BigDecimal,
        isUsdtUnit: Boolean,
        strategy: FutureScaledOrder.DistributionStrategy,
        subMode: FutureScaledOrder.SubMode,
        priceDisplayDigits: Int,
        coinDisplayDigits: Int,
        usdtDisplayDigits: Int,
        firstFilledPrice: BigDecimal,
        randomSeed: Long?,
        priceTransform: ((BigDecimal) -> BigDecimal?)?
    ): List<InternalOrder> {

        // Only the widest bound from getCountRange is checked here; the narrower INCREASING and
        // DECREASING limits are not applied.
        if (count < 2 || count > 110) {
            return emptyList()
        }

        // 价格必须大于 0
        if (minPrice <= BigDecimal.ZERO || maxPrice <= BigDecimal.ZERO) {
            return emptyList()
        }

        // 总量必须大于 0
        if (totalAmount <= BigDecimal.ZERO) {
            return emptyList()
        }

        // ---- 生成价位序列 ----
        val pricePoints = generatePriceLevels(minPrice, maxPrice, count, priceDisplayDigits)
        if (pricePoints.size != count) {
            return emptyList()
        }

        // ---- 计算每个价位满足递增最小值所需的原始金额 ----
        val minimumAmounts = pricePoints.mapTo(ArrayList(pricePoints.size)) { price ->
            val mapped = priceTransform!!.invoke(price)
            (mapped ?: firstFilledPrice).let { if (it < BigDecimal.ZERO) BigDecimal.ZERO else it }
        }

        val mode = Mode(strategy, subMode)

        // Scaled weights form the baseline quantities that any surplus is added on top of.
        val normalizedWeights = normalizeWeights(mode, minimumAmounts)
        if (normalizedWeights.size != count) {
            return emptyList()
        }

        // Requirement in the unit of totalAmount: coin sums the baseline quantities, USDT prices
        // each one at its level.
        var totalMinimum = BigDecimal.ZERO
        if (!isUsdtUnit) {
            normalizedWeights.forEach { weight -> totalMinimum = totalMinimum.add(weight) }
        } else {
            pricePoints.zip(normalizedWeights).forEach { (price, weight) ->
                totalMinimum = totalMinimum.add(price.multiply(weight))
            }
        }

        // ---- 检查 Total ----
        if (totalAmount < totalMinimum) {
            return emptyList()
        }

        var orderedAmounts: List<BigDecimal> =
            if (!isUsdtUnit) {
                if (pricePoints.size != normalizedWeights.size) {
                    emptyList()
                } else if (totalAmount <= BigDecimal.ZERO) {
                    emptyList()
                } else {
                    // In coin mode this equals totalMinimum, so the surplus below is totalAmount
                    // minus the requirement.
                    val cumulativeQty = normalizedWeights.fold(BigDecimal.ZERO) { acc, bd -> acc.add(bd) }
                    if (totalAmount > cumulativeQty) {
                        // RANDOM adds random shares of the surplus to the baselines; every other
                        // strategy rescales through adjustToUnit.
                        if (strategy == FutureScaledOrder.DistributionStrategy.RANDOM) {
                            val count = normalizedWeights.size
                            if (count == 0) {
                                emptyList()
                            } else {
                                if (totalAmount > cumulativeQty) {
                                    val random = if (randomSeed != null) {
                                        Random(randomSeed)
                                    } else {
                                        Random.Default
                                    }
                                    // Factors lie in [0.5, 1.5), so no level receives more than
                                    // three times another level's share; a fixed randomSeed
                                    // reproduces the same split.
                                    val rawWeights = (0 until count).map { BigDecimal.valueOf(random.nextDouble(0.5, 1.5)) }
                                    val sumRawWeights = rawWeights.fold(BigDecimal.ZERO) { acc, w -> acc.add(w) }

                                    if (sumRawWeights > BigDecimal.ZERO) {
                                        var balanceCoin = totalAmount.subtract(cumulativeQty)
                                        (0 until count).map { i ->
                                            val ratio = rawWeights[i]
                                            // Surplus 10 with factors 0.5, 1.0, 1.5 (sum 3) and
                                            // two coin digits gives 1.66, 3.33 and 5.00; the
                                            // truncated remainder of 0.01 is not assigned.
                                            val portion = balanceCoin
                                                .multiply(ratio)
                                                .divide(sumRawWeights, coinDisplayDigits + 18, RoundingMode.HALF_DOWN)
                                                .setScale(coinDisplayDigits, RoundingMode.DOWN)
                                            normalizedWeights[i].add(portion)
                                        }
                                    } else {
                                        normalizedWeights
                                    }
                                } else {
                                    normalizedWeights
                                }
                            }
                        } else {
                            // The baseline quantities act as the per-level minimums, so
                            // adjustToUnit only enlarges levels and keeps the strategy's shape.
                            adjustToUnit(totalAmount, mode, normalizedWeights, pricePoints, UnitType.COIN, coinDisplayDigits)
                        }
                    } else {
                        normalizedWeights
                    }
                }
            } else {
                if (pricePoints.size != normalizedWeights.size) {
                    emptyList()
                } else if (totalAmount <= BigDecimal.ZERO) {
                    emptyList()
                } else {
                    // Same USDT requirement as totalMinimum, recomputed from the same pairs.
                    var cumulativeUsdt = BigDecimal.ZERO
                    pricePoints.zip(normalizedWeights).forEach { (price, weight) ->
                        cumulativeUsdt = cumulativeUsdt.add(price.multiply(weight))
                    }
                    if (totalAmount > cumulativeUsdt) {
                        if (strategy == FutureScaledOrder.DistributionStrategy.RANDOM) {
                            val count = pricePoints.size
                            if (count == 0 || normalizedWeights.size != count) {
                                emptyList()
                            } else {
                                if (totalAmount > cumulativeUsdt) {
                                    val random =
                                        randomSeed?.let {
                                            Random(it)
                                        }
                                            ?: Random.Default
                                    // Same factor range and seeding as the coin branch, but shares
                                    // are first taken in USDT.
                                    val rawWeights = (0 until count).map { BigDecimal.valueOf(random.nextDouble(0.5, 1.5)) }
                                    // 计算权重和 (Sum of Raw Weights)

                                    val sumRawWeights = rawWeights.fold(BigDecimal.ZERO) { acc, w -> acc.add(w) }
                                    if (sumRawWeights > BigDecimal.ZERO) {
                                        val availableUsdt = totalAmount.subtract(cumulativeUsdt)

                                        (0 until count).map { i ->
                                            val price = pricePoints[i]
                                            // Price levels are already checked to be positive, so
                                            // this branch keeps the baseline only as a guard
                                            // against dividing by zero.
                                            if (price <= BigDecimal.ZERO) {
                                                normalizedWeights[i]
                                            } else {
                                                // USDT share truncated to usdtDisplayDigits, then
                                                // converted to coin at that level and truncated
                                                // again: a 25 USDT share at price 3 with two coin
                                                // digits adds 8.33 coin.
                                                val usdtPortionRaw = availableUsdt.multiply(rawWeights[i])
                                                val usdtPortion = usdtPortionRaw
                                                    .divide(sumRawWeights, usdtDisplayDigits + 18, RoundingMode.HALF_DOWN)
                                                    .setScale(usdtDisplayDigits, RoundingMode.DOWN)

                                                val addedCoin = usdtPortion
                                                    .divide(price, coinDisplayDigits + 18, RoundingMode.HALF_DOWN)
                                                    .setScale(coinDisplayDigits, RoundingMode.DOWN)

                                                normalizedWeights[i].add(addedCoin)
                                            }
                                        }
                                    } else {
                                        normalizedWeights
                                    }
                                } else {
                                    normalizedWeights
                                }
                            }
                        } else {
                            // USDT unit makes adjustToUnit aim for a total value in USDT instead
                            // of a total coin quantity.
                            adjustToUnit(totalAmount, mode, normalizedWeights, pricePoints, UnitType.USDT, coinDisplayDigits)
                        }
                    } else {
                        normalizedWeights
                    }
                }
            }
        // Empty here only when an internal size or total check failed, which the earlier checks
        // should already have excluded.
        if (orderedAmounts.isEmpty()) {
            return emptyList()
        }
        val internalOrders = ArrayList<InternalOrder>(pricePoints.size)
        // zip pairs each ascending price level with its quantity by index.
        pricePoints.zip(orderedAmounts).forEach { (price, quantity) ->
            internalOrders.add(
                InternalOrder(
                    price = price,
                    quantity = quantity
                )
            )
        }
        return internalOrders
    }

    /**
     * 返回当前策略与模式下允许的下单笔数范围。
     */
    fun getCountRange(
        strategy: FutureScaledOrder.DistributionStrategy,
        subMode: FutureScaledOrder.SubMode
    ): IntRange {
        // Allowed order counts per strategy; with 10 levels, CONSTANT_RATIO weights already span 1
        // to 512, a far wider spread than the other modes.
        return when (strategy) {

            FutureScaledOrder.DistributionStrategy.EQUAL,
            FutureScaledOrder.DistributionStrategy.RANDOM ->
                2..110

            FutureScaledOrder.DistributionStrategy.INCREASING,
            FutureScaledOrder.DistributionStrategy.DECREASING -> {

                when (subMode) {

                    FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE ->
                        2..60

                    FutureScaledOrder.SubMode.CONSTANT_RATIO ->
                        2..10
                }
            }
        }
    }

    /**
     * 计算满足各档最小数量所需的总量（币或 USDT）；当输入非法时返回 0。
     */
    fun calculateAveragePrice(
        firstPrice: BigDecimal,
        lastPrice: BigDecimal,
        count: Int,
        strategy: FutureScaledOrder.DistributionStrategy,
        subMode: FutureScaledOrder.SubMode,
        isUsdtUnit: Boolean,
        priceDisplayDigits: Int,
        coinDisplayDigits: Int,
        firstFilledPrice: BigDecimal,
        usdtDisplayDigits: Int,
        priceTransform: ((BigDecimal) -> BigDecimal?)?
    ): BigDecimal {
        // Returns the minimum total that distributeOrders would accept for the same inputs; the
        // bounds match its 2..110 check, with zero signalling invalid input.
        if (count < 2 || count >= 111) {
            return BigDecimal.ZERO
        }

        // 价格必须大于 0
        if (firstPrice <= BigDecimal.ZERO || lastPrice <= BigDecimal.ZERO) {
            return BigDecimal.ZERO
        }


        // 生成价格序列
        val prices = generatePriceLevels(firstPrice, lastPrice, count, priceDisplayDigits)
        if (prices.size != count) {
            return BigDecimal.ZERO
        }


        // Same minimum derivation as distributeOrders, so priceTransform must be non-null here as
        // well.
        val minimumAmounts = prices.mapTo(ArrayList(prices.size)) { price ->
            val mapped = priceTransform!!.invoke(price)
            (mapped ?: firstFilledPrice).let { if (it < BigDecimal.ZERO) BigDecimal.ZERO else it }
        }


        val mode = Mode(strategy, subMode)
        // For RANDOM this is the minimum list itself, so the requirement is the plain sum of the
        // minimums.
        val weights = normalizeWeights(mode, minimumAmounts)

        if (weights.size != prices.size) {
            return BigDecimal.ZERO
        }

        if (!isUsdtUnit) {
            var totalVolume = BigDecimal.ZERO

            weights.forEach { w ->
                totalVolume = totalVolume.add(w)
            }
            // Before formatting, the sum equals the coin totalMinimum in distributeOrders; it is
            // passed through FormatUtils.formatCeilingFixed with coinDisplayDigits and parsed back
            // into a BigDecimal.
            return FormatUtils.formatCeilingFixed(coinDisplayDigits, totalVolume).toBigDecimal()
        } else {
            var totalUsdt = BigDecimal.ZERO

            prices.zip(weights).forEach { (price, weight) ->
                totalUsdt = totalUsdt.add(price.multiply(weight))
            }
            // Same as the coin case, but valued in USDT at each level's price and formatted with
            // usdtDisplayDigits.
            return FormatUtils.formatCeilingFixed(usdtDisplayDigits, totalUsdt).toBigDecimal()
        }
    }
}
