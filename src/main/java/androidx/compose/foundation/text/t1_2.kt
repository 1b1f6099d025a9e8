/*
 * Packs many unrelated callbacks into one function object and picks the body to run by the integer
 * tag a. Each body casts b to the receiver it expects and p to the argument it expects, then
 * changes that receiver's state, fills event parameters, shows a toast or opens a dialog. A b or p
 * of the wrong type fails its cast and throws at call time, so each tag must be built with the
 * matching receiver. The class holds no state of its own beyond the two constructor values;
 * everything a body changes lives on b or on what b reaches. Most bodies return Unit, but tags 2,
 * 3 and 12 return whatever the member they call returns.
 */
package androidx.compose.foundation.text

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.binding2.PositionShareBinding
import app.format.FormatUtils
import app.format.NumberParser
import app.futures.bean.MarginConfigState
import menu.ContextMenuBuilderScope
import app.orderbook.OrderBookLayoutHelper
import app.futures.trade.FuturesOrderConfirmViewModel
import response.ResponseWrapper
import app.swap.SwapSelectableAsset
import app.market3.EventLogger
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.swap.repo.UsdfData
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.futures.R as FuturesR
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.activity.FutureBaseTradeSettingActivity
import com.landaza.futures.common.bean.FuturesPositionTPSLConfirmBean
import com.landaza.futures.common.dialog.ClearNegativeBalanceDialogFragment
import com.landaza.futures.common.dialog.FuturesPriceAmendDialogFragment
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.position.dialog.PartialTpSlToggleAction
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapOrderDetailBean
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.common.utils.StrategyOrderUtils
import com.landaza.futures.common.exts.FuturePairTextKt
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.features.tpsl.advance.UmAdvanceTPSLFragment
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.features.twap.TwapDetailTradesFragment
import com.landaza.futures.features.twap.TwapRequestCallable
import com.landaza.futures.features.twap.TwapViewModel
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.history.TradeHistoryViewModel
import com.landaza.futures.history.shield.FutureShieldOrderHistoryFragment
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.preference.FutureOrderConfirmationActivity
import com.landaza.futures.preference.multiassets.FuturePositionAdjustmentDialog
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import java.math.BigDecimal

