package handlers

import flutterplugin.BasePlugin

/**
 * The indicator part of the kline plugin, on the platform channel: the chart screens add and clear the main and
 * sub board indicators through it.
 */
class ChartHandler : BasePlugin() {

    /** Takes every indicator off the main board; nothing is sent before the plugin is attached. */
    fun clearMainIndicators() {
        channel?.invokeMethod("clearMainIndicators", null)
    }
}
