package flutterplugin

import io.flutter.plugin.common.MethodChannel

/**
 * A part of the kline Flutter plugin: the plugin attaches it to its method channel once the engine is attached,
 * and the part sends its calls to Flutter through that channel (none before, none after detach).
 */
abstract class BasePlugin {
    var channel: MethodChannel? = null

    fun attach(channel: MethodChannel?) {
        this.channel = channel
    }
}
