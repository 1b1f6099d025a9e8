package channel;

import com.landaza.util.AppConfig;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The business channel's extra methods ("extra_" prefix): whether this is a debug build.
 */
public final class ExtraMethodHandler implements BusinessHandler {
    @Override
    public final String getPrefix() {
        return "extra_";
    }

    @Override
    public final boolean handle(MethodCall methodCall, MethodChannel.Result result) {
        if ("extra_isDebug".equals(methodCall.method)) {
            result.success(AppConfig.debugEnabled);
            return true;
        }
        return false;
    }
}
