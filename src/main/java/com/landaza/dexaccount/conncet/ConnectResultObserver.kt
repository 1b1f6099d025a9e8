/*
 * Routes LiveData updates to many screens through one Observer class. Each instance holds an owner
 * and a caseId, and onChanged casts both the owner and the emitted value to the types that
 * caseId's branch expects, then updates that owner's state or views. The when does not check these
 * casts, so whoever creates an instance must pair each caseId with the matching owner type and
 * with a LiveData of the value type that branch expects. A mismatch throws at the first emission.
 * Any caseId outside 0 to 19 falls to the BaseOrderListFragment branch.
 */
package com.landaza.dexaccount.conncet

import android.util.Log
import android.view.View
import androidx.compose.animation.core.q0_2
import androidx.compose.animation.core.z1_2
import androidx.lifecycle.Observer
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.R
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.TrackExtensions
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureBalance
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.ShieldMarketData
import com.landaza.data.beans.UserAssets
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.dexasset.withdraw.viewmodel.WithdrawAmountData
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.futures.common.activity.FutureBaseTradeSettingActivity
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity
import com.landaza.futures.common.share.FutureShareActivity
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.trade.sdk.preferences.ActionBarFragment
import com.landaza.util.AppConfig
import com.valtatix.appkit.client.AppKit
import app.wallet.connect.ConnectStatusListener
import app.click.ObserverDispatcher2
import app.errors.ErrorReporter
import futuresconfig.FuturesSettings
import app.format.FormatUtils
import app.precision.PrecisionHelper
import app.response.AssetInfo
import servicelocator.ServiceLocator
import app.spot.events.SpotCostBasisViewModel
import app.order.dialog.SymbolFilterHolder
import app.kline.AlnoNorNavigator
import app.core2.AppStyle
import wallet.request.Request2 as WalletRequest
import app.wssurl.WssUrlBlock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * owner is kept as Any and is cast again in every branch. caseId is fixed at construction, so one
 * instance always runs the same branch.
 */
class ConnectResultObserver(val owner: Any, val caseId: Int) : Observer<Any?> {

