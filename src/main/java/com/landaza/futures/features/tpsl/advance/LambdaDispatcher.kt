/*
 * Turns one callback object into many by switching on an integer kind: target holds the captured
 * receiver and arg is the value the callback is invoked with. Each branch casts both to the types
 * that kind expects, then wires data-block observers, updates views, opens dialogs or routes to
 * screens for a futures, market, growth or chart screen. Most branches return Unit; kind 16
 * returns a modified copy of its argument and kind 22 returns a Boolean. A caller must pair each
 * kind with a target of the matching type, since a mismatch fails with ClassCastException at the
 * first cast.
 */
package com.landaza.futures.features.tpsl.advance

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.b1_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.text.t1_2
import app.futures.bean.copy
import app.phase3.StageConfigResponse
import app.chart.data.PullToExpandChartDataBlock
import app.chart.data.TradeKlineSwitchDataBlock
import coin.CoinDataBlockProvider
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.SimpleDataBlock
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.ext.ContextUtils
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.TickerPriceBean
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.PriceType
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.common.widget.ClosePositionSizeInput
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.features.twap.UmTwapOrderDetailsActivity
import com.landaza.futures.history.FutureHistoryActivity
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.history.FutureOrderHistoryFragment
import com.landaza.futures.history.PositionHistoryDetailActivity
import com.landaza.futures.history.PositionHistoryFragment
import com.landaza.futures.history.WindowStyleUtils
import com.landaza.futures.history.dialog.PositionPnlDialog
import com.landaza.futures.history.shield.FutureShieldTransactionHistoryFragment
import com.landaza.futures.openorder.FunctionObserver
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.position.QuantityValidatorSource
import com.landaza.futures.position.UmClosePositionFragment
import com.landaza.futures.position.UmPartialTpSlFragment
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.preference.FutureOrderConfirmationActivity
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.FutureTradeUpdateCallback
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.component.TradeHeaderComponent
import com.landaza.grid.model.GridDirection
import com.landaza.grid.perp.detail.PerpEditAdvancedUi
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel
import com.landaza.growth.airdrop.AirdropRewardsActivity
import com.landaza.growth.points.CampaignStageViewModel
import com.landaza.growth.points.StageConfig
import com.landaza.growth.referral.ReferralActivity
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.launcher.activities.main.upgrade.UpgradeViewModel
import com.landaza.launcher.startup.init.net.CertVerifyHandler
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.activity.BaseMarketDetailActivity
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.component.bottominfo.component.FinanceMDTradeInfoComponentFragment
import com.landaza.marketdetail.info.InfoFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.marketdetail.kline.KlineInfoView
import com.landaza.marketdetail.kline.controller.FloatingViewInfo
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.trade.api.bean.MarginType
import com.landaza.util.AppConfig
import com.therouter.TheRouter
import router.extras.RouterExtras
import component.ComponentHost
import datacenter.DataCenter
import app.errors.ErrorReporter
import app.block.FutureContractUnitDataBlock
import app.block.FuturesAccountOpenDataBlock
import app.block.MultiAssetMarginDataBlock
import app.futures.data.FuturePositionModeDataBlock
import app.futures.data.FutureTradeEnabledDataBlock
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.math.abs
import app.currency.FutureMarketDataBlock
import app.click.ObserverDispatcher2
import app.utils.SharedInstanceHolder
import response.ResponseWrapper
import app.futures.order.TwapDialogAction

