/*
 * Dispatches one of eighteen numbered actions plus a fallback from a single invoke, so that one
 * class can serve as a no-argument callback for many call sites. Each instance captures a selector
 * [a] and two untyped values [b] and [c_3], which every branch casts to the types it expects, so a
 * selector paired with wrongly typed values fails with a ClassCastException at call time. Most
 * branches return Unit, while branch 13 returns the Disposable it creates, branch 16 and the
 * fallback return a String, and branch 15 returns whatever PairingEngine.d returns.
 */
package androidx.navigation.compose

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.compose.animation.core.a2_2
import androidx.compose.runtime.MutableState
import app.ui.binding.PositionDetailBinding
import app.ui.MultiCallbackHelper
import app.futures.api5.ShieldRepositoryHolder
import app.currency.FutureMarketDataBlock
import app.block.FutureBracketDataBlock
import app.market.history.HistoryMarketItem
import app.adapters.CallbackHandler
import app.settings2.StorageManager
import app.prefs.types.StorageHelper
import app.prefs.types.StringMapType
import locator.ServiceLocator
import router.RouteRequest
import com.landaza.base.ext.applyIoToMain
import com.landaza.common.R
import com.landaza.data.beans.DomainInfo
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.position.FuturePositionItemDelegate
import com.landaza.grid.model.GridMarginAction
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.detail.PerpSummaryUi
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceCallbacks
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.marketdetail.pricealert.AlertItemUi
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.shield.trade.ViewModelResultHandler
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.valtatix.android.pairing.engine.domain.PairingEngine
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.grid.trend.PerpGridMetricSpec
import api.ScoreConfigRequests
import androidx.navigation.NavBackStackEntry

/**
 * Runs one of several captured actions, chosen by [a], on the captured values [b] and [c_3].
 */
