package plugins;

import io.flutter.plugin.common.MethodChannel;

/**
 * A part of the kline Flutter plugin as the skyline screens see it: the channel its calls go to
 * Flutter through, or null before the engine is attached. flutterplugin.BasePlugin is the part
 * itself and implements this.
 */
public interface BasePlugin {
    MethodChannel getChannel();
}