/**
 * Implements Function1 directly so one class can be passed wherever a one-argument callback is
 * expected; its behaviour is fixed by kind at construction.
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Wraps a plain function under kind 17, where an Int argument is mapped to a GridDirection
     * before that function is called.
     */
    constructor(function: Function1<*, *>) : this(function, 17)

    /**
     * The branch is chosen solely by kind; any kind not listed, including 29, falls to the chart
     * floating-info branch at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Observes the shared market data block only if the host provides one; the
                // callback then forwards each value with the fragment as receiver.
                val receiver = target as UmAdvanceTPSLFragment
                (arg as ComponentHost).block(FutureMarketDataBlock::class.java)?.let {
                    receiver.observeDataBlock(it, { t1_2(receiver, 20).invoke(it) })
                }
                return Unit
            }
            1 -> {
                // Builds tracking parameters for a TWAP order: direction text derived from both
                // side and position side, plus symbol and leverage.
                val bean = target as TwapOrderBean
                (arg as EventParams).run {
                    putString("direction", FutureTextUtils.getOrderDirectionText(bean.side, bean.positionSide))
                    putString("symbol", bean.symbol)
                    putInt(bean.leverage, "leverage")
                }
                return Unit
            }
            2 -> {
                val activity = target as UmTwapOrderDetailsActivity
                val sp = arg as AsterButton
                // The stop dialog is shown only when the loaded order has a strategy id; without
                // an order bean or id the click does nothing.
                val item = activity.orderBean
                val strategyId = item?.strategyId

                if (strategyId != null) {
                    val dialog = BottomOkDialog.Factory.newInstance(
                        null,
                        ViewExt.getStringOrEmpty(R.string.future_twap_stop_dialog_message),
                        ViewExt.getStringOrEmpty(R.string.string_alert_confirm),
                        ViewExt.getStringOrEmpty(R.string.cancel),
                        false,
                        topImage = com.landaza.base.R.drawable.icon_illustration_notice,
                        header = ViewExt.getStringOrEmpty(R.string.future_twap_stop_dialog_title)
                    )
                    // The confirm click hands the strategy id and the dialog itself to
                    // TwapDialogAction, so that action works on the same dialog it was started
                    // from.
                    dialog.clickListener = { TwapDialogAction(activity, strategyId, dialog).invoke() }
                    dialog.show(activity.supportFragmentManager, "BottomOkDialog")
                }
                return Unit
            }
            3 -> {
                // A null unit type is ignored; otherwise the new unit is stored on the activity
                // and the order history tab is redrawn so its rows use that unit.
                val activity = target as FutureHistoryActivity
                val info = arg as FutureContractUnitType?
                if (info != null) {
                    activity.contractUnitType = info
                    val mTabItems = WindowStyleUtils.getTabItems(false)
                    // The order history tab is located by its tag; if it is missing or is not a
                    // FutureOrderHistoryFragment the refresh is skipped.
                    val orderHistoryTabItems = mTabItems.firstOrNull { it.tag == "ORDER_HISTORY" }
                    val orderHistoryFragment = orderHistoryTabItems?.fragment.let { it as? FutureOrderHistoryFragment }
                    orderHistoryFragment?.let {
                        // The adapter of a fragment that is not active is left alone; in debug
                        // builds the skip is only logged.
                        if (FragmentUtils.isFragmentActive(it)) {
                            it.historyAdapter.notifyDataSetChanged()
                        } else {
                            if (AppConfig.isDebug) Log.d("FutureOrderHistoryFragment", "current fragment is not available, don't refresh")
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val fragment = target as FutureHistoryByTypeFragment
                val ex = arg as ComponentHost
                // The coin data block class comes from a provider and may be null, in which case
                // only the contract unit observer below is attached.
                CoinDataBlockProvider.getCoinDataBlockClass()?.let { blockClass ->
                    (ex.block(blockClass) as SimpleDataBlock<*>?)?.run {
                        val callback = FutureHistoryByTypeFragment.CoinListCallback(fragment)
                        // The observer is bound to the fragment's lifecycle and passes each
                        // emitted value to CoinListCallback.
                        observe(fragment, androidx.lifecycle.Observer<Any?> { callback.onData(it) })
                    }
                }
                ex.block(FutureContractUnitDataBlock::class.java)?.let {
                    fragment.observeDataBlock(it, { b1_2(fragment, 28).invoke(it) })
                }
                return Unit
            }
            5 -> {
                val activity = target as PositionHistoryDetailActivity
                activity.binding?.run {
                    // The empty view is shown only when the adapter reports exactly zero items. A
                    // null adapter or null items leaves it hidden.
                    llEmpty.visibility = if (activity.adapter?.items?.size == 0) View.VISIBLE else View.GONE
                }
                return Unit
            }
            6 -> {
                val fragment = target as PositionHistoryFragment
                // The clicked position is handed to the PnL dialog as a parcelable under
                // "arg_position", and the dialog is attached to the child fragment manager so it
                // lives with this fragment.
                val position = arg as PositionHistoryItemBean
                val dialog = PositionPnlDialog()
                dialog.arguments = android.os.Bundle().apply {
                    putParcelable("arg_position", position)
                }
                dialog.show(fragment.childFragmentManager, "PositionPnlDialog")
                return Unit
            }
            7 -> {
                val fragment = target as FutureShieldTransactionHistoryFragment
                // Handles one page of shield transaction history; isLoading tells whether the page
                // came from load-more rather than from a refresh.
                val filter = fragment.appliedFilter
                val list = arg as List<*>?
                if (list.isNullOrEmpty()) {
                    // For an empty load-more page the list stays visible and load-more finishes as
                    // failed; for an empty refresh the empty view replaces the list and the
                    // refresh finishes as failed.
                    if (fragment.isLoading) {
                        fragment.binding!!.run {
                            emptyView.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            refreshLayout.finishLoadMore(false)
                        }
                    } else {
                        fragment.binding!!.run {
                            refreshLayout.finishRefresh(false)
                            emptyView.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        }
                    }
                } else {
                    // A short page means the end was reached: with rows 20, a page of 15 items
                    // sets noMoreData, while a full page of 20 keeps paging. The page counter only
                    // advances when a non-empty page arrived.
                    val noMoreData = list.size < filter.rows
                    fragment.getAdapter().noMoreData = noMoreData
                    filter.page = filter.page + 1
                    if (!fragment.isLoading) {
                        fragment.binding!!.run {
                            if (list.isEmpty()) {
                                emptyView.visibility = View.VISIBLE
                                recyclerView.visibility = View.GONE
                            } else {
                                emptyView.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                            }
                            // On refresh the adapter content is replaced by a copy of the new
                            // page.
                            fragment.getAdapter().replaceItems(ArrayList(list))
                            refreshLayout.finishRefresh(true)
                        }
                    } else {
                        val adapter = fragment.getAdapter()
                        // The changed range starts at the former last item: with 20 items and a
                        // page of 10, startIdx is 19 and the count of 11 covers positions 19 to
                        // 29.
                        val startIdx = adapter.itemCount - 1
                        @Suppress("UNCHECKED_CAST")
                        adapter.items.addAll(list as List<FutureHistoryDataBean>)
                        adapter.notifyItemRangeChanged(startIdx, list.size + 1)
                        fragment.binding!!.run {
                            refreshLayout.setNoMoreData(noMoreData)
                            refreshLayout.finishLoadMore(true)
                        }
                    }
                }
                // Runs after every outcome above, so the whole list is redrawn each time a page
                // arrives.
                fragment.getAdapter().notifyDataSetChanged()
                return Unit
            }
            8 -> {
                val fragment = target as UmClosePositionFragment
                val s = arg as CharSequence

                // firstLoad works as a guard: it is cleared while the amount is clamped and
                // written back into the input, so a nested call during that time returns at once,
                // and it is set back to true after the try block even if parsing failed.
                if (!fragment.firstLoad) return Unit
                val amount = s.toString()
                fragment.firstLoad = false
                try {
                    // An amount that is not a number stays null, skips clamping and is reported to
                    // the summary as "0".
                    var amountBigDecimal: BigDecimal? = amount.toBigDecimalOrNull()
                    // A price that cannot be parsed counts as zero in the summary.
                    val finalPrice = fragment.getEffectivePrice().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // The maximum is the absolute position quantity; if that text is not a valid
                    // decimal the constructor throws, the catch below swallows it and the summary
                    // is not updated for this call.
                    val maxBigDecimal: BigDecimal = BigDecimal(fragment.getQuantityText(false)).abs()

                    // 确保 amountBigDecimal 在有效范围内
                    if (amountBigDecimal != null) {
                        when {
                            // Negative input is raised to zero, e.g. "-3" becomes 0 and the field
                            // shows "0" with the cursor at its end.
                            amountBigDecimal.compareTo(BigDecimal.ZERO) < 0 -> {
                                amountBigDecimal = BigDecimal.ZERO
                                if (fragment.binding != null) {
                                    fragment.binding!!.amountInput.let {
                                        it.setText("0")
                                        it.setSelection(it.text.length)
                                    }
                                }
                            }
                            // Input above the maximum is cut to it: with a quantity of 5 and input
                            // "12", the amount becomes 5 and the field shows the Double text
                            // "5.0".
                            amountBigDecimal.compareTo(maxBigDecimal) > 0 -> {
                                amountBigDecimal = maxBigDecimal
                                val number = kotlin.math.max(
                                    abs(fragment.getQuantityText(false).toDouble()), abs(maxBigDecimal.toDouble())
                                )
                                if (fragment.binding != null) {
                                    fragment.binding!!.amountInput.let {
                                        it.setText(number.toString())
                                        it.setSelection(it.text.length)
                                    }
                                }
                            }
                            else -> {
                                // 值在有效范围内，保持原值
                            }
                        }
                    }

                    // The summary receives the clamped amount and the effective price, both as
                    // strings.
                    fragment.updateSummaryLabel(amountBigDecimal?.toString() ?: "0", finalPrice.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.firstLoad = true

                val context = fragment.context
                // Validation runs on every call that passes the guard, including when the amount
                // could not be parsed.
                val widget: ClosePositionSizeInput? = fragment.binding?.amountInput
                // coin-based sizes use the quantity precision, otherwise the symbol's tick size (8 by default)
                val precision = if (fragment.contractUnitType == FutureContractUnitType.COIN) {
                    fragment.marketPair?.exchangeInfo?.quantityPrecision ?: 8
                } else {
                    fragment.marketPair?.exchangeInfo?.priceTickSize ?: 8
                }
                QuantityValidatorSource.OrderQuantityValidator.validate(
                    fragment, context, widget, fragment.orderType, precision, fragment.marketPair
                )
                return Unit
            }
            9 -> {
                val fragment = target as UmPartialTpSlFragment
                // Only a non-null error is passed to the fragment, as a failed TP/SL result; a
                // null value does nothing.
                val t = arg as Throwable?
                t?.let {
                    fragment.onTpSlResult(it, false)
                }
                return Unit
            }
            10 -> {
                // A missing response or a null joinMargin flag changes nothing.
                val fragment = target as ChangeMarginTypeDialogFragment
                (arg as FutureMultiAssetResp?)?.joinMargin?.let { joinEnabled ->
                    fragment.updateSwitchState(joinEnabled)

                    // The new flag is also written into the shared MultiAssetMarginDataBlock as a
                    // copy of its current value, so other observers of that block see the change;
                    // a null current value is written back as null.
                    val dataBlock = DataCenter.get(MultiAssetMarginDataBlock::class.java)
                    dataBlock?.let {
                        val data = it.getValue()
                        it.updateValue(data?.copy(joinMargin = joinEnabled))
                    }
                }
                return Unit
            }
            11 -> {
                val activity = target as FutureOrderConfirmationActivity
                // The on-screen switch and the stored confirmation setting receive the same value,
                // keeping the two in step.
                val event = arg as Boolean

                activity.featureSwitch.value = event
                SharedInstanceHolder.instance.setConfirmationEnabled(event)
                return Unit
            }
            12 -> {
                val activity = target as FuturePreferenceActivity
                val ex = arg as ComponentHost

                // Each data block is observed only if the host provides it; the observers forward
                // values to separate dispatchers that all take this activity as receiver.
                ex.block(FuturePositionModeDataBlock::class.java)?.run {
                    observe(activity, FunctionObserver { OpenOrderActionDispatcher(activity, 4).invoke(it) })
                }
                ex.block(MultiAssetMarginDataBlock::class.java)?.run {
                    observe(activity, FunctionObserver { t1_2(activity, 29).invoke(it) })
                }
                ex.block(FutureTradeEnabledDataBlock::class.java)?.run {
                    observe(activity, FunctionObserver { PositionDialogLambda(activity, 4).invoke(it) })
                }
                ex.block(TradeKlineSwitchDataBlock::class.java)?.let {
                    activity.observeDataBlock(it, { TwapCallbackHandler(activity, 4).invoke(it) })
                }
                ex.block(PullToExpandChartDataBlock::class.java)?.let {
                    activity.observeDataBlock(it, { d_2(activity, 26).invoke(it) })
                }
                // The two refreshes are issued after the observers are registered, so the
                // refreshed values reach observers already in place.
                DataCenter.refresh(MultiAssetMarginDataBlock::class.java)
                DataCenter.refresh(FutureTradeEnabledDataBlock::class.java)
                return Unit
            }
            13 -> {
                val fragment = target as FutureTradeFragment
                (arg as ComponentHost).run {
                    // Account-open updates go to FutureTradeUpdateCallback kind 1 and market
                    // updates to kind 0, both with this fragment as receiver.
                    block(FuturesAccountOpenDataBlock::class.java)?.let {
                        fragment.observeDataBlock(it, { FutureTradeUpdateCallback(fragment, 1).invoke(it) })
                    }
                    block(FutureMarketDataBlock::class.java)?.let {
                        fragment.observeDataBlock(it, { FutureTradeUpdateCallback(fragment, 0).invoke(it) })
                    }
                }
                return Unit
            }
            14 -> {
                val binding = target as FutureBalanceComponent
                val t = arg as Throwable?
                binding.hostModel?.let {
                    ErrorReporter.reportError(it, t as? AquariusNetworkException)
                }
                return Unit
            }
            15 -> {
                val binding = target as TradeHeaderComponent
                val clickView = arg as TextView?
                androidx.appcompat.widget.c.l("/future/preferences/assetMode").c(binding.context)
                return Unit
            }
            16 -> {
                val model = target as PerpGridOrderDetailViewModel
                val source = arg as PerpEditAdvancedUi
                // Toggles the stop price type: LAST becomes MARKET, and MARKET or any other value
                // becomes LAST. The returned copy, not Unit, is what the caller receives.
                val originalStatus = source.stopPriceType
                return source.copy(
                    stopPriceType = if (originalStatus == PriceType.LAST) PriceType.MARKET else PriceType.LAST
                )
            }
            17 -> {
                val body = target as Function1<GridDirection, Unit>
                val value = arg as Int
                // The Int is used as an ordinal into GridDirection.entries, so it must lie between
                // 0 and the entry count minus one, or the lookup throws.
                body.invoke(GridDirection.entries[value])
                return Unit
            }
            18 -> {
                val destination = target as AirdropRewardsActivity
                val result = arg as Boolean?

                if (result == true) {
                    destination.hideLoading()
                } else {
                    destination.finishView()
                }
                return Unit
            }
            19 -> {
                val viewModel = target as CampaignStageViewModel
                val data = viewModel.stageConfigs
                // A null result leaves the stage list and the selection unchanged.
                val response = (arg as ResponseWrapper<*>).result as StageConfigResponse?
                if (response != null) {
                    // New stages are appended to the current list rather than replacing it, so
                    // repeated responses can add stages with the same id.
                    val current = ArrayList(data.value)
                    // Each map key becomes the stage id through toInt, so a key that is not an
                    // integer throws NumberFormatException.
                    val newStages = response.stages.map { (key, value) ->
                        StageConfig(
                            stageId = key.toInt(),
                            stageName = value.name,
                            stageDisabled = value.stageDisable,
                            stageEnd = value.stageEnd
                        )
                    }
                    current.addAll(newStages)
                    if (current.size > 1) {
                        current.sortWith(com.google.android.gms.auth.api.signin.e_2(1))
                    }
                    data.value = current

                    // The stage whose id equals the response's current stage is selected; with
                    // duplicate ids the first one after sorting wins, and a null current stage
                    // selects nothing.
                    val selectedStageId = response.currentStage?.toInt()
                    val currentStage = current.find { it.stageId == selectedStageId }
                    currentStage?.let {
                        viewModel.selectStage(it)
                    }
                }
                return Unit
            }
            20 -> {
                val activity = target as ReferralActivity
                val view = arg as ImageView?
                (activity.viewModel.shareUrl.value as String?)?.let {
                    ContextUtils.copyToClipboard(activity, it)
                }
                return Unit
            }
            21 -> {
                val activity = target as SettingAboutActivity
                val view = arg as TextView?
                activity.viewModel.checkUpgrade(true)
                return Unit
            }
            22 -> {
                val handler = target as CertVerifyHandler
                val dialogEvent = arg as Pair<*, *>?
                val dialog = handler.pendingCertificate
                // Returns true when no certificate dialog is pending or the pending one is not
                // showing, and false while one is on screen.
                return (dialog == null || !dialog.isShowing)
            }
            23 -> {
                val fragment = target as AsterFuturesMarketFragment
                // A null value counts as not scrolling.
                fragment.isScrolling = (arg as Boolean?) == true
                return Unit
            }
            24 -> {
                val activity = target as BaseMarketDetailActivity
                @Suppress("UNCHECKED_CAST")
                activity.tickerPrices = arg as List<TickerPriceBean>?
                return Unit
            }
            25 -> {
                val activity = target as MarketDetailActivity
                val message = arg as String?
                val source = activity.fromSource.value
                // Only a "margin" source routes to margin order history; any other or null source
                // opens the general order history.
                if (source == "margin") {
                    // A missing margin type is treated as Cross.
                    val localMarginType = activity.marginType.value ?: MarginType.Cross
                    val baseAsset = activity.getCurrentPair()?.baseAsset
                    val quoteAsset = activity.getCurrentPair()?.quoteAsset
                    // The Cross and Isolated routes differ only in the page-to-go extra; both pass
                    // the pair's assets and the message as the trade side.
                    when (localMarginType) {
                        MarginType.Cross -> {
                            TheRouter.build("/margin/marginOrderHistory")
                                .withString("ROUTER_FIELD_PAGE_TO_GO", RouterExtras.marginCrossSubPageType)
                                .withString("ROUTER_FIELD_SUB_PAGE_TO_GO", RouterExtras.marginOrderHistorySubPageType)
                                .withString("ROUTER_FIELD_BASE_ASSET", baseAsset)
                                .withString("ROUTER_FIELD_QUOTE_ASSET", quoteAsset)
                                .withString("ROUTER_FILED_TRADE_SIDE", message)
                                .navigation(activity)
                        }
                        MarginType.Isolated -> {
                            TheRouter.build("/margin/marginOrderHistory")
                                .withString("ROUTER_FIELD_PAGE_TO_GO", RouterExtras.marginIsolatedPageType)
                                .withString("ROUTER_FIELD_SUB_PAGE_TO_GO", RouterExtras.marginOrderHistorySubPageType)
                                .withString("ROUTER_FIELD_BASE_ASSET", baseAsset)
                                .withString("ROUTER_FIELD_QUOTE_ASSET", quoteAsset)
                                .withString("ROUTER_FILED_TRADE_SIDE", message)
                                .navigation(activity)
                        }
                    }
                } else {
                    TheRouter.build("/orders/orderHistory")
                        .withString("ROUTER_FIELD_PAGE_TO_GO", RouterExtras.historyOrdersExtra)
                        .navigation(activity)
                }
                return Unit
            }
            26 -> {
                val fragment = target as FinanceMDTradeInfoComponentFragment<*, *, *>
                val pair = arg as BaseMarketPair?
                val currentPair2 = fragment.getCurrentPair2();
                var newPair = pair;
                // A pair with the same symbol as the current one is ignored, so re-selecting it
                // does not reset currentPair; a null pair is also ignored.
                if (TextUtils.equals(currentPair2?.symbolString, pair?.symbolString)) {
                    newPair = null
                }
                newPair?.let {
                    fragment.currentPair = it
                }
                return Unit
            }
            27 -> {
                val fragment = target as InfoFragment
                val host = arg as ComponentHost
                // Observes the coin list block with the fragment's lifecycle, but only when its
                // class is known and the host provides that block.
                CoinDataBlockProvider.getCoinDataBlockClass()?.let { blockClass ->
                    (host.block(blockClass) as SimpleDataBlock<*>?)?.run {
                        val callback = InfoFragment.CoinListCallback(fragment)
                        observe(fragment, androidx.lifecycle.Observer<Any?> { callback.onData(it) })
                    }
                }
                return Unit
            }
            28 -> {
                val fragment = target as SpotDorraNixInfoFragment
                (arg as MarketViewModel2).getMarketData()?.observe(fragment, ObserverDispatcher2(fragment, 10))
                return Unit
            }
            else -> {
                val view = target as KLineController
                val chartParams = arg as FloatingViewInfo
                // Floating values are copied into the top embedded view only in the Layer display
                // type and only if the provider supplies that view.
                if (AbstractSettingViewModel.loadType() == AbstractSettingViewModel.Type.Layer) {
                    view.provider?.getTopEmbedView()?.run {
                        volValue = chartParams.vol
                        chgValue = chartParams.chg.toString()
                        txnValue = chartParams.txn
                        openValue = chartParams.open
                        closeValue = chartParams.close
                        dateValue = chartParams.date
                        amplValue = chartParams.ampl
                        highValue = chartParams.high
                        lowValue = chartParams.low
                        setBuyInfo(chartParams.buyInfo?.toString())
                        setSellInfo(chartParams.sellInfo?.toString())

                        // Close and open are compared as numbers after dropping thousands
                        // separators, with a missing or unparsable value counting as 0.0: close
                        // "1,200.5" and open "1,250" give 1200.5 < 1250, so Down; equal values
                        // give Rise.
                        changeType =
                            if ((chartParams.close?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0)
                                < (chartParams.open?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0)) {
                                KlineInfoView.ChangeType.Down
                            } else {
                                KlineInfoView.ChangeType.Rise
                            }
                    }
                }
                return Unit
            }
        }
    }
}
