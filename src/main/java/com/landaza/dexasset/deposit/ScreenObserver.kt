/*
 * A single LiveData Observer routes each emitted value to one of many screens, chosen when it is
 * built. The constructor fixes a target object and an integer kind, and onChanged casts both the
 * target and the value to the types that kind expects, then updates that screen. Kinds 0 to 13
 * each have their own branch, and any other number is handled as an open-order list. Nothing is
 * kept between calls except the two constructor values, so each observer must be built with a
 * matching kind and target, and it must observe data of the matching type.
 */
package com.landaza.dexasset.deposit

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core2.AppStyle
import app.core2.PriceFormatter
import app.dex.DexTransactionResult
import app.events.FundStatusChangeEvent
import app.events.FundStatusEventBus
import app.format.FormatUtils
import app.futures.bean.MarginConfigState
import math.DecimalMath
import app.version2.CryptoSerializer
import widget.TextJoiner
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexasset.withdraw.WithdrawChainHelper
import com.landaza.dexcore.track.FundTracker
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.features.tpsl.UmPositionTpslFragment
import com.landaza.futures.history.shield.FutureShieldTransactionHistoryFragment
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.futures.preference.FutureAssetModeActivity
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.compare.CompareMarketsDialogFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.marketdetail.tokeninfo.TokenInfoViewModel
import com.landaza.spot.classic.orders.openorder.OpenOrderAdapter
import com.landaza.spot.classic.orders.openorder.OpenOrderAdapterRefresher
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import com.landaza.util.ext.isValidString
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList

