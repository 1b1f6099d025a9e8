/*
 * Bundles seventeen numbered callbacks plus a default case into one function object, where branch
 * picks the behaviour and owner and value carry the two captured objects, cast back to their
 * concrete types on invoke. Most branches forward to a dialog, activity, clipboard, listener,
 * stream or handler and return Unit. Branch 6 returns the subscribed depth observer or null,
 * branch 13 a map of alternative JSON names, and branches 9 and 15 whatever their helper returns.
 * Each construction site must pair a branch with the owner and value types that branch casts to,
 * or invoke fails with ClassCastException at the first cast.
 */
package com.landaza.futures.position

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import com.velnenor.android.uikit.input.KitInputText
import com.landaza.base.ext.ContextUtils
import com.landaza.data.beans.AnnouncementItem
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.grid.perp.detail.PerpEditAdvancedUi
import com.landaza.grid.perp.detail.PerpGridOrderDetailCallbacks
import com.landaza.marketdetail.depth.vm.DepthResponseSubscriber
import com.landaza.marketdetail.depth.vm.SpotDepthViewModel
import com.landaza.marketdetail.pricealert.AlertItemUi
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.util.model.BaseViewModel
import com.valtatix.foundation.network.BaseRelayClient
import com.landaza.futures.preference.FuturePreferenceActivity
import holder.TextState
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.serialization.SerializationException as JsonException
import app.network3.RxSchedulers
import service.ServiceManager
import app.services.ServiceRegistry
import futures.navigation.SessionProvider
import io.reactivex.Observable
import stream.OrderBookStream
import units.ContractUnitService

/**
 * Any branch outside 0..16 falls to the default case, which writes value, as a String, into a
 * TextState's text.
 */
