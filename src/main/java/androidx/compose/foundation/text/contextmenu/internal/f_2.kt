package androidx.compose.foundation.text.contextmenu.internal

import android.content.Context
import androidx.compose.foundation.text.contextmenu.provider.h_2
import androidx.compose.foundation.text.selection.w_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.platform.UriHandler
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.base.ext.StringToDecimal
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.futures.position.UmPartialTpSlFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.utils.FutureTradeOrderOptions
import com.landaza.grid.perp.detail.PerpOrderDetailUi
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab
import com.landaza.launcher.AndroidOPermissionActivity
import com.landaza.launcher.dialogs.UpdateGoSettingDialog
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import com.landaza.util.DebugConfig
import com.landaza.util.ext.DecimalExt
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.appkit.ui.navigation.Route
import kline.DrawingData
import formatting.NumberFormatter
import io.sentry.android.core.b1_2
import app.core3.LanguageResolver
import app.grid.trend.PerpGridMetricSpec
import org.json.JSONObject
import timber.log.Timber
import tradechain.TradeChain
import java.lang.reflect.Modifier
import java.math.RoundingMode
import java.time.YearMonth

/**
 * Runs one of several fixed actions selected by caseId, casting firstArg and secondArg to the
 * types that case expects. An argument of the wrong type throws ClassCastException. Any caseId
 * above 14 falls through to the last branch. Cases 0 to 2 return a computed value; every other
 * case returns Unit.
 */
