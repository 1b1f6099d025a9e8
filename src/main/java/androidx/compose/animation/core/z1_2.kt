package androidx.compose.animation.core

import app.futures.trade.AssetIndexViewModel
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.p1_2
import androidx.fragment.app.FragmentManager
import auth.ApiAuthenticationOptions
import lifecycle.binding.PairTrigger
import lifecycle.binding.TriggerSlots
import app.block.FutureExchangeInfoBlock
import app.block.PnlPriceBasisBlock
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseActivity
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.EventParams
import com.landaza.base.track.TrackExtensions
import com.landaza.common.R
import com.landaza.compose.components.common.MenuItem2
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexaccount.conncet.DexConnectOtherActivity
import com.landaza.dexaccount.devrive.ApproveAgentDialog
import com.landaza.dexaccount.mfa.SetupMfaViewModel
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.ellezo.ElleZoActivity
import com.landaza.dexasset.swap.SwapActivity
import com.landaza.dexasset.swap.repo.ApyItem
import com.landaza.dexasset.swap.repo.UsdfData
import com.landaza.dexasset.transfer.TransferActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment
import com.landaza.futures.common.trade.component.TradeFooterComponent
import com.landaza.futures.features.bots.UmTradeBotsFragment
import com.landaza.futures.features.bots.UmTradeBotsSubTab
import com.landaza.futures.features.tpsl.TpslViewModel
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.futures.trade.dialog.ChaseOrderConfirmDialog
import com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import app.wallet.connect.ConnectStatusListener
import dispatch.LambdaDispatcher
import app.format.FormatUtils
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import app.kline.AlnoNorNavigator
import logging.AppLogger
import app.futures.order.PlaceOrderStrategy
import app.orderbook.OrderBookLayoutHelper
import app.futures.bean.MarginConfigState

