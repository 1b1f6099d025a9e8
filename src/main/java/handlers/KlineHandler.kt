package handlers

import com.finance.skylinef.plugin.SkylinefKlinePlugin
import flutterplugin.BasePlugin
import io.flutter.plugin.common.MethodChannel
import kline.OrderPriceHandler

/**
 * The chart-wide part of the kline plugin, on the platform channel: orientation and the lens, and the chart's
 * report whether it holds drawings.
 */
class KlineHandler(private val plugin: SkylinefKlinePlugin) : BasePlugin() {

    fun setLandscape(landscape: Boolean) {
        channel?.invokeMethod("setLandscape", landscape)
    }

    /** Hands the flag to the items waiting on it (see OrderPriceHandler kind 1). */
    fun handleReportHasDrawingData(result: MethodChannel.Result, arguments: Any?) {
        OrderPriceHandler(plugin, 1).invoke(result, arguments)
    }
}
