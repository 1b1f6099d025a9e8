/*
 * Decides how a futures order request is submitted: it checks chase prices against the symbol's
 * price bounds, records a start-tracking event, and then either passes the order straight to the
 * FutureOrderDelegate or opens a confirmation dialog. Orders go out directly when
 * forceHideConfirmDialog is set or when the confirmation settings do not require a dialog for this
 * order type; TWAP and chase orders always take the dialog path instead. Scaled orders are first
 * expanded into priced sub-orders by fillScaledOrderItems, and findImmediateFillWarning must run
 * after that because it reads the list it fills. placeOrder stores coreTrackStartAt on the bean,
 * and trackOrderFinished later reads it back as the start time.
 */
package app.futures.order

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.n0_2
import androidx.compose.foundation.y_2
import androidx.fragment.app.FragmentManager
import com.landaza.base.ext.AppContextHolder
import app.analytics3.CloseSideTrack
import app.analytics3.OrderDetailTrack
import app.analytics3.PerpTracker
import accountscreen.ActionCallback
import app.format.FormatUtils
import app.futures.trade.FuturesOrderConfirmViewModel
import app.futures.trade.PercentFormatter
import app.kline.FuturesPlaceOrderInterceptor
import app.log.LoganLogger
import app.network.stream.WsRequestBuilder
import app.telemetry.TelemetryUtils
import chase.ChaseOrderConfirmParams
import chase.ScaledOrderConfirmParams
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseActivity
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.futures.common.bean.FutureConfirmDialogBean
import com.landaza.futures.common.bean.FuturePlaceOrderRequestBean
import com.landaza.futures.common.bean.ScaledOrderItemRequestPo
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.futures.trade.OrderTypeSupport
import com.landaza.futures.trade.dialog.ChaseOrderConfirmDialog
import com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog
import com.landaza.futures.trade.utils.ScaledOrderCalculator
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.util.ext.StringExt
import futures.trade.tracking.TradeEventTracker
import futures.trade.tracking.TradeHttpTracker
import java.math.BigDecimal
import kotlin.random.Random

