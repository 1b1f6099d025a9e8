/*
 * Binds futures history rows into a load-more RecyclerView list: order history, trades,
 * transactions, shield orders and shield transactions, repayments, interest and borrow records.
 * One adapter instance serves one history kind, fixed by the `type` string. createItemViewHolder
 * picks the ViewHolder class for that string, and bindItem switches on the same string to fill
 * that holder from the item at the given position. Each branch first checks the holder class and
 * the item class and returns without drawing when either does not match. Order and trade rows also
 * call the formatter supplier given at construction to choose unit labels and quantity text, and
 * most timestamps go through the shared timeFormat.
 */
package futures.history.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.x_2
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks5.AssetLogoDataBlock
import bidi.LocaleTranslator as BidiWrapper
import clicks.throttleClicks
import com.cloud.imageloader.ImageLoaderOptions
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.R as BaseR
import com.landaza.base.ext.appInstance
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.ext.gone
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.ext.visible
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.futures.common.R as FuturesR
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.bean.CloseOpType
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import com.landaza.futures.common.bean.FutureHistoryTransactionItemBean
import com.landaza.futures.common.bean.FutureLoanBorrowData
import com.landaza.futures.common.bean.FutureLoanInterestHistoryData
import com.landaza.futures.common.bean.FutureLoanReapyRespModel
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import com.landaza.futures.common.bean.SimpleFutureHistoryOrder
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.exts.symbolPairOrName
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.utils.FutureTextUtil
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.finance.base.extensions.formatPercentDefault
import com.landaza.finance.base.extensions.formatTime
import com.landaza.util.applyLayoutDirection
import com.landaza.util.ext.setRoundedBackground
import app.core2.AppStyle
import core.AppStyleHolder
import core.formatCoinAmount
import core.formatNoTrailingZeros
import core.formatWithScale
import app.format.FormatUtils
import format.parseDouble
import format.toTimestamp
import app.futures.history.BorrowHistoryViewHolder
import app.futures.history.CoinViewHolder
import app.futures.history.InterestRepayViewHolder
import app.futures.history.OrderHistoryViewHolder
import app.futures.history.OrderHistoryViewHolder.OptionalItem
import app.futures.history.OrderHistoryViewHolder2
import app.futures.history.RepayHistoryViewHolder
import app.futures.history.TradeHistoryViewHolder
import images.ImageLoader
import wrappers.ImageLoaderConfigHolder
import app.ui.loadmore.LoadMoreAdapter
import locator.ServiceLocator
import math.divideBy
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * `type` stays fixed for the adapter's whole life and must match one of the strings both switches
 * know. calculatorProvider is required for "ORDER_HISTORY" and "TRADE", and it is only checked
 * when the first view holder is created. showDetails reaches OrderHistoryViewHolder as `compact`,
 * which bindOrderHistoryItem reads when it formats the filled size. T is bounded by
 * FutureHistoryDataBean, so every item can be cast to that base type.
 */
