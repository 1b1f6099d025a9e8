/*
 * Flutter plugin that, when attached to an engine, opens an error method channel on the engine's
 * messenger and installs a handler object on it. Detaching removes that handler and drops the
 * channel, so attach and detach are expected to come in pairs.
 */
package app.teltedor;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ErrorChannelPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Null before the first attach and after each detach.
     */
    public MethodChannel channel;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        this.channel = new MethodChannel(binaryMessenger, "acme/error");
        new MethodChannel(binaryMessenger, "acme/screenshot");
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            // Calls on the channel go to this separate handler object, not to this class's
            // onMethodCall.
            methodChannel.setMethodCallHandler(new androidx.appcompat.widget.a_2(24));
        }
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            // Clearing the handler first stops further messages reaching it before the reference
            // is dropped.
            methodChannel.setMethodCallHandler(null);
        }
        // Dropping the reference lets a later attach create a fresh channel.
        this.channel = null;
    }

    /**
     * Empty; no call arrives here from the error channel, since another handler is registered on
     * it.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    }
}
