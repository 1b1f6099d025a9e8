/*
 * A one-argument callback that holds four captured values, where kind picks which of nine
 * unrelated actions runs and how the captures and the argument are cast. The branches step a
 * mouse-wheel scroll animation, pick a navigation transition from a destination's hierarchy, send
 * a withdrawal, fill tracking event properties, submit a price amend, open a price-alert create
 * sheet, set default request URL and headers, post a form request, and format a converted price.
 * Kinds 0, 1, 2, 7 and the default return a value, and the others return Unit.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import androidx.compose.runtime.MutableState
import com.teltevo.AquariusHttpClient
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.track.TrackParams
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.dexasset.deposit.viewmodel.DexAssetBaseViewModel as DexAssetViewModel
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.dexasset.withdraw.viewmodel.WithdrawInput
import com.landaza.base.track.EventParams
import com.landaza.dexcore.track.FundTracker
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.grid.perp.trade.kline.KlineActionHandler
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.util.ext.StringExt
import io.lanvira.network.LanviraEnvironment
import io.lanvira.network.ApiBaseUrls
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.core2.CurrencyFormatter
import lifecycle.callbacks.LazyHolder

/**
 * The captures are untyped and each branch casts them in its own order, so whoever builds the
 * callback must pass them in the order the chosen kind expects or the casts throw.
 */
