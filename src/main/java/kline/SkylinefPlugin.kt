/*
 * Registers a method channel named "skylinef_plugin" on attach and answers only
 * getPlatformVersion, with "Android " plus the release string, e.g. "Android 14"; every other
 * method gets notImplemented.
 */
package kline

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SkylinefPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /** Null until the engine attaches the plugin; a screen may take over its handler and drop it again. */
    var channel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "skylinef_plugin")
        channel?.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            result.notImplemented()
        }
    }

    /**
     * Detaching removes the handler but keeps the channel object, so channel stays non-null
     * afterwards.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
    }
}