/**
* Place-order execution strategy.
*
* Behavior:
* 1. Reads request params from FuturePlaceOrderRequestBean.
* 2. Decides direct execution or confirmation dialog.
* 3. Uses FutureOrderDelegate as the only executor.
*/
class PlaceOrderStrategy(
    @JvmField val orderDelegate: FutureOrderDelegate?,
    @JvmField val settings: FuturesOrderConfirmViewModel,
    val locationType: IPlaceOrderStrategy.StrategyLocationType
) : IPlaceOrderStrategy {

    /**
     * Helpers that read and write only the bean they are given, with no access to the strategy's
     * fields, so dialog callbacks can call them as well as placeOrder.
     */
    companion object {
        /**
         * 填充 scaledOrderItemList
         * 根据 scaledOrderConfig 计算每一单的价格和数量
         */
        fun fillScaledOrderItems(bean: UmPlaceOrderRequestBean) {
            // Without a scaled config the method returns early and leaves scaledOrderItemList
            // unchanged, so any earlier list stays on the bean.
            val scaledConfig = bean.scaledOrderConfig ?: return

            // A missing lowest or highest price is treated as zero and is still passed to the
            // calculator; it is not rejected here.
            val lowestPrice = scaledConfig.lowestPrice ?: BigDecimal.ZERO
            val highestPrice = scaledConfig.highestPrice ?: BigDecimal.ZERO
            val orderCount = scaledConfig.orderCount
            val totalAmount = scaledConfig.totalAmount
            val distributionStrategyName = scaledConfig.distributionStrategy
            val subModeName = scaledConfig.subMode
            val isQuoteUnit = scaledConfig.isQuoteUnit
            val pricePrecision = scaledConfig.pricePrecision
            val amountPrecision = scaledConfig.amountPrecision
            // minCoinQty defaults to zero and is passed to the calculator as firstFilledPrice.
            val minCoinQty = scaledConfig.minCoinQty ?: BigDecimal.ZERO
            val randomSeed = scaledConfig.randomSeed
            // This reads the same pricePrecision field as pricePrecision above, so
            // usdtDisplayDigits always equals priceDisplayDigits.
            val symbolPricePrecision = scaledConfig.pricePrecision
            // Built from the config and used below as priceTransform; its result is cast to
            // BigDecimal?, so any other return type fails with a ClassCastException inside the
            // calculator call.
            val configCallback = y_2(captured = scaledConfig, kind = 8)

            // 使用 ScaledOrderCalculator 计算分单分配
            val distributions: List<Pair<BigDecimal, BigDecimal>> = if (orderCount < 2 || orderCount >= 111) {
                // 数量不在允许范围内，返回空列表
                emptyList()
            } else {
                // 当 totalAmount <= 0 时，直接返回空列表
                if (totalAmount <= 0.0) {
                    // Reached when orderCount is in range but totalAmount, a Double, is zero or
                    // negative; the bean still receives an empty item list at the end, not null.
                    emptyList()
                } else {
                    // Only reached when orderCount is between 2 and 110 inclusive and totalAmount
                    // is positive; for example, orderCount 1 or 111 yields no items. The enum is
                    // matched by exact, case-sensitive name, and an unknown or null name falls
                    // back to EQUAL.
                    val distributionStrategy = FutureScaledOrder.DistributionStrategy.entries
                        .find { it.name == distributionStrategyName }
                        ?: FutureScaledOrder.DistributionStrategy.EQUAL
                    // Same lookup rule as the strategy above; an unmatched subMode name falls back
                    // to CONSTANT_DIFFERENCE.
                    val subMode = FutureScaledOrder.SubMode.entries
                        .find { it.name == subModeName }
                        ?: FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE

                    // totalAmount is converted from Double with toBigDecimal, which goes through
                    // the double's decimal string, so 0.1 becomes 0.1 rather than a long binary
                    // expansion.
                    val calculatedOrders = ScaledOrderCalculator.distributeOrders(
                        minPrice = lowestPrice,
                        maxPrice = highestPrice,
                        count = orderCount,
                        totalAmount = totalAmount.toBigDecimal(),
                        isUsdtUnit = isQuoteUnit,
                        strategy = distributionStrategy,
                        subMode = subMode,
                        priceDisplayDigits = pricePrecision,
                        coinDisplayDigits = amountPrecision,
                        usdtDisplayDigits = symbolPricePrecision,
                        firstFilledPrice = minCoinQty,
                        randomSeed = randomSeed,
                        priceTransform = { configCallback(it) as BigDecimal? }
                    )

                    // Only price and quantity are kept from each calculated order; everything else
                    // on the item comes from the bean below.
                    calculatedOrders.map { order ->
                        order.price to order.quantity
                    }
                }
            }
            // 数据采用为买 高价卖 低价排序
            val distributionsSort = if(bean.side == "BUY")
                // BUY items are sorted from the highest price down, anything else from the lowest
                // price up; for prices 100, 102 and 101, BUY gives 102, 101, 100 and SELL gives
                // 100, 101, 102. The comparison is case-sensitive, so "buy" is sorted as a sell.
                distributions.sortedByDescending { it.first }
            else distributions.sortedBy { it.first }

            // 转换为 ScaledOrderItemRequestPo 列表
            val scaledOrderItems = distributionsSort.map { (finalPrice, finalQty) ->
                // 生成临时 newClientOrderId
                val tempId = "android_" + (1..17).map { "abcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(36)] }.joinToString("") + "_" + "abcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(36)]
                
                // Each item gets a fresh client id: "android_", 17 random characters from the
                // 36-character alphabet, "_", and one more, 27 characters in all. Random is
                // unseeded, so calling this method again replaces every id. Price and quantity are
                // formatted to the config's fixed precisions, empty positionSide, timeInForce and
                // workingType become null, and type is always LIMIT.
                ScaledOrderItemRequestPo(
                    clientOrderId = tempId,
                    side = bean.side,
                    symbol = bean.symbol,
                    price = FormatUtils.formatBigDecimalFixed(scaledConfig.pricePrecision, finalPrice),
                    quantity = FormatUtils.formatBigDecimalFixed(scaledConfig.amountPrecision, finalQty),
                    positionSide = bean.positionSide.takeIf { it.isNotEmpty() },
                    timeInForce = bean.timeInForce.takeIf { it.isNotEmpty() },
                    reduceOnly = bean.reduceOnly,
                    closePosition = bean.closePosition,
                    priceProtect = bean.priceProtect,
                    workingType = bean.workingType.takeIf { it.isNotEmpty() },
                    type = "LIMIT"
                )
            }

            // 填充到 request bean
            bean.scaledOrderItemList = scaledOrderItems
        }

        /**
         * 分单下单即时成交警告
         *
         * 检查 scaledOrderItemList 中是否存在与市场价格相反方向的单子，
         * 满足：买单 >= 当前价格 OR 卖单 <= 当前价格（即下单后马上会成交的单子）
         *
         * @param bean 下单请求 bean（需要包含 scaledOrderItemList 和 marketPair）
         * @return Pair<Boolean, String> 返回 Pair(是否存在即时成交单子, 警告信息)，如果没有即时成交单子则返回 null
         */
        fun findImmediateFillWarning(bean: UmPlaceOrderRequestBean): Pair<Boolean, String>? {
            // Returns null when the list was never filled; an empty list also ends with null,
            // because the loop below has nothing to flag.
            val scaledOrderItems = bean.scaledOrderItemList ?: return null

            val marketPair = bean.marketPair
            // With no market pair or latest price there is nothing to compare against, so no
            // warning is raised.
            val currentPriceStr = marketPair?.latestPrice ?: return null

            // 解析当前价格
            val currentPrice = try {
                // Blank, "." and "," are read as zero; a comma is turned into a dot, so "1234,5"
                // parses as 1234.5. Anything that still fails to parse is logged by the catch
                // below and read as zero.
                if (currentPriceStr.isBlank() || currentPriceStr == "." || currentPriceStr == ",") {
                    BigDecimal.ZERO
                } else {
                    val formattedPrice = if (currentPriceStr.contains(",")) {
                        currentPriceStr.replace(",", ".")
                    } else {
                        currentPriceStr
                    }
                    BigDecimal(formattedPrice)
                }
            } catch (e: Exception) {
                LoganLogger.logNonFatal("NumberParser", e)
                // With a current price of zero, every buy item at zero or above is flagged, and a
                // sell item is flagged only at zero or below.
                BigDecimal.ZERO
            }

            // This side check is case-sensitive, unlike the chase validation in placeOrder, which
            // ignores case.
            val isBuy = bean.side == "BUY"

            // 遍历所有分单，检查是否存在与市场价格相反方向的数据单
            // 买单：分单价格 >= 市场价格，卖单：分单价格 <= 市场价格（下单后马上会成交的单子）
            for (item in scaledOrderItems) {
                val priceStr = item.price
                val orderPrice = try {
                    // Item prices follow the same parsing rules as the current price, and a null
                    // price also becomes zero.
                    if (priceStr == null || priceStr.isBlank() || priceStr == "." || priceStr == ",") {
                        BigDecimal.ZERO
                    } else {
                        val formattedPrice = if (priceStr.contains(",")) {
                            priceStr.replace(",", ".")
                        } else {
                            priceStr
                        }
                        BigDecimal(formattedPrice)
                    }
                } catch (e: Exception) {
                    LoganLogger.logNonFatal("NumberParser", e)
                    BigDecimal.ZERO
                }

                // Example with a current price of 100: a buy item at 100 or 101 is flagged and one
                // at 99 is not; a sell item at 100 or 99 is flagged and one at 101 is not.
                val isImmediateFill = if (isBuy) {
                    // 买单：分单价格 >= 当前市场价格，说明下单后会马上成交
                    orderPrice >= currentPrice
                } else {
                    // 卖单：分单价格 <= 当前市场价格，说明下单后会马上成交
                    orderPrice <= currentPrice
                }

                // The check stops at the first flagged item in list order. After
                // fillScaledOrderItems has run, that is the highest buy price or the lowest sell
                // price.
                if (isImmediateFill) {
                    // 返回 Pair(isBuy, warningMessage)
                    val warningMessage = if (isBuy) {
                        ViewExt.getStringOrEmpty(R.string.scaled_order_confirm_buy_tips)
                    } else {
                        ViewExt.getStringOrEmpty(R.string.scaled_order_confirm_sell_tips)
                    }
                    // The first value of the pair is isBuy, not a found flag; a warning is
                    // signalled only by a non-null result.
                    return Pair(isBuy, warningMessage)
                }
            }

            // No item would fill at once, so callers place the order without a warning.
            return null
        }

        /**
         * Scaled, TWAP and chase orders always count as trackable. Any other order is trackable
         * only if PerpTracker.isOpeningOrder says so, with a null reduceOnly or closePosition read
         * as false.
         */
        fun isTrackableOrder(bean: UmPlaceOrderRequestBean): Boolean {
            if (bean.orderType.isScaledOrder() || bean.orderType.isTWAP() || bean.orderType.isChaseOrder()) return true
            return PerpTracker.isOpeningOrder(
                bean.side, bean.positionSide,
                bean.reduceOnly == true, bean.closePosition == true
            )
        }

        /**
         * The extra text is the distribution strategy, then the subMode in parentheses when one is
         * present; "EQUAL" with subMode "X" gives "EQUAL(X)". A null strategy is appended by
         * StringBuilder as the text "null".
         */
        fun trackOrderPlaced(bean: UmPlaceOrderRequestBean) {
            val extra = buildString {
                append(bean.scaledOrderConfig?.distributionStrategy)
                if(!bean.scaledOrderConfig?.subMode.isNullOrEmpty())
                append("(${bean.scaledOrderConfig?.subMode})")
            }
            // Logs under the perpetual_trade category; the event's parameters are built by n0_2
            // from the bean and the extra text.
            AppEventTracker.logEvent(
                "perpetual_trade",
                "perpetual_order_placed",
                { n0_2(7, bean, extra).invoke(this) }
            )
        }
    }
  
    /**
     * The cast throws ClassCastException for any other request bean type. Steps run in a fixed
     * order: chase bound validation, start tracking, the forced direct path, the settings-based
     * direct path, and finally the dialog path.
     */
    override fun placeOrder(context: Context?, placeOrderRequestBean: FuturePlaceOrderRequestBean) {
        val bean = placeOrderRequestBean as UmPlaceOrderRequestBean

        // Chase single-order client-side validation: chase price must be within min/max bounds
        if (bean.orderType.isChaseOrder() && context != null) {
            // Bounds come from the first PRICE_FILTER entry; a missing, unparsable, zero or
            // negative value becomes null and disables that side's check.
            val minPrice = bean.marketPair?.exchangeInfo?.filters
                ?.find { it.filterType == "PRICE_FILTER" }
                ?.minPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            val maxPrice = bean.marketPair?.exchangeInfo?.filters
                ?.find { it.filterType == "PRICE_FILTER" }
                ?.maxPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            // priceTickSize, default 2, is used only as the digit count when formatting bound
            // values in error messages.
            val priceTickSize = bean.marketPair?.exchangeInfo?.priceTickSize ?: 2
            val bid1 = bean.bid1Price
            val ask1 = bean.ask1Price
            val errorMsg: String? = run {
                // If either best price is missing, zero or negative, the block yields null and the
                // order continues with no bound check.
                if (bid1 == null || ask1 == null || bid1.signum() <= 0 || ask1.signum() <= 0) return@run null
                val isBuySide = bean.side.equals("BUY", ignoreCase = true)
                val hundred = BigDecimal(100)
                // Base chase price: buy below best bid, sell above best ask
                if (bean.chaseMode == "OFFSET" && !bean.chaseOffset.isNullOrBlank()) {
                    val chaseOffset = bean.chaseOffset?.toBigDecimalOrNull()
                    if (chaseOffset != null && chaseOffset.signum() > 0) {
                        val chasePrice = if (isBuySide) {
                            if ("PERCENT".equals(bean.chaseOffsetType, ignoreCase = true)) {
                                bid1.subtract(bid1.multiply(chaseOffset).divide(hundred))
                            } else {
                                bid1.subtract(chaseOffset)
                            }
                        } else if ("PERCENT".equals(bean.chaseOffsetType, ignoreCase = true)) {
                            ask1.add(ask1.multiply(chaseOffset).divide(hundred))
                        } else {
                            ask1.add(chaseOffset)
                        }
                        // A buy is checked only against the minimum and a sell only against the
                        // maximum, since the offset moves each side toward that bound.
                        if (isBuySide && minPrice != null && chasePrice < minPrice) {
                            return@run context.getString(
                                R.string.future_chase_validate_chase_below_min,
                                FormatUtils.formatWithGrouping(priceTickSize, minPrice.toPlainString())
                            )
                        }
                        if (!isBuySide && maxPrice != null && chasePrice > maxPrice) {
                            return@run context.getString(
                                R.string.future_chase_validate_chase_above_max,
                                FormatUtils.formatWithGrouping(priceTickSize, maxPrice.toPlainString())
                            )
                        }
                    }
                }
                // Max chase price: buy above best bid, sell below best ask
                if (bean.maxChaseOffset.isNullOrBlank()) return@run null
                // The max-chase check runs even after the base chase price has passed, and is
                // skipped when the offset is unparsable, zero or negative.
                val maxChaseOffset = bean.maxChaseOffset?.toBigDecimalOrNull()
                if (maxChaseOffset == null || maxChaseOffset.signum() <= 0) return@run null
                // The max chase moves the other way: a buy rises above the bid and a sell falls
                // below the ask. With ask1 200 and a 10 PERCENT offset, 200 - 20 = 180, which
                // fails when minPrice is 190.
                val maxChasePrice = if (isBuySide) {
                    if ("PERCENT".equals(bean.maxChaseOffsetType, ignoreCase = true)) {
                        bid1.add(bid1.multiply(maxChaseOffset).divide(hundred))
                    } else {
                        bid1.add(maxChaseOffset)
                    }
                } else if ("PERCENT".equals(bean.maxChaseOffsetType, ignoreCase = true)) {
                    ask1.subtract(ask1.multiply(maxChaseOffset).divide(hundred))
                } else {
                    ask1.subtract(maxChaseOffset)
                }
                // The result of this if chain is the last expression of run, so it becomes
                // errorMsg: a message when a bound is crossed, otherwise null.
                if (isBuySide && maxPrice != null && maxChasePrice > maxPrice) {
                    context.getString(
                        R.string.future_chase_validate_max_above_max,
                        FormatUtils.formatWithGrouping(priceTickSize, maxPrice.toPlainString())
                    )
                } else if (!isBuySide && minPrice != null && maxChasePrice < minPrice) {
                    context.getString(
                        R.string.future_chase_validate_min_below_min,
                        FormatUtils.formatWithGrouping(priceTickSize, minPrice.toPlainString())
                    )
                } else {
                    null
                }
            }
            // On failure the user sees a toast and a user-cancel reason is recorded, and the
            // method returns before start tracking or any submission.
            if (errorMsg != null) {
                KitToast.show(context,text = errorMsg)
                TradeEventTracker.cancelWithReason(
                    FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                    FuturesPlaceOrderInterceptedType.UserCanceled,
                    "ChasePriceBoundValidation"
                )
                return
            }
        }

        // Closing orders placed from the order panel are tracked as close-position
        if (!bean.coreTrackAsTpsl) when {
            // Runs only when coreTrackAsTpsl is false; a trackable order from the order panel logs
            // a place-order start event.
            locationType == IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER && isTrackableOrder(bean) -> {
                val orderTypeStr = getOrderTypeLabel(bean)
                // The margin type label is always "plain"; the two false flags and the order
                // count, which is set only for scaled orders, complete the event.
                val marginTypeStr = "plain"
                val actionTypeStr = if (bean.orderType.isChaseOrder()) "CHASE" else "NORMAL"
                val isReduceOnly = bean.reduceOnly == true
                AppEventTracker.logEvent(
                    "perp",
                    "core_perp_place_order_start",
                    OrderDetailTrack(
                            bean.symbol,
                            bean.side,
                            bean.positionSide,
                            orderTypeStr,
                            marginTypeStr,
                            actionTypeStr,
                            isReduceOnly,
                            bean.price,
                            bean.quantity,
                            bean.leverage,
                            bean.timeInForce,
                            false,
                            false,
                            if (bean.orderType.isScaledOrder()) bean.scaledOrderConfig?.orderCount else null
                        )
                    )
                // elapsedRealtime is monotonic, so the stored start time is still valid for a
                // later duration measure in trackOrderFinished even if the wall clock changes.
                bean.coreTrackStartAt = SystemClock.elapsedRealtime()
            }

            // && binds tighter than ||, so this branch covers every CLOSE_POSITION order plus
            // non-trackable orders from the order panel, which are therefore logged as
            // close-position starts.
            locationType == IPlaceOrderStrategy.StrategyLocationType.CLOSE_POSITION ||
                locationType == IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER && !isTrackableOrder(bean) -> {
                AppEventTracker.logEvent(
                    "perp",
                    "core_perp_close_position_start",
                    CloseSideTrack(
                        bean.symbol,
                        (orderDelegate?.getOrderType(bean) ?: "").let { ot ->
                            if (ot.equals("MARKET", ignoreCase = true)) "market" else "limit"
                        },
                        bean.side
                    )
                )
                bean.coreTrackStartAt = SystemClock.elapsedRealtime()
            }

            else -> {
                // CLOSE_PROFIT and POSITION_TPSL reset the start time to zero. When
                // coreTrackAsTpsl is true the whole when is skipped and coreTrackStartAt keeps its
                // earlier value.
                bean.coreTrackStartAt = 0L
            }
        }

        // The forced path logs the placed event first and then submits without a confirmation
        // dialog.
        if (bean.forceHideConfirmDialog) {
            trackOrderPlaced(bean)

            // fillScaledOrderItems must run before findImmediateFillWarning, which returns null
            // while the list is unset.
            if (bean.orderType.isScaledOrder()) {
                // 分单：先填充 scaledOrderItemList，然后检查即时成交警告
                fillScaledOrderItems(bean)
                val warningPair = findImmediateFillWarning(bean)
                // The warning dialog needs a BaseActivity; without one, or with a null context,
                // the order is placed directly even though a warning was found.
                if (warningPair != null && context != null) {
                    // 显示即时成交警告对话框
                    val activity = context as? BaseActivity
                    val fragmentManager = activity?.supportFragmentManager
                    if (activity != null && fragmentManager != null) {
                        showScaledOrderWarning(fragmentManager, bean, warningPair, isFromConfirmDialog = false)
                    } else {
                        // 如果无法显示对话框，直接执行
                        orderDelegate?.placeScaledOrder(bean)
                    }
                } else {
                    // 没有问题，直接执行
                    orderDelegate?.placeScaledOrder(bean)
                }
            } else if (bean.orderType.isChaseOrder()) {
                orderDelegate?.placeChaseOrder(bean)
            } else {
                orderDelegate?.placeOrder(bean)
            }
            // Reported after both direct submission and the warning dialog, so it also runs when
            // the order is waiting on the user's answer.
            reportPlaceOrderState()
            return
        }

        // The second direct path applies when the confirmation settings do not list this order
        // type; TWAP and chase orders never take it and always reach the dialog code.
        if (!OrderTypeSupport.isOrderTypeAllowed(settings.confirmationState.value, bean.orderType) && !bean.orderType.isTWAP() && !bean.orderType.isChaseOrder()) {
            trackOrderPlaced(bean)
            if (bean.orderType.isScaledOrder()) {
                // 分单：先填充 scaledOrderItemList，然后检查即时成交警告
                fillScaledOrderItems(bean)
                val warningPair = findImmediateFillWarning(bean)
                if (warningPair != null && context != null) {
                    // 显示即时成交警告对话框
                    val activity = context as? BaseActivity
                    val fragmentManager = activity?.supportFragmentManager
                    if (activity != null && fragmentManager != null) {
                        showScaledOrderWarning(fragmentManager, bean, warningPair, isFromConfirmDialog = false)
                    } else {
                        // 如果无法显示对话框，直接执行
                        orderDelegate?.placeScaledOrder(bean)
                    }
                } else {
                    // 没有问题，直接执行
                    orderDelegate?.placeScaledOrder(bean)
                }
            } else if (bean.orderType.isChaseOrder()) {
                orderDelegate?.placeChaseOrder(bean)
            } else {
                orderDelegate?.placeOrder(bean)
            }

            // As on the forced path, the state is reported whether the scaled order was placed or
            // a warning dialog was shown.
            reportPlaceOrderState()
            return
        }

        // Need a FragmentActivity for showing dialogs.
        val activity = context as? BaseActivity
        // If context is not a BaseActivity, nothing further happens after tracking: no dialog is
        // shown and no order is placed.
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager

            if (bean.orderType.isScaledOrder()) {
                // A non-empty title on the bean wins; otherwise the delegate's side-based title is
                // used, or empty text when there is no delegate.
                val title = if (!bean.dialogTitle.isNullOrEmpty()) {
                    bean.dialogTitle ?: ""
                } else {
                    orderDelegate?.let { it.getFutureTitle(bean.side) } ?: ""
                }
                val confirmBtn = if (!bean.confirmButtonText.isNullOrEmpty()) {
                    bean.confirmButtonText ?: ""
                } else {
                    orderDelegate?.let { it.getConfirmTitle(bean.side) } ?: ""
                }

                val scaledConfig = bean.scaledOrderConfig
                // A scaled order without a config skips the dialog and falls through to the end of
                // the method, so no order is placed.
                if (scaledConfig != null) {
                    // Uses the same fallbacks as fillScaledOrderItems, so the dialog and the
                    // filled items agree on strategy and subMode.
                    val distributionStrategy = FutureScaledOrder.DistributionStrategy.entries
                        .find { it.name == scaledConfig.distributionStrategy }
                        ?: FutureScaledOrder.DistributionStrategy.EQUAL
                    val subMode = FutureScaledOrder.SubMode.entries
                        .find { it.name == scaledConfig.subMode }
                        ?: FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE

                    val dialogParams = ScaledOrderConfirmParams(
                        title = title,
                        confirmButtonText = confirmBtn,
                        symbol = bean.symbol,
                        lowestPrice = scaledConfig.lowestPrice ?: BigDecimal.ZERO,
                        highestPrice = scaledConfig.highestPrice ?: BigDecimal.ZERO,
                        orderCount = scaledConfig.orderCount,
                        totalAmount = scaledConfig.totalAmount,
                        amountUnit = bean.amountUnit,
                        baseAsset = bean.marketPair?.exchangeInfo?.baseAsset ?: "",
                        priceUnit = bean.priceUnit,
                        tradeSide = bean.side,
                        isQuoteUnit = scaledConfig.isQuoteUnit,
                        pricePrecision = scaledConfig.pricePrecision,
                        amountPrecision = scaledConfig.amountPrecision,
                        minCoinQty = scaledConfig.minCoinQty ?: BigDecimal.ZERO,
                        randomSeed = scaledConfig.randomSeed,
                        margin = bean.costValue,
                        distributionStrategy = distributionStrategy,
                        subMode = subMode
                    )

                    // 在确认对话框显示前填充 scaledOrderItemList，这样对话框会显示实时分单数据
                    fillScaledOrderItems(bean)

                    // The dialog gets its parameters and a cancel callback built by g_2 from this
                    // strategy, the bean and the fragment manager.
                    val confirmDialog = ScaledOrderConfirmDialog()
                    confirmDialog.params = dialogParams
                    confirmDialog.cancelCallback = g_2(
                        this,
                        bean,
                        fragmentManager
                    )
                    // Returning here keeps the method from reaching any other path; from this
                    // point, whether the order is placed depends on the dialog.
                    confirmDialog.show(fragmentManager, "ScaledOrderConfirmDialog")
                    return
                }
            } else if (bean.orderType.isChaseOrder()) {
                // Chase single order
                val title = if (!bean.dialogTitle.isNullOrEmpty()) bean.dialogTitle ?: "" else orderDelegate?.let { it.getFutureTitle(bean.side) } ?: ""
                val confirmBtn = if (!bean.confirmButtonText.isNullOrEmpty()) bean.confirmButtonText ?: "" else orderDelegate?.let { it.getConfirmTitle(bean.side) } ?: ""
                // The side check ignores case here, unlike the case-sensitive BUY check in the
                // scaled helpers.
                val isBuySide = bean.side.equals("BUY", ignoreCase = true)
                val basePriceLabel = if (isBuySide) {
                    ViewExt.getStringOrEmpty(R.string.future_chase_best_bid)
                } else {
                    ViewExt.getStringOrEmpty(R.string.future_chase_best_ask)
                }
                // priceDigits, default 2, formats only absolute offsets; percent offsets are shown
                // exactly as entered.
                val priceDigits = bean.marketPair?.exchangeInfo?.pricePrecision ?: 2
                val isOffsetMode = bean.chaseMode == "OFFSET"
                // 追单价格行：基准价格 + 基础追单价
                val chasePriceStr = buildString {
                    append(basePriceLabel)
                    // The chase line is the best-price label followed by the offset: a buy with an
                    // absolute offset gives "label - offset" and a percent offset gives "label ×
                    // (1 - 5%)"; a sell uses "+". If formatting returns blank, the raw offset text
                    // is shown.
                    if (isOffsetMode && !bean.chaseOffset.isNullOrBlank()) {
                        val sign = if (isBuySide) "-" else "+"
                        val offsetVal = bean.chaseOffset ?: ""
                        val formattedOffset = if (bean.chaseOffsetType != "PERCENT") {
                            FormatUtils.formatWithMode(offsetVal, priceDigits, java.math.RoundingMode.HALF_UP, false).takeIf { it.isNotBlank() } ?: offsetVal
                        } else offsetVal
                        if (bean.chaseOffsetType == "PERCENT") {
                            append(" × (1 $sign $formattedOffset%)")
                        } else {
                            append(" $sign $formattedOffset")
                        }
                    }
                }
                // 最大追单价格区间提示
                val maxPriceLabel: String? = if (!bean.maxChaseOffset.isNullOrBlank()) {
                    // Both the label and the value are null when there is no max chase offset, so
                    // the dialog gets no max-price row.
                    if (isBuySide) {
                        ViewExt.getStringOrEmpty(R.string.future_chase_confirm_max_bid_price)
                    } else {
                        ViewExt.getStringOrEmpty(R.string.future_chase_min_ask_price)
                    }
                } else null
                val maxPriceValueStr: String? = if (!bean.maxChaseOffset.isNullOrBlank()) {
                    // The signs are the reverse of the chase line: a buy shows "+" and a sell
                    // shows "-", matching the direction used by the max-chase validation above.
                    val sign = if (isBuySide) "+" else "-"
                    val offsetVal = bean.maxChaseOffset ?: ""
                    val formattedOffset = if (bean.maxChaseOffsetType != "PERCENT") {
                        FormatUtils.formatWithMode(offsetVal, priceDigits, java.math.RoundingMode.HALF_UP, false).takeIf { it.isNotBlank() } ?: offsetVal
                    } else offsetVal
                    if (bean.maxChaseOffsetType == "PERCENT") {
                        buildString { append("$basePriceLabel × (1 $sign $formattedOffset%)") }
                    } else {
                        buildString { append("$basePriceLabel $sign $formattedOffset") }
                    }
                } else null

                // The amount text joins showAmount and amountUnit with one space.
                val chaseOrderInfo = ChaseOrderConfirmParams(
                    title = title,
                    confirmButtonText = confirmBtn,
                    symbol = bean.symbol,
                    chasePriceText = chasePriceStr,
                    amountText = bean.showAmount + " " + bean.amountUnit,
                    maxChasePriceLabel = maxPriceLabel,
                    maxChasePriceText = maxPriceValueStr,
                    tradeSide = bean.side
                )

                val confirmDialog = ChaseOrderConfirmDialog()
                confirmDialog.confirmInfo = chaseOrderInfo
                // The cancel callback is a GservicesFlagReader built from this strategy and the
                // bean.
                confirmDialog.cancelCallback = GservicesFlagReader(
                    this,
                    bean
                )
                confirmDialog.show(fragmentManager, "ChaseOrderConfirmDialog")
                // This return ends the chase path, so whether the order is placed depends on the
                // dialog.
                return
            } else {
                // Regular order or TWAP order
                // For TWAP orders, use latestPrice instead of price
                val displayPrice = if (bean.orderType.isTWAP()) {
                    // TWAP orders have no limit price of their own, so the dialog shows the latest
                    // market price, or empty text when it is unknown.
                    bean.marketPair?.latestPrice ?: ""
                } else {
                    bean.price
                }

                // The take-profit and stop-loss fields of the dialog bean are all given empty
                // pairs here, and workingTypeForTpsl is empty below.
                val params2 = Pair("", "")
                val params3 = Pair("", "")
                val chaseTriggerPrice2 = Pair("", "")
                val chaseMaxPrice2 = Pair("", "")

                val title = if (!bean.dialogTitle.isNullOrEmpty()) {
                    bean.dialogTitle ?: ""
                } else {
                    orderDelegate?.let { it.getFutureTitle(bean.side) } ?: ""
                }
                val confirmBtn = if (!bean.confirmButtonText.isNullOrEmpty()) {
                    bean.confirmButtonText ?: ""
                } else {
                    orderDelegate?.let { it.getConfirmTitle(bean.side) } ?: ""
                }

                // This is the same bean under another name, not a copy.
                val additionalParams = bean

                val dialogTradeInfo = FutureConfirmDialogBean(
                    title = title,
                    confirmButtonText = confirmBtn,
                    price = displayPrice,
                    stopPrice = additionalParams.stopPrice,
                    showAmount = additionalParams.showAmount,
                    priceUnit = additionalParams.priceUnit,
                    amountUnit = additionalParams.amountUnit,
                    costValue = additionalParams.costValue,
                    symbol = additionalParams.symbol,
                    orderType = additionalParams.orderType.toInt(),
                    directionType = additionalParams.directionType,
                    tradeSide = additionalParams.side,
                    callbackRate = additionalParams.callbackRate.orEmpty(),
                    acp = additionalParams.activationPrice.orEmpty(),
                    strategyTakeProfitPrice = params2,
                    advancedStrategyTakeProfitAdvancedType = params3,
                    strategyStopLossPrice = chaseTriggerPrice2,
                    advancedStrategyStopLossAdvancedType = chaseMaxPrice2,
                    workingTypeForTpsl = "",
                    estLiquidationPrice = additionalParams.liquidationPrice.toString(),
                    needShowLiquidationPrice = additionalParams.needShowLiquidationPrice,
                    marketPriceDeviateRate = PercentFormatter.formatMarketTakeBound(additionalParams.marketPair),
                    needShowCheckBox = true,
                    amountText = additionalParams.amountText,
                    totalDuration = additionalParams.totalDuration,
                    bboType = if (additionalParams.bbo.isNotEmpty()) {
                        // A BBO title is shown only when bbo is non-empty and pegPriceType exactly
                        // matches an enum name; otherwise the field is empty text.
                        UmPlaceOrderBBOType.entries.find { it.name == additionalParams.pegPriceType }?.let {
                            it.getTitle(AppContextHolder.getCurrentContext())
                        } ?: ""
                    } else ""
                )

                val confirmDialog = FutureConfirmTradeDialogFragment()
                val args = Bundle()
                // The trade info goes into the fragment's arguments under "bundle_data", which the
                // FragmentManager keeps when it recreates the fragment.
                args.putParcelable("bundle_data", dialogTradeInfo)
                confirmDialog.arguments = args
                // The cancel listener is a ConfirmTradeListener holding this strategy and the
                // bean.
                confirmDialog.cancelListener = ConfirmTradeListener(
                    this,
                    bean
                )
                confirmDialog.show(fragmentManager, "FutureConfirmTradeDialog")
            }
        }
    }

    /**
     * Scaled, TWAP and chase orders get fixed labels; any other order uses the delegate's order
     * type, or empty text when there is no delegate.
     */
    fun getOrderTypeLabel(bean: UmPlaceOrderRequestBean): String = when {
        bean.orderType.isScaledOrder() -> "SCALED_ORDER"
        bean.orderType.isTWAP() -> "TWAP"
        bean.orderType.isChaseOrder() -> "CHASE"
        else -> orderDelegate?.getOrderType(bean) ?: ""
    }

    /**
     * Uses the same branching as the start events in placeOrder and passes the stored
     * coreTrackStartAt as startMs. Unlike placeOrder, it does not check coreTrackAsTpsl, and
     * CLOSE_PROFIT and POSITION_TPSL report nothing.
     */
    fun trackOrderFinished(bean: UmPlaceOrderRequestBean) {
        when {
            locationType == IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER && isTrackableOrder(bean) -> {
                PerpTracker.reportPlaceOrderFail(
                    orderType = getOrderTypeLabel(bean),
                    orderKind = "plain",
                    orderCount = if (bean.orderType.isScaledOrder()) bean.scaledOrderConfig?.orderCount else null,
                    startMs = bean.coreTrackStartAt,
                    symbol = bean.symbol
                )
            }
            locationType == IPlaceOrderStrategy.StrategyLocationType.CLOSE_POSITION ||
                locationType == IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER && !isTrackableOrder(bean) -> {
                // The close type is derived the same way as for the close-position start event, so
                // the start and end events share a "market" or "limit" label.
                PerpTracker.reportClosePositionFail(
                    symbol = bean.symbol,
                    closeType = (orderDelegate?.getOrderType(bean) ?: "").let { ot ->
                        if (ot.equals("MARKET", ignoreCase = true)) "market" else "limit"
                    },
                    startMs = bean.coreTrackStartAt
                )
            }
            else -> {}
        }
    }

    /**
     * 显示分单即时成交警告对话框
     *
     * @param fragmentManager FragmentManager
     * @param bean UmPlaceOrderRequestBean
     * @param warningPair 警告信息 Pair(是否为买单即时成交, 警告信息)
     * @param isFromConfirmDialog 是否来自确认对话框
     */
    fun showScaledOrderWarning(
        fragmentManager: FragmentManager,
        bean: UmPlaceOrderRequestBean,
        warningPair: Pair<Boolean, String>,
        isFromConfirmDialog: Boolean
    ) {
        // Only the message is used; the side flag in the pair is ignored here.
        val (_, warningMessage) = warningPair
        val warningDialog = BottomOkDialog.newInstance(
            title = ViewExt.getStringOrEmpty(R.string.notice),
            content = warningMessage,
            okText = ViewExt.getStringOrEmpty(R.string.place_order),
            cancelText = ViewExt.getStringOrEmpty(R.string.scaled_order_edit_order)
        )
        // The click, cancel and close listeners each wrap the warning dialog, this strategy and
        // the bean. Only the click listener receives isFromConfirmDialog; the cancel listener is
        // given 1 and the close listener 0.
        warningDialog.clickListener = OrderConfirmAction(warningDialog, this, bean, isFromConfirmDialog)::invoke
        warningDialog.cancelListener = ActionCallback(warningDialog, 1, this, bean)::invoke
        warningDialog.closeListener = TwapDialogAction(warningDialog, 0, this, bean)::invoke
        warningDialog.show(fragmentManager, "ScaledOrderImmediateFillWarning")
    }

    /**
     * Maps the strategy's location to a tracking label, with CLOSE_PROFIT and POSITION_TPSL
     * sharing "position_tpsl". The when has no else, so as an argument expression it must cover
     * every StrategyLocationType, and adding one requires a new branch.
     */
    fun reportPlaceOrderState() {
        TradeHttpTracker.trackTrade(
            "place_order",
            when (locationType) {
                IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER -> "place_order"
                IPlaceOrderStrategy.StrategyLocationType.CLOSE_POSITION -> "close_position"
                IPlaceOrderStrategy.StrategyLocationType.CLOSE_PROFIT -> "position_tpsl"
                IPlaceOrderStrategy.StrategyLocationType.POSITION_TPSL -> "position_tpsl"
            },
            WsRequestBuilder.isValidFrame(TelemetryUtils.future())
        )
    }
}