class d1_2(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val kind: Int) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val previous = captured1 as Ref.FloatRef
                val logic = captured2 as MouseWheelScrollingLogic
                val scrollScope = captured3 as i1_2
                val onStep = captured4 as g1_2
                val animationScope = p1 as androidx.compose.animation.core.g_2<Float, androidx.compose.animation.core.r_2>
                // delta is measured from the last applied value: with previous at 10 and the
                // animation at 25, delta is 15. If c1_2.a(delta) is false, delta goes to logic.c.
                // When c1_2.a of delta minus that return is also false, the animation is stopped
                // through a() and the step ends early.
                val delta = (animationScope.e.value as Number).toFloat() - previous.element
                if (!c1_2.a(delta)) {
                    if (!c1_2.a(delta - logic.c(scrollScope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    // previous advances only on this path. When c1_2.a(delta) is true it stays
                    // put, so the skipped amount is added to the next frame's delta.
                    previous.element += delta
                }
                // onStep sees the running applied total and can end the animation by returning
                // true.
                if (onStep.invoke(previous.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
            1 -> {
                val navigator = captured1 as androidx.navigation.compose.e_2
                val altTransition = captured2 as Function1<Any?, Any?>
                val transition = captured3 as Function1<Any?, Any?>
                val flagState = captured4 as MutableState<*>
                val scope = p1 as androidx.compose.animation.e_2<NavBackStackEntry>
                val destination = (scope.b() as NavBackStackEntry).destination as androidx.navigation.compose.e_2.a_2
                var result: Any? = null
                // When both navigator.c and flagState are false, the hierarchy is walked from the
                // destination out through its parents and the first non-null h transition wins,
                // with transition as the fallback. Entries that are not a_2 are skipped because
                // the safe cast yields null.
                if (!navigator.c.value && !(flagState.value as Boolean)) {
                    NavDestination.Companion
                    for (entry in destination.hierarchy) {
                        val h = (entry as? androidx.navigation.compose.e_2.a_2)?.h
                        val candidate = if (h != null) h.invoke(scope) as androidx.compose.animation.r_2? else null
                        if (candidate != null) {
                            result = candidate
                            break
                        }
                    }
                    if (result == null) {
                        result = transition.invoke(scope) as androidx.compose.animation.r_2?
                    }
                    return result
                }
                NavDestination.Companion
                // The other case makes the same walk using each entry's j, falling back to
                // altTransition when none of them gives a result.
                for (entry in destination.hierarchy) {
                    val j = (entry as? androidx.navigation.compose.e_2.a_2)?.j
                    val candidate = if (j != null) j.invoke(scope) as androidx.compose.animation.r_2? else null
                    if (candidate != null) {
                        result = candidate
                        break
                    }
                }
                if (result == null) {
                    result = altTransition.invoke(scope) as androidx.compose.animation.r_2?
                }
                result
            }
            2 -> {
                val viewModel: DexAssetViewModel = captured1 as DexWithdrawViewModel
                val symbol = captured2 as String
                val network = captured3 as String
                val memo = captured4 as String
                val input = p1 as WithdrawInput
                // amount, address and token come from the input and the rest from the captures.
                // The repository's withdraw result is the callback's return value.
                viewModel.repository.withdraw(symbol, input.amount, input.address, input.token, network, memo)
            }
            3 -> {
                // DexDepositViewModel's core_deposit_approve_start params (as FundTracker's other fund
                // events fill them); the ecosystem is fixed to "evm" for every report.
                val symbol = captured1 as String?
                val size = captured2 as String?
                val chainId = captured3 as String?
                val accountType = captured4 as String?
                FundTracker.fillTxProps(p1 as EventParams, symbol, size, chainId, "evm", accountType)
                Unit
            }
            4 -> {
                // The confirm sheet's confirm (a1_2 13 hands in the order id): the amend goes out as
                // ModifyOrderConfirmClickListener sends it without the sheet.
                val dialog = captured1 as ModifyOrderPriceDialog
                val price = captured2 as String
                val quantity = captured3 as String
                val executePriceType = captured4 as String
                ModifyOrderPriceDialog.submitPriceAmend(dialog, p1 as String, price, quantity, executePriceType,
                    androidx.compose.foundation.text.r_2(dialog, 13))
                Unit
            }
            5 -> {
                val symbol = captured1 as String?
                val marketKind = captured2 as AlertMarketKind?
                val activity = captured3 as AllPriceAlertsActivity
                val viewModel = activity.createAlertViewModel
                val showCreateSheet = captured4 as MutableState<kotlin.Boolean>
                // A true argument preselects the market when both symbol and marketKind are known,
                // or otherwise resets the view model. It then sets the source, logs the view event
                // and only after that shows the sheet. A false argument only shows the
                // limit-reached toast.
                if (p1 as kotlin.Boolean) {
                    if (symbol != null && marketKind != null) {
                        viewModel.selectMarket(symbol, marketKind)
                    } else {
                        viewModel.reset()
                    }
                    viewModel.source = "my_alerts_list"
                    AppEventTracker.logEvent("price_alert", "price_alert_create_viewed",
                        KlineActionHandler("my_alerts_list", 1, symbol, marketKind))
                    showCreateSheet.value = true
                } else {
                    KitToast.Companion.show(activity, activity.getString(R.string.price_alert_limit_reached))
                }
                Unit
            }
            6 -> {
                val environment = captured1 as LanviraEnvironment
                val appId = captured2 as String
                val clientId = captured3 as String
                val nativeAppIdentifier = captured4 as String
                val builder = p1 as io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
                // The base URL is chosen by environment. Content-Type is set and so replaces any
                // earlier value, while Accept and the three app headers are appended, so running
                // this twice on one builder duplicates those four.
                val baseUrl = ApiBaseUrls.getBaseUrl(environment)
                builder.url(baseUrl)
                val contentType = io.ktor.http.ContentType.Application.Json
                val headers = builder.headers
                headers.set("Content-Type", contentType.toString())
                builder.headers.append("Accept", contentType.toString())
                val headerValues = builder.headers
                headerValues.append("lanvira-app-id", appId)
                headerValues.append("lanvira-client-id", clientId)
                headerValues.append("x-native-app-identifier", nativeAppIdentifier)
                Unit
            }
            7 -> {
                // The holder's lazy value is the shared http client (SpotTradeSingleton).
                val holder = captured1 as LazyHolder
                val url = captured2 as String
                val headers = captured3 as Map<String, String>?
                val type = captured4 as Type
                // The analyzeResult output for the posted response, read against type, is what the
                // callback returns.
                val params = p1 as Map<String, String>?
                val client = holder.lazyValue.value as AquariusHttpClient
                val requestService = client.requestService
                // A null params map is sent as an empty form. requestService!! throws if the client
                // has none.
                client.analyzeResult(requestService!!.post(url, headers ?: emptyMap(), params ?: emptyMap()), type)
            }
            else -> {
                val symbol = captured1 as String
                val rawValue = captured2 as String
                val extra = captured3 as String
                val rate = captured4 as CurrencyRate
                // The argument must be a Pair whose first element is a Context and second a String
                // label. Otherwise the casts below throw.
                val pair = p1 as Pair<*, *>
                val context = pair.component1() as Context
                val label = pair.component2() as String
                // rawValue loses its grouping commas before formatting; context and label come from the pair.
                val formattedValue = StringExt.removeCommas(rawValue)
                // The price in the label's asset (the quote unit) converted into the rate's currency.
                CurrencyFormatter.instance.formatConverted(context, symbol, label, formattedValue, extra, rate, true)
            }
        }
    }
}
