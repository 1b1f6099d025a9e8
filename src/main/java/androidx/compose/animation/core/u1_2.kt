/*
 * Routes many unrelated callbacks through one function object: the integer a picks a branch, and b
 * holds the receiver that the branch works on. Each call to invoke casts b and its argument to the
 * types that branch expects, then updates view-model state, UI state, analytics parameters,
 * dialogs or navigation. Most branches return Unit, but a few return the value of the call they
 * make. The general constructor takes any receiver and case number, while the dialog constructor
 * always selects case 24.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.j3_2
import androidx.fragment.app.DialogFragment
import app.adapters.TopicsViewModel
import app.block.FutureExchangeInfoBlock
import app.block.FuturesAccountOpenDataBlock
import app.core2.PriceFormatter
import app.dex.DexTransactionResult
import app.format.FormatUtils
import app.futures.order.PlaceOrderStrategy
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesOrderConfirmViewModel
import orderdetail.pager.OrderDetailPagerAdapter
import orderdetail.pager.TabPageBean2
import app.kline.AlnoNorNavigator
import kotlin.jvm.internal.DefaultConstructorMarker
import app.transfer.TransferUiState
import com.drakeet.multitype.MultiTypeAdapter
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.dexaccount.conncet.DexConnectOtherActivity
import com.landaza.dexaccount.mfa.SetupMfaViewModel
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.DexDepositLanviraActivity
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.lista.AsBNBApyData
import com.landaza.dexasset.lista.SwapAsBnbUsdfViewModel
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawLanviraViewModel
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.common.activity.FutureBaseOrderConfirmationActivity
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.coolingperiod.CoolingPeriodSettingActivity
import com.landaza.futures.common.data.FuturesBottomTabTitle
import com.landaza.futures.common.data.FuturesFooterTabLayoutPosition
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.futures.common.features.tpsl.FutureBasePositionTPSLConfirmationDialog
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.common.trade.component.BottomTabAdapter
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.features.tpsl.FutureOrderStrategyDetailsActivity
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.dialog.ChaseOrderConfirmDialog
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.util.model.BaseViewModel
import deposit.DepositUiState
import deposit.LanviraDepositUiState
import futures.position.FuturePositionItemVO
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import response.ResponseWrapper

class u1_2 : (Any?) -> Any? {

    // selects which lambda body invoke runs
    @JvmField
    val a: Int

    /**
     * Receiver that the chosen branch casts to its own type; the argument given to invoke arrives
     * separately as param.
     */
    @JvmField
    val b: Any?

    constructor(dialog: ModifyOrderPriceDialog, tag: DefaultConstructorMarker?) {
        // The marker parameter is not read, and case 24 is fixed, so this constructor always
        // builds the dialog's error handler.
        a = 24
        b = dialog
    }

    /**
     * caseId should match a branch below; any number outside 0..28 goes to the else branch, which
     * needs a FuturePositionItemVO receiver.
     */
    constructor(receiver: Any?, caseId: Int) {
        a = caseId
        b = receiver
    }

    /**
     * A receiver or param of the wrong type throws ClassCastException at the cast. Cases 0, 2, 3,
     * 5, 8 and 17 return the result of their last call, and all the others return Unit.
     */
    override fun invoke(param: Any?): Any? {
        val receiver = b
        return when (a) {
            0 -> `TransitionKt$b`(receiver as Transition<*>)
            1 -> {
                androidx.compose.ui.graphics.layer.b_2.a(
                    param as androidx.compose.ui.graphics.drawscope.c,
                    (receiver as androidx.compose.foundation.draganddrop.a_2).a
                )
                Unit
            }
            2 -> (receiver as androidx.compose.foundation.lazy.grid.m0_2).c(param as Int)
            3 -> {
                val box0 = receiver as androidx.compose.foundation.text.o2_2
                box0.r.a((param as androidx.compose.ui.text.input.o_2).a)
            }
            4 -> {
                (receiver as androidx.compose.foundation.text.contextmenu.internal.i_2).h?.invalidate()
                Unit
            }
            5 -> j3_2.b(receiver as j3_2, param as Int)
            6 -> {
                // Topics are published only when the response carries a non-empty collection; a
                // null response, a null result or an empty collection all set the value to null.
                val viewModel = receiver as TopicsViewModel
                val resp = param as ResponseWrapper<*>?
                if (resp != null) {
                    val realData = resp.result
                    val collection = realData as Collection<*>?
                    if (collection != null && !collection.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        viewModel.topics.value = realData as List<app.vip.FutureVipData>
                    } else {
                        viewModel.topics.value = null
                    }
                } else {
                    viewModel.topics.value = null
                }
                Unit
            }
            7 -> {
                (receiver as SpotTradeFragment).switchSymbol(param as String, false)
                Unit
            }
            8 -> FutureExchangeInfoBlock.emitSymbols(receiver as FutureExchangeInfoBlock, param as Map<String, com.landaza.data.beans.Symbol>)
            // The block's doOnSubscribe step: a check is running from the subscription on.
            9 -> {
                param as Disposable
                (receiver as FuturesAccountOpenDataBlock).checking = true
                Unit
            }
            10 -> {
                // cancelCallback pairs the strategy (first) with the request (second); when it is
                // null nothing is placed, but the dialog still closes.
                val box = receiver as ChaseOrderConfirmDialog
                val cancelCallback2 = box.cancelCallback
                if (cancelCallback2 != null) {
                    val confirmed = box.confirmed
                    val placeTwap = cancelCallback2.first as PlaceOrderStrategy
                    val requestBean = cancelCallback2.second as UmPlaceOrderRequestBean
                    // Tracking runs even when orderDelegate is null, in which case no chase order
                    // is sent.
                    PlaceOrderStrategy.trackOrderPlaced(requestBean)
                    val orderDelegate2 = placeTwap.orderDelegate
                    if (orderDelegate2 != null) {
                        orderDelegate2.placeChaseOrder(requestBean)
                    }
                    placeTwap.reportPlaceOrderState()
                    // confirmed is inverted before it is passed, so a confirmed dialog passes
                    // false here.
                    FuturesOrderConfirmViewModel.applyOrderTypeChange(
                        placeTwap.settings,
                        requestBean.orderType,
                        !confirmed
                    )
                }
                // Runs on both paths; allowing state loss keeps the dismissal from failing after
                // the host has saved its state.
                box.dismissAllowingStateLoss()
                Unit
            }
            11 -> {
                val eventParams = param as EventParams
                val walletName = (receiver as DexConnectOtherActivity).walletName
                // A null walletName is logged as an empty string, so the key is always present.
                eventParams.putString("wallet_name", walletName ?: "")
                Unit
            }
            12 -> {
                val bottomSheet: BaseViewModel = receiver as SetupMfaViewModel
                val str = param as String
                // Loading is shown before the work is queued. d_2 receives case number 1, the
                // string and the view model, and is then registered with addLazyDisposable.
                bottomSheet.showLoading()
                bottomSheet.addLazyDisposable(
                    androidx.compose.foundation.text.contextmenu.internal.d_2(1, str, bottomSheet)
                )
                Unit
            }
            13 -> {
                val depoAct = receiver as DexDepositActivity
                val apyData = param as AsBNBApyData?
                if (apyData == null) {
                    return Unit
                }
                val apy = apyData.comprehensiveApy
                if (apy == null) {
                    return Unit
                }
                // Only the auto-mint title, APY and the asBNB flag change; every other field keeps
                // its current value.
                depoAct.setUiState(
                    depoAct.getUiState().copy(
                        autoMintTitle = depoAct.getString(R.string.dex_deposit_auto_mint_title, "ASBNB"),
                        autoMintApyTotal = FormatUtils.formatPercentFourPlaces(apy),
                        isAsBnbAutoMint = true
                    )
                )
                Unit
            }
            14 -> {
                val box7 = receiver as DexDepositLanviraActivity
                val key = param as String
                // Only the deposit address changes.
                box7.uiState.value = box7.uiState.value.copy(depositAddress = key)
                Unit
            }
            15 -> {
                val throwable = param as Throwable
                val viewModel0 = receiver as DexDepositViewModel
                // Any failure hides the loader and publishes a failed DexTransactionResult. A
                // throwable without a message gives an empty message.
                viewModel0.hideLoading()
                val isok = false
                var msg = throwable.message
                msg = msg ?: ""
                val resObj = DexTransactionResult(isok, msg)
                viewModel0.resultState.value = resObj
                Unit
            }
            16 -> {
                val viewModel1: BaseViewModel = receiver as SwapAsBnbUsdfViewModel
                viewModel1.showLoading()
                Unit
            }
            17 -> {
                // Returns the formatted text instead of Unit; param fills the placeholder of
                // stable_swap_error_exceed_cap.
                val err = param as String
                (receiver as ElleZoActivity).getString(R.string.stable_swap_error_exceed_cap, err)
            }
            18 -> {
                val box12 = receiver as TransferActivity
                val amount = param as String?
                val amount2 = amount?.toBigDecimalOrNull()
                // The balance is rounded down to decimalPrecision, so under RoundingMode.DOWN
                // "1.239" at two places gives 1.23 and never 1.24. A null or unparsable amount, or
                // a null format result, shows "0".
                val roundAmount = (if (amount2 != null) {
                    PriceFormatter.formatDecimalRounded(amount2, box12.decimalPrecision, RoundingMode.DOWN)
                } else {
                    null
                }) ?: "0"
                val uiState3 = box12.uiState
                // The shown text is the rounded amount, a space and the asset name; a null name
                // leaves only the trailing space.
                val assetName = box12.assetName ?: ""
                box12.uiState = uiState3.copy(
                    transferableAmount = "$roundAmount $assetName",
                    zeroBalanceTip = if (!ViewExt.isValidAmount(amount) && box12.direction == "FUTURE_MAIN") {
                        box12.getString(R.string.spot_transfer_prep_tip)
                    } else {
                        null
                    }
                )
                // Called after uiState is replaced, so the confirm button is re-checked against the newly loaded balance.
                box12.updateConfirmEnabled()
                Unit
            }
            19 -> {
                val box15 = receiver as DexWithdrawActivity
                val eventParams1 = param as EventParams
                // Missing asset fields are sent as empty strings. size is the raw amount text, and
                // network is the chain id converted to text.
                eventParams1.putString("symbol", box15.viewModel.selectedAsset?.name ?: "")
                eventParams1.putString("size", box15.amountText)
                val network = box15.chainIdValue.toString()
                eventParams1.putString("network", network)
                eventParams1.putString("wallet_type", "wc")
                eventParams1.putString("withdraw_type", box15.viewModel.selectedAsset?.withdrawType ?: "")
                Unit
            }
            20 -> {
                val withdrawViewModel: DexWithdrawViewModel = receiver as DexWithdrawLanviraViewModel
                val eventParams2 = param as EventParams
                // Sends only symbol, wallet type and withdraw type, with empty strings for a
                // missing asset.
                eventParams2.putString("symbol", withdrawViewModel.selectedAsset?.name ?: "")
                eventParams2.putString("wallet_type", "lanvira")
                val withType = withdrawViewModel.selectedAsset?.withdrawType ?: ""
                eventParams2.putString("withdraw_type", withType)
                Unit
            }
            21 -> {
                val box18: CountdownViewModel = receiver as FutureMarketViewModel
                val state0 = param as CountdownViewModel.CountdownState?
                if (state0 is CountdownViewModel.CountdownState.RemainingTime) {
                    val remain = state0.remainingMillis
                    box18.startCountdown(state0.label, remain)
                }
                box18.stateSource.value = state0
                Unit
            }
            22 -> {
                val confirmation = param as OrderConfirmation
                val act20 = receiver as FutureBaseOrderConfirmationActivity
                act20.showOrderConfirmation(confirmation)
                Unit
            }
            23 -> {
                val coolingAct = receiver as CoolingPeriodSettingActivity
                val cooldown = param as Int
                coolingAct.setPeriod(cooldown)
                Unit
            }
            24 -> {
                val box2 = receiver as ModifyOrderPriceDialog
                val throwable1 = param as Throwable
                // The toast is shown only while the dialog is attached and bound, since
                // requireContext throws once it is detached. The throwable's message is preferred
                // over the generic failed text.
                if (box2.isAdded && box2.binding != null) {
                    box2.hideLoading()
                    val message = throwable1.message
                    KitToast.show(box2.requireContext(), message ?: box2.getString(R.string.failed))
                }
                Unit
            }
            25 -> {
                val bottomSheet1: DialogFragment = receiver as FutureBasePositionTPSLConfirmationDialog
                bottomSheet1.dismissAllowingStateLoss()
                Unit
            }
            26 -> {
                val box6 = receiver as FutureTpslParentDialogFragment
                // Nothing happens when positionArg is null; otherwise the partial TP/SL orders
                // found for that position replace the dialog's order items.
                box6.positionArg?.let { box6.updateOrderItems(box6.parentViewModel.findPartialTpSlOrders(it)) }
                Unit
            }
            27 -> {
                val tradeFooterComponent = receiver as TradeFooterComponent
                val position3 = param as FuturesFooterTabLayoutPosition?
                if (position3 == null) {
                    return Unit
                }
                // The selected tab's title is captured before the adapters refresh so that it can
                // be re-selected by tag afterwards; an out-of-range index leaves it null.
                val scriptBind = tradeFooterComponent.binding
                var title2: FuturesBottomTabTitle? = null
                if (scriptBind != null) {
                    val currentItem = scriptBind.tabLayout.currentItem
                    if (currentItem < tradeFooterComponent.tabTitles.size) {
                        title2 = tradeFooterComponent.tabTitles[currentItem]
                    }
                }
                // the tabs are only set up or updated while the pager is available
                if (tradeFooterComponent.binding?.viewPager == null) {
                    return Unit
                }
                val binding = tradeFooterComponent.binding
                if (binding == null) {
                    return Unit
                }
                val layout = binding.tabLayout
                val pager = binding.viewPager
                // Both adapters need the host fragment, so without one the update stops before
                // anything is built.
                val actOrFragment = tradeFooterComponent.fragment
                if (actOrFragment == null) {
                    return Unit
                }
                if (pager.adapter == null) {
                    // One page per footer tab, each made from its fragment class name.
                    val tabPagerAdapter = OrderDetailPagerAdapter(
                        actOrFragment,
                        (tradeFooterComponent as FutureBalanceComponent).lazyState.value as List<TabPageBean2>
                    )
                    pager.adapter = tabPagerAdapter
                } else {
                    // An existing pager adapter is only notified, so the pager is not rebuilt.
                    pager.adapter?.notifyDataSetChanged()
                }
                if (layout.adapter == null) {
                    val binding2 = tradeFooterComponent.binding
                    if (binding2 == null) {
                        return Unit
                    }
                    val layout2 = binding2.tabLayout
                    // First setup clears the indicator, installs BottomTabAdapter and links the
                    // tab layout to the pager.
                    layout2.setIndicator(null)
                    val tabAdapter = BottomTabAdapter(tradeFooterComponent)
                    layout2.adapter = tabAdapter
                    layout2.setupWithViewPager(binding2.viewPager)
                } else {
                    layout.adapter?.notifyDataSetChanged()
                    // On refresh the earlier tab is re-selected by tag without animation. If its
                    // tag moved from index 2 to 1, item 1 is selected; if the tag is gone, the
                    // selection stays as the layout left it.
                    if (title2 != null) {
                        val arr22 = tradeFooterComponent.tabTitles.map { it.tag }
                        val listIndex = arr22.indexOf(title2.tag)
                        if (listIndex >= 0) {
                            layout.setCurrentItem(listIndex, false)
                        }
                    }
                }
                Unit
            }
            28 -> {
                val activity = receiver as FutureOrderStrategyDetailsActivity
                val type = param as FutureContractUnitType?
                if (type != null) {
                    activity.contractUnitType = type
                    activity.adapter.notifyDataSetChanged()
                }
                Unit
            }
            else -> {
                // Reached for every case number not listed above and opens the navigator for the
                // position's symbol.
                val futureBox = receiver as FuturePositionItemVO
                AlnoNorNavigator.navigateTo(futureBox.entity.symbol)
                Unit
            }
        }
    }
}
