package registry

import android.util.ArrayMap
import jsbridge.JsPlugin

/**
 * The process-wide JS plugin registry: plugins by the name a page calls them by. The web page's
 * bridge (AsterWebviewActivity.JsBridgeHandler) dispatches through [PluginRegistry.plugins], and
 * JSIsPluginSupportPlugin asks it whether a name is supported.
 */
class PluginManager {
    @JvmField
    val registry = PluginRegistry()

    class PluginRegistry {
        @JvmField
        val plugins: ArrayMap<String, JsPlugin> = ArrayMap()
    }

    object Holder {
        @JvmField
        val instance = PluginManager()
    }
}