// Shared callback: [a] selects which body runs, [b] is the object that body works on.
class t1_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {
    /**
     * Tags 0 to 28 each have their own branch, and any other value falls into the final branch,
     * which expects a FuturePreferenceActivity. The casts are unchecked against generics, so a
     * list of the wrong element type only fails later, when an element is used.
     */
    override fun invoke(p: Any?): Any? {
        when (a) {
        0 -> {
            val state = b as o2_2
            // The cast is to a non-null Boolean, so a null argument throws here instead of being
            // stored.
            val checked = p as Boolean
            state.q.value = checked
            return Unit
        }
        1 -> {
            val modifier = b as androidx.compose.foundation.text.contextmenu.modifier.c
            val scope = p as ContextMenuBuilderScope
            // Tags 1 to 3 only forward to members of their receivers. Tags 2 and 3 never read p,
            // so the argument passed to them does not matter.
            modifier.q.invoke(scope, androidx.compose.ui.node.d_2.a(modifier, AndroidCompositionLocals_androidKt.b))
            return Unit
        }
        2 -> {
            val provider = b as androidx.compose.foundation.text.contextmenu.provider.b_2
            return androidx.compose.foundation.text.contextmenu.provider.f_2(provider)
        }
        3 -> {
            val impl = b as TextFieldMagnifierNodeImpl28
            return impl.v.e()
        }
        4 -> {
            val helper = b as OrderBookLayoutHelper
            val newValue = p as Int
            // Work happens only on a real change, so repeated reports of the same height do
            // nothing. For example, a change from 120 to 150 with orderAreaHeight 600 clears
            // rvHeight and calls updateOrderAreaHeight(600). While orderAreaHeight is still 0,
            // only bidHeight is stored.
            if (helper.bidHeight != newValue) {
                helper.bidHeight = newValue
                val orderAreaHeight = helper.orderAreaHeight
                if (orderAreaHeight > 0) {
                    helper.rvHeight = 0
                    helper.updateOrderAreaHeight(orderAreaHeight)
                }
            }
            return Unit
        }
        5 -> {
            val dialog = b as ScaledOrderDistributionSelectDialog
            // The argument is ignored, and each call sets the strategy to RANDOM.
            dialog.distributionStrategy = FutureScaledOrder.DistributionStrategy.RANDOM
            return Unit
        }
        6 -> {
            val activity = b as DexDepositActivity
            val params = p as EventParams
            val asset = activity.depositViewModel.depositAsset
            // A missing deposit asset logs an empty symbol instead of failing. The size comes from
            // parsing the raw amountInput text.
            val name = asset?.name ?: ""
            params.putString("symbol", name)
            params.putLong(activity.chainId, "network")
            params.putDouble("size", NumberParser.parseDouble(activity.amountInput))
            return Unit
        }
        7 -> {
            val activity = b as DexDepositLanviraActivity
            val response = p as ResponseWrapper<*>
            val assets = response.result as ArrayList<DexDepositAsset>?
            if (assets != null) {
                // Only the first asset named exactly "USDT" is used. A null list, or a list with
                // no such asset, leaves depositAddress and the tips unchanged.
                val asset = assets.firstOrNull { it.name == "USDT" }
                if (asset != null) {
                    activity.depositAddress =
                        if (asset.minDeposit != "0" && asset.minDeposit.length != 0) asset.minDeposit else "1"
                    activity.updateTips()
                }
            }
            return Unit
        }
        8 -> {
            val fragment = b as DexSelectTokenBottomSheetDialogFragment
            val data = p as UsdfData?
            if (data == null) {
                return Unit
            }
            val baseApy: BigDecimal =
                data.baseApyList?.let { it.firstOrNull() }?.apy ?: BigDecimal.ZERO
            val tradeApy: BigDecimal =
                data.tradeApyList?.let { it.firstOrNull() }?.apy ?: BigDecimal.ZERO
            val totalApy = baseApy.add(tradeApy)
            fragment.updateTokenApy("USDF", FormatUtils.formatPercentTwoPlaces(totalApy.toString()))
            return Unit
        }
        9 -> {
            val activity = b as ElleZoActivity
            // Tags 9, 23 and 26 never read p. This one only shows the success string through
            // KitToast.
            KitToast.Companion.show(activity, activity.getString(R.string.stable_swap_toast_success), null, null, 60)
            return Unit
        }
        10 -> {
            val activity = b as SwapActivity
            val asset = p as SwapSelectableAsset
            // Each copy reads the current uiState value. Because of that, the fromClickable =
            // false set here is carried into the second copy below.
            activity.uiState.value = activity.uiState.value.copy(fromClickable = false)
            val symbol = asset.symbol
            val logoUrl = asset.logoUrl
            activity.fromToken = symbol
            // The symbol match is exact and case-sensitive. Any symbol other than the three listed
            // gets an empty transfer type.
            val transferType = when (symbol) {
                "SLISBNB" -> "SLISBNB_ASBNB"
                "USDT" -> "USDT_USDF"
                "BNB" -> "BNB_ASBNB"
                else -> ""
            }
            activity.transferType = transferType
            // The amount, the USD value, the target amount and the error are all reset, and
            // canSwap is set to false, so a new from-token never keeps the previous input.
            activity.uiState.value = (
                activity.uiState.value.copy(
                    fromSymbol = symbol,
                    fromLogoUrl = logoUrl,
                    amountText = "",
                    fromUsd = "\$0",
                    toAmount = "0",
                    errorMessage = "",
                    canSwap = false
                )
            )
            // Both calls run after fromToken and transferType have been assigned, so they read the
            // newly selected token.
            activity.fetchAddress()
            activity.updateRateText()
            return Unit
        }
        11 -> {
            val activity = b as DexWithdrawLanviraActivity
            val uri = p as Uri?
            if (uri != null) {
                try {
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
            return Unit
        }
        // Returns the result of loadMarketPair to the caller instead of Unit.
        12 -> return (b as FutureMarketViewModel).loadMarketPair(p as FutureMarketPair)
        13 -> {
            val activity = b as FutureBaseTradeSettingActivity
            activity.showToast(ViewExt.getStringOrEmpty(R.string.success))
            // Handler() with no arguments binds to the calling thread's Looper. This branch must
            // therefore run on a thread that has a Looper, such as the main thread, or the
            // constructor throws. The posted runnable runs 300 ms after the toast.
            Handler().postDelayed(androidx.compose.ui.viewinterop.a_2(activity, 4), 300L)
            return Unit
        }
        14 -> {
            val fragment = b as ClearNegativeBalanceDialogFragment
            val success = p as Boolean
            val context = fragment.context
            // The toast needs both a success result and an attached fragment (a non-null context).
            // The dialog is dismissed in every case, including failure.
            if (context != null && success) {
                KitToast.Companion.showFull(
                    context,
                    ViewExt.getStringOrEmpty(FuturesCommonR.string.futures_clear_negative_balance_submitted),
                    null, 0, 0, null, null, 948
                )
            }
            // dismissAllowingStateLoss does not throw when the host's state is already saved,
            // which plain dismiss would.
            fragment.dismissAllowingStateLoss()
            return Unit
        }
        15 -> {
            val fragment = b as FuturesPriceAmendDialogFragment
            // Any exception from onPriceAmendHide is printed and swallowed, so the caller never
            // sees it.
            try {
                fragment.onPriceAmendHide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Unit
        }
        16 -> {
            val fragment = b as FutureFundsPositionFragment
            val time = p as Long?
            if (time != null && time > fragment.lastRefreshTime) {
                fragment.lastRefreshTime = time
                val positionViewModel = fragment.positionViewModel
                val positions = fragment.positions
                val list = ArrayList<String>(positions.size)
                for (position in positions) {
                    list.add(position.symbol)
                }
                // toSet removes duplicates, so two positions on the same symbol subscribe to it
                // once.
                positionViewModel.subscribeSymbols(
                    list.toSet(), true,
                    androidx.compose.animation.core.a1_2(fragment, 15) as () -> Unit
                )
                return Unit
            }
            return Unit
        }
        17 -> {
            val fragment = b as FuturePartialTpSlFragment
            val futureViewModel = fragment.futureViewModel
            val triggerText = fragment.getTpPriceText()
            // For a limit stop-loss the BBO text is checked; otherwise the trigger text is
            // checked.
            val slText = if (fragment.slOrderType.isLimit) fragment.getSlBboText() else fragment.getSlTriggerText()
            // The rest runs only if at least one of TP or SL has non-blank text. When both are
            // blank nothing happens.
            if (!triggerText.isBlank() || !slText.isBlank()) {
                // Text that does not parse becomes null instead of throwing, and the null is
                // passed on to the validator.
                val tpTriggerPrice = fragment.getTpTriggerText().toBigDecimalOrNull()
                val slTriggerPrice = fragment.getSlTriggerText().toBigDecimalOrNull()
                val position = fragment.position
                if (position != null) {
                    val pendingAmount = ViewExt.parseBigDecimal(position.markPrice)
                    val sideText = StrategyOrderUtils.toOrderSide(position.positionSide, position.side)
                    // Logging, counting and submission happen only when validateStrategyTpSl
                    // returns false. With no position, nothing happens at all.
                    if (!StrategyOrderUtils.validateStrategyTpSl(
                            fragment.requireContext(), tpTriggerPrice, slTriggerPrice, pendingAmount, sideText
                        )
                    ) {
                        val slInputUnit = fragment.slInputUnit
                        val tpInputUnit = fragment.tpInputUnit
                        // "both" means the input unit and the reference unit are both
                        // REFERENCE_PERCENTAGE. "trigger_price" means only the input unit is,
                        // "price" means only the reference unit is, and "none" means neither is.
                        // The SL event below uses the same mapping.
                        val tpType = if (tpInputUnit == "REFERENCE_PERCENTAGE" && fragment.tpReferenceUnit == "REFERENCE_PERCENTAGE") "both"
                        else if (tpInputUnit == "REFERENCE_PERCENTAGE" && fragment.tpReferenceUnit != "REFERENCE_PERCENTAGE") "trigger_price"
                        else if (tpInputUnit != "REFERENCE_PERCENTAGE" && fragment.tpReferenceUnit == "REFERENCE_PERCENTAGE") "price"
                        else "none"
                        val tpPairs = arrayOf(
                            Pair("module", "futures_tpsl"),
                            Pair("\$element_id", "tp_place_order_percent"),
                            Pair("df_source", fragment.getPriceUnit()),
                            Pair("type", tpType),
                            Pair("pageName", fragment.getEntryPrice())
                        )
                        // The TP event is logged first and the SL event second, with the same keys
                        // and only element_id and type differing. Both are logged even when only
                        // one side has a value.
                        EventLogger.logEvents(*tpPairs)
                        val slType = if (slInputUnit == "REFERENCE_PERCENTAGE" && fragment.slReferenceUnit == "REFERENCE_PERCENTAGE") "both"
                        else if (slInputUnit == "REFERENCE_PERCENTAGE" && fragment.slReferenceUnit != "REFERENCE_PERCENTAGE") "trigger_price"
                        else if (slInputUnit != "REFERENCE_PERCENTAGE" && fragment.slReferenceUnit == "REFERENCE_PERCENTAGE") "price"
                        else "none"
                        val slPairs = arrayOf(
                            Pair("module", "futures_tpsl"),
                            Pair("\$element_id", "sl_place_order_percent"),
                            Pair("df_source", fragment.getPriceUnit()),
                            Pair("type", slType),
                            Pair("pageName", fragment.getEntryPrice())
                        )
                        EventLogger.logEvents(*slPairs)
                        val hasTp = if (fragment.hasTpValue()) 1 else 0
                        val hasSl = if (fragment.hasSlValue()) 1 else 0
                        // When isLimitPending is true the count is 1. Otherwise it is the number
                        // of sides with values; for example, TP and SL both filled gives 2.
                        fragment.orderCount = if (fragment.isLimitPending(hasTp != 0, hasSl != 0)) 1 else hasTp + hasSl
                        // A TP in limit mode that has a value submits at once and skips every
                        // confirmation check.
                        if (fragment.tpMode.isLimit && hasTp != 0) {
                            fragment.submit()
                        } else {
                            val hasLimitOrder = if (hasTp != 0 && fragment.tpOrderType.isLimit || hasSl != 0 && fragment.slOrderType.isLimit) 1 else 0
                            val hasMarketOrder = if (hasTp != 0 && fragment.tpOrderType.isMarket || hasSl != 0 && fragment.slOrderType.isMarket) 1 else 0
                            // The stored confirmation is read only when a limit side is present.
                            // Its STOP flag decides whether that side needs a confirm dialog.
                            val stopConfirmation: OrderConfirmation? =
                                if (hasLimitOrder == 0) null
                                else futureViewModel.confirmationState.value
                            // The dialog is reached in two cases. The first is a limit side with
                            // STOP set. The second is a market side with STOP_MARKET set, when the
                            // limit check did not already apply. For example, a limit side with
                            // STOP false plus a market side with STOP_MARKET true still ends at
                            // the dialog. Every other path submits directly.
                            if (hasLimitOrder == 0 || stopConfirmation == null || !stopConfirmation.STOP) {
                                if (hasMarketOrder == 0) {
                                    fragment.submit()
                                    return Unit
                                }
                                val stopMarketConfirmation = futureViewModel.confirmationState.value
                                if (stopMarketConfirmation == null || !stopMarketConfirmation.STOP_MARKET) {
                                    fragment.submit()
                                    return Unit
                                }
                            }
                            val currentPosition = fragment.position
                            // If the position has become null by this point, neither submit nor
                            // the dialog runs.
                            if (currentPosition != null) {
                                val bundle = Bundle()
                                val pair = fragment.findMarketPair(currentPosition.symbol)
                                // Falls back to the raw symbol when no market pair is found, or
                                // when fullTitle returns null.
                                val displayName: String =
                                    if (pair == null) currentPosition.symbol
                                    else (FuturePairTextKt.fullTitle(fragment.requireContext(), pair) ?: currentPosition.symbol)
                                val reverseTradeSide = FuturesPositionTPSLConfirmBean.getReverseTradeSide(currentPosition.positionAmount)
                                val tpPriceType = fragment.tpPriceType
                                val binding = fragment.binding
                                val tpRaw = binding?.takeProfitPriceInput?.text?.toString() ?: ""
                                // An empty field, or a missing binding (which gives ""), is sent
                                // as "0". The SL value below uses the same rule.
                                val tpValue = if (tpRaw.isEmpty()) "0" else tpRaw
                                val tpPair = Pair(tpPriceType, tpValue)
                                val slPriceType = fragment.slPriceType
                                val slRaw = binding?.stopLossPriceInput?.text?.toString() ?: ""
                                val slValue = if (slRaw.isNotEmpty()) slRaw else "0"
                                val slPair = Pair(slPriceType, slValue)
                                val tpSummary = fragment.getPriceSummary(true)
                                val slSummary = fragment.getPriceSummary(false)
                                // The confirm dialog reads the summary bean from this bundle key.
                                // The key must match the one the dialog looks up.
                                bundle.putParcelable(
                                    "key_futures_position_tpsl_confirm_bean",
                                    FuturesPositionTPSLConfirmBean(
                                        displayName, reverseTradeSide, tpPair, slPair, tpSummary, slSummary
                                    )
                                )
                                fragment.showConfirmDialog(
                                    bundle,
                                    androidx.compose.foundation.o0_2(8, currentPosition, fragment) as () -> Unit,
                                    PartialTpSlToggleAction(fragment, 1)
                                )
                            }
                        }
                    }
                }
            }
            return Unit
        }
        18 -> {
            val footer = b as TradeFooterComponent
            val binding = footer.binding
            if (binding != null) {
                val contentLayout = binding.contentLayout
                if (contentLayout != null) {
                    // 8 is View.GONE, so the footer content is hidden but the binding is kept. A
                    // null binding or layout is skipped.
                    contentLayout.setVisibility(8)
                }
            }
            return Unit
        }
        19 -> {
            val viewModel = b as TpslViewModel
            @Suppress("UNCHECKED_CAST")
            val list = p as List<String>
            // postValue allows a call from a background thread. If several posts happen before the
            // main thread runs, observers may see only the last list.
            viewModel.tabNames.postValue(list)
            return Unit
        }
        20 -> {
            val fragment = b as UmAdvanceTPSLFragment
            val data = p as FutureMarketData?
            if (data != null) {
                val pairs = data.pairs
                if (pairs != null) {
                    // Symbols are compared ignoring case. If the fragment has no current pair,
                    // equals receives null and nothing matches.
                    val matched = pairs.firstOrNull { item ->
                        val symbol = (item as FutureMarketPair).symbol
                        val pair = fragment.getFutureMarketPair()
                        symbol.equals(pair?.symbol, true)
                    } as FutureMarketPair?
                    if (matched != null) {
                        // The latest price is applied only for market orders. A match on a
                        // non-market order changes nothing.
                        if (fragment.isMarketOrder()) {
                            fragment.setSelectedUnit(matched.latestPrice)
                        }
                        return Unit
                    }
                }
            }
            return Unit
        }
        21 -> {
            val fragment = b as TwapDetailTradesFragment
            val bean = p as TwapOrderDetailBean
            val viewModel = fragment.viewModel
            val strategyId = bean.strategyId
            val status = bean.status
            // The page index is reset to 1 before the first-page request is queued. The request
            // uses the status and strategy id carried by the bean.
            viewModel.pageIndex = 1
            viewModel.addLazyDisposable(TwapRequestCallable(status, strategyId, 1, viewModel) as () -> io.reactivex.disposables.Disposable?)
            return Unit
        }
        22 -> {
            val bean = b as TwapOrderBean
            val params = p as EventParams
            // The direction text is derived from both side and positionSide, not from side alone.
            params.putString("direction", FutureTextUtils.getOrderDirectionText(bean.side, bean.positionSide))
            params.putString("symbol", bean.symbol)
            params.putInt(bean.leverage, "leverage")
            return Unit
        }
        23 -> {
            val model = b as TradeHistoryViewModel
            model.showLoading()
            return Unit
        }
        24 -> {
            val fragment = b as FutureShieldOrderHistoryFragment
            val filter = fragment.appliedFilter
            val list = p as List<com.landaza.data.beans.FutureHistoryDataBean>?
            if (list != null && list.isNotEmpty()) {
                // A short page marks the end. For example, with rows 20, a page of 15 items sets
                // noMore to true. The page counter advances on every non-empty result.
                val noMore = list.size < filter.rows
                fragment.getAdapter().noMoreData = noMore
                filter.page = filter.page + 1
                // When refreshing is false, the list replaces the adapter contents and finishes
                // the pull-to-refresh. Otherwise the list is appended and finishes load-more.
                if (!fragment.refreshing) {
                    if (list.isEmpty()) {
                        fragment.binding!!.emptyView.setVisibility(0)
                        fragment.binding!!.recyclerView.setVisibility(8)
                    } else {
                        fragment.binding!!.emptyView.setVisibility(8)
                        fragment.binding!!.recyclerView.setVisibility(0)
                    }
                    fragment.getAdapter().replaceItemsAndNotify(ArrayList(list))
                    fragment.binding!!.refreshLayout.finishRefresh(true)
                } else {
                    val adapter = fragment.getAdapter()
                    // The range starts at the last existing row and covers the new rows plus one.
                    // For example, 20 old rows and 10 new ones gives start 19 and count 11.
                    val i = adapter.getItemCount() - 1
                    adapter.items.addAll(list)
                    adapter.notifyItemRangeChanged(i, list.size + 1)
                    fragment.binding!!.refreshLayout.setNoMoreData(noMore)
                    fragment.binding!!.refreshLayout.finishLoadMore(true)
                }
            } else if (fragment.refreshing) {
                fragment.binding!!.emptyView.setVisibility(8)
                fragment.binding!!.recyclerView.setVisibility(0)
                fragment.binding!!.refreshLayout.finishLoadMore(false)
            } else {
                fragment.binding!!.refreshLayout.finishRefresh(false)
                fragment.binding!!.emptyView.setVisibility(0)
                fragment.binding!!.recyclerView.setVisibility(8)
            }
            // A full data-set change is signalled on every path, after any range notification made
            // above.
            fragment.getAdapter().notifyDataSetChanged()
            return Unit
        }
        25 -> {
            val fragment = b as UmBaseOpenOrderFragment
            val message = p as String
            val context = fragment.context
            // The toast is shown only while the fragment is attached.
            if (context != null) {
                KitToast.Companion.show(context, message, null, null, 52)
            }
            return Unit
        }
        26 -> {
            val binding = b as PositionShareBinding
            val checkBox = binding.checkBox
            // Flips the current checked state on each call.
            checkBox.setChecked(!checkBox.isChecked())
            return Unit
        }
        27 -> {
            val fragment = b as ChangeMarginTypeDialogFragment
            @Suppress("UNCHECKED_CAST")
            val positions = p as List<com.landaza.finance.bean.FuturePosition>?
            if (positions != null && positions.isNotEmpty()) {
                fragment.dismiss()
                FuturePositionAdjustmentDialog(positions)
                    .showDialog(fragment.parentFragmentManager, "FuturePositionAdjustmentDialog")
            } else {
                fragment.viewModel.loadPositions(true)
            }
            return Unit
        }
        28 -> {
            val activity = b as FutureOrderConfirmationActivity
            val enabled = p as Boolean
            // The Boolean is passed as the first positional argument of copy.
            activity.orderConfirmation = activity.orderConfirmation.copy(enabled)
            return Unit
        }
        else -> {
            val activity = b as FuturePreferenceActivity
            val config = p as MarginConfigState
            // Only an explicit true counts, so a null assetModeVisible hides the section. In the
            // same way, a null or false multiAssetsMode selects the single-asset title.
            val assetModeVisible = config.assetModeVisible == true
            val title = if (config.multiAssetsMode == true) {
                activity.getString(R.string.futures_dialog_hot_features_title_multi_asset_mode)
            } else {
                activity.getString(FuturesR.string.future_single_asset_mode)
            }
            // The new state is built from activity.viewModel and then published through
            // viewModelState. Observers of viewModelState see the update only through this
            // assignment.
            val uiState = activity.viewModel.copy(showAssetMode = assetModeVisible, assetModeText = title)
            activity.viewModelState.value = uiState
            return Unit
        }
        }
    }
}
