/*
 * Routes many unrelated screen and view-model callbacks through one Function1 class. Each instance
 * holds a captured receiver in target and a kind number in id, and invoke casts target and its
 * argument to the types that kind expects, then does that kind's work. Several kinds subscribe a
 * fragment to a ComponentHost's data blocks; others fill views from a bean, flip toggles, write
 * state holders or open dialogs. Kinds 23 and 24 return a value (a Boolean and a list), and every
 * other kind returns Unit. Any id outside 0 to 28 falls to the final branch, so a mismatched id
 * and target fails with a ClassCastException at the first cast.
 */
package com.landaza.futures.features.twap

import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.o0_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.t3_2
import androidx.lifecycle.Observer
import click.ClickBinder
import coil.load
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.activity.BaseActivity
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.getResString
import com.landaza.common.R
import com.landaza.data.beans.ApkUpdate
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.toMarketFavoriteItem
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.dexasset.deposit.DexDepositObserver
import com.landaza.dexasset.swap.SwapResultObserver
import com.landaza.finance.base.extensions.formatPercent
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapOrderDetailBean
import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.growth.referral.ReferralHistoryActivity
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.future.item.FuturesMarketTickerLambda
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.activity.content.MarketDetailTopTabController
import com.landaza.marketdetail.activityland.FutureMarketDetailLandActivity
import com.landaza.marketdetail.activityland.UMMarketDataCallback
import com.landaza.marketdetail.activityland.UMMarketLandActivity
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.dialog.KlineSettingLiqPriceDialog
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.marketdetail.pricealert.create.CreateAlertUiState
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams
import com.landaza.marketdetail.tradingrules.TradingRulesViewModel
import com.landaza.mid.inapp_review.FeedbackSuccessBottomSheet
import com.landaza.mid.inapp_review.InAppFeedbackBottomSheet
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.util.ApplicationHolder
import datablock.AccountStateBlock
import app.currency.FutureMarketDataBlock
import component.ComponentHost
import dexasset.DexAssetBlockKey
import kline.DrawingData
import app.market.favorite2.FavoriteManager
import callback3.LoadCallback
import kotlin.collections.c0_2
import kotlin.sequences.v_2
import app.settings2.StorageManager
import app.binding.CheckboxTipsGridBinding
import spotblock.SpotAssetBlock
import spothandler.SpotFundsHandler
import app.block.FutureContractUnitDataBlock
import app.block.MultiAssetMarginDataBlock
import app.block.PnlPriceBasisBlock
import app.wallet2.UserAssetsDataBlock
import app.wallet2.UserAssetsDataBlock as WalletBlockKey
import walletsession.WalletSession

/**
 * Shared callback whose behaviour is chosen by [id]; [target] is the captured receiver.
 */
class TwapCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and arg before doing any work, so a caller must pair an id with the
     * receiver and argument types its branch names; nothing checks the pairing ahead of time.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val fragment = target as TwapDetailAndPositionFragment
                val host = arg as ComponentHost
                // The blocks of the twin positions list (PositionFundsSetupHandler), each to the
                // kind-0 branch of the fragment's callback that casts that block's value. The
                // callbacks are handed on as they are: they take the null a block posts when logged
                // out or cleared.
                val symbolBlock = host.findBlock(FutureMarketDataBlock::class.java)
                // Each of the four blocks is looked up on its own, so a host that lacks one skips
                // only that subscription and still wires the rest.
                if (symbolBlock != null) {
                    val handler = TwapDetailCallback(fragment, 0)
                    // This block is observed through a lifecycle Observer with the fragment as
                    // owner, while the other three go through the fragment's observeDataBlock
                    // helper.
                    symbolBlock.observe(fragment, Observer { handler.invoke(it) })
                }
                val positionBlock = host.findBlock(PnlPriceBasisBlock::class.java)
                if (positionBlock != null) {
                    fragment.observeDataBlock(positionBlock, TwapDetailCallback2(fragment, 0))
                }
                val orderBlock = host.findBlock(MultiAssetMarginDataBlock::class.java)
                if (orderBlock != null) {
                    // The unchecked cast widens the callback to (Any?) -> Unit, the shape
                    // observeDataBlock is given here.
                    fragment.observeDataBlock(orderBlock, TwapPositionCallback(fragment, 0) as (Any?) -> Unit)
                }
                val accountBlock = host.findBlock(FutureContractUnitDataBlock::class.java)
                if (accountBlock != null) {
                    fragment.observeDataBlock(accountBlock, TwapContractCallback(fragment, 0) as (Any?) -> Unit)
                }
                return Unit
            }
            1 -> {
                val fragment = target as UmHistoryTwapOrderFragment
                // The flag is flipped and the label names the other list. For example, wasRunning
                // false makes running true and sets the label to the switch-to-history string,
                // puts the adapter in running mode and reloads the list.
                val wasRunning = fragment.running
                fragment.running = !wasRunning
                fragment.binding.tvSwitchStatus.text =
                    if (!wasRunning) fragment.getString(R.string.future_twap_switch_history)
                    else fragment.getString(R.string.future_twap_switch_running)
                // The adapter may still be null; the flag and label change anyway, and refreshList
                // still runs.
                fragment.adapter?.setRunningMode(fragment.running)
                fragment.refreshList()
                return Unit
            }
            2 -> {
                val activity = target as UmTwapOrderDetailsActivity
                val bean = arg as TwapOrderDetailBean
                val header = activity.binding.headerView
                val running = bean.status.isRunning
                val cancelView = header.actionButton
                val errorText = header.descriptionText
                val sideTag = header.tagThree
                val statusTag = header.tagFour
                val progressCircle = header.progress
                // The cancel button and the status tag never show together: a running order shows
                // only the button, and any other status shows only the tag with that status's name
                // and tag type.
                cancelView.visibility = if (running) View.VISIBLE else View.GONE
                statusTag.visibility = if (!running) View.VISIBLE else View.GONE
                if (!running) {
                    statusTag.setText(activity.getString(bean.status.displayNameRes))
                    statusTag.setType(bean.status.tagType)
                } else {
                    // The cancel click is bound only on updates that see the order running.
                    ClickBinder.bindClick(cancelView, LambdaDispatcher(activity, 2))
                }
                header.timeText.text = bean.symbol
                header.statusIcon.load(bean.icon)
                sideTag.setText(FutureTextUtils.getPositionSideText(activity, bean.side, bean.positionSide))
                // Only the exact string "BUY" counts as a buy. Any other side, including a
                // lowercase value, gets the red tag and the decreasing colour.
                val isBuy = bean.side == "BUY"
                sideTag.setType(if (isBuy) AsterTag.TagType.GREEN else AsterTag.TagType.RED)
                progressCircle.setIndicatorColor(
                    if (isBuy) activity.colorConfig.increasingColor else activity.colorConfig.decreasingColor
                )
                // The text is runtime followed by " / duration" in the tertiary colour. For
                // example, runtime 5 and duration 10 give "5 / 10" with the " / 10" part coloured.
                // SPAN_EXCLUSIVE_INCLUSIVE also extends that colour to any text appended after it.
                val builder = SpannableStringBuilder()
                builder.append(bean.runtime)
                builder.append(
                    " / ${bean.duration}",
                    ForegroundColorSpan(activity.getColor(UikitR.color.color_t_third)),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                header.priceText.text = builder
                // The range is fixed at 0 to 100 before the progress is set, because the progress
                // fraction is scaled by 100 below.
                progressCircle.setMin(0)
                progressCircle.setMax(100)
                header.tagTwo.text = "${bean.leverage}x"
                header.tagFive.text =
                    if (bean.isIsolated) activity.getString(R.string._isolated)
                    else activity.getString(R.string._cross)
                header.tagOne.visibility = if (bean.hidden) View.VISIBLE else View.GONE
                // The fraction is truncated by toInt, so 0.456 draws as 45, while the title
                // formats the unscaled fraction.
                progressCircle.setProgress((bean.progress * 100).toInt())
                header.titleText.text = formatPercent(bean.progress, 0, 2)
                val expired = TwapStatus.Expired
                // The error line appears only for Expired. The message comes first from the
                // activity's errorMessages keyed by opCode, then from the order's opMessage, and
                // then from the generic unknown-error string, always prefixed with the code in
                // brackets.
                errorText.visibility = if (bean.status == expired) View.VISIBLE else View.GONE
                if (bean.status == expired) {
                    val message = activity.errorMessages[bean.opCode]
                        ?: bean.opMessage
                        ?: getResString(R.string.future_twap_error_unknow)
                    errorText.text = "[${bean.opCode}]: $message"
                }
                // The pull-to-refresh indicator stops only after the header has been filled.
                activity.binding.refreshLayout.finishRefresh()
                // The detail is copied into a TwapOrderBean stored on the activity. All fields are
                // passed by position, so this order must match the TwapOrderBean constructor.
                activity.orderBean = TwapOrderBean(
                    bean.strategyId,
                    bean.icon,
                    bean.symbol,
                    bean.baseAsset,
                    bean.side,
                    bean.positionSide,
                    bean.totalQty,
                    bean.filledQty,
                    bean.totalQuoteQty,
                    bean.avgPrice,
                    bean.duration,
                    bean.runtime,
                    bean.reduceOnly,
                    bean.status,
                    bean.progress,
                    bean.leverage,
                    bean.isIsolated,
                    bean.hidden,
                    bean.createTime,
                    bean.endTime,
                    bean.opCode,
                    bean.opMessage
                )
                return Unit
            }
            3 -> {
                val fragment = target as FutureParentFragment
                // Only the dex asset block is observed here; a host without it leaves the fragment
                // unsubscribed.
                val block = (arg as ComponentHost).findBlock(DexAssetBlockKey::class.java)
                if (block != null) {
                    block.observe(fragment, DexDepositObserver(fragment, 7))
                }
                return Unit
            }
            4 -> {
                val activity = target as FuturePreferenceActivity
                // A null bean, or one whose futures flag is unchecked, turns the K-line setting
                // off. The new state is a copy of activity.viewModel with only kLineEnabled
                // changed, and it is then published through viewModelState.
                val bean = arg as TradeKlineSwitchBean?
                val state = activity.viewModel.copy(
                    kLineEnabled = bean != null && bean.isFutureChecked
                )
                activity.viewModelState.value = state
                return Unit
            }
            5 -> {
                val activity: BaseActivity = target as FutureTradeModeSettingActivity
                // A success toast shows first, and the posted task runs 300 ms later. The
                // argument-less Handler binds to the calling thread's Looper, so this must run on
                // a thread that has one, such as the main thread.
                activity.showToast(getResString(R.string.success))
                Handler().postDelayed(o0_2(activity, 5), 300L)
                return Unit
            }
            6 -> {
                val model = target as FutureTradeViewModel
                // This kind only raises the fetching flag; nothing here clears it.
                model.fetchingTradeInfo = true
                return Unit
            }
            7 -> {
                (target as androidx.compose.ui.graphics.drawscope.c).X1()
                return Unit
            }
            8 -> {
                val state = target as MutableIntState
                // The argument must be a non-null Int, because a null fails the cast.
                state.intValue = arg as Int
                return Unit
            }
            9 -> {
                val activity = target as ReferralHistoryActivity
                // A null history list is treated as empty, which also shows the empty-state text.
                val items = activity.viewModel.historyList.value ?: emptyList()
                val adapter = activity.adapter
                adapter.items = items
                // The whole list is replaced and redrawn on every update, whether it came from a
                // refresh or a load-more.
                adapter.notifyDataSetChanged()
                // Load-more stays enabled only while the view model reports more pages. Both the
                // refresh and the load-more indicators are finished, since either one may have led
                // to this update.
                activity.binding.refreshLayout.setEnableLoadMore(activity.viewModel.hasMore)
                activity.binding.refreshLayout.finishRefresh()
                activity.binding.refreshLayout.finishLoadMore(true)
                activity.binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                return Unit
            }
            10 -> {
                val activity = target as SettingAboutActivity
                // A null update shows nothing, and a missing upgrade helper also skips the dialog.
                val update = arg as ApkUpdate?
                if (update != null) {
                    val presenter = activity.upgradeHelper
                    if (presenter != null) {
                        presenter.showUpgradeDialog(update)
                    }
                    activity.binding.root
                }
                return Unit
            }
            11 -> {
                val callback = target as LoadCallback
                // The item is unfavorited by its symbol and type, with the result reported to the
                // captured LoadCallback.
                val item = (arg as MarketItemViewData).toMarketFavoriteItem()
                FavoriteManager.removeFavorite(item.symbol, item.type, ApplicationHolder.getContext(), callback)
                return Unit
            }
            12 -> {
                val fragment = target as AsterFuturesMarketFragment
                val block = (arg as ComponentHost).findBlock(AccountStateBlock::class.java)
                if (block != null) {
                    // A new FuturesMarketTickerLambda is built for each emitted value and given
                    // that value.
                    fragment.observeDataBlock(block, { FuturesMarketTickerLambda(fragment, 0).invoke(it) })
                }
                return Unit
            }
            13 -> {
                val controller = target as MarketDetailTopTabController
                controller.tabLayout.selectTab(arg as Int, true)
                return Unit
            }
            14 -> {
                val activity = target as FutureMarketDetailLandActivity
                // The stored order-history display switch turns the activity's order-history
                // view model on or off.
                activity.getOrderHistoryViewModel().active.value = arg as Boolean?
                return Unit
            }
            15 -> {
                val activity = target as UMMarketLandActivity
                // The market data is observed with the activity as lifecycle owner, so delivery
                // follows the activity's lifecycle.
                val viewModel = arg as MarketViewModel2
                val liveData = viewModel.marketData()
                val callback = UMMarketDataCallback(activity, 0)
                liveData.observe(activity, Observer { callback.invoke(it) })
                return Unit
            }
            16 -> {
                val fragment = target as UMBookFragment
                val type = arg as FutureContractUnitType?
                fragment.unitType = type
                // Only COIN counts quantity at the base asset's precision (minTrade); a null or any
                // other unit counts it at the price precision (tickSize), the two precisions
                // UMKDepthFragment switches between.
                // With no binding, precision is skipped but the refresh still runs against the
                // stored type.
                when (type) {
                    FutureContractUnitType.COIN ->
                        fragment.binding?.orderBook?.quantityPrecision = fragment.minTrade
                    else ->
                        fragment.binding?.orderBook?.quantityPrecision = fragment.tickSize
                }
                fragment.updateTotalTitles()
                return Unit
            }
            17 -> {
                val dialog = target as DrawLineFloatToolDialog
                // A null colour is passed through unchanged.
                dialog.binding.bottomColored.filledColor = arg as Int?
                return Unit
            }
            18 -> {
                val fragment = target as KlineExtraSettingDialog
                // A new liquidation-price dialog opens through this dialog's child fragment
                // manager under a fixed tag.
                KlineSettingLiqPriceDialog()
                    .showDialog(fragment.childFragmentManager, "KlineSettingLiqPriceDialog")
                return Unit
            }
            19 -> {
                val switchButton = (target as CheckboxTipsGridBinding).checkbox
                // This inverts the checkbox's checked state, and any change listener on it fires
                // as it would for a direct tap.
                switchButton.isChecked = !switchButton.isChecked
                return Unit
            }
            20 -> {
                val dialog = target as KlineSettingLiqPriceDialog
                val viewModel = dialog.viewModel
                val alignRight = dialog.alignRight
                // The choice goes to the live view-model value first and is then stored under a
                // fixed key, so later screens can read it. Only after both steps is the dialog
                // closed.
                viewModel._liqPriceAlignRight.value = alignRight
                StorageManager.getInstance().store.putBoolean("kline_liq_price_align_right", alignRight)
                dialog.dismissDialog()
                return Unit
            }
            21 -> {
                val fragment = target as BaseSkylineFragment
                val list = arg as ArrayList<*>?
                if (list != null && !list.isEmpty() && fragment.chartViewModel.isReady) {
                    fragment.plugin.runWhenAttached(androidx.compose.foundation.text.o0_2(12, fragment, list)::invoke)
                }
                return Unit
            }
            22 -> {
                val model = target as DrawLineViewModel
                model.drawConfig.value = arg as DrawingData?
                return Unit
            }
            23 -> {
                val state = target as t3_2<*>
                // This kind is a predicate: it returns true when arg equals the period in the
                // current create-alert state, and a null argument matches only a null period.
                return (arg as AlertPeriod?) == (state.value as CreateAlertUiState).period
            }
            24 -> {
                val params = target as FetchOrderHistoryParams
                val list = arg as List<*>
                // filter by the params, limit the count, then map each entry. The first commit's
                // count is lost; 20 is the cap every other list of the K-line dialog takes
                // (KlineOpenOrderViewModel, FuturesKlineAccountViewModel, KlineDialogActionHandler kind 5)
                val filtered = v_2.g(c0_2(list), KlineDialogActionHandler(params, 8))
                // At most 20 entries pass, so 35 matches give 20 and 7 matches give 7.
                val limited: Sequence<*> = filtered.take(20)
                val mapper = androidx.compose.foundation.gestures.k_2(17)
                // The mapped entries are collected into a list, which is this branch's return
                // value.
                return limited.map { mapper.invoke(it) }.toList()
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function2<Any?, Any?, Any?>
                // The two-argument function is adapted to a single Pair argument, and any other
                // argument fails the cast.
                val (first, second) = arg as Pair<*, *>
                function.invoke(first, second)
                return Unit
            }
            26 -> {
                val model = target as TradingRulesViewModel
                // postValue lets this run from a background thread. The throwable is wrapped in
                // the Error view state and delivered to observers on the main thread.
                model.viewState.postValue(TradingRulesViewModel.ViewState.Error(arg as Throwable))
                return Unit
            }
            27 -> {
                val sheet = target as InAppFeedbackBottomSheet
                val result = arg as Result<*>
                // On success the sheet closes and, if it is still attached to an activity, the
                // success sheet opens. On failure the sheet only closes.
                if (result.isSuccess) {
                    sheet.dismissDialog()
                    val activity = sheet.activity
                    if (activity != null) {
                        FeedbackSuccessBottomSheet()
                            .showDialog(activity.supportFragmentManager, "FeedbackSuccessBottomSheet")
                    }
                }
                if (result.exceptionOrNull() != null) {
                    sheet.dismissDialog()
                }
                return Unit
            }
            28 -> {
                val fragment = target as PortfolioPerpFundsFragment
                // The view model's refreshing state; null is treated as not refreshing.
                fragment.refreshingFlow.value = (arg as Boolean?) == true
                return Unit
            }
            else -> {
                // Every id not matched above lands here.
                val fragment = target as DexSpotFundsFragment
                val host = arg as ComponentHost
                val stateBlock = host.findBlock(AccountStateBlock::class.java)
                if (stateBlock != null) {
                    stateBlock.observe(fragment, SwapResultObserver(fragment, 11))
                }
                val assetBlock = host.findBlock(SpotAssetBlock::class.java)
                if (assetBlock != null) {
                    assetBlock.observe(fragment, SpotFundsHandler(fragment, 6))
                }
                // The wallet asset block is observed only if a wallet is current at the time of
                // this call; a wallet set later is not picked up by this branch.
                if (WalletSession.currentWallet(AppContextHolder.getContext()) != null) {
                    // WalletBlockKey is an import alias of UserAssetsDataBlock, so the lookup key
                    // and the cast name the same class.
                    val walletBlock = host.findBlock(WalletBlockKey::class.java) as UserAssetsDataBlock?
                    if (walletBlock != null) {
                        walletBlock.observe(fragment, ConnectResultObserver(fragment, 14))
                    }
                }
                return Unit
            }
        }
    }
}