class f_2(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val menuState = firstArg as i_2
                val provider = secondArg as h_2
                val result = menuState.c.invoke()
                // The coordinates are used only when d() reports true; otherwise the fixed
                // fallback o0.e_2.e is returned.
                val coordinates = if ((result as t_2).d()) result else null
                return if (coordinates == null) o0.e_2.e else provider.I1(coordinates).j(coordinates.f0(0L))
            }
            1 -> {
                val loader = secondArg as androidx.window.area.b_2
                // A null firstArg throws NullPointerException, and a missing
                // getWindowAreaComponent throws NoSuchMethodException rather than returning false.
                return firstArg!!.javaClass
                    .getMethod("getWindowAreaComponent")
                    .run {
                        // Class identity depends on the class loader, so the return type is
                        // compared against the class loaded through the given loader. It is not
                        // compared by name. The result is true only when the method is public and
                        // both checks match.
                        Modifier.isPublic(modifiers) &&
                            returnType == loader.a.loadClass("androidx.window.extensions.area.WindowAreaComponent")
                    }
            }
            2 -> {
                val amount = firstArg as String
                val fragment = secondArg as UmPartialTpSlFragment
                // A quote amount in coins: divided by the pair's latest price, at the coin precision.
                val divisor = fragment.marketPair?.latestPrice ?: "0"
                val precision = fragment.getAmountPrecision()
                // Any failure while parsing, dividing or formatting yields "0" instead of
                // propagating. Logging is skipped unless DebugConfig.isLoggingEnabled is set.
                return try {
                    // The quotient is truncated toward zero before formatting, so the shown amount
                    // never rounds up.
                    val decimal = DecimalExt.divide(
                        StringToDecimal.toDecimal(amount),
                        StringToDecimal.toDecimal(divisor),
                        RoundingMode.DOWN
                    )
                    NumberFormatter.formatWithScale(precision, decimal.toPlainString())
                } catch (e: Exception) {
                    val simpleName = FutureMathUtils::class.java.simpleName
                    val message = e.toString()
                    if (DebugConfig.isLoggingEnabled) {
                        b1_2.c(simpleName, message)
                    }
                    "0"
                }
            }
            3 -> {
                val component = firstArg as UmTradePlaceOrderComponent
                val options = secondArg as List<Pair<FutureTradeOrderOptions.PriceTriggerTiming, String>>
                val timing = FutureTradeOrderOptions.priceTriggerTiming
                // The identity comparison (===) gives -1 when the current timing is not in the
                // list. Index -1 wraps to 0, which selects the first option. An empty list throws
                // ArithmeticException from % 0.
                val index = options.indexOfFirst { it.first === timing }
                // Cycle to the option after the current one
                val next = options[(index + 1) % options.size]
                FutureTradeOrderOptions.priceTriggerTiming = next.first
                component.getTriggerField()?.label = next.second
                // Only trailing-stop-market orders depend on the trigger timing, so only they
                // refresh their controller.
                if (component.orderViewModel.orderType == FutureOrderType.TRAILING_STOP_MARKET) {
                    component.trailingStopController?.refresh()
                }
                return Unit
            }
            4 -> {
                val url = firstArg as String
                val context = secondArg as Context
                val event = w_2.m(
                    "${'$'}AppClick",
                    "module",
                    "header",
                    "${'$'}element_id",
                    "info"
                )
                // The clicked url is attached to the event as its url property before sending.
                event.addProperty(url, "${'$'}url")
                event.pending = true
                event.send()
                androidx.collection.c.p(
                    context,
                    "https://www.exchange.example/en/futures/futures-info/real-time-funding-rate".replace(
                        "{lang}",
                        LanguageResolver.resolveFrontendLanguage()
                    )
                )
                return Unit
            }
            5 -> {
                val detail = firstArg as PerpOrderDetailUi
                val viewModel = secondArg as PerpGridAdjustMarginViewModel
                val target = detail.adjustMarginTarget
                // A detail without an adjust-margin target does nothing.
                if (target != null) {
                    viewModel.open(
                        target.strategyId,
                        target.symbol,
                        target.marginMode,
                        target.settleAsset
                    )
                }
                return Unit
            }
            6 -> {
                val callback = firstArg as (PerpGridMetricSpec) -> Unit
                callback(secondArg as PerpGridMetricSpec)
                return Unit
            }
            7 -> {
                val drawing = firstArg as DrawingData?
                val plugin = secondArg as SkylinefKlinePlugin
                // Nothing is sent when there is no drawing or no channel is available. The keys
                // below are the ones the receiver reads for the selected drawing.
                if (drawing != null) {
                    val channel = plugin.drawingHandler.channel
                    if (channel != null) {
                        channel.invokeMethod(
                            "updateSelectedConfig",
                            JSONObject()
                                .put("isSelected", drawing.isSelected)
                                .put("isLocked", drawing.isLocked)
                                .put("color", drawing.color)
                                .put("width", drawing.width)
                                .put("fillColor", drawing.fillColor)
                                .put("dashGap", drawing.dashGap)
                                .put("dashWidth", drawing.dashWidth)
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val visibleState = firstArg as MutableState<Any?>
                val selectedState = secondArg as MutableState<Any?>
                // The menu is hidden before its selection is cleared.
                visibleState.value = false
                selectedState.value = null
                return Unit
            }
            9 -> {
                val callback = firstArg as (YearMonth) -> Unit
                callback(secondArg as YearMonth)
                return Unit
            }
            10 -> {
                val callback = firstArg as (Wallet) -> Unit
                callback(secondArg as Wallet)
                return Unit
            }
            11 -> {
                val uriHandler = firstArg as UriHandler
                val playStore = (secondArg as Wallet).playStore
                // With no play-store link nothing is opened; only an error is logged.
                if (playStore != null) {
                    uriHandler.openUri(playStore)
                } else {
                    Timber.e("Invalid play store link")
                }
                return Unit
            }
            12 -> {
                val eventSender = firstArg as SendEventInterface
                val navigator = secondArg as androidx.navigation.NavHostController
                // The click is tracked before navigation, so the event is recorded even if the
                // route change fails.
                eventSender.send(Props("TRACE", "CLICK_GET_WALLET"))
                navigator.navigate(Route.GET_A_WALLET.path)
                return Unit
            }
            13 -> {
                val chain = firstArg as TradeChain
                chain.proceed(secondArg as WeldaNiaOrderRequest)
                return Unit
            }
            14 -> {
                val callback = firstArg as (PerpGridBotsTab) -> Unit
                callback(secondArg as PerpGridBotsTab)
                return Unit
            }
            else -> {
                val dialog = firstArg as UpdateGoSettingDialog
                val activity = secondArg as AndroidOPermissionActivity
                // The dialog's U0() runs before the install-permission request is made.
                dialog.dismiss()
                activity.requestInstallPermission()
                return Unit
            }
        }
    }
}
