/*
 * Runs one deferred action chosen by an integer kind against an untyped target, first casting the
 * target to the type that kind expects, so a target of the wrong type throws ClassCastException.
 * Kinds 0 to 22 each have their own branch, and any other kind treats the target as a ValueHolder
 * resolved by its key. Some branches return a computed value, such as a map, list, string, number,
 * view or flag. The rest perform a side effect and return Unit. Branches share no state with each
 * other; kind 5 reads process-wide price caches.
 */
package com.landaza.widget.indicator

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.velnenor.android.uikit.notification.KitNotification
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.DeliveryMarketPriceBean
import com.landaza.finance.trade.instruction.view.HelpfulView
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog
import com.landaza.finance.widgets.share.FinanceBaseShareActivity
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.common.widget.FundingFeeHistoryDialog
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView
import com.landaza.market.activities.editfav.EditFavActivity
import com.landaza.market.activities.newmarket.NewMarketFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideStepLaunchAction
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import app.delivery.DeliveryMarketPriceCache
import holder.ValueHolder
import kline.Candle
import lifecycle.binding.TriggerSlots
import market.findByName
import ui.orderdetail.OrderDetailViewHolder
import panel.SheetController
import resolver.resolve
import web.WebRouterProvider
import app.tabs.TabIndicatorTracker
import w2.AlertCreatedEvent
import androidx.navigation.NavBackStackEntry as ComposableEntry
import io.ktor.http.Url as EntryUrl

