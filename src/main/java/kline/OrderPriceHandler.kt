/*
 * Handles three order-related calls from the chart plugin, picked by kind. Kind 0 disallows the
 * fragment's touch interception. For a valid order id and numeric price, it also replaces any open
 * price dialog with a new ModifyOrderPriceDialog built from the open order, mark and last prices
 * and the symbol's exchange info. Any other kind releases that touch lock, and kind 1 passes a
 * boolean to each of the delegate's pending functions. The dialog is kept in
 * fragment.modifyOrderPriceDialog so the next edit can dismiss it, and every branch replies
 * success(null).
 */
package kline

import android.util.Log
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.common.R
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.skyline.OrderPriceSubmitAction
import com.landaza.util.AppConfig
import app.currency.FutureMarketDataBlock
import app.format.FormatUtils
import io.flutter.plugin.common.MethodChannel
import app.market.HeaderHolder
import futures.navigation.SessionProvider
import functions.SixArgFunction
import org.json.JSONObject
import service.ServiceLocator

class OrderPriceHandler(
    private val plugin: SkylinefKlinePlugin,
    private val kind: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(result: Any?, args: Any?): Any {
        when (kind) {
            0 -> {
                result as MethodChannel.Result
                // args is expected to be a JSONObject; anything else makes params null, so orderId
                // and price are null and no dialog opens, though the touch lock is still set
                // below.
                val params = args as? JSONObject
                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val orderId = params?.optString("orderId")
                    val newPrice = params?.optString("price")
                    val message = "onEditOpenOrder: orderId=$orderId, price=$newPrice"
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message)
                    }
                    val fragment = delegate.fragmentRef.get()
                    if (fragment != null) {
                        // This is set before the argument checks, so even a rejected edit leaves
                        // interception disallowed until a call for another kind than 0 or 1 passes
                        // false.
                        fragment.requestDisallowInterceptTouchEvent(true)
                        if (fragment.isAdded && orderId != null && newPrice != null) {
                            // A price that does not parse as a double, such as "abc", ends here
                            // without a dialog.
                            val price = newPrice.toDoubleOrNull()
                            if (price != null && fragment.isAdded) {
                                // The stored dialog is dismissed first, so repeated edits replace
                                // the dialog instead of stacking new ones.
                                fragment.modifyOrderPriceDialog?.dismissAllowingStateLoss()
                                fragment.modifyOrderPriceDialog = null

                                val symbolName = fragment.chartViewModel.precision
                                val tickerSymbol = fragment.chartViewModel.symbol
                                val openOrders = fragment.accountViewModel.openOrders.value
                                val openOrder = openOrders.find { it.orderId == orderId }
                                val direction = openOrder?.side ?: ""
                                val account = fragment.accountViewModel
                                // positionSide is looked up only for a
                                // FuturesKlineAccountViewModel, in its primary list; an unmatched
                                // order or another view model gives "".
                                val positionSide = if (account is FuturesKlineAccountViewModel) {
                                    (account.account?.primary?.value as List<FutureHistoryOpenOrderItemBean>?)
                                        ?.find { it.orderId == orderId }?.positionSide ?: ""
                                } else ""
                                val directionName =
                                    FutureTextUtils.getPositionSideText(fragment.requireContext(), direction, positionSide)
                                // The perp label and leverage are used only when from is
                                // "future" or "shield".
                                val perpType = if (fragment.from == "future" || fragment.from == "shield") R.string.market_label_perp else null
                                val leverage =
                                    if (fragment.from == "future" || fragment.from == "shield") fragment.accountViewModel.getScale(tickerSymbol) else null
                                // Example: with from "future", direction text D and leverage 20,
                                // the title is the symbol, a space and the perp label, then " / D
                                // / 20x"; a blank direction or a leverage of 0 or null drops that
                                // part.
                                val sb = StringBuilder(tickerSymbol)
                                perpType?.let { sb.append(" ${fragment.requireContext().getString(it)}") }
                                if (directionName.isNotBlank()) {
                                    sb.append(" / $directionName")
                                }
                                if (leverage != null && leverage > 0) {
                                    sb.append(" / ${leverage}x")
                                }
                                val title = sb.toString()

                                // The mark price comes from the session provider's live data keyed
                                // by symbol; a missing provider or entry, or a blank price, leaves
                                // it "".
                                val unifiedData = SessionProvider.get()?.getMarkPriceLiveData()?.value
                                val markData = unifiedData?.get(tickerSymbol)
                                val markPriceRaw = markData?.markPrice ?: ""
                                val formattedMarkPrice = if (markPriceRaw.isNotBlank()) {
                                    FormatUtils.formatFixedDigits(markPriceRaw, symbolName, false)
                                } else ""
                                // The instance is created on first use, so the !! below has an
                                // instance to read.
                                if (HeaderHolder.instance == null) {
                                    HeaderHolder.instance = HeaderHolder()
                                }
                                val ticker = HeaderHolder.instance!!.value
                                val lastPrice = ticker?.price ?: ""
                                var quantity = openOrder?.amount ?: ""
                                var quantityUnit = openOrder?.amountUnit ?: ""
                                // The symbol has the unit text removed, e.g. "XYZUSDT" with unit
                                // "XYZ" gives "USDT"; a blank unit gives "".
                                val baseCoin = if (quantityUnit.isNotBlank()) tickerSymbol.replace(quantityUnit, "") else ""
                                val formattedPrice = FormatUtils.formatFixedDigits(price.toString(), symbolName, false)
                                // minQty counts the characters after the last dot of the quantity:
                                // "0.025" gives 3, and "12" gives 0.
                                val minQty = if (quantity.contains('.')) quantity.split('.').last().length else 0
                                // With no FutureMarketDataBlock service or no matching pair,
                                // symbolInfo is null and quoteAsset is empty, which keeps
                                // isSwitchSymbol false.
                                val service = ServiceLocator.get(FutureMarketDataBlock::class.java)
                                val fastItem = service?.findPairBySymbol(tickerSymbol)
                                val symbolInfo = fastItem?.exchangeInfo
                                val quoteAsset = symbolInfo?.quoteAsset.orEmpty()
                                val qtyQuoteAsset = openOrder?.entryPrice?.takeIf { it.isNotBlank() }
                                var isSwitchSymbol = false
                                val sessionProvider = SessionProvider.get()
                                // Switching needs a supported session provider, a non-blank
                                // entryPrice on the order and a non-blank quoteAsset; a null
                                // provider counts as unsupported.
                                if (sessionProvider?.isSupported() ?: false && qtyQuoteAsset != null && qtyQuoteAsset.isNotBlank() && quoteAsset.isNotBlank()) {
                                    isSwitchSymbol = true
                                }
                                // Show the quantity in the quote asset, with the symbol's precision
                                if (isSwitchSymbol) {
                                    quantity = SessionProvider.get()?.formatText(symbolName, quantity, qtyQuoteAsset!!) ?: ""
                                }
                                if (isSwitchSymbol) {
                                    quantityUnit = quoteAsset
                                }
                                // When switched, the dialog gets the precision value and the quote
                                // asset as unit; otherwise it keeps the order's own unit and the
                                // minQty count.
                                val quantityPrecision = if (isSwitchSymbol) symbolName else minQty
                                val executedQty = openOrder?.entryPrice ?: ""
                                val dialog = ModifyOrderPriceDialog.Factory.newInstance(
                                    orderId,
                                    direction,
                                    tickerSymbol,
                                    title,
                                    formattedMarkPrice,
                                    lastPrice,
                                    formattedPrice,
                                    baseCoin,
                                    symbolName,
                                    quantity,
                                    quantityUnit,
                                    quantityPrecision,
                                    executedQty,
                                    quantity
                                )
                                // The submit action receives the final quantityUnit, so a switched
                                // quote asset is also what the confirm path sees.
                                @Suppress("UNCHECKED_CAST")
                                dialog.onConfirmListener = OrderPriceSubmitAction(
                                    quantityUnit,
                                    symbolInfo,
                                    dialog
                                ) as SixArgFunction<String, String, String, String, () -> Unit, (Throwable) -> Unit, Unit>
                                dialog.dismissCallback = androidx.compose.runtime.l_2(4, fragment, dialog)
                                // The dialog is stored before it is shown, so a later edit call
                                // can dismiss it.
                                fragment.modifyOrderPriceDialog = dialog
                                dialog.show(fragment.childFragmentManager, "ModifyOrderPriceDialog")
                            }
                        }
                    }
                }
                result.success(null)
                return kotlin.Unit
            }
            1 -> {
                result as MethodChannel.Result
                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val openAction = args as Boolean
                    // Each pending function receives the same flag, in list order. A function may
                    // remove itself (the drawing guide's does), so the loop walks a copy.
                    for (function in delegate.pendingItems.toList()) {
                        function.invoke(openAction)
                    }
                }
                result.success(null)
                return kotlin.Unit
            }
            else -> {
                result as MethodChannel.Result
                val params = args as? JSONObject
                val delegate = plugin.methodsDelegate
                if (delegate != null) {
                    val message = "onUpdateOpenOrderPrice: orderId=${params?.optString("orderId")}, price=${params?.optString("price")}"
                    if (AppConfig.debugEnabled) {
                        Log.d("SkylineKlinePluginMethodsDelegate", message)
                    }
                    // This releases the touch lock that kind 0 set; with no fragment left nothing
                    // happens, but the reply is still sent.
                    delegate.fragmentRef.get()?.requestDisallowInterceptTouchEvent(false)
                }
                result.success(null)
                return kotlin.Unit
            }
        }
    }
}