open class HistoryListAdapter<T : FutureHistoryDataBean>(
    val type: String,
    val calculatorProvider: (() -> HistoryItemFormatter)? = null,
    val showDetails: Boolean = true
) : LoadMoreAdapter<T>() {
    /**
     * A single formatter is shared by every bind, and it renders in the device's default time zone
     * and locale. SimpleDateFormat is not thread-safe, so this instance should only be used from
     * the thread that binds rows.
     */
    val timeFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Any string this when does not list, including typos, falls through to
     * RepayHistoryViewHolder. bindItem has no matching branch for such a string, so those rows are
     * created but never filled.
     */
    override fun createItemViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        when (type) {
            "ORDER_HISTORY" -> {
                // The `return` inside let leaves createItemViewHolder at once with the new holder.
                // Only a null calculatorProvider reaches the elvis, which throws
                // IllegalArgumentException when the view holder is created rather than later
                // during binding.
                calculatorProvider?.let { provider ->
                    return OrderHistoryViewHolder(
                        group = parent,
                        historyProvider = provider,
                        compact = showDetails
                    )
                } ?: throw IllegalArgumentException("AmountCalculatorProvider needed with type $type")
            }

            "TRADE" -> {
                // This is the same return-or-throw pattern as the order branch. The provider is
                // stored on the holder as formatterProvider, and the TRADE bind reads it from
                // there.
                calculatorProvider?.let { provider ->
                    return TradeHistoryViewHolder(
                        parent,
                        provider
                    )
                } ?: throw IllegalArgumentException("AmountCalculatorProvider needed with type $type")
            }

            "TRANSACTION" -> CoinViewHolder(parent)
            "ORDER_HISTORY_SHIELD" -> {
                // Shield order rows need no formatter supplier. All of their formatting uses
                // FormatUtils and the exchange info on the bean.
                OrderHistoryViewHolder2(parent)
            }

            "TRANSACTION_SHIELD" -> CoinViewHolder(parent)
            "REPAY" -> {
                RepayHistoryViewHolder(parent)
            }

            "INTEREST" -> {
                InterestRepayViewHolder(parent)
            }

            "BORROW" -> {
                BorrowHistoryViewHolder(parent)
            }

            else -> RepayHistoryViewHolder(parent)
        }

    /**
     * Most branches read items[position] again and cast it safely, instead of using `item`. TRADE
     * uses the `data` cast of the parameter instead. When the holder or the bean has the wrong
     * class, the branch returns early and the recycled row views keep their earlier content.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) {
        // This cast cannot fail because T is bounded by FutureHistoryDataBean. It exists so the
        // TRADE branch can test `data` against concrete bean classes.
        val data = item as FutureHistoryDataBean
        when (type) {
            "ORDER_HISTORY" -> {
                bindOrderHistoryItem(holder, position)
            }

            "TRANSACTION" -> {
                if (holder !is CoinViewHolder) return
                // An item of another class at this position makes the row return without binding.
                val bean = items[position] as? FutureHistoryTransactionItemBean ?: return
                bean.run {
                    holder.run {
                        // The title falls back in order: the exchange symbol pair or name, then a
                        // non-blank symbol, then asset. For example, with exchangeInfo null and
                        // symbol "", the asset code is shown.
                        currencyTypeView.text =
                            bean.exchangeInfo?.symbolPairOrName() ?: bean.symbol
                                ?.takeIf { it.isNotBlank() } ?: bean.asset
                        // This picks the icon key: a non-blank base asset from exchangeInfo,
                        // otherwise the bean's asset.
                        val baseAsset = exchangeInfo?.baseAsset.orEmpty()
                            .takeIf { it.isNotBlank() } ?: bean.asset
                        loadCoinIcon(baseAsset)
                        timeView.text = timeFormat.format(bean.time.toLong())
                        // The balance delta is formatted with 8 as its digit argument. This text
                        // is what the RTL check below may wrap.
                        val deltaText = FormatUtils.formatRounded(bean.balanceDelta, 8, true, true)
                        // RTL 语言下包裹文本以保持方向
                        totalMoneyView.text =
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                BidiWrapper.getInstance().wrap(deltaText)
                            } else {
                                deltaText
                            }
                        // When FutureTextUtil has no text for the code, the raw balancetype code
                        // is shown instead.
                        costTypeView.text = FutureTextUtil.getTransactionTypeText(
                            context, bean.balancetype
                        ) ?: bean.balancetype
                    }
                }
            }

            "ORDER_HISTORY_SHIELD" -> {
                if (holder !is OrderHistoryViewHolder2) return
                val bean = items[position] as? SimpleFutureHistoryOrder ?: return
                holder.run {
                    // The returned AppStyle is discarded. The call only ensures that
                    // AppStyleHolder.liveData exists before the row is drawn.
                    loadColorConfig()
                    binding.run {
                        val ctx = holder.itemView.context
                        // `baseAsset` here is the binding's text view. The local val declared on
                        // the next line shadows it for the rest of this block, so later
                        // `baseAsset` references mean the asset string.
                        baseAsset.text = bean.symbol

                        val baseAsset = bean.exchangeInfo?.baseAsset.orEmpty()
                        // The logo is looked up in the AssetLogoDataBlock list from ServiceLocator
                        // with a case-insensitive code match, so "btc" finds "BTC". A missing
                        // block, an empty list or no match all lead to the placeholder drawable.
                        val logoUrl = ServiceLocator.get(AssetLogoDataBlock::class.java)?.getValue()
                            ?.find { it.assetCode.equals(baseAsset, ignoreCase = true) }?.logoUrl
                        if (!logoUrl.isNullOrEmpty()) {
                            ImageLoader.load(coinIcon, logoUrl)
                        } else {
                            coinIcon.setImageResource(BaseR.drawable.coin_logo_placeholder)
                        }

                        // isLong drives both the tag's text (the trade_tabs1 or trade_tabs2
                        // string) and its colour, GREEN or RED, so the two always agree.
                        buySellTag.text = ctx.getString(
                            if (bean.isLong) CommonR.string.trade_tabs1 else CommonR.string.trade_tabs2
                        )
                        buySellTag.type =
                            if (bean.isLong) AsterTag.TagType.GREEN else AsterTag.TagType.RED
                        // The leverage is printed as is, followed by the leverage unit string. For
                        // example, leverage 20 renders as "20" plus that unit.
                        leverageTag.text = "${bean.leverage}${ctx.getString(FuturesR.string.leverage_unit)}"

                        // A null marginAsset makes the title read "(USDT)".
                        marginTitle.text =
                            "${ctx.getString(CommonR.string.future_shield_position_margin)} (${bean.marginAsset ?: "USDT"})"
                        // 保证金
                        margin.text = FormatUtils.formatBigDecimalFixed(2, bean.margin.parseBigDecimal())

                        // UI: PnL
                        val pnlAsset = "USDT"
                        // 2. 设置 PnL Label
                        pnlTitle.text = ctx.getString(CommonR.string.future_funds_pnl_roe, pnlAsset)
                        // 3. 格式化内容 (2 位小数 + 百分比)
                        val pnlAmount = FormatUtils.formatBigDecimalFixed(2, bean.pnl2usdt.parseBigDecimal())
                        // pnlPercent is treated as a fraction and scaled by 100. For example,
                        // pnl2usdt "15.2" and pnlPercent "0.1234" render as "15.20 (12.34%)".
                        val pnlRatio = FormatUtils.formatBigDecimalFixed(2, bean.pnlPercent.parseBigDecimal().multiply(BigDecimal(100)))
                        pnlValue.text = "$pnlAmount ($pnlRatio%)"
                        // The colour follows the sign of pnlPercent, not of the amount. Exactly
                        // zero gets the primary text colour.
                        val pnlColor = when {
                            bean.pnlPercent.parseBigDecimal() < BigDecimal.ZERO -> UikitR.color.color_t_sell
                            bean.pnlPercent.parseBigDecimal() > BigDecimal.ZERO -> UikitR.color.color_t_buy
                            else -> UikitR.color.color_t_primary
                        }
                        pnlValue.setTextColor(ctx.getColor(pnlColor))

                        // A missing exchangeInfo labels both price titles in USDT.
                        val quoteAsset = bean.exchangeInfo?.quoteAsset ?: "USDT"
                        entryPriceTitle.text = "${ctx.getString(CommonR.string.entry_price)} ($quoteAsset)"
                        // compareTo is used so that "0.00" counts as zero. BigDecimal.equals would
                        // also compare scale and would treat "0.00" as different from zero. A zero
                        // price shows "--".
                        entryPrice.text = if (bean.entryPrice.parseBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                            "--"
                        } else {
                            // The price precision defaults to 8 digits when exchangeInfo is
                            // absent, and a null price is passed on as "".
                            FormatUtils.formatFixedDigits(
                                bean.entryPrice ?: "",
                                bean.exchangeInfo?.pricePrecision ?: 8,
                                false
                            )
                        }
                        closePriceTitle.text =
                            "${ctx.getString(CommonR.string.future_close_price)} ($quoteAsset)"
                        // This applies the same zero-to-"--" rule and precision fallback as the
                        // entry price.
                        closePrice.text = if (bean.closePrice.parseBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                            "--"
                        } else {
                            FormatUtils.formatFixedDigits(
                                bean.closePrice ?: "",
                                bean.exchangeInfo?.pricePrecision ?: 8,
                                false
                            )
                        }
                        // With no exchangeInfo this is "", and the size title then ends in " ()".
                        val baseAsset1 = bean.exchangeInfo?.baseAsset.orEmpty()
                        sizeTitle.text =
                            ctx.getString(FuturesR.string.future_position_size) + " (${baseAsset1})"
                        // The size uses the base asset precision, or 8 when exchangeInfo is
                        // absent.
                        size.text = FormatUtils.formatFixedDigits(
                            bean.qty.toString(),
                            bean.exchangeInfo?.baseAssetPrecision ?: 8,
                            false
                        )
                        val quoteAsset1 = bean.exchangeInfo?.quoteAsset ?: "USDT"
                        totalTitle.text =
                            ctx.getString(CommonR.string.__total) + " ($quoteAsset1)"
                        // The notional is computed in Double as qty times the entry price. For
                        // example, 0.5 × 40000.0 = 20000.0, which is shown with 2 digits.
                        val sizeValue = bean.qty * bean.entryPrice.parseDouble()
                        total.text = FormatUtils.formatFixedDigits(sizeValue.toString(), 2, false)
                        // 平仓方式
                        // 2. 核心逻辑：根据 value 反向查找 Enum
                        val closeTypeStr = bean.closeType?.let { value ->
                            CloseOpType.values().find { it.value == value }?.let {
                                ctx.getString(it.displayID())
                            }
                        } ?: bean.closeType ?: ""
                        type.text = closeTypeStr

                        // 5. 时间戳结果 (long)
                        openTime.text = timeFormat.format(bean.openTime)
                        // The close time is taken from createTime, and both times are passed to
                        // the formatter as epoch milliseconds.
                        closeTime.text = timeFormat.format(bean.createTime)
                        itemView.throttleClicks {
                        }
                    }
                }
            }

            "TRANSACTION_SHIELD" -> {
                if (holder !is CoinViewHolder) return
                // Unlike the plain transaction bean, this one's fields are handled as nullable,
                // and every read below carries a fallback.
                val bean = items[position] as? FutureShieldTransactionHistoryItem ?: return

                bean.run {
                    holder.run {
                        currencyTypeView.text =
                            bean.exchangeInfo?.symbolPairOrName() ?: bean.symbol
                                ?.takeIf { it.isNotBlank() } ?: bean.asset
                        // A null asset becomes "", so loadCoinIcon always receives a non-null key.
                        val baseAsset = exchangeInfo?.baseAsset.orEmpty()
                            .takeIf { it.isNotBlank() } ?: bean.asset.orEmpty()
                        loadCoinIcon(baseAsset)
                        // A missing or non-numeric time string shows "--" instead of throwing.
                        timeView.text = bean.time?.toLongOrNull()?.let { timeFormat.format(it) } ?: "--"
                        // A null amount is formatted as "0" with 8 as its digit argument.
                        val amountText = FormatUtils.formatFixedDigits(
                            bean.amount ?: "0",
                            8,
                            false
                        )
                        // RTL 语言下包裹文本以保持方向
                        totalMoneyView.text =
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                BidiWrapper.getInstance().wrap(amountText)
                            } else {
                                amountText
                            }
                        // A null type is looked up as "". When there is no translation, the raw
                        // type is shown, which can itself be null, and a null text leaves the
                        // TextView empty.
                        costTypeView.text =
                            FutureTextUtil.getTransactionTypeText(context, bean.type ?: "") ?: bean.type
                    }
                }
            }

            "REPAY" -> {
                if (holder !is RepayHistoryViewHolder) return
                // The branch checks the item class as well, so a holder of the right class alone
                // is not enough to bind.
                val bean = items[position] as? FutureLoanReapyRespModel ?: return
                holder.run {
                    assetView.text = bean.coin.applyLayoutDirection()
                    // The amount goes through truncateDecimalPlain with 8, and the borrowed coin
                    // code is appended, as in "<amount> USDT".
                    repayAmountView.text =
                        (FormatUtils.truncateDecimalPlain(8, bean.amount) + " ${bean.coin}").applyLayoutDirection()
                    collateralAssetView.text = bean.collateralCoin.applyLayoutDirection()
                    // RoundingMode.DOWN cuts toward zero at scale 8, so 0.123456789 becomes
                    // 0.12345678 before the collateral coin is appended.
                    returnedAmountView.text =
                        (formatWithScale(
                            bean.releasedCollateral,
                            8, RoundingMode.DOWN
                        ) + " ${bean.collateralCoin}").applyLayoutDirection()
                    // bean.time is formatted by the shared formatter and taken as epoch
                    // milliseconds.
                    timeView.text = timeFormat.format(bean.time)

                    ImageLoader.load(borrowedLogo, bean.coinLogo)
                    ImageLoader.load(collateralLogo, bean.collateralCoinLogo)

                    // Every repay type sets visibility in both directions. A holder recycled from
                    // a "COLLATERAL_REPAY" row would otherwise keep collateralUsedGroup visible on
                    // a "NORMAL" row.
                    when (bean.repayType) {
                        "COLLATERAL_REPAY" -> {
                            collateralRepaymentTypeView.setText(
                                context.getString(FuturesR.string.futures_collateral_repayment_title)
                            )
                            collateralRepaymentTypeView.visible(true)
                            collateralRepaymentTypeTitle.visible(true)
                            collateralUsedGroup.visible(true)
                            // repayCollateralAmount is shown raw, with no scale or coin suffix.
                            collateralUsedView.setText(bean.repayCollateralAmount)
                        }

                        "NORMAL" -> {
                            collateralRepaymentTypeView.setText(
                                context.getString(FuturesR.string.futures_regular_repayment_title)
                            )
                            collateralRepaymentTypeView.visible(true)
                            collateralRepaymentTypeTitle.visible(true)
                            collateralUsedGroup.gone()
                        }

                        else -> {
                            collateralRepaymentTypeView.gone()
                            collateralUsedGroup.gone()
                            collateralRepaymentTypeTitle.gone()
                        }
                    }

                    holder.itemView.setOnClickListener {
                    }

                    // Status 0 maps to processing and 2 to failed. Status 1, status 3 and any
                    // other value all map to the green completed style.
                    when (bean.status) {
                        0 -> {
                            statusView.text = context.getString(CommonR.string.processing)
                            statusView.setTextColor(context.resources.getColor(CommonR.color.Color_TextLink))
                            statusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_processing)
                        }

                        1 -> {
                            statusView.text =
                                context.getString(FuturesR.string.future_repay_order_status_completed)
                            statusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                            statusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                        }

                        2 -> {
                            statusView.text = context.getString(CommonR.string.failed)
                            statusView.setTextColor(context.resources.getColor(UikitR.color.Color_Red))
                            statusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_failed)
                        }

                        3 -> {
                            statusView.text =
                                context.getString(FuturesR.string.future_repay_order_status_completed)
                            statusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                            statusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                        }

                        else -> {
                            statusView.text =
                                context.getString(FuturesR.string.future_repay_order_status_completed)
                            statusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                            statusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                        }
                    }
                }
            }

            "TRADE" -> {
                if (holder !is TradeHistoryViewHolder) return
                // This branch tests the `data` parameter directly instead of reading
                // items[position] again.
                if (data !is FutureHistoryTradeItemBean) return
                loadColorConfig()
                // formatterProvider is a supplier that is invoked again at each detailProvider()
                // call below, up to three times per bind.
                val detailProvider = holder.formatterProvider
                val ctx = holder.itemView.context
                holder.binding.run {
                    // The side match is exact and case-sensitive, so any value other than "BUY" is
                    // drawn as a sell.
                    val isBuy = data.side == "BUY"
                    operateTag.type = if (isBuy) AsterTag.TagType.GREEN else AsterTag.TagType.RED
                    operateTag.text =
                        ctx.getString(if (isBuy) CommonR.string.trade_tabs1 else CommonR.string.trade_tabs2)
                    // Maker or taker comes from side combined with activeBuy. BUY with activeBuy
                    // is taker, and SELL with activeBuy is maker. BUY without activeBuy is maker,
                    // and SELL without activeBuy is taker.
                    role.text = ctx.getString(
                        if (data.side == "BUY") {
                            if (data.activeBuy) CommonR.string.taker else CommonR.string.maker
                        } else {
                            if (data.activeBuy) CommonR.string.maker else CommonR.string.taker
                        }
                    )
                    baseAsset.text = data.exchangeInfo?.symbolPairOrName()
                    // insertTime is converted with toTimestamp before formatting.
                    time.text = timeFormat.format(data.insertTime.toTimestamp())
                    tradePrice.text = FormatUtils.formatWithFlags(
                        data.exchangeInfo?.pricePrecision ?: 8, 8, data.price
                    )
                    // The amount title's unit is whatever the formatter reports for this trade, so
                    // it changes with the formatter supplied.
                    amountTitle.text =
                        "${ctx.getString(CommonR.string.filled_means_amount)} (${detailProvider().baseAssetOf(data)})"
                    // A quote-asset formatter shows totalQuota, formatted with ceiling digits at
                    // the price precision (default 8). Every other formatter formats the quantity
                    // itself.
                    if (detailProvider() is QuoteAssetProvider) {
                        tradeCount.text = FormatUtils.formatCeilingDigits(
                            data.totalQuota,
                            data.exchangeInfo?.pricePrecision ?: 8,
                            false
                        )
                    } else {
                        tradeCount.text = detailProvider().formatQuantity(data, false)
                    }
                    // The fee and PnL titles take their units from commissionAsset and
                    // marginAsset, and both values use formatCoinAmount.
                    feeTitle.text = "${ctx.getString(CommonR.string.fee)} (${data.commissionAsset})"
                    tradeFee.text = data.fee.formatCoinAmount()
                    pnlTitle.text =
                        "${ctx.getString(CommonR.string.options_realized_pnl)} (${data.marginAsset})"
                    realizedPnl.text = data.realizedProfit.formatCoinAmount()
                }
            }

            "INTEREST" -> {
                if (holder !is InterestRepayViewHolder) return
                // A non-matching item returns before any view is touched.
                val bean = items[position] as? FutureLoanInterestHistoryData ?: return

                bean.run {
                    holder.run {
                        // 图标
                        ImageLoader.load(interestLogo, interestCoinLogo)
                        ImageLoader.load(collateralLogo, collateralCoinLogo)
                        // 时间
                        timeView.text = formatTime(time)
                        assetView.text = interestCoin.applyLayoutDirection()
                        // The principal, interest and interest-free limit each go through toString
                        // and formatCoinAmount, and each has the interest coin appended.
                        principalValueView.text =
                            (principalForInterest.toString().formatCoinAmount() + " $interestCoin").applyLayoutDirection()
                        // 利息
                        interestValueView.text =
                            (interest.toString().formatCoinAmount() + " $interestCoin").applyLayoutDirection()
                        // 抵押
                        collateralAssetView.text = collateralCoin
                        // interestRate is rendered by formatPercentDefault.
                        interestRateValueView.text = interestRate.formatPercentDefault()
                        freeLimitValueView.text =
                            (interestFreeLimitUsed.toString().formatCoinAmount() + " $interestCoin").applyLayoutDirection()
                    }
                }
            }

            "BORROW" -> {
                if (holder !is BorrowHistoryViewHolder) return
                holder.run {
                    // The `return` inside holder.run leaves bindItem entirely when the item is not
                    // a FutureLoanBorrowData.
                    val bean = items[position] as? FutureLoanBorrowData ?: return
                    bean.run {
                        // 借币时间
                        borrowTimeView.text = dateFormat.format(confirmedTime)
                        // 借用资产
                        assetView.text = coin.applyLayoutDirection()
                        // The row shows leftTotal, cut toward zero at scale 8, followed by the
                        // borrowed coin.
                        borrowAmountView.text =
                            (formatWithScale(bean.leftTotal, 8, RoundingMode.DOWN) + " $coin").applyLayoutDirection()
                        // 抵押资产
                        collateralAssetView.text = collateralCoin.applyLayoutDirection()
                        collateralAmountView.text =
                            (formatWithScale(
                                bean.collateralAmount,
                                8, RoundingMode.DOWN
                            ) + " $collateralCoin").applyLayoutDirection()
                        // 初始 LTV
                        initLtvValueView.text =
                            (formatNoTrailingZeros(2, 2, bean.collateralLevel.divideBy("100")) + "%")
                                .applyLayoutDirection()
                        ImageLoader.load(borrowedLogo, bean.coinLogo)
                        ImageLoader.load(collateralLogo, bean.collateralCoinLogo)

                        // Statuses 2 and 3 share the closed style, and 5 has its own overdue
                        // background. There is no else branch, so values outside 0 to 7 leave
                        // borrowStatusView as its previous bind left it.
                        when (orderStatus) {
                            // 处理中
                            0 -> {
                                borrowStatusView.text = context.getString(CommonR.string.processing)
                                borrowStatusView.setTextColor(context.resources.getColor(CommonR.color.Color_TextLink))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_processing)
                            }
                            // 待放款
                            1 -> {
                                borrowStatusView.text =
                                    context.getString(FuturesR.string.future_borrow_order_status_do_make_loans)
                                borrowStatusView.setTextColor(context.resources.getColor(CommonR.color.Color_TextLink))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_processing)
                            }
                            // 已平仓
                            2 -> {
                                borrowStatusView.text =
                                    context.getString(CommonR.string.future_borrow_order_status_closed)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                            }
                            3 -> {
                                borrowStatusView.text =
                                    context.getString(CommonR.string.future_borrow_order_status_closed)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                            }
                            // 续借
                            4 -> {
                                borrowStatusView.text =
                                    context.getString(FuturesR.string.future_borrow_order_status_renew)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_Green))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_success)
                            }
                            // 逾期
                            5 -> {
                                borrowStatusView.text =
                                    context.getString(FuturesR.string.future_borrow_order_status_overdue)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_PrimaryText))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_overdue)
                            }
                            // 失败
                            6 -> {
                                borrowStatusView.text =
                                    context.getString(FuturesR.string.future_borrow_order_status_failed)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_Red))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_failed)
                            }
                            // 爆仓
                            7 -> {
                                borrowStatusView.text =
                                    context.getString(FuturesR.string.future_borrow_order_status_liquidation)
                                borrowStatusView.setTextColor(context.resources.getColor(UikitR.color.Color_Red))
                                borrowStatusView.setBackgroundResource(FuturesR.drawable.futures_bg_borrow_history_status_failed)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first call creates AppStyleHolder.liveData from the application instance and keeps it in
     * that global holder. Later calls reuse it. The method returns the live value, or a default
     * AppStyle() when no value has been posted yet. The `!!` relies on the assignment just above.
     */
    fun loadColorConfig(): AppStyle {
        val application = appInstance()
        if (AppStyleHolder.liveData == null) {
            AppStyleHolder.liveData = x_2.b(application)
        }
        return AppStyleHolder.liveData!!.value ?: AppStyle()
    }

    /**
     * Binds an OrderHistoryViewHolder from a FutureHistoryOrderHistoryItemBean: coin logo, tags,
     * status chip, filled and total size, average and order price, up to four optional detail rows
     * and the hash copy action. A holder or bean of the wrong class returns without drawing.
     */
    fun bindOrderHistoryItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is OrderHistoryViewHolder) return
        val bean = items[position] as? FutureHistoryOrderHistoryItemBean ?: return
        holder.run {
            loadColorConfig()
            val historyProvider = historyProvider
            binding.run {
                val ctx = holder.context
                val isBuy = bean.side == "BUY"
                val baseAsset = bean.getBaseAsset()
                // This is the same case-insensitive logo lookup as in shield orders, keyed by
                // getBaseAsset().
                val logoUrl = ServiceLocator.get(AssetLogoDataBlock::class.java)?.getValue()
                    ?.find { it.assetCode.equals(baseAsset, ignoreCase = true) }?.logoUrl

                if (!logoUrl.isNullOrEmpty()) {
                    // The placeholder is set on the holder's options before loading, so the
                    // placeholder drawable also covers the time until the image arrives.
                    val options = ImageLoaderConfigHolder.config.options
                    options.placeholder = ImageLoaderOptions.Placeholder(BaseR.drawable.coin_logo_placeholder)
                    ImageLoader.loadWithOptions(coinLogo, logoUrl, options)
                } else {
                    coinLogo.setImageResource(BaseR.drawable.coin_logo_placeholder)
                }
                val clickProxy = View.OnClickListener {
                }
                coinLogo.setOnClickListener(clickProxy)
                symbolView.setOnClickListener(clickProxy)
                symbolView.text = bean.exchangeInfo?.symbolPairOrName()
                val time = bean.insertTime.toTimestamp()
                timeView.text = timeFormat.format(time)
                // One colour drives both the order type tag and the side tag, so they always match
                // the buy or sell direction.
                val typeColor = if (isBuy) AsterTag.TagType.GREEN else AsterTag.TagType.RED
                orderTypeTag.type = typeColor
                orderTypeTag.text =
                    FutureTextUtils.getOrderTypeText(ctx, bean.origType, bean.strategyType)
                sideTag.type = typeColor
                sideTag.text =
                    FutureTextUtils.getPositionSideText(
                        ctx,
                        side = bean.side,
                        positionSide = bean.positionSide
                    )
                marginModeTag.type = AsterTag.TagType.GREY
                marginModeTag.text =
                    ctx.getString(if (bean.isIsolated) CommonR.string._isolated else CommonR.string._cross)
                leverageTag.type = AsterTag.TagType.GREY
                leverageTag.text =
                    "${bean.leverage}${(FuturesR.string.leverage_unit).getStringOrEmpty()}"
                brandTag.type = AsterTag.TagType.BRAND

                // Visibility is assigned both ways, so a recycled holder hides the tag again when
                // timeInForce is not HIDDEN.
                hiddenTag.isVisible = bean.timeInForce == TimeInForceMethod.HIDDEN.value
                val radius =
                    ctx.resources.getDimensionPixelSize(CommonR.dimen.dp_4).toFloat()
                val status = bean.status
                statusView.apply {
                    // This ctx shadows the outer one and is statusView's own context.
                    context.let { ctx ->
                        isVisible = true
                        // The status match ignores case, so "canceled" matches CANCELED. FILLED
                        // and PARTIALLY_FILLED share the filled background and buy colour. Unknown
                        // statuses show the raw string with the expired styling.
                        when {
                            "FILLED".equals(status, ignoreCase = true) -> {
                                text =
                                    ctx.getString(CommonR.string.state_filled)
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_filled_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_buy))
                            }

                            "CANCELED".equals(status, ignoreCase = true) -> {
                                text =
                                    ctx.getString(CommonR.string.canceled)
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_canceled_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_third))
                            }

                            "EXPIRED".equals(status, ignoreCase = true) -> {
                                text =
                                    ctx.getString(CommonR.string.state_expired)
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_expired_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_third))
                            }

                            "PARTIALLY_FILLED".equals(status, ignoreCase = true) -> {
                                text =
                                    ctx.getString(CommonR.string.state_partially_filled)
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_filled_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_buy))
                            }

                            "REJECTED".equals(status, ignoreCase = true) -> {
                                text =
                                    ctx.getString(CommonR.string.state_rejected)
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_rejected_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_error))
                            }

                            else -> {
                                text = status
                                setRoundedBackground(
                                    ctx.getColor(CommonR.color.bg_order_status_expired_color),
                                    radius
                                )
                                setTextColor(ctx.getColor(UikitR.color.color_t_third))
                            }
                        }
                    }
                }
                // The unit in the filled label comes from the formatter, so a quote-asset
                // formatter labels the row in that formatter's asset.
                val assetName = historyProvider().baseAssetOf(bean)

                filledLabel.text = "${(CommonR.string._filled).getStringOrEmpty()} / ${(CommonR.string._total_size).getStringOrEmpty()} ($assetName)"
                // Only compact rows with a quote-asset formatter show executedQuoteQty, formatted
                // with ceiling digits at the price precision. The total after the slash always
                // comes from formatQuantity(bean, true), giving "<filled> / <total>".
                val sizeStr = if (compact && historyProvider() is QuoteAssetProvider) {
                    FormatUtils.formatCeilingDigits(
                        bean.executedQuoteQty,
                        bean.exchangeInfo?.pricePrecision ?: 8,
                        false
                    )
                } else {
                    historyProvider().formatQuantity(bean, false)
                }
                filledValue.text = buildString {
                    append(sizeStr)
                    append(" / ")
                    append(historyProvider().formatQuantity(bean, true))
                }
                priceLabel.text = ctx.getString(CommonR.string.avg_price)

                // A zero average or order price shows "--". For example, an unfilled limit order
                // renders as "-- / <price>", and a filled market order with price 0 as "<avg> /
                // --".
                val avgPrice =
                    if (bean.avgPrice.parseDouble() == 0.0) "--" else FormatUtils.formatWithFlags(
                        bean.exchangeInfo?.pricePrecision ?: 8, 8, bean.avgPrice
                    )
                val openPrice =
                    if (bean.price.parseDouble() == 0.0) "--" else FormatUtils.formatWithFlags(
                        bean.exchangeInfo?.pricePrecision ?: 8, 8, bean.price
                    )
                priceValue.text = "$avgPrice / $openPrice"
                val additionalInfo = mutableListOf<OptionalItem>()
                val isBuyOrder = bean.side == "BUY"
                val origType = bean.origType

                // 处理止损及止盈条件单价格
                val conditionalPrice: String? = when {
                    // 类型判定
                    origType in listOf(
                        "STOP",
                        "TAKE_PROFIT",
                        "STOP_MARKET",
                        "TAKE_PROFIT_MARKET"
                    ) && bean.stopPrice.toDouble() > 0 -> {
                        // The comparison sign comes from the order kind and the side. A
                        // take-profit buy and a stop sell get "≤", while a take-profit sell and a
                        // stop buy get "≥". For example, for STOP_MARKET on SELL, isTakeProfit is
                        // false and isBuyOrder is false, so isBreakThrough is true and the sign is
                        // "≤".
                        val isTakeProfit =
                            origType == "TAKE_PROFIT" || origType == "TAKE_PROFIT_MARKET"

                        val isBreakThrough = if (isTakeProfit) isBuyOrder else !isBuyOrder
                        val symbol = if (isBreakThrough) "≤" else "≥"

                        // 标记价格逻辑
                        val modeName =
                            if (bean.workingType == "MARK_PRICE") ctx.resources.getString(CommonR.string.future_mark_price) else ctx.resources.getString(
                                CommonR.string.last_price
                            )

                        "${modeName} ${symbol} ${FormatUtils.formatWithFlags(bean.getTickSize(), 12, bean.stopPrice)}"
                    }
                    // 追踪止损市价单 (TRAILING_STOP_MARKET)
                    origType == "TRAILING_STOP_MARKET" && FormatUtils.parseDoubleOrZero(bean.activatePrice) > 0 -> {
                        // A trailing buy gets "≤" and a trailing sell gets "≥". A blank or
                        // unparsable activatePrice counts as 0, so no condition row is added.
                        val symbol = if (isBuyOrder) "≤" else "≥"
                        "${ctx.resources.getString(FuturesR.string.future_activation_price)} ${symbol} ${FormatUtils.formatWithFlags(bean.getTickSize(), 12, bean.activatePrice)}"
                    }

                    else -> null
                }

                // Entries are appended in a fixed order: condition, liquidation price, callback
                // rate, reduce-only, post-only. That order decides which detail row each one lands
                // in.
                conditionalPrice?.let {
                    additionalInfo += OptionalItem(
                        ctx.getString(CommonR.string.conditions),
                        it
                    )
                }
                // 强平委托单
                if (bean.type == "LIQUIDATION") {
                    val liqValue = if (bean.markPrice.parseDouble() == 0.0) {
                        "--"
                    } else {
                        FormatUtils.formatWithFlags(bean.getTickSize(), 12, bean.markPrice)
                    }
                    additionalInfo += OptionalItem(
                        ctx.getString(FuturesR.string.future_liquidation_price_short),
                        liqValue
                    )
                }

                // 处理追踪止损(TRAILING_STOP_MARKET)
                if (bean.origType == "TRAILING_STOP_MARKET") {
                    // The rate is printed as a Double, so "1" renders as "1.0%", and an unparsable
                    // value as "0.0%".
                    val rate = FormatUtils.parseDoubleOrZero(bean.priceRate)
                    additionalInfo += OptionalItem(
                        ctx.getString(FuturesR.string.future_callback_rate),
                        "${rate}%"
                    )
                }

                // 只减仓属性
                if (bean.reduceOnly) {
                    additionalInfo += OptionalItem(
                        ctx.getString(CommonR.string.reduce_only),
                        ctx.getString(FinanceR.string.futures_instruction_yes)
                    )
                }
                // 仅挂单属性
                if (bean.isPostOnly()) {
                    additionalInfo += OptionalItem(
                        ctx.getString(CommonR.string.post_only),
                        ctx.getString(FinanceR.string.futures_instruction_yes)
                    )
                }
                // 渲染列表（最多支持 4 行）
                val rows = listOf(
                    row1Title to row1Value,
                    row2Title to row2Value,
                    row3Title to row3Value,
                    row4Title to row4Value
                )
                // Row groups are matched to title and value pairs by index. Entries past the
                // fourth are never displayed, and unused groups are hidden so a recycled holder
                // does not keep old rows.
                val rowContainers = listOf(row1Group, row2Group, row3Group, row4Group)
                rows.forEachIndexed { index, (titleView, valueView) ->
                    additionalInfo.getOrNull(index)?.let {
                        titleView.text = it.title
                        valueView.text = it.value
                        rowContainers[index].isVisible = true
                    } ?: run {
                        rowContainers[index].isVisible = false
                    }
                }
                // The hash is captured by the click handler below. A null or blank hash hides the
                // view, so the copy action cannot be reached.
                val hash = bean.hash
                hashView.isVisible = !hash.isNullOrBlank()
                hashView.throttleClicks {
                    // getSystemService(Class) may return null, and the safe call then skips the
                    // copy. The clip has a null label and holds the plain hash text.
                    val clipboard = ctx.getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(ClipData.newPlainText(null, hash))
                }
                detailButton.throttleClicks {
                }
                // The row itself takes no taps. The listener is cleared and clickable is reset on
                // every bind, so a recycled holder keeps no earlier listener.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }

}