/** Runs one of several deferred actions on [target], selected by [kind]. */
class IndicatorActionInvoker(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            22 -> {
                val deepLink = target as AlertCreatedEvent
                val uriPattern = deepLink.uriPattern
                val linkedHashMap = LinkedHashMap<String, AlertCreatedEvent.QueryParam>()
                // Without a query in the pattern the map stays empty and is returned as is.
                if (deepLink.hasQueryLazy.value) {
                    val uri = Uri.parse(uriPattern)
                    for (str in uri.queryParameterNames) {
                        val sb2 = StringBuilder()
                        val queryParameters = uri.getQueryParameters(str)
                        // A name repeated in the pattern's query is rejected rather than merged.
                        if (queryParameters.size > 1) {
                            throw IllegalArgumentException(("Query parameter " + str + " must only be present once in " + uriPattern + ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance.").toString())
                        }
                        var exampleValue = queryParameters.firstOrNull()
                        // A bare key with no value uses its own name as the value to scan and
                        // records that on the event.
                        if (exampleValue == null) {
                            deepLink.usesParamNameAsValue = true
                            exampleValue = str
                        }
                        var result = AlertCreatedEvent.placeholderRegex.find(exampleValue)
                        val queryParam = AlertCreatedEvent.QueryParam()
                        var i2 = 0
                        // Each placeholder match adds its group 1 to the names in order, escapes
                        // the literal text since the previous match, and puts an optional lazy
                        // group that captures any characters, including line breaks, in the
                        // placeholder's place. For example, if the value "ab{x}" matched only at
                        // indices 2..4 with group "x", the pattern becomes escaped "ab" then the
                        // group, and i2 ends at 5.
                        while (result != null) {
                            val strGroup = result.groups[1]!!.value
                            queryParam.names.add(strGroup)
                            if (result.range.first > i2) {
                                val strSubstring = exampleValue.substring(i2, result.range.first)
                                sb2.append(Regex.escape(strSubstring))
                            }
                            sb2.append("([\\s\\S]+?)?")
                            i2 = result.range.last + 1
                            result = result.next()
                        }
                        // Literal text after the last placeholder is escaped and kept; with no
                        // match at all, the whole value becomes a literal.
                        if (i2 < exampleValue.length) {
                            val strSubstring2 = exampleValue.substring(i2)
                            sb2.append(Regex.escape(strSubstring2))
                        }
                        // The trailing "$" anchors the pattern so the whole value must match.
                        queryParam.regex = AlertCreatedEvent.toPattern(sb2.append("\$").toString())
                        linkedHashMap.put(str, queryParam)
                    }
                }
                // LinkedHashMap keeps the query names in the order the URI lists them.
                linkedHashMap
            }
            21 -> {
                // The entry's SavedStateHandle, as the served navigation builds it: the back-stack
                // check runs before the destroyed check. Both throw before any ViewModel is created.
                (target as ComposableEntry).savedStateHandle
            }
            20 -> {
                val arguments = (target as UmPlaceOrderSelectedBottomSheetDialog).arguments
                val intArray = arguments?.getIntArray("key_icons")
                val listPersistentListOf = intArray?.toList()
                // Missing arguments, or no "key_icons" array in them, give an empty list instead
                // of null.
                listPersistentListOf ?: emptyList<Int>()
            }
            19 -> {
                val candle = target as Candle
                // Candle.closePrice: closeOfInteger supplies the integer digits and closeOfDecimal
                // the fraction digits (as highPrice and lowPrice do with theirs). For example, 12
                // and 5 give "12.5", which is 12.5. Text that doesn't parse gives 0.0.
                val decimals = candle.closeOfDecimal.toString().trim()
                (candle.closeOfInteger.toString() + "." + decimals).toDoubleOrNull() ?: 0.0
            }
            // Builds a new tracker for the tab layout on every call.
            18 -> TabIndicatorTracker(target as KitTabLayout)
            // Resolves the placeholder string through the holder's item view context.
            17 -> (target as OrderDetailViewHolder).itemView.context.getString(CommonR.string.placeholder)
            16 -> {
                val str2 = (target as EntryUrl).toString()
                // indexOf gives -1 when there is no '?', so queryStart is 0 only in that case. For
                // "h/p?a=1#f", queryStart is 4, fragmentStart is 7 and the result is "a=1";
                // without '#' the query runs to the end.
                val queryStart = str2.indexOf('?') + 1
                if (queryStart == 0) {
                    ""
                } else {
                    val fragmentStart = str2.indexOf('#', queryStart)
                    if (fragmentStart == -1) str2.substring(queryStart) else str2.substring(queryStart, fragmentStart)
                }
            }
            15 -> {
                (target as GuideStepLaunchAction).invoke()
                Unit
            }
            14 -> {
                val arguments2 = (target as NewMarketFragment).arguments
                val string = arguments2?.getString("bundle_from")
                // Falls back to Home both when "bundle_from" is absent and when findByName yields
                // null for it.
                string?.let { findByName(it) } ?: MarketEntry.Home
            }
            // Returns the notification's container view from its binding.
            13 -> (target as KitNotification).binding.container
            12 -> {
                (target as EditFavActivity).finish()
                Unit
            }
            11 -> {
                (target as HelpfulView.ButtonClickListener?)?.onYes()
                Unit
            }
            10 -> {
                // A watched property changed: the slots check whether their trigger fires.
                (target as TriggerSlots).checkTrigger()
                Unit
            }
            // The web view handler's analytics lazy (LanviraImpl; LambdaFunction kind 3 is its MFA one).
            9 -> (target as io.lanvira.sdk.LanviraImpl).injector.container.createAnalyticsIdRepository()
            // Returns the target itself; the cast is the only work done.
            8 -> target as io.ktor.utils.io.a_2
            7 -> FuturesAdvanceTPSLView.buildPopup(target as FuturesAdvanceTPSLView)
            6 -> {
                val controller = target as SheetController
                // State is reset before the sheet is closed.
                controller.resetState()
                controller.close()
                Unit
            }
            5 -> {
                val view = target as FundingRateAndDeliveryTimeView
                // Display mode 2 is set for every contract type, even when no price is found
                // afterwards.
                view.displayMode = 2
                val contractType = view.contractType
                // Contract type 1 reads the mark-price map, type 2 reads the delivery price cache,
                // and null or any other type stops after the mode change.
                if (contractType == null || contractType != 1) {
                    if (contractType != null && contractType == 2) {
                        // The delivery cache singleton is created on first use, so the non-null
                        // assertion below always holds.
                        if (DeliveryMarketPriceCache.instance == null) {
                            DeliveryMarketPriceCache.instance = DeliveryMarketPriceCache()
                        }
                        val prices = DeliveryMarketPriceCache.instance!!.value as Map<*, *>?
                        if (prices != null) {
                            val bean = prices[view.symbolName] as DeliveryMarketPriceBean?
                            if (bean != null) {
                                val priceView = view.deliveryPriceView
                                // The price view is shown only when the symbol has an entry in the
                                // map and the view exists.
                                if (priceView != null) {
                                    priceView.visibility = View.VISIBLE
                                    FundingRateAndDeliveryTimeView.updatePriceText(view, priceView, priceBean = bean)
                                }
                            }
                        }
                    }
                } else {
                    val prices = FutureMarkPriceLiveData.get().value as Map<*, *>?
                    if (prices != null) {
                        val info = prices[view.symbolName] as FutureTradeInfo?
                        if (info != null) {
                            val priceView = view.deliveryPriceView
                            if (priceView != null) {
                                priceView.visibility = View.VISIBLE
                                FundingRateAndDeliveryTimeView.updatePriceText(view, priceView, symbol = info)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val dialog = target as FundingFeeHistoryDialog
                // With no router, no page opens, but the dialog is still dismissed below.
                val router = WebRouterProvider.get(dialog.requireContext())
                if (router != null) {
                    val context = dialog.requireContext()
                    // A fixed symbol is used when the dialog has no funding-rate info or the info
                    // has no symbol.
                    val symbol = dialog.fundingRateInfo?.symbol ?: "BTCUSDT"
                    router.openUrl(context, "https://www.exchange.example/futures/futures-info/funding-rate-history?symbol=" + symbol)
                }
                dialog.dismissDialog()
                Unit
            }
            3 -> {
                val fragment = target as FuturesAdvanceTPSLFragment
                // The take-profit panel's decimal places, as the stop-loss one's (ComponentValueProvider kind 22).
                fragment.getPricePrecision()
            }
            // findViewById gives null when no view with this id is in the activity's hierarchy.
            2 -> (target as FinanceBaseShareActivity).findViewById<FrameLayout>(FinanceR.id.share_container)
            1 -> {
                (target as ConnectViewModel).D()
                Unit
            }
            // True only for right-to-left layout; left-to-right gives false.
            0 -> (target as IndexPageIndicator).layoutDirection == View.LAYOUT_DIRECTION_RTL
            else -> {
                // Any kind above 22 or below 0 lands here.
                val holder = target as ValueHolder<*>
                resolve(holder, holder.key)
            }
        }
    }
}
