package handlers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.compose.foundation.text.m0_2
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import flutterplugin.BasePlugin
import io.flutter.plugin.common.MethodChannel
import kline.DrawLineHandler
import kline.DrawModeHandler
import kline.OrderPriceHandler
import kline.PluginResultHandler
import kline.TouchResultHandler

/**
 * The touch part of the kline plugin, on the platform channel: the long-press floating window, and the chart's
 * taps, gestures and order and position actions, which go to the screen through the plugin's methods delegate.
 * Every call is answered once.
 */
class TouchHandler(private val plugin: SkylinefKlinePlugin) : BasePlugin() {

    fun setFloatingWindowEnabled(enabled: Boolean) {
        channel?.invokeMethod("setFloatingWindowEnabled", enabled)
    }

    fun handleIsShowCrossInfoByTap(result: MethodChannel.Result, arguments: Any?) {
        PluginResultHandler(plugin, 0).invoke(result, arguments)
    }

    fun handleSendWindowDisplayedInfo(result: MethodChannel.Result, arguments: Any?) {
        TouchResultHandler(plugin, 0).invoke(result, arguments)
    }

    /**
     * The gesture comes as its index or its name in GestureEvent; the kline controller receives it through the
     * ACTION_KLINE_GESTURE broadcast (KlineBroadcastReceiver). An unknown gesture is not broadcast.
     */
    fun handleDelegateGestureEvent(result: MethodChannel.Result, arguments: Any?) {
        val events = SkylinefKlinePlugin.GestureEvent.values()
        val event = when (arguments) {
            is Number -> events.getOrNull(arguments.toInt())
            is String -> events.find { it.name == arguments } ?: arguments.toIntOrNull()?.let { events.getOrNull(it) }
            else -> null
        }
        if (event != null) {
            broadcast(
                Intent(ACTION_KLINE_GESTURE).putExtra(EXTRA_KLINE_GESTURE, event.ordinal)
            )
        }
        result.success(null)
    }

    fun handleCrossLineDismissed(result: MethodChannel.Result, arguments: Any?) {
        broadcast(Intent(ACTION_CROSSLINE_DISMISS))
        result.success(null)
    }

    fun handleReportTouchOutOfMainBoard(result: MethodChannel.Result, arguments: Any?) {
        result.success(null)
    }

    /** Loads the next older page of candles (m0_2's plugin kind). */
    fun handleReportScrollToLeftEnd(result: MethodChannel.Result, arguments: Any?) {
        m0_2(plugin, 13).invoke(result, arguments)
    }

    /** The full-screen button switches the chart's parent to landscape, as a double tap set to do so. */
    fun handleFullscreen(result: MethodChannel.Result, arguments: Any?) {
        val fragment = plugin.methodsDelegate?.fragmentRef?.get()
        (fragment?.parentFragment as? BaseSkylineFragment.ParentChartListener)?.onSwitchHorizontalScreen()
        result.success(null)
    }

    fun handleReportDoubleTapResult(result: MethodChannel.Result, arguments: Any?) {
        TouchResultHandler(plugin, 1).invoke(result, arguments)
    }

    fun handleReportFloatingWindowOrderClick(result: MethodChannel.Result, arguments: Any?) {
        result.success(null)
    }

    fun handleCloseOpenOrder(result: MethodChannel.Result, arguments: Any?) {
        result.success(null)
    }

    fun handleClosePosition(result: MethodChannel.Result, arguments: Any?) {
        DrawModeHandler(plugin, 1).invoke(result, arguments)
    }

    fun handleSetPositionTpSl(result: MethodChannel.Result, arguments: Any?) {
        DrawLineHandler(plugin, 1).invoke(result, arguments)
    }

    fun handleReversePosition(result: MethodChannel.Result, arguments: Any?) {
        result.success(null)
    }

    fun handlePlaceOrder(result: MethodChannel.Result, arguments: Any?) {
        result.success(null)
    }

    fun handleUpdateOrderPrice(result: MethodChannel.Result, arguments: Any?) {
        PluginResultHandler(plugin, 1).invoke(result, arguments)
    }

    fun handleUpdateOpenOrderPrice(result: MethodChannel.Result, arguments: Any?) {
        OrderPriceHandler(plugin, 2).invoke(result, arguments)
    }

    fun handleEditOpenOrder(result: MethodChannel.Result, arguments: Any?) {
        OrderPriceHandler(plugin, 0).invoke(result, arguments)
    }

    private fun broadcast(intent: Intent) {
        val activity = plugin.methodsDelegate?.fragmentRef?.get()?.activity ?: return
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    companion object {
        const val ACTION_KLINE_GESTURE =
            "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_KLINE_GESTURE"
        const val EXTRA_KLINE_GESTURE =
            "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.EXTRA_KLINE_GESTURE"
        const val ACTION_CROSSLINE_DISMISS =
            "com.landaza.marketdetail.kline.controller.FloatingViewInfoBroadcastManager.ACTION_CROSSLINE_DISMISS"
    }
}