// Runs one of several callbacks, chosen by selector, on target and the given input.
class z1_2(val target: Any?, val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts target and input without a check, so a selector paired with the wrong
     * types throws ClassCastException. Branches that do not return fall through to Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (selector) {
            0 -> {
                val transition = target as Transition<*>
                val scope = input as o0_2
                // The scope is cast but not used; only the transition goes into the result.
                return `TransitionKt$c`(transition)
            }

            1 -> {
                val options = target as ApiAuthenticationOptions
                (input as Function1<ApiAuthenticationOptions, Unit>).invoke(options)
            }

            // Returns a Boolean from equals, not Unit.
            2 -> return (input as p1_2).a() == (target as i1_2)
            3 -> (target as OrderBookLayoutHelper).updateOrderAreaHeight(input as Int)
            // Returns the block's own result instead of Unit.
            4 -> return FutureExchangeInfoBlock.onSubscribeFlag(target as FutureExchangeInfoBlock, input as Disposable)
            // The block's doOnSubscribe: its request is pending, so loadData skips until doFinally.
            5 -> (target as PnlPriceBasisBlock).subscribed = true
            6 -> {
                val dialog = target as ChaseOrderConfirmDialog
                val view = input as ImageView
                dialog.dismissAllowingStateLoss()
                val cancelCallback = dialog.cancelCallback
                if (cancelCallback != null) {
                    // The Close cancel is reported only when a cancel callback is set; V0 runs
                    // either way.
                    cancelCallback.cancelOrder(UserCancel.Close)
                }
            }

            // V0 runs at the end on every path, including when the dialog has no callback params.
            7 -> {
                val dialog = target as ScaledOrderConfirmDialog
                val view = input as TextView
                val params = dialog.cancelCallback
                if (params != null) {
                    val confirmed = dialog.isConfirmed
                    val strategy = params.a as PlaceOrderStrategy
                    val request = params.b as UmPlaceOrderRequestBean
                    val warning = PlaceOrderStrategy.findImmediateFillWarning(request)
                    // When a warning is found, it is shown and the order is not placed here;
                    // tracking, the place call and the state report happen only when there is no
                    // warning.
                    if (warning != null) {
                        strategy.showScaledOrderWarning(params.c_3 as FragmentManager, request, warning, confirmed)
                    } else {
                        PlaceOrderStrategy.trackOrderPlaced(request)
                        val orderDelegate = strategy.orderDelegate
                        if (orderDelegate != null) {
                            orderDelegate.placeScaledOrder(request)
                        }
                        strategy.reportPlaceOrderState()
                        // Passes the inverse of isConfirmed.
                        app.futures.trade.FuturesOrderConfirmViewModel.applyOrderTypeChange(strategy.settings, request.orderType, !confirmed)
                    }
                }
                dialog.dismissAllowingStateLoss()
            }

            8 -> {
                val dialog = target as ScaledOrderDistributionSelectDialog
                val textView = input as AppCompatTextView

                // The sub mode is set before both refreshes so that the buttons and the preview
                // read the new value.
                dialog.subMode = FutureScaledOrder.SubMode.CONSTANT_RATIO
                dialog.updateSubModeButtons()
                dialog.updatePreview()
            }

            9 -> {
                val activity: BaseActivity = target as BaseAppActivity
                val disposable = input as Disposable
                val disposables = activity.disposables
                // With no composite disposable, the subscription is not tracked and so is not
                // disposed with the activity.
                if (disposables != null) {
                    disposables.add(disposable)
                }
            }

            10 -> {
                val function = target as Function0<Unit>
                val item = input as MenuItem2
                // The shared function runs before the item's own click handler.
                function.invoke()
                item.onClick.invoke()
            }

            11 -> {
                val activity = target as DexConnectOtherActivity
                val longValue = input as Long
                activity.accountViewModel.setRequestId(longValue)
                val connectType = DexConnectType.WALLETCONNECT
                // Reports sign_msg_success before login_start, after the request id is stored.
                ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(activity, connectType, "sign_msg_success", null, null, 12)
                ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(activity, connectType, "login_start", null, null, 12)
                TrackExtensions.trackActivity(activity, "login_wallet_signature_requested", null)
            }

            12 -> {
                // Only true calls V0; false does nothing.
                if ((input as Boolean)) {
                    (target as ApproveAgentDialog).dismissAllowingStateLoss()
                }
            }

            13 -> {
                val viewModel = target as SetupMfaViewModel
                val code = input as String
                viewModel.verifyResultLiveData.setValue(null)
            }

            14 -> {
                val activity = target as DexDepositActivity
                val checked = input as Boolean?
                activity.setUiState(activity.getUiState().copy(autoMintChecked = checked == true))
                activity.updateButtonState()
                activity.updateTips()
            }

            15 -> {
                val handle = target as MeasurementHandle?
                val e = input as Throwable
                // The error is logged even when there is no handle to finish.
                AppLogger.logError("getDepositAssets failed", e)
                if (handle != null) {
                    WalletConnectChains.getArbitrumChainId()
                    handle.finish("lanvira_deposit_asset_list", "backend", e, "42161")
                }
            }

            16 -> {
                val viewModel = target as DexDepositViewModel
                val label = (input as String)
                viewModel.tabSource.value = label
                viewModel.hideLoading()
            }

            17 -> {
                val context: Context = target as ElleZoActivity
                val unit = input as Unit
                KitToast.Companion.show(context, context.getString(R.string.stable_swap_unavailable))
            }

            18 -> {
                val activity = target as SwapActivity
                val data = input as UsdfData?
                if (data != null) {
                    // A missing list, item or apy counts as zero. For example, a base of 0.05 with
                    // no trade list gives a total of 0.05.
                    val baseApy: BigDecimal =
                        data.baseApyList?.let { it.firstOrNull() as ApyItem? }?.apy ?: BigDecimal.ZERO
                    val tradeApy: BigDecimal =
                        data.tradeApyList?.let { it.firstOrNull() as ApyItem? }?.apy ?: BigDecimal.ZERO
                    val total = baseApy.add(tradeApy)
                    val apyText = FormatUtils.formatPercentFourPlaces(total.toString())
                    activity.uiState.value =
                        activity.uiState.value.copy(apyTipBase = "USD", apyTipTarget = "USDF", apyTipApy = apyText)
                }
            }

            19 -> {
                (target as TransferActivity).onTokenSelected(input as DexDepositAsset)
            }

            20 -> {
                val activity = target as DexWithdrawLanviraActivity
                val asset = input as DexDepositAsset
                activity.selectAsset(asset, null)
            }

            21 -> {
                val viewModel = target as DexWithdrawViewModel
                val params = input as EventParams
                // With no selected asset, symbol and withdraw_type are sent as empty strings.
                // wallet_type is always "wc".
                val symbol = viewModel.selectedAsset?.name ?: ""
                params.putString("symbol", symbol)
                params.putString("wallet_type", "wc")
                val withdrawType = viewModel.selectedAsset?.withdrawType ?: ""
                params.putString("withdraw_type", withdrawType)
            }

            22 -> {
                (target as LambdaDispatcher).invoke(input as Boolean)
            }

            23 -> {
                val fragment = target as FutureFundsFragment
                val state = input as MarginConfigState?
                val data = state?.getData()
                // Only a data value of exactly true subscribes. A null state or false is skipped,
                // and so is a repeat emission once the flag is set.
                if (data == true && !fragment.isAssetIndexSubscribed) {
                    val logTag = fragment.logTag
                    if (AppConfig.isDebug) {
                        Log.d(logTag, "AssetIndex: fetch and subscribeWs. ")
                    }
                    // The flag is set before the request and the subscription, so a later true
                    // emission does not subscribe twice.
                    fragment.isAssetIndexSubscribed = true
                    val viewModel = fragment.assetViewModel
                    viewModel.addKeyedDisposable("fetchAssetIndexData") { viewModel.fetchAssetIndexData() }
                    AssetIndexViewModel.subscribeAssetIndex(fragment)
                }
            }

            24 -> {
                val slots: TriggerSlots = target as PairTrigger<*, *>
                val value = input as Boolean?
                if (value != null) {
                    slots.setSlot(0, value)
                }
            }

            25 -> {
                val fragment = target as FuturePartialTpSlFragment
                val view = input as TextView
                // Limit switches to Market, and any other type switches to Limit.
                fragment.setSlOrderType(
                    if (fragment.slOrderType.isLimit) TPSLOrderType.Market else TPSLOrderType.Limit
                )
            }

            26 -> {
                val component = target as TradeFooterComponent
                val visible = input as Boolean?
                val adapter = component.binding?.tabLayout?.adapter
                if (adapter != null) {
                    // Resets the counts whenever an adapter exists, whatever the input holds.
                    component.twapCount = 0
                    component.botCount = 0
                    var modified = false
                    for (title in component.tabTitles) {
                        if (title.count > 0) {
                            title.count = 0
                            modified = true
                        }
                    }
                    // The adapter is notified only if some title had a positive count, which
                    // avoids a rebind when nothing changed.
                    if (modified) {
                        val binding2 = component.binding
                        if (binding2 != null) {
                            val tabLayout2 = binding2.tabLayout
                            if (tabLayout2 != null) {
                                val adapter2 = tabLayout2.adapter
                                adapter2?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            27 -> {
                val component = target as TradeOrderBookComponent
                val orders = input as List<*>?
                if (component.panel != null) {
                    val layout = component.getOrderBookLayout()
                    if (layout != null) {
                        // Null orders are passed on as null, not as an empty list.
                        var filtered: ArrayList<FutureHistoryOpenOrderItemBean>? = null
                        if (orders != null) {
                            filtered = ArrayList()
                            for (order in orders) {
                                // Keeps an order only when equals (ignoring case) returns true for its symbol
                                // against the last trade pair.
                                if ((order as FutureHistoryOpenOrderItemBean).symbol.equals(
                                        AlnoNorNavigator.getLastAlnoNor(),
                                        true
                                    )
                                ) {
                                    filtered.add(order)
                                }
                            }
                        }
                        layout.setOpenOrders(filtered)
                    }
                }
            }

            28 -> {
                val fragment = target as UmTradeBotsFragment
                val index = input as Int
                val viewModel = fragment.botsViewModel
                // The index must be within subTabs, or this throws.
                val tab = fragment.subTabs[index] as UmTradeBotsSubTab
                viewModel.mutableSelectedTab.value = tab
            }

            else -> {
                // Every selector outside 0 to 28 lands here, including negative ones.
                val viewModel = target as TpslViewModel
                @Suppress("UNCHECKED_CAST")
                val orders = input as List<TpslViewModel.CancelOutcome>?
                viewModel.orders.value = orders
            }
        }
        return Unit
    }
}