    /**
     * Runs on each emission. Branches that cast to a nullable type accept null; branches that cast
     * to a non-null type throw when the value is null.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                // Case from DexConnectOtherActivity

                val nonce = value as Web3NoncePo
                val activity = owner as DexConnectOtherActivity
                val currentConnectType = DexConnectType.WALLETCONNECT
                // Success is reported before the emptiness check, so an empty nonce produces a
                // success report followed by a failure report.
                ConnectStatusListener.report(activity, currentConnectType, "get_nonce_success")

                // An empty nonce ends the branch after the failure report, and no signature is
                // requested.
                if (nonce.nonce.isEmpty()) {
                    ConnectStatusListener.report(activity, currentConnectType, "get_nonce_failure")
                    return
                }

                // sign
                if (activity.accountViewModel.requestId > 0L) {
                    // Any positive requestId stops the branch here, so a repeated nonce emission
                    // while requestId is set builds no second signing request.
                    return
                }
                activity.accountViewModel.requestSignatureIfNeeded()
                // The same encoded string is placed into whichever parameter format is chosen
                // below.
                val encodeMessage = activity.accountViewModel.encodeSignMessage(nonce.nonce)

                TrackExtensions.trackActivity(activity, "wc_sign_start", null)
                // The sign-start event is tracked and finishView runs before the session account
                // is checked.
                activity.finishView()
                //活跃钱包
                activity.accountViewModel.sessionAccount.value?.run {
                    if (AppConfig.debugEnabled) {
                        Log.d("DexWalletConnectRequestWallet", "start personsign message: $encodeMessage")
                    }
                    // Resolves the dapp view model before the request is sent
                    activity.dappAccountViewModel
                    val onSuccess = z1_2(activity, 11)
                    val onError = SignMessageResultHandler(activity, 1)
                    // Solana wallets take a JSON object, other chains a personal_sign parameter array
                    val isSolana = chainNamespace == "solana"
                    // Example: with encodeMessage m and address a, a Solana session sends
                    // {"message": "m", "pubkey": "a" } and any other namespace sends ["m", "a"].
                    val params = if (isSolana) {
                        "{\"message\": \"$encodeMessage\", \"pubkey\": \"$address\" }"
                    } else {
                        "[\"$encodeMessage\", \"$address\"]"
                    }
                    // The method name is chosen by the same namespace check as the parameters, so
                    // the format and the method always agree.
                    val method = if (isSolana) "solana_signMessage" else "personal_sign"
                    val request = WalletRequest(method, params)
                    val onResult = q0_2(5, this, onSuccess)
                    val onFailure = androidx.compose.foundation.text.contextmenu.internal.a_2(onError, 7)
                    // When AppKit.d is null, the IllegalStateException escapes onChanged after
                    // finishView has already run.
                    val engine = AppKit.d
                        ?: throw IllegalStateException("AppKit needs to be initialized first using the initialize function")
                    engine.g(request, onResult, onFailure)
                }
            }
            1 -> {
                // Case from DexWithdrawActivity

                val chainSymbol = value as String
                val activity = owner as DexWithdrawActivity
                // Only the exact string dex_spot selects Spot. Every other symbol, including an
                // empty one, selects Perpetual, which also makes chainSelectable false.
                val accountType = if (chainSymbol == "dex_spot") AccountType.Spot else AccountType.Perpetual
                // The same two fields the account picker (WithdrawAccountTypeHandler) sets: the
                // account type and, after it, the Spot flag.
                activity.uiState = activity.uiState.copy(
                    accountType = accountType,
                    chainSelectable = accountType == AccountType.Spot
                )

                // The activity field is set after uiState, and the fetch below reads the new type
                // through activity.accountType.
                activity.accountType = accountType
                // This runs before the fetch because the fetch is given
                // activity.withdrawTrackSession.
                activity.prepareTrackSession()
                activity.viewModel.fetchWithdrawAssets(activity.chainIdValue.toString(), activity.accountType, activity.withdrawTrackSession)
                activity.viewModel.refresh()
            }
            2 -> {
                // Case from DexWithdrawLanviraActivity

                val balance = value as WithdrawAmountData?
                val activity = owner as DexWithdrawLanviraActivity
                // A null update is ignored. Otherwise the balance is stored, then the max-balance
                // text, confirm state and available tip are refreshed in that order.
                balance?.run {
                    // If selectedAsset is null, nothing is stored, but the three refresh calls
                    // still run.
                    activity.viewModel.selectedAsset?.balance = FormatUtils.normalizeDecimal(this.amount)
                    activity.updateMaxBalanceText()
                    activity.updateConfirmState()
                    activity.updateAvailableTip()
                }
            }
            3 -> {
                // Case from FutureBaseTradeSettingActivity

                val isIsolated = value as Boolean?
                val activity = owner as FutureBaseTradeSettingActivity
                activity.binding?.run {
                    // A null value counts as not isolated, so the two checkboxes are always
                    // opposite. Example: true gives cb1 unchecked, cb2 checked, line2 the
                    // unchecked background and line1 the checked one.
                    val isCrossChecked = !(isIsolated ?: false)
                    val isIsolatedChecked = isIsolated ?: false

                    cb1.isChecked = isCrossChecked
                    cb2.isChecked = isIsolatedChecked

                    line2.setBackgroundResource(
                        if (isCrossChecked) R.drawable.base_layout_checked
                        else R.drawable.base_layout_unchecked_transfer
                    )
                    line1.setBackgroundResource(
                        if (isIsolatedChecked) R.drawable.base_layout_checked
                        else R.drawable.base_layout_unchecked_transfer
                    )
                }
            }
            4 -> {
                // Case from FutureFundsFragment

                val data = value as List<*>?
                val fragment = owner as FutureFundsFragment
                // The list, which may be null, is stored before updateBalanceDisplay(true) runs,
                // so the display is refreshed after the new list is in place.
                fragment.balanceViewModel.balanceList = data
                fragment.updateBalanceDisplay(true)
            }
            5 -> {
                // Case from FuturesBaseTradeAnalysisActivity
                val dropdown = value as String
                val activity = owner as FuturesBaseTradeAnalysisActivity<*>
                activity.contentBinding?.run {
                    val textTradeType = this.textView2
                    // The label reads the unit string, then ": ", then the selected option.
                    // Example: option X gives "<unit>: X".
                    textTradeType?.text = ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.future_trade_analysis_unit_text) + ": " + dropdown
                }
                // loadData runs even when contentBinding is null, so the reload does not depend on
                // the label being updated.
                activity.loadData()
            }
            6 -> {
                // Case from FutureShareActivity

                val colorConfig = value as AppStyle
                val activity = owner as FutureShareActivity
                activity.colorConfig = colorConfig
            }
            7 -> {
                // Case from TradeHotFeaturesController

                val showFlag = value as Boolean?
                val controller = owner as TradeHotFeaturesController
                // Only an explicit true acts. False and null leave the controller untouched.
                if (showFlag == true) {
                    val hotFeaturesService = FuturesSettings.hotFeaturesDialog
                    // The preference defaults to false, so a missing key leads to the show path.
                    val isDialogShown = hotFeaturesService.prefs.getBoolean(hotFeaturesService.tradeHotFeaturesDialogKey, false)
                    // Once the dialog flag is stored as true, every later true emission hides the
                    // controller.
                    if (isDialogShown) {
                        controller.hide()
                    } else {
                        val wssUrlBlock = ServiceLocator.getService(WssUrlBlock::class.java)
                        // If no WssUrlBlock is registered, no CDN observer is attached, but the
                        // features are still shown.
                        wssUrlBlock?.observeWssUrl(controller.fragment, "CDN", ObserverDispatcher2(controller, 3)::onChanged)
                        controller.show()
                        val binding = controller.binding
                        // The group starts expanded with the fold icon hidden, and a callback is
                        // posted on the root view to run 2000 ms later.
                        binding.expandGroup.visibility = View.VISIBLE
                        binding.foldIcon.visibility = View.GONE
                        binding.root.postDelayed(com.google.android.material.sidesheet.h_2(controller, 4), 2000L)
                    }
                }
            }
            8 -> {
                // Case from SymbolFilterHolder

                val holder = owner as SymbolFilterHolder
                // Each pair becomes a SymbolFilterBean of its symbol, base asset and quote asset;
                // a missing shieldSymbol gives empty asset strings. Null pairs give an empty list,
                // which is still passed on.
                val marketPairs = (value as ShieldMarketData).pairs?.map {
                    SymbolFilterBean(
                        it.symbol,
                        it.shieldSymbol?.baseAsset.orEmpty(),
                        it.shieldSymbol?.quoteAsset.orEmpty()
                    )
                } ?: listOf()
                holder.addFilterOptions(marketPairs, null)
            }
            9 -> {
                // Case from UmBaseOpenOrderFragment

                val volume = value as Throwable
                val fragment = owner as UmBaseOpenOrderFragment
                // The Throwable reaches reportError only when it is an AquariusNetworkException;
                // any other error is passed as null.
                ErrorReporter.reportError(fragment, volume as? AquariusNetworkException)
            }
            10 -> {
                // Case from TradeOrderBookComponent

                val percentage = value as Map<String, FutureTradeInfo>
                val component = owner as TradeOrderBookComponent
                // Maps that arrive while the component is not resumed are dropped, so tradeInfoMap
                // keeps the last map received while resumed.
                if (!component.isResumed()) return
                component.tradeInfoMap = percentage
                // Only the entry keyed by AlnoNorNavigator.getLastAlnoNor() is checked.
                // onMarkPriceChanged fires only when that entry's mark price differs from
                // lastMarkPrice, so a repeated price triggers nothing.
                percentage[AlnoNorNavigator.getLastAlnoNor()]?.let { tradeInfo ->
                    val markPrice = tradeInfo.markPrice
                    if (component.lastMarkPrice != markPrice) {
                        component.lastMarkPrice = markPrice
                        component.onMarkPriceChanged(markPrice)
                    }
                }
            }
            11 -> {
                // Case from UmTradePlaceOrderComponent

                val balanceData = value as CopyOnWriteArrayList<FutureBalance>?
                val component = owner as UmTradePlaceOrderComponent
                // Emissions that arrive while the component is not resumed are dropped before
                // balanceList is touched.
                if (!component.isResumed()) return
                var balanceUpdated = false
                if (AppConfig.debugEnabled) {
                    Log.i("UmTradePlaceOrderComponent", "futureBalanceData update")
                }
                // The whole list is stored, even when it is null, before the margin balance is
                // matched.
                component.tradeState.balanceList = balanceData
                balanceData?.firstOrNull {
                    // The margin asset is matched by name ignoring case; for example, usdt matches
                    // USDT. Only the first match is used.
                    it.asset.equals(component.tradeState.marginAsset(), ignoreCase = true)
                }?.run {
                    // calculate runs here only when the matched balance differs from the stored
                    // one.
                    if (component.tradeState.balance != this) {
                        component.tradeState.balance = this
                        if (AppConfig.debugEnabled) {
                            Log.d("FutureCalculation", "Calculate from marginAssetBalance update")
                        }
                        component.calculate(null)
                        balanceUpdated = true
                    }
                }
                // calculateOnBalanceUpdate forces a calculation on any list update. balanceUpdated
                // keeps calculate from running twice when a margin balance change has already
                // triggered one.
                if (component.tradeState.calculateOnBalanceUpdate && !balanceUpdated) {
                    if (AppConfig.debugEnabled) {
                        Log.d("FutureCalculation", "Calculate from balanceList update")
                    }
                    component.calculate(null)
                }
            }
            12 -> {
                // Case from AsterFuturesMarketFragment

                val currencyRate = value as CurrencyRate
                val fragment = owner as AsterFuturesMarketFragment
                if (!currencyRate.isEmpty()) {
                    currencyRate.currency
                }
            }
            13 -> {
                // Case from DexFutureFundsAssetsFragment

                // The asset logo block's list (AssetLogoDataBlock, observed once by the funds page).
                @Suppress("UNCHECKED_CAST")
                val settings = value as List<AssetInfo>?
                val fragment = owner as DexFutureFundsAssetsFragment
                // The list is stored as is, including null.
                fragment.extraItems = settings
            }
            14 -> {
                // Case from DexSpotFundsFragment

                val userAssets = value as UserAssets
                val fragment = owner as DexSpotFundsFragment
                // An empty asset list returns early, so showUserAssets, applyHideSmall and the
                // refresh signal are all skipped.
                if (userAssets.assets.isEmpty()) return
                fragment.settings.showUserAssets(userAssets)
                fragment.applyHideSmall()
                val assetTransferViewModel: SpotCostBasisViewModel = fragment.tradeViewModel
                // The refresh signal is emitted last, after the assets are shown and filtered.
                assetTransferViewModel.refreshSignal.onNext(Unit)
            }
            15 -> {
                // Case from DexPortfolioFragment

                val currentConnectPo = value as CurrentConnectPo
                val fragment = owner as DexPortfolioFragment
                // The emitted connection is not read; any non-null emission triggers
                // refreshConnectedWallet.
                fragment.refreshConnectedWallet()
            }
            16 -> {
                // Case from SubscriptionHistoryFragment

                val fragment = owner as SubscriptionHistoryFragment
                val marketData = value as MarketData
                // Precisions are cached only when pairs is non-null.
                marketData.pairs?.let {
                    PrecisionHelper.cachePrecisions(fragment, it)
                }
            }
            17 -> {
                // Case from SpotExchangeCore

                val exchangeCore = owner as SpotExchangeCore
                val fragment = exchangeCore.ownerFragment
                val userAsset = value as UserAssets
                // Base and quote entries are found by exact asset name. A missing entry gives an
                // empty free amount, which is normalized below.
                val baseAsset = userAsset.assets?.find { it.asset == exchangeCore.baseAsset }
                val quoteAsset = userAsset.assets?.find { it.asset == exchangeCore.quoteAsset }
                val spotState = fragment.spotState
                // When logged in, symbol and interval hold the normalized free base and quote
                // amounts. When logged out, both are cleared and the assets live data is set to
                // null.
                if (LoginManager.isLoggedIn()) {
                    exchangeCore.symbol = FormatUtils.normalizeDecimal(baseAsset?.free.orEmpty())
                    exchangeCore.interval = FormatUtils.normalizeDecimal(quoteAsset?.free.orEmpty())
                    // pendingItems is cleared and then refilled, so it holds only the latest
                    // assets. If assets is null it stays empty and assetsLiveData is not written.
                    exchangeCore.pendingItems.clear()
                    userAsset.assets?.let {
                        exchangeCore.pendingItems.addAll(it)
                        @Suppress("UNCHECKED_CAST")
                        spotState.asMutableLive(spotState.assetsLiveData)?.value = exchangeCore.pendingItems as List<com.landaza.data.beans.Asset>
                    }
                } else {
                    exchangeCore.symbol = ""
                    exchangeCore.interval = ""
                    spotState.asMutableLive(spotState.assetsLiveData)?.value = null
                }
                // The hold table always receives the current symbol and interval, which are empty
                // when logged out, and its two extras are reset to empty.
                val holdState = spotState.holdTableState
                holdState.mainCurrency = exchangeCore.symbol
                holdState.assistCurrency = exchangeCore.interval
                holdState.slugExtra = ""
                holdState.tickerExtra = ""
                // initHoldTable, when present, is set to true only after the hold state has been
                // filled.
                spotState.initHoldTable?.let {
                    spotState.asMutableLive(it)?.value = true
                }
            }
            18 -> {
                // Case from SpotOpenOrderFragment

                val colorConfig = value as AppStyle?
                val fragment = owner as SpotOpenOrderFragment
                // A null style is ignored. Otherwise the adapter takes the scheme, and every row
                // is rebound through notifyDataSetChanged.
                colorConfig?.let { color ->
                    fragment.openOrderAdapter?.colorScheme = color
                    fragment.openOrderAdapter?.notifyDataSetChanged()
                }
            }
            19 -> {
                // Case from ActionBarFragment

                val title = value as CharSequence?
                val fragment = owner as ActionBarFragment
                fragment.binding?.run {
                    // A null title clears the text, and nothing happens when binding is null.
                    this.textViewTitle?.text = title
                }
            }
            else -> {
                // Default case for BaseOrderListFragment

                val fixedWeight = value as Boolean?
                val fragment = owner as BaseOrderListFragment<*, *, *, *>
                // True disables load-more; false and null enable it.
                fragment.refreshLayout?.setEnableLoadMore(!(fixedWeight ?: false))
            }
        }
    }
}
