package handlers

import com.finance.skylinef.plugin.SkylinefKlinePlugin
import flutterplugin.BasePlugin
import io.flutter.plugin.common.MethodChannel
import kline.DrawLineHandler
import kline.DrawModeHandler

/**
 * The drawing part of the kline plugin, on the platform channel: the screens start, style, hide and delete
 * drawings through it, and the chart reports the drawing in progress and the selected one.
 */
class DrawingHandler(private val plugin: SkylinefKlinePlugin) : BasePlugin() {

    /** Whether the user may move and edit the drawings on the chart. */
    fun setEditable(editable: Boolean) {
        channel?.invokeMethod("setEditable", editable)
    }

    fun handleDrawingStatusChanged(result: MethodChannel.Result, arguments: Any?) {
        DrawModeHandler(plugin, 0).invoke(result, arguments)
    }

    fun handleDrawingSelected(result: MethodChannel.Result, arguments: Any?) {
        DrawLineHandler(plugin, 0).invoke(result, arguments)
    }
}