class g_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_3: Any?
) : () -> Any? {
    /**
     * Any selector outside 0..17, including a negative one, falls through to the final else
     * branch.
     */
    override fun invoke(): Any? =
        when (a) {
            0 -> {
                (b as m_2).popBackStack(c_3 as NavBackStackEntry, false)
                Unit
            }
            1 -> {
                val binding = b as PositionDetailBinding
                val delegate = c_3 as FuturePositionItemDelegate

                val icon = binding.refreshLiqPriceIcon
                // Pivots at half the view's own width and height, so the icon spins one full turn
                // about its centre.
                val rotate: Animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                icon.animation = rotate
                rotate.duration = 3000L
                icon.startAnimation(rotate)
                // The account view is only expanded when the account data is null or an empty
                // collection; otherwise its collapsed state is left unchanged.
                if (delegate.accountViewModel?.accountData?.value.isNullOrEmpty()) {
                    delegate.accountViewModel?.setCollapsed(false)
                }
                ServiceLocator.get(FutureMarketDataBlock::class.java)
                ServiceLocator.get(FutureBracketDataBlock::class.java)
                Unit
            }
            2 -> {
                val viewModel = b as PerpGridAdjustMarginViewModel
                val target = c_3 as PerpGridAdjustMarginTarget
                viewModel.open(target.strategyId, target.symbol, target.marginMode, target.settleAsset)
                Unit
            }
            3 -> {
                // The metric label and the tip title use the same string resource, and only the
                // tip body comes from the summary.
                val onMetric = b as Function1<PerpGridMetricSpec, Unit>
                val summary = c_3 as PerpSummaryUi
                onMetric(
                    PerpGridMetricSpec(
                        labelRes = R.string.grid_account_metric_name_total_profit,
                        value = "",
                        tipRes = summary.totalProfitTipRes,
                        tipTitleRes = R.string.grid_account_metric_name_total_profit,
                    )
                )
                Unit
            }
            4 -> {
                val onAction = b as Function1<GridMarginAction, Unit>
                onAction(c_3 as GridMarginAction)
                Unit
            }
            5 -> {
                val gate = b as PerpGridPanelGate
                val callbacks = c_3 as PerpGridMarketplaceCallbacks
                // While the gate reports an order being placed, the delete request is ignored
                // rather than queued.
                if (!gate.placing) {
                    callbacks.onDelete()
                }
                Unit
            }
            6 -> {
                val onSelect = b as Function1<MarginMode, Unit>
                // The state is read at click time, so the callback gets the mode selected most
                // recently, not the one present when this instance was built.
                onSelect((c_3 as MutableState<MarginMode>).value)
                Unit
            }
            7 -> {
                val params = b as TextContextMenuParams
                params.contextMenuPolicy(c_3 as PerpGridLimitNotice)
                Unit
            }
            8 -> {
                val viewModel = b as FeatureHubViewModel
                (c_3 as MutableState<Boolean>).value = false
                // Ids that fromId cannot resolve are dropped by mapNotNull, so the saved list can
                // be shorter than DEFAULT_SHORTCUT_IDS.
                val shortcutFeatures = FeatureItem.DEFAULT_SHORTCUT_IDS.mapNotNull { FeatureItem.fromId(it) }
                viewModel.saveShortcuts(ArrayList(shortcutFeatures))
                Unit
            }
            9 -> {
                val connect = b as CurrentConnectPo
                val context = c_3 as Context
                val path: String
                // A null connect type makes the comparison false, so it takes the general deposit
                // path.
                if (connect.dexConnectType?.isLanviraWallet() == true) {
                    path = "/dex/depositLanvira"
                } else {
                    path = "/dex/deposit"
                }
                val postcard = RouteRequest()
                postcard.withPath(path)
                postcard.navigate(context)
                Unit
            }
            10 -> {
                val onItem = b as (HistoryMarketItem) -> Unit
                val item = c_3 as HistoryMarketItem
                onItem(item)
                Unit
            }
            11 -> {
                val fragment = b as SkylineFragment
                val hidden = c_3 as Boolean
                fragment.plugin.drawingHandler.channel?.invokeMethod("hideAllDrawing", hidden)
                Unit
            }
            12 -> {
                val onAlert = b as Function1<AlertItemUi, Unit>
                onAlert((c_3 as AlertItemUi))
                Unit
            }
            13 -> {
                val symbol = b as String
                val viewModel = c_3 as ShieldPlaceOrderViewModel
                // Both sources must emit before the zip function runs, and the combined result is
                // delivered on the main thread after work on the IO scheduler.
                val singleShield = ShieldRepositoryHolder.getRepository().getShieldLimit(symbol)
                // Falls back to the local clock when the request fails or takes over 3 seconds.
                val scoreConfig = ScoreConfigRequests.fetchScoreConfig()
                    .timeout(
                        3L,
                        TimeUnit.SECONDS,
                        Single.just(System.currentTimeMillis())
                    )
                    .onErrorReturnItem(System.currentTimeMillis())
                    .toObservable()
                val zipped = Observable.zip(
                    singleShield,
                    scoreConfig,
                    MultiCallbackHelper(12)
                )
                val disposable = zipped.applyIoToMain()
                    .subscribe(
                        CallbackAdapter(15, ViewModelResultHandler(viewModel, 1)),
                        CallbackHandler(a2_2(23), 23)
                    )
                // Storing the subscription on the view model lets it be disposed from there; the
                // same Disposable is also the branch's return value.
                viewModel.liqPriceDisposable = disposable
                disposable
            }
            14 -> {
                val fragment = b as ShieldPositionFragment
                fragment.openTpSlDialog((c_3 as ShieldPosition))
                Unit
            }
            15 -> {
                PairingEngine.d(b as PairingEngine, c_3 as String)
            }
            16 -> {
                val webUrl = b as String
                val webviewUrl = (c_3 as DomainInfo).webviewUrl
                StorageManager.Initializer.getInstance()
                val store = StorageHelper.store
                // A null store gives an empty map, so the message below always prints a mapping.
                val mapping = (if (store == null) {
                    null
                } else {
                    StorageHelper.getBean<Map<*, *>>(store, "webViewWebUrlMapping", StringMapType().type)
                }) ?: emptyMap<Any?, Any?>()
                "webUrl is ".plus(webUrl).plus(" ,webviewUrl is ").plus(webviewUrl)
                    .plus(" ,webViewWebUrlMapping is ").plus(mapping)
            }
            17 -> {
                val view = b as FAQTipsTextView
                val text = c_3 as String
                val submitAction = view.selfDefinedSubmitAction
                // A custom submit action takes precedence; the default handler runs only when none
                // is set.
                if (submitAction != null) {
                    submitAction.invoke(text)
                } else {
                    view.actionHandler(text)
                }
                Unit
            }
            else -> {
                // Only the emptiness of the segment list is checked, and its contents are never
                // read.
                val segments = b as ArrayList<*>
                val url = c_3 as io.ktor.http.Url
                val str = url.toString()
                (if (segments.isEmpty()) {
                    ""
                } else run {
                    val i = str.indexOf('/', url.protocol.name.length + 3)
                    if (i == -1) return@run ""
                    // Continuing the example, the first '?' or '#' from 16 is at 20, so the result
                    // is "/a/b"; with neither present the rest of the string from the slash is
                    // returned.
                    val i2 = str.indexOfAny(
                        chars = charArrayOf('?', '#'),
                        startIndex = i
                    )
                    if (i2 == -1) str.substring(i) else str.substring(i, i2)
                })
            }
        }
}