class FuturePositionAction(
    val branch: Int,
    val owner: Any?,
    val value: Any?,
) : () -> Any? {

    /**
     * Each case returns from inside the when, so no code runs after it and the return type stays
     * Any? for the branches that yield a result.
     */
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val delegate = owner as FuturePositionItemDelegate
                val entity = value as FuturePosition
                // Only isolated positions get the margin adjustment dialog; for any other position
                // the call does nothing and still returns Unit.
                if (entity.isolated) {
                    val bundle = Bundle()
                    // FuturePosition must be Parcelable for this call, and the dialog receives it
                    // only through these arguments.
                    bundle.putParcelable("KEY_EXTRA", entity)
                    AdjustUmPositionMarginDialog().apply {
                        // The dialog is shown with a null tag, so it cannot be looked up by tag in
                        // the fragment manager afterwards.
                        arguments = bundle
                    }.show(delegate.fragmentManager, null)
                }
                return Unit
            }
            1 -> {
                val self = owner as UmTradePlaceOrderComponent
                val unitType = value as FutureContractUnitType
                // Loading is hidden before the unit switch is requested. The amount scale is
                // updated only from the service callback (as the component's own switchContractUnit
                // does), so nothing further happens when the service is unavailable.
                (self.lifecycleOwner() as? com.landaza.util.model.MvpView)?.hideLoading()
                ServiceManager.getService(ContractUnitService::class.java)?.switchContractUnit(unitType) {
                    self.updateAmountScale()
                }
                return Unit
            }
            2 -> {
                val pair = owner as FutureMarketPair?
                val context = value as Context
                val quoteAsset = pair?.quoteAsset
                // The preferences screen opens only when the pair and its quote asset are known.
                if (quoteAsset != null) {
                    // The quote asset is handed over as a single "quote_asset" pair; nothing else
                    // from the pair is passed.
                    FuturePreferenceActivity.start(context, "quote_asset" to quoteAsset)
                }
                return Unit
            }
            3 -> {
                val self = owner as PerpEditAdvancedUi
                val cbs = value as PerpGridOrderDetailCallbacks
                // A refresh is dropped while the edit is submitting, so tapping during a
                // submission has no effect.
                if (!self.submitting) {
                    cbs.onRefresh()
                }
                return Unit
            }
            4 -> {
                val action = owner as (Int) -> Unit
                val currentBps = value as MutableIntState
                // The state is read when the callback runs, not when it was built, so action
                // receives the latest intValue.
                action(currentBps.intValue)
                return Unit
            }
            5 -> {
                val address = owner as String
                val context = value as Context
                // The captured string is copied unchanged.
                ContextUtils.copyToClipboard(context, address)
                return Unit
            }
            6 -> {
                val symbol = owner as String
                // The view model supplies the exchange and also receives the results through
                // DepthResponseSubscriber; RxJava's subscribeWith returns that same subscriber, so
                // the caller gets it back.
                val viewModel = value as SpotDepthViewModel
                // An exchange of "future" uses the futures depth request (the session's futures API,
                // as the futures order book's snapshot takes it), and any other value the spot one
                // (the secondary trade API's depth, as the spot order book's). Uppercasing with
                // Locale.US keeps the symbol independent of the device locale. Without a futures
                // session this branch returns null.
                @Suppress("UNCHECKED_CAST")
                val observable = when (viewModel.exchange) {
                    "future" -> SessionProvider.current()?.getConfigProvider()?.cancelOrder(symbol.uppercase(Locale.US))
                    else -> ServiceRegistry.getSecondary().getSymbolDetail(symbol.uppercase(Locale.US))
                } as Observable<Any?>?
                return observable?.subscribeOn(RxSchedulers.background())?.observeOn(RxSchedulers.background())?.subscribeWith(DepthResponseSubscriber(viewModel))
            }
            7 -> {
                val self = owner as AllPriceAlertsActivity
                val sheetState = value as androidx.compose.runtime.n1_2<*>
                // An empty "symbol" extra counts as missing, and a missing symbol leaves both
                // symbol and initialMarketKind null.
                val symbol = self.intent?.getStringExtra("symbol")?.takeIf { it.isNotEmpty() }
                val initialMarketKind = symbol?.let {
                    val marketType = self.intent?.getStringExtra("marketType")
                    // Only an exact "SPOT" picks SPOT; a missing marketType or another spelling
                    // such as "spot" gives PERP.
                    if (marketType == "SPOT") AlertMarketKind.SPOT else AlertMarketKind.PERP
                }
                // The sheet state is not read here; it goes unchanged to openCreateAlert.
                val createAlertViewModel: BaseViewModel = self.createAlertViewModel
                val openCreateAlert = {
                    self.openCreateAlert(symbol, initialMarketKind, sheetState)
                }
                // The create sheet is opened from inside the whenReady callback rather than
                // directly.
                createAlertViewModel.whenReady {
                    openCreateAlert()
                }
                return Unit
            }
            8 -> {
                val onEditAlert = owner as (String) -> Unit
                val item = value as AlertItemUi
                // Only the alert's id is passed to the edit handler, not the whole item.
                onEditAlert(item.id)
                return Unit
            }
            9 -> {
                val client = owner as BaseRelayClient
                val block = value as () -> Unit
                return BaseRelayClient.l(client, block)
            }
            10 -> {
                val input = owner as KitInputText
                val dialog = value as BaseLeverageConfirmDialog
                // The dialog's watcher is taken off input while the field text is written and put
                // back at the end, so this write is not reported to that watcher on input.
                input.getEtInputContentView().removeTextChangedListener(dialog.inputWatcher)
                // toPlainString writes the BigDecimal without exponent notation, e.g. 1E+3 becomes
                // "1000".
                val data = dialog.maxAmount.toPlainString()
                dialog.binding?.transferInput?.getEtInputContentView()?.setText(data)
                // The cursor goes to the end of the written text, e.g. position 4 for "1000"; with
                // a null binding nothing is written, but the watcher is still added back.
                dialog.binding?.transferInput?.getEtInputContentView()?.setSelection(data.length)
                input.getEtInputContentView().addTextChangedListener(dialog.inputWatcher)
                return Unit
            }
            11 -> {
                val view = owner as FAQTipsTextView
                val route = value as String
                val cancelAction = view.selfDefinedCancelAction
                // A custom cancel action, when set, takes the route instead of actionHandler, so
                // exactly one of the two is called.
                if (cancelAction != null) {
                    cancelAction.invoke(route)
                } else {
                    view.actionHandler.invoke(route)
                }
                return Unit
            }
            12 -> {
                val handler = owner as (AnnouncementItem) -> Unit
                val viewHolder = value as AnnouncementItem
                // The item is passed straight through to the handler.
                handler.invoke(viewHolder)
                return Unit
            }
            13 -> {
                val self = owner as kotlinx.serialization.descriptors.SerialDescriptor
                val json = value as kotlinx.serialization.json.Json
                // Maps each suggested name to its element index, in element order. Elements
                // without exactly one matching annotation are skipped, and every name of that
                // annotation is used.
                val builder: MutableMap<String, Int> = LinkedHashMap()
                kotlinx.serialization.json.internal.z_2.c(json, self)
                for (i in 0 until self.elementsCount) {
                    val annotations = self.getElementAnnotations(i).filterIsInstance<kotlinx.serialization.json.JsonNames>()
                    val jsonNames = annotations.singleOrNull() ?: continue
                    for (rawName in jsonNames.names) {
                    // entityType only shapes the error text: descriptors of ENUM kind say "enum
                    // value", all others "property".
                    val entityType = if (self.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                    // A name already taken throws, naming both elements. E.g. "a" on element 0 and
                    // "a" again on element 2 fail at element 2, and a name listed twice on one
                    // element also fails.
                    if (rawName in builder) {
                        throw JsonException("The suggested name '$rawName' for $entityType ${self.getElementName(i)} is already one of the names for $entityType " +
                            "${self.getElementName(builder.getValue(rawName))} in $self")
                    }
                    builder[rawName] = i
                    }
                }
                // With no names found, the library's shared emptyMap is returned instead of the
                // LinkedHashMap, so an empty result is read-only.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            14 -> {
                val service = owner as OrderBookStream
                val ctx = value as OrderBookServiceImpl
                // The stream is reloaded first, and the service is told it is subscribed only
                // after that call returns.
                service.reload()
                ctx.onSubscribed()
                return Unit
            }
            15 -> {
                val title = owner as String
                val callback = value as va0.g_2
                return xa0.j_2.d(title, kotlinx.serialization.descriptors.PolymorphicKind.SEALED, emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>(), TradeDialogCallback(callback, 24))
            }
            16 -> {
                val wcSessionHandler = owner as (WalletConnectSession) -> Unit
                val session = value as WalletConnectSession
                // The session is passed straight to the handler.
                wcSessionHandler(session)
                return Unit
            }
            else -> {
                val self = owner as TextState
                self.text = value as String
                return Unit
            }
        }
    }
}