// Shared observer; `kind` selects which screen's callback handles the emitted value.
class ScreenObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Casts are checked only at runtime. A kind paired with the wrong target, or a value of the
     * wrong type, throws ClassCastException inside the observer.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as DexDepositActivity
                @Suppress("UNCHECKED_CAST")
                val assets = value as List<DexDepositAsset?>
                if (assets.isNotEmpty()) {
                    val targetName = activity.assetName
                    // Selection order is the screen's requested assetName (case-insensitive), then
                    // the asset the view model already holds, then USDT, then the first entry.
                    // Example: with assetName null, the view model holding ETH and a list of [BTC,
                    // ETH], ETH is chosen; with no held asset and no USDT, BTC is chosen.
                    val selected = assets.find { targetName != null && targetName.equals(it?.name, true) }
                        ?: assets.find { it?.name == activity.depositViewModel.depositAsset?.name }
                        ?: assets.find { "USDT".equals(it?.name, true) }
                        ?: assets.firstOrNull() as DexDepositAsset?
                    if (selected != null) {
                        activity.updateAsset(selected, activity.trackSession)
                        // Clearing the requested name after its first use means later emissions
                        // fall back to the view model's current asset instead of forcing the
                        // requested one again.
                        if (activity.assetName.isValidString()) {
                            activity.assetName = ""
                        }
                    }
                }
            }
            // The emitted list replaces the swap screen's ticker prices whole, with no filtering
            // or merging.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SwapActivity).tickerPrices = value as List<Nothing>
            }
            2 -> {
                val activity = target as DexWithdrawActivity
                val result = value as DexTransactionResult
                val logMsg = JsonUtils.toJson(result)
                if (AppConfig.isDebug) Log.d("DexWithdrawActivityTAG", "observerSubmit: $logMsg")
                if (result.isSuccess) {
                    val amount = activity.amountText
                    val accountType = activity.accountType
                    // The event is built from the screen's state. The asset is an empty string
                    // when no deposit asset is selected, and isDeposit false marks it as a
                    // withdrawal.
                    val event = FundStatusChangeEvent(
                        asset = activity.viewModel.depositAsset?.name ?: "",
                        amount = amount,
                        accountType = accountType,
                        isDeposit = false,
                        chainName = activity.connectedSession?.chainName
                    )
                    FundStatusEventBus.events.tryEmit(event)
                    // finish() only schedules the activity's destruction, so the reads of its
                    // fields below still see the submitted values.
                    activity.finish()
                    AppEventTracker.logEvent("withdraw_screen", "withdraw_call_server_success") { put("withdraw_status", "success") }
                    val chainId = activity.chainId
                    // The chain name for the report comes from chainId through
                    // WithdrawChainHelper.toChainName.
                    val chainName = kotlin.text.q_2.k(chainId).let { WithdrawChainHelper.toChainName(it) }
                    val accountTypeVal = activity.accountType.type
                    // The order id prefers the pending transaction hash and falls back to the
                    // screen's chain id as text.
                    val orderId = activity.pendingTxHash ?: activity.chainIdValue.toString()
                    val withdrawType = activity.viewModel.depositAsset?.withdrawType
                    FundTracker.reportSubmitSuccess(
                        activity.viewModel.depositAsset?.name,
                        activity.amountText,
                        activity.chainId,
                        chainName,
                        accountTypeVal,
                        orderId,
                        withdrawType,
                        false
                    )
                } else {
                    // Exit is reported on every failure, even with a blank message. The toast and
                    // the error event follow only for a valid message, and their error code is
                    // always -1.
                    DexWithdrawActivity.reportWithdrawExit(activity, result.message, 6)
                    val msg = result.message
                    if (msg.isValidString()) {
                        activity.showToast(msg)
                        AppEventTracker.logEvent("withdraw_screen", "withdraw_call_server_error") {
                            put("error_msg", msg)
                            put("error_code", -1)
                        }
                    }
                }
            }
            // Any emitted String triggers the same tracking, fetch and refresh sequence for the
            // currently selected account type.
            3 -> {
                val activity = target as DexWithdrawLanviraActivity
                val txHash = value as String
                // Tracking starts before the withdraw assets are fetched for the selected account
                // (as the account picker does), and the view model refreshes after the fetch.
                activity.startWithdrawTrack(activity.selectedAccountType)
                activity.viewModel.fetchWithdrawAssets(
                    activity.chainIdValue.toString(),
                    activity.selectedAccountType,
                    activity.lastTrack
                )
                activity.viewModel.refresh()
            }
            4 -> {
                val fragment = target as FutureBaseOrderHistoryFragment
                val itemBean = value as FutureHistoryOpenOrderItemBean
                if (AppConfig.isDebug) Log.d(fragment.getLogName(), "OnRefreshFutureHistory userVisibleHint:" + fragment.userVisibleHint)
                // A visible fragment refreshes at once. A hidden one only sets needsRefresh and
                // leaves the refresh to whatever reads that flag.
                if (fragment.userVisibleHint) {
                    fragment.binding?.refreshLayout?.autoRefresh()
                } else {
                    fragment.needsRefresh = true
                }
            }
            5 -> {
                val fragment = target as UmPositionTpslFragment
                val error = value as Throwable
                // Only Exception subtypes are passed on. Other Throwables, such as Errors, reach
                // showSubmitResult as null.
                val exception = if (error is Exception) error else null
                fragment.showSubmitResult(exception)
            }
            6 -> {
                val fragment = target as FutureShieldTransactionHistoryFragment
                val list = value as List<*>
                // The whole adapter is redrawn on each emission, whatever the list holds.
                fragment.getAdapter().notifyDataSetChanged()
            }
            7 -> {
                val dialog = target as AdjustUmPositionMarginDialog
                val balances = value as CopyOnWriteArrayList<*>
                if (AppConfig.isDebug) Log.d(dialog.getLogTag(), "-------future balance:$balances")
                // Max transfer and the isolated max amount are recalculated only when account data
                // is loaded and a position is set. Otherwise a balance emission only produces the
                // debug log.
                if (!dialog.viewModel.accountData.value.isNullOrEmpty() && dialog.position != null) {
                    dialog.updateMaxTransfer(dialog.positions)
                    dialog.updateIsolatedMaxAmount()
                }
            }
            8 -> {
                val fragment = target as FutureConfirmTradeDialogFragment
                @Suppress("UNCHECKED_CAST")
                val tradeMap = value as Map<String, FutureTradeInfo>
                // The call ends silently when the map has no entry for the dialog's symbol.
                // dialogBean must be non-null here, or the !! throws.
                val trade = tradeMap[fragment.dialogBean!!.symbol] ?: return
                val markPrice = trade.markPrice
                if (fragment.dialogBean!!.needShowLiquidationPrice) {
                    try {
                        val estLiqPrice = fragment.dialogBean!!.estLiquidationPrice
                        fragment.binding?.tvMarkPrice?.text = "${fragment.formatPrice(markPrice)} ${fragment.priceUnit}"
                        // A liquidation price of zero or less shows the placeholder instead of a
                        // price.
                        fragment.binding?.tvEstimatedLiquidationPrice?.text = if (estLiqPrice.toDouble() > 0.0) {
                            "${fragment.formatPrice(estLiqPrice)} ${fragment.priceUnit}"
                        } else {
                            fragment.context?.getString(R.string.placeholder)
                        }
                        // The price scale falls back to 8 when the market pair or its exchange
                        // info is missing.
                        val priceScale = fragment.marketPairLazy.value?.exchangeInfo?.priceTickSize ?: 8
                        fragment.binding?.tvDifferenceOfPrice?.let { tv ->
                            val liqPriceVal = estLiqPrice.toDouble()
                            val markPriceVal = markPrice.toDouble()
                            if (!(liqPriceVal > 0.0)) {
                                tv.text = tv.context.getString(R.string.placeholder)
                                return@let
                            }
                            // Example: a mark price of 100 and a liquidation price of 80 give a
                            // change of -20 and a percent text of -20.00 (HALF_UP, 2 places). That
                            // text is passed to TextJoiner ahead of "%(", then the change
                            // formatted with priceScale digits, then ")".
                            val change = liqPriceVal - markPriceVal
                            val totalDigits = priceScale
                            val percentStr = PriceFormatter.formatWithScale((change / markPriceVal * 100).toString(), 2, RoundingMode.HALF_UP)
                            TextJoiner.setJoinedText(percentStr, "%(", FormatUtils.formatDoubleDigits(totalDigits, change), ")", tv)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            9 -> {
                val activity = target as FutureAssetModeActivity
                val config = value as MarginConfigState
                // A null isEnabled is treated as disabled.
                activity.modeEnabled.value = config.isEnabled ?: false
            }
            10 -> {
                val fragment = target as AsterFuturesMarketFavFragment
                val style = value as AppStyle
            }
            11 -> {
                val fragment = target as CompareMarketsDialogFragment
                val rateData = value as CurrencyRate
                // Empty rate data is ignored, so the fragment keeps its previous currency and
                // rate.
                if (!rateData.isEmpty()) {
                    fragment.currencyCode = rateData.currency
                    fragment.currencyRate = rateData
                    val vm = ViewModelProvider(fragment).get(MarketViewModel2::class.java)
                    // Cached market data is posted again only after the new currency and rate are
                    // stored on the fragment.
                    MarketViewModel2.postCachedMarketData()
                }
            }
            12 -> {
                val fragment = target as SpotDorraNixInfoFragment
                // A null token item ends the call before any update.
                val tokenInfo = value as LeveragedTokenItem? ?: return
                fragment.updateTokenInfo(tokenInfo)
                val rawRate = tokenInfo.fundingRate
                // For base assets containing DOWN (any case), the sign of the funding rate is
                // flipped. Example: -0.001 becomes "0.001", and 0.002 becomes "-0.002".
                val adjustedRate = if (fragment.baseAsset.contains("DOWN", true)) {
                    val numRate = FormatUtils.parseDoubleOrZero(rawRate)
                    if (numRate < 0.0) Math.abs(numRate).toString() else "-$rawRate"
                } else rawRate
                val pct = try {
                    // Scaling by 100 turns a rate of 0.002 into roughly 0.2. Infinite or NaN
                    // results collapse to 0.0, and a parse failure yields "0" through the catch.
                    val pctValue = adjustedRate.toDouble() * "100".toDouble()
                    (if (!pctValue.isInfinite() && !pctValue.isNaN()) pctValue else 0.0).toString()
                } catch (e: Exception) {
                    if (AppConfig.isDebug) io.sentry.android.core.b1_2.c(DecimalMath::class.java.simpleName, e.toString())
                    "0"
                }
                // The percentage text is formatted through FormatUtils.formatWithGrouping with 4,
                // and then "%" is appended.
                val rateText = CryptoSerializer.concat(FormatUtils.formatWithGrouping(4, pct), "%")
                fragment.binding?.tvDesc?.text = rateText
            }
            13 -> {
                val vm = target as TokenInfoViewModel
                val list = value as List<*>
                // State is rebuilt only while futureMissing is set. Otherwise the emitted list has
                // no effect.
                if (vm.futureMissing) {
                    vm.buildState(true)
                }
            }
            else -> {
                // This branch takes every kind not listed above, so an unexpected kind number
                // still casts the target to OpenOrderFragment.
                val fragment = target as OpenOrderFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val isEmpty = list.isNullOrEmpty()
                // A null or empty list shows textSecond and hides textFirst as INVISIBLE, which
                // keeps its layout space. A non-empty list shows textFirst and removes textSecond
                // from the layout with GONE.
                fragment.binding?.textSecond?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                fragment.binding?.textFirst?.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                // Load-more is switched off on every emission, whatever the list size.
                fragment.binding?.refreshLayout?.setEnableLoadMore(false)
                val adapter = fragment.binding?.recyclerView?.adapter
                // Only an OpenOrderAdapter receives the list, along with a refresher holding the
                // fragment and the empty flag. With any other adapter, or none, the list is not
                // applied.
                if (adapter is OpenOrderAdapter) {
                    adapter.a.b(list, OpenOrderAdapterRefresher(fragment, isEmpty))
                }
            }
        }
    }
}
